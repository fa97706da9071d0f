/*
 * Shows an info sheet in the given FragmentManager; BaseMVIRoundedBottomSheet calls it with its
 * childFragmentManager when a ShowInfoBottomSheet common side effect arrives.
 */
package io.dalledor.android.core.ui.base

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentManager

/**
 * Bottom sheets core screens can show without depending on the feature that draws them.
 */
interface CommonBottomSheets {
    /**
     * Only manager, title and text are required; by default an icon shows tinted, with divider and
     * indicator, and both close buttons stay hidden.
     */
    fun showInfoBottomSheet(
        manager: FragmentManager,
        title: CharSequence,
        text: CharSequence,
        withIcon: Boolean = true,
        @DrawableRes iconRes: Int? = null,
        tint: Boolean = true,
        @ColorRes colorText: Int? = null,
        url: String? = null,
        isDividerVisible: Boolean = true,
        isIndicatorVisible: Boolean = true,
        isCloseButtonVisible: Boolean = false,
        isCloseActionButtonVisible: Boolean = false,
        closeActionButtonText: String = "",
    )
}
