/*
 * Data-less singleton list item, so every reference is equal; it serves as the loading placeholder
 * for the about section.
 */
package io.dalledor.android.feature.token.details.models

import io.dalledor.android.ui.components.base.UIItem

internal data object AboutLoadingUIItem : UIItem
