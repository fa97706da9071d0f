/*
 * Sealed set of bottom sheet payloads. The analysis variant carries ready strings and theme colors
 * built by AnalyzingStatusMapper, and the site-connection variant holds only resource IDs for its
 * icon and texts.
 */
package io.dalledor.android.feature.dapp.requests.common.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import io.dalledor.android.core.compose.base.DalledorColor

sealed class BottomSheetContent {
    data class AnalysisBottomSheetContent(
        val title: String,
        val description: String,
        @DrawableRes val icon: Int,
        val gradientBg: List<DalledorColor>,
        val iconTint: DalledorColor,
    ) : BottomSheetContent()

    data class ApproveSiteConnectionContent(
        @DrawableRes val icon: Int,
        @StringRes val title: Int,
        @StringRes val description: Int
    ) : BottomSheetContent()
}
