package io.dalledor.android.core.ui.base.legacy

import android.os.Bundle
import com.google.android.material.snackbar.Snackbar

/**
 * What a presenter may ask of any screen. Every member has a default that does nothing, so a view
 * implements only what it can show; the base activity, fragment and bottom sheet implement them
 * all.
 */
interface MvpView {

    fun showProgress() {}

    fun hideProgress() {}

    fun showMessage(message: String) {}

    fun showMessage(title: String, message: String) {}

    /**
     * An empty actionString shows no action; iconRes -1 means no icon; a null anchorViewId puts the
     * bar at the bottom of the screen.
     */
    fun showSnackbar(
        title: String,
        actionString: String = "",
        actionListener: () -> Unit = {},
        duration: Int = Snackbar.LENGTH_SHORT,
        iconRes: Int = -1,
        anchorViewId: Int? = null
    ) {
    }

    fun showAlertDialog(
        message: String = "",
        title: String = "",
        positiveActionListener: () -> Unit = {},
        negativeActionLister: () -> Unit = {}
    ) {
    }

    fun hideKeyboard() {}

    /**
     * The screen's start arguments; views that are started with arguments return them.
     */
    fun arguments(): Bundle = Bundle.EMPTY
}
