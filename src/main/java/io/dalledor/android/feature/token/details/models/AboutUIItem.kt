/*
 * List item carrying a title and description text for the about section of token details.
 */
package io.dalledor.android.feature.token.details.models

import io.dalledor.android.ui.components.base.UIItem

internal data class AboutUIItem(
    val title: String,
    val description: String,
) : UIItem
