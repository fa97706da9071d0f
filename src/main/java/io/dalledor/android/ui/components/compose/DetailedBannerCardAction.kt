/*
 * Provides a handler that accepts a DetailedBannerCardUIItem and does nothing.
 */
package io.dalledor.android.ui.components.compose

import io.dalledor.android.ui.components.items.DetailedBannerCardUIItem

internal val DetailedBannerCardAction: (DetailedBannerCardUIItem) -> Unit = {
}
