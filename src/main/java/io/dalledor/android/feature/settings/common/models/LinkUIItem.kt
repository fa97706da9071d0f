/*
 * Holds a titled link as a UIItem for settings lists.
 */
package io.dalledor.android.feature.settings.common.models

import io.dalledor.android.ui.components.base.UIItem

data class LinkUIItem(
    val title: String,
    val link: String
) : UIItem
