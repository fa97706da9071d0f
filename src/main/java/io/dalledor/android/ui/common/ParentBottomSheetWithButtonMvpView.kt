/*
 * Declares a view that can show a bottom sheet whose button runs buttonAction.
 */
package io.dalledor.android.ui.common

interface ParentBottomSheetWithButtonMvpView {
    fun showBottomSheetWithButton(buttonAction: () -> Unit)
}
