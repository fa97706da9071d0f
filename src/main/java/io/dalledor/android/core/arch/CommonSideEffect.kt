package io.dalledor.android.core.arch

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import com.google.android.material.snackbar.Snackbar

/**
 * Side effects every screen handles the same way; BaseMVIFragment renders them, so view models post
 * them with postCommonSideEffect instead of declaring their own.
 */
sealed interface CommonSideEffect {

    data object ShowProgress : CommonSideEffect

    data object HideProgress : CommonSideEffect

    data class ShowMessage(val message: String) : CommonSideEffect

    /**
     * Only the positive button runs an action by default; the negative one just closes the dialog.
     */
    data class ShowAlertDialog(
        val message: String,
        val title: String = "",
        val positiveActionListener: () -> Unit = {},
        val negativeActionLister: () -> Unit = {}
    ) : CommonSideEffect

    /**
     * An empty actionString shows no action button; iconRes -1 means no icon, and a null
     * anchorViewId leaves the snackbar at the bottom of the screen.
     */
    data class ShowSnackBar(
        val title: String,
        val actionString: String = "",
        val actionListener: () -> Unit = {},
        val duration: Int = Snackbar.LENGTH_SHORT,
        @DrawableRes val iconRes: Int = -1,
        @IdRes val anchorViewId: Int? = null
    ) : CommonSideEffect

    data object HideSnackBar : CommonSideEffect

    /**
     * Defaults match the info bottom sheet's own, so a title and text alone give a sheet with the
     * default icon, divider and indicator.
     */
    data class ShowInfoBottomSheet(
        val title: CharSequence,
        val text: CharSequence,
        val withIcon: Boolean = true,
        @DrawableRes val iconRes: Int? = null,
        val tint: Boolean = true,
        val colorText: Int? = null,
        val url: String? = null,
        val isDividerVisible: Boolean = true,
        val isIndicatorVisible: Boolean = true,
        val isCloseButtonVisible: Boolean = false,
        val isCloseActionButtonVisible: Boolean = false,
        val closeActionButtonText: String = ""
    ) : CommonSideEffect

    data object HideKeyboard : CommonSideEffect
}
