/*
 * Forwards info bottom sheet requests from the CommonBottomSheets interface to
 * InfoBottomSheet.show without changing any value. The empty @Inject constructor lets the
 * dependency injector create it with no dependencies.
 */
package io.dalledor.android.navigation

import androidx.fragment.app.FragmentManager

import io.dalledor.android.core.ui.base.CommonBottomSheets
import io.dalledor.android.core.ui.legacy.dialogs.InfoBottomSheet

import javax.inject.Inject

class CommonBottomSheetsImpl @Inject constructor(): CommonBottomSheets {
    override fun showInfoBottomSheet(
        manager: FragmentManager,
        title: CharSequence,
        text: CharSequence,
        withIcon: Boolean,
        icon: Int?,
        tint: Boolean,
        colorText: Int?,
        url: String?,
        isDividerVisible: Boolean,
        isIndicatorVisible: Boolean,
        isCloseButtonVisible: Boolean,
        isCloseActionButtonVisible: Boolean,
        closeActionButtonText: String,
    ) {
        // Title and text are passed by position and every other option by name, so the many
        // same-typed Boolean flags cannot be swapped by a change in parameter order.
        InfoBottomSheet.show(
            manager,
            title,
            text,
            withIcon = withIcon,
            icon = icon,
            tint = tint,
            colorText = colorText,
            url = url,
            isDividerVisible = isDividerVisible,
            isIndicatorVisible = isIndicatorVisible,
            isCloseButtonVisible = isCloseButtonVisible,
            isCloseActionButtonVisible = isCloseActionButtonVisible,
            closeActionButtonText = closeActionButtonText,
        )
    }
}
