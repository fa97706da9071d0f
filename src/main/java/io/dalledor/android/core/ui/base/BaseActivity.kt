/*
 * Base activity that sets up dependency injection, touch filtering, portrait lock, status bar
 * styling and Play in-app update listening, and gives subclasses shared UI helpers for toasts,
 * dialogs, snackbars, keyboard hiding and permission checks. In onCreate, injection runs before
 * super.onCreate, and the activity then registers itself with appUpdateManager. Update events
 * arrive through onStateUpdate, which reads showUpdateSnackbar; onResume and onPause flip that
 * flag. Snackbars are shown through viewHandler, and onPause clears that handler's queue, so a
 * snackbar still pending at pause is never shown.
 */
package io.dalledor.android.core.ui.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.intercom.android.sdk.Intercom
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.R
import io.dalledor.android.core.ui.base.legacy.MvpView
import io.dalledor.android.core.ui.extensions.color
import io.dalledor.android.core.ui.extensions.getRootView
import io.dalledor.android.core.ui.spans.CenteredImageSpan
import io.dalledor.android.core.ui.utils.CommonUtils
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity(), MvpView, HasAndroidInjector, InstallStateUpdatedListener {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var resourceManager: ResourceManager

    @Inject
    protected lateinit var appUpdateManager: AppUpdateManager

    override fun onCreate(savedInstanceState: Bundle?) {
        ensureSecurityMeasures()

        // Injection has to come before super.onCreate so fragments restored by super can be
        // injected through fragmentDispatchingAndroidInjector, and before resourceManager is used
        // on the next line.
        AndroidInjection.inject(this)
        resourceManager.setContext(this)
        super.onCreate(savedInstanceState)
        // Disallow device rotation
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Unregistered again in onDestroy, or earlier by completeUpdate.
        appUpdateManager.registerListener(this)
        transparentStatusBar(false)
        // Hide the Intercom launcher
        Intercom.client().setLauncherVisibility(Intercom.Visibility.GONE)
    }

    private fun ensureSecurityMeasures() {
        // Ignore touches while the window is obscured by another window
        getRootView().filterTouchesWhenObscured = true
    }

    protected abstract fun setUp()

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun hideKeyboard() {
        // With nothing focused, a fresh View gives clearFocus and the token lookup something to
        // act on, and the soft input mode keeps the keyboard hidden when the window regains focus.
        val view = currentFocus ?: View(this)
        view.clearFocus()
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        val imm: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    open var isNeedSnackBarMargin: Boolean = false

    /**
     * Holds only the most recently built snackbar; subclasses can read it, but only showSnackbar
     * assigns it.
     */
    var snackBar: Snackbar? = null
        private set

    /**
     * Tied to the main looper; every pending task is dropped in onPause.
     */
    protected val viewHandler = Handler(Looper.getMainLooper())

    fun hideSnackbar() {
        snackBar?.dismiss()
    }

    /**
     * Container id used to host the snackbar when no anchorViewId is given.
     */
    open var snackbarBasRes: Int = android.R.id.content

    @SuppressLint("PrivateResource", "RestrictedApi")
    override fun showSnackbar(
        title: String,
        actionString: String,
        actionListener: () -> Unit,
        duration: Int,
        iconRes: Int,
        anchorViewId: Int?
    ) {
        // Dismissing the previous bar keeps at most one snackbar from this activity on screen.
        snackBar?.dismiss()
        val message = StringBuilder()
        // Leading spaces reserve room for the icon span
        val spaces = if (iconRes != -1) "     " else ""
        val titleSpannableString = SpannableString("$spaces$title")
        if (iconRes != -1) {
            titleSpannableString.setSpan(CenteredImageSpan(this, iconRes), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        message.append(titleSpannableString)
        // A given anchorViewId is used both as the view the snackbar is built from and, below, as
        // its anchorView, so the bar sits above that view.
        snackBar = Snackbar.make(
            findViewById<View>(anchorViewId ?: snackbarBasRes),
            titleSpannableString,
            duration
        )
        snackBar?.setActionTextColor(color(R.color.colorPrimaryLight))
        if (anchorViewId != null) {
            snackBar?.anchorView = findViewById(anchorViewId)
        }
        snackBar?.let { bar ->
            val textView = bar.view
                .findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            textView.setTextColor(color(R.color.colorOnSurface))
            // An empty action string adds no button, so actionListener is never called.
            if (actionString.isNotEmpty()) {
                bar.setAction(actionString) {
                    actionListener()
                }
            }
            // Showing is posted rather than done inline; if onPause runs first, the post is
            // removed and the bar never appears.
            viewHandler.post {
                bar.show()
            }
        }
    }

    override fun showMessage(
        title: String,
        message: String
    ) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogCustom)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.create().show()
    }

    /**
     * True only between onResume and onPause; onStateUpdate uses it to choose between asking the
     * user and installing straight away.
     */
    protected var showUpdateSnackbar = true

    override fun onResume() {
        super.onResume()
        showUpdateSnackbar = true
    }

    override fun onPause() {
        // Drops queued snackbar shows before the activity leaves the foreground.
        viewHandler.removeCallbacksAndMessages(null)
        super.onPause()
        showUpdateSnackbar = false
    }

    override fun showAlertDialog(
        message: String,
        title: String,
        positiveActionListener: () -> Unit,
        negativeActionLister: () -> Unit
    ) {
        // The negative button runs its listener and then dismisses explicitly; the positive button
        // only runs its listener.
        AlertDialog.Builder(this, R.style.AlertDialogInverse)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton(R.string._no) { dialog, _ ->
                negativeActionLister()
                dialog.dismiss()
            }
            .setPositiveButton(R.string._yes) { _, _ ->
                positiveActionListener()
            }
            .create()
            .show()
    }

    override fun onDestroy() {
        snackBar?.dismiss()
        appUpdateManager.unregisterListener(this)
        super.onDestroy()
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return fragmentDispatchingAndroidInjector
    }

    /**
     * True clears the light-status-bar appearance so icons are light, false sets it; a
     * NullPointerException is only logged to Crashlytics, leaving the bar unchanged.
     */
    open fun setLightStatusBar(areLightIcons: Boolean) {
        try {
            if (areLightIcons) {
                CommonUtils.clearLightStatusBar(this, getRootView())
            } else {
                CommonUtils.setLightStatusBar(this, getRootView())
            }
        } catch (e: NullPointerException) {
            FirebaseCrashlytics.getInstance().log("setLightStatusBar ${e.message}")
        }
    }

    /**
     * Transparent mode lets content draw behind the system bars; otherwise content fits inside
     * them over the surface color, which onCreate applies by default.
     */
    open fun transparentStatusBar(isTransparent: Boolean) {
        if (isTransparent) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = getColor(android.R.color.transparent)
        } else {
            WindowCompat.setDecorFitsSystemWindows(window, true)
            window.statusBarColor = getColor(R.color.colorSurface)
        }
    }

    /**
     * Only DOWNLOADED is handled. While resumed the user is offered a reload snackbar; while
     * paused the update is installed at once.
     */
    override fun onStateUpdate(state: InstallState) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            if (showUpdateSnackbar) {
                popupSnackbarForCompleteUpdate()
            } else {
                completeUpdate()
            }
        }
    }

    /**
     * Unregistering after completing stops further install-state callbacks reaching this activity.
     */
    protected fun completeUpdate() {
        appUpdateManager.completeUpdate()
        appUpdateManager.unregisterListener(this)
    }

    fun hasPermission(permission: String): Boolean {
        return checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * An indefinite snackbar stays until dismissed or replaced; tapping reload calls
     * completeUpdate.
     */
    protected fun popupSnackbarForCompleteUpdate() {
        showSnackbar(
            getString(R.string.dalledor_just_uploaded_an_update),
            getString(R.string.reload),
            { completeUpdate() },
            Snackbar.LENGTH_INDEFINITE
        )
    }

    /**
     * Activities without a player keep the default position of 0.
     */
    open fun getAppAudioPlayerCurrentPlayPosition(): Long = 0

}
