/*
 * Shows a bottom-sheet passcode prompt that can also unlock with a fingerprint, and passes the
 * confirmed result as a byte array to a caller-supplied callback. The companion show builds a
 * configuration and sets the callback. onCreateView then attaches the presenter, builds the
 * Goldfinger prompt, binds the keypad and applies the configuration. onStart either starts
 * biometric authentication through the presenter or expands the sheet to the keypad. A completed
 * code goes to the presenter for checking, and the presenter answers through the PinCodeMvpView
 * methods here: sendResult, errorAction, updateTimelock, progress and biometric callbacks.
 */
package io.dalledor.android.ui.pincode.passcode

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope

import co.infinum.goldfinger.Goldfinger

import com.beautycoder.pflockscreen.PFFLockScreenConfiguration
import com.beautycoder.pflockscreen.views.PFCodeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.android.support.AndroidSupportInjection

import io.dalledor.android.R
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.dialogs.ProgressDialog
import io.dalledor.android.extensions.vibrate
import io.dalledor.android.presentation.pincode.PinCodePresenter
import io.dalledor.android.ui.exchange.bottom_sheets.TrxConfirmBottomSheet
import io.dalledor.android.ui.main.MainActivity
import io.dalledor.utils.nullOnThrow

import javax.inject.Inject

import kotlinx.coroutines.launch

class PincodeBottomSheet : RoundedBottomSheet(), PinCodeMvpView {

    /**
     * Injected in onAttach. It is attached in onCreateView and detached in onDestroyView, so it is
     * only usable while the view exists.
     */
    @Inject
    lateinit var presenter: PinCodePresenter<PinCodeMvpView>

    /**
     * Must be set through setConfiguration before the view is created, or be restorable from saved
     * state; several methods dereference it with !!.
     */
    private var mConfiguration: PFFLockScreenConfiguration? = null
    private lateinit var goldFinger: Goldfinger
    private lateinit var goldFingerParams: Goldfinger.PromptParams
    /**
     * Stays true until applyConfiguration copies isUseFingerprint from the configuration.
     */
    private var mUseFingerPrint = true
    private var mFingerprintHardwareDetected = false
    /**
     * Holds the last completed, non-blank code that was sent to the presenter for checking.
     */
    private var mCode: String = ""
    private var mIsCreateMode = false
    private var mIsCheckMode = false
    /**
     * Mode 0 marks create mode and mode 2 marks check mode; the prompt titles in initGoldFinger
     * are set only when the mode is 1.
     */
    private var mode = 0
    private var progressDialog: ProgressDialog? = null
    /**
     * Cached the first time the dialog is shown, or on the first layout pass in changeBehavior;
     * collapse and expand both go through it.
     */
    private var behavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Bound to the main looper so posted work runs on the UI thread after the current event has
     * been handled.
     */
    private val viewHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Called from sendResult after the sheet is dismissed; it stays a no-op unless the companion
     * show or another caller replaces it.
     */
    var sendResultAction: (ByteArray) -> Unit = {}
    private var titleView: TextView? = null

    /**
     * Hides the sheet while the system biometric prompt is showing; with peekHeight set to 0, the
     * collapsed state shows none of the sheet.
     */
    private fun collapse() {
        changeBehavior(requireView()) { behavior ->
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            behavior.peekHeight = 0
        }
    }

    override fun onDestroyView() {
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Looks up the Material bottom-sheet container once the dialog is on screen, so later
            // state changes can apply at once instead of waiting for layout.
            setOnShowListener { di ->
                behavior = BottomSheetBehavior.from(
                    (di as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                )
            }
        }

    override fun clearCode() {
        mCodeView?.clearCode()
    }

    /**
     * A non-null value, such as "5", is formatted into the try_again_in text and shown; null
     * restores the default confirmation title.
     */
    override fun updateTimelock(minutesLeft: String?) {
        if (minutesLeft != null) {
            titleView?.text = String.format(getString(R.string.try_again_in), minutesLeft)
            titleView?.visible(true)
        } else {
            titleView?.setText(R.string.confirm_with_your_passcode)
        }
    }

    /**
     * Reads mConfiguration with !!, so it must only run after a configuration exists; the isAdded
     * check keeps requireContext from throwing once the fragment has been removed.
     */
    private fun errorVibrate() {
        if (mConfiguration!!.isErrorVibration && isAdded) {
            requireContext().vibrate(400L)
        }
    }

    /**
     * Each call creates a new non-cancelable dialog and overwrites the previous reference, so only
     * the latest dialog can be dismissed by hideProgress.
     */
    override fun showProgress() {
        progressDialog = ProgressDialog(requireContext(), R.style.AlertDialogCustom).apply {
            setCancelable(false); }
            progressDialog!!.show()
    }

    override fun hideProgress() {
        if (progressDialog != null) {
            progressDialog!!.dismiss()
            progressDialog = null
        }
    }

    /**
     * The confirmation sheet is added to this fragment's child manager, so it belongs to this
     * sheet's lifecycle; its button runs the presenter-supplied action.
     */
    override fun showBottomSheetWithButton(buttonAction: () -> Unit) {
        TrxConfirmBottomSheet.newInstance(
            R.drawable.ic_lock,
            R.string.cancel_creation_password,
            R.string.cancel_password_explanation,
            R.string.remove, true
        ).apply {
            this.buttonAction = buttonAction
            show(this@PincodeBottomSheet.childFragmentManager, this.tag)
        }
    }

    override fun suggestBiometric(key: String, data: String) {

    }

    /**
     * Always returns true, so back presses are consumed here and the presenter decides what
     * follows.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    /**
     * Starts fingerprint decryption only if Goldfinger can authenticate, a fingerprint is enrolled
     * (checked only when showNoFingerPrint is true), and the encrypted data is not blank.
     * Otherwise it falls back to the keypad.
     */
    override fun authenticateWithBiometric(showNoFingerPrint: Boolean, key: String, data: String) {
        if (goldFinger.canAuthenticate() && (!showNoFingerPrint || isFingerprintsExists()) && data.isNotBlank()) {
            collapse()

            // These four reasons are the ones handled through the result-type branches below.
            val list = listOf(
                Goldfinger.Reason.AUTHENTICATION_START,
                Goldfinger.Reason.AUTHENTICATION_SUCCESS,
                Goldfinger.Reason.AUTHENTICATION_FAIL,
                Goldfinger.Reason.UNABLE_TO_PROCESS,
            )

            // Every other reason except USER_CANCELED cancels the prompt and re-expands the
            // keypad. USER_CANCELED is added in shouldCancelReasons and instead closes the whole
            // sheet.
            val expandPasscodeReasons = Goldfinger.Reason.entries.filter { it !in list && it != Goldfinger.Reason.USER_CANCELED }
            val shouldCancelReasons = expandPasscodeReasons + Goldfinger.Reason.USER_CANCELED
            goldFinger.decrypt(
                goldFingerParams,
                key,
                data,
                object : Goldfinger.Callback {
                    // A decryption exception stops the prompt and returns the user to passcode
                    // entry.
                    override fun onError(e: Exception) {
                        errorVibrate()
                        goldFinger.cancel()
                        expand()
                    }

                    override fun onResult(result: Goldfinger.Result) {

                        // Cancelling reasons end handling here, so the when block below only sees
                        // the four reasons listed above.
                        if (shouldCancelReasons.contains(result.reason())) {
                            goldFinger.cancel()
                            if (expandPasscodeReasons.contains(result.reason())) {
                                expand()
                            } else {
                                // The dismissal is scheduled on the view lifecycle scope only
                                // while a view exists; without a view, nothing is dismissed.
                                view?.let {
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        if ((isAdded && !isRemoving) || !isDetached) {
                                            dismissAllowingStateLoss()
                                        }
                                    }
                                }
                            }
                            return
                        }

                        when (result.type()) {
                            // The decrypted value goes to the presenter, with an empty string used
                            // when Goldfinger returns none. nullOnThrow wraps the launch because
                            // viewLifecycleOwner can throw once the view is gone.
                            Goldfinger.Type.SUCCESS -> {
                                nullOnThrow {
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        presenter.authenticateWithBiometric(requireContext(), result.value() ?: "")
                                    }
                                }
                            }
                            Goldfinger.Type.ERROR -> {
                                // Here that leaves AUTHENTICATION_FAIL, UNABLE_TO_PROCESS and
                                // AUTHENTICATION_SUCCESS as the reasons that vibrate.
                                if (result.reason() != Goldfinger.Reason.AUTHENTICATION_START && result.reason() != Goldfinger.Reason.CANCELED && result.reason() != Goldfinger.Reason.USER_CANCELED) {
                                    errorVibrate()
                                }
                            }

                            Goldfinger.Type.INFO -> {
                                // Here only AUTHENTICATION_FAIL and UNABLE_TO_PROCESS vibrate.
                                if (result.reason() != Goldfinger.Reason.AUTHENTICATION_START && result.reason() != Goldfinger.Reason.AUTHENTICATION_SUCCESS && result.reason() != Goldfinger.Reason.CANCELED && result.reason() != Goldfinger.Reason.USER_CANCELED) {
                                    errorVibrate()
                                }
                            }
                        }
                    }
                })
        } else {
            // The keypad is shown first, then any pending Goldfinger prompt is cancelled.
            expand()
            goldFinger.cancel()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that onCreateView can rebuild the sheet after recreation, when setConfiguration
        // has not been called again.
        outState.putSerializable(PinCodeFragment.INSTANCE_STATE_CONFIG, mConfiguration)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?  {
        presenter.onAttach(this)
        if (mConfiguration == null) {
            // If the configuration is null and there is no saved state, this throws.
            mConfiguration =
                savedInstanceState!!.getSerializable(PinCodeFragment.INSTANCE_STATE_CONFIG) as PFFLockScreenConfiguration?
        }
        mode = mConfiguration!!.mode
        mIsCreateMode = mConfiguration!!.mode == 0
        mIsCheckMode = mConfiguration!!.mode == 2
        // The keypad is bound only after initGoldFinger, because configureRightButton, reached
        // through applyConfiguration, calls goldFinger.
        val view:View = inflater.inflate(this.getLayoutRes(), container, false)
        initGoldFinger()
        presenter.init(mConfiguration, isFingerPrintAvailable(), true)
        mFingerprintButton = view.findViewById(R.id.button_finger_print)
        mDeleteButton = view.findViewById(R.id.button_delete)
        mLeftButton = view.findViewById<TextView>(R.id.button_left)
        mNextButton = view.findViewById(R.id.button_next)
        mDeleteButton?.setOnClickListener(mOnDeleteButtonClickListener)
        mDeleteButton?.setOnLongClickListener(mOnDeleteButtonOnLongClickListener)
        mFingerprintButton?.setOnClickListener(mOnFingerprintClickListener)
        mCodeView = view.findViewById(R.id.code_view)
        // This temporary length of 6 is replaced by the configuration's codeLength in
        // applyConfiguration.
        mCodeView?.setCodeLength(6)
        initKeyViews(view)
        mCodeView?.setListener(mCodeListener)
        // Read before applyConfiguration so that the first configureRightButton call sees the
        // hardware result.
        mFingerprintHardwareDetected = isFingerprintApiAvailable()
        mRootView = view
        this.applyConfiguration(mConfiguration)
        return view
    }

    /**
     * Must run before any fingerprint check, since goldFinger and goldFingerParams are lateinit.
     * For mode 1 the title is the unlock text, unless the sheet confirms a transaction or returns
     * to the trade flow, in which case the confirm text is used.
     */
    private fun initGoldFinger() {
        goldFinger = Goldfinger.Builder(requireContext()).build()
        val builder = Goldfinger.PromptParams.Builder(this)
        if (mode == 1) {
            if (!mConfiguration!!.isConfirmTransaction) {
                if (!mConfiguration!!.isShouldReturnToTradeFlow) {
                    builder.title(getString(R.string.unlock_with_your_fingerprint))
                } else {
                    builder.title(getString(R.string.confirm_with_your_fingerpint))
                }
            }
            else {
                builder.title(getString(R.string.confirm_with_your_fingerpint))
            }
            builder.subtitle(getString(R.string.touch_the_fingerprin_sensor))
        }

        // The prompt's negative button offers passcode entry instead of a fingerprint.
        builder.negativeButtonText(R.string.use_passcode)
        goldFingerParams = builder.build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard()
    }

    override fun isNowMainActivity(): Boolean = requireActivity() is MainActivity

    override fun navigateToCreationPassword(isChangePassword: Boolean) {

    }

    override fun setChangePincode(isChanging: Boolean, isMigrating: Boolean, changeSubtitle: Boolean) {

    }

    override fun setCodeViewSuccess() {
        mCodeView?.showSuccess()
    }

    override fun setOldPasscode() {

    }

    override fun setUpdateSubtitle() {

    }

    override fun onStart() {
        super.onStart()
        // Outside create mode, with fingerprints allowed, auto-show enabled and an enrolled
        // fingerprint, the sheet stays collapsed and the presenter starts biometric
        // authentication; in every other case the keypad is expanded.
        if (!mIsCreateMode && mUseFingerPrint) {
            if (mConfiguration!!.isAutoShowFingerprint && isFingerPrintAvailable()) {
                presenter.authenticateWithBiometric(false)
                return
            }
        }
        expand()
    }

    private fun isFingerPrintAvailable(): Boolean =
        isFingerprintApiAvailable() && isFingerprintsExists()

    /**
     * viewLifecycleOwner throws IllegalStateException when there is no view, which the catch
     * handles. The coroutine also dismisses the sheet if the view is gone by the time it runs.
     */
    private fun expand() {
        try {
            viewLifecycleOwner.lifecycleScope.launch {
                view?.let { changeBehavior(it) { behavior ->
                    behavior.skipCollapsed = true
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                } }

                if (getView() == null) {
                    FirebaseCrashlytics.getInstance().log("PincodeBottomSheet expand() view is null")
                    dismissAllowingStateLoss()
                }
            }
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().log("PincodeBottomSheet expand() IllegalStateException")

            // Dismissal is only attempted while a fragment manager is attached, and nullOnThrow
            // swallows any further failure.
            if (isAdded && (!isRemoving || !isDetached)) {
                if (fragmentManager != null) {
                    nullOnThrow {
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * Runs the action at once if the behavior is already known. Otherwise it waits for the next
     * layout pass, finds the container, caches it and runs the action once.
     */
    private fun changeBehavior(view: View, action: (BottomSheetBehavior<FrameLayout>) -> Unit) {
        val mBehavior = behavior
        if (mBehavior != null) {
            action(mBehavior)
        } else {
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    behavior = BottomSheetBehavior.from(
                        (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
                    )
                    action(behavior!!)
                    // Removing the listener inside its own callback keeps the action from running
                    // on every later layout.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    /**
     * Safe to call before the view exists: the configuration is stored and applied later from
     * onCreateView.
     */
    fun setConfiguration(configuration: PFFLockScreenConfiguration) {
        mConfiguration = configuration
        if (mRootView != null) {
            this.applyConfiguration(mConfiguration)
        }
    }

    /**
     * Does nothing without both a root view and a configuration. It sets the title, next-button
     * text, fingerprint flag, create mode, code length and success color, then resets the right
     * button for zero digits.
     */
    private fun applyConfiguration(configuration: PFFLockScreenConfiguration?) {
        if (mRootView != null && configuration != null) {
            titleView = mRootView!!.findViewById(R.id.title_text_view)
            titleView!!.text = (configuration.title)
            mLeftButton!!.visibility = View.GONE
            if (!TextUtils.isEmpty(configuration.nextButton)) {
                mNextButton!!.text = configuration.nextButton
            }
            mUseFingerPrint = configuration.isUseFingerprint
            // Recomputed from the stored configuration, so a configuration set after view creation
            // can switch create mode.
            mIsCreateMode =
                mConfiguration!!.mode == 0
            if (mIsCreateMode) {
                mLeftButton!!.visibility = View.GONE
                mFingerprintButton!!.visibility = View.GONE
            }
            if (mIsCreateMode) {
                mNextButton!!.setOnClickListener(mOnNextButtonClickListener)
            } else {
                mNextButton!!.setOnClickListener(null)
            }
            mCodeView?.setCodeLength(mConfiguration!!.codeLength)
            mCodeView?.setSuccessColor(R.color.colorPositiveRegular)
            configureRightButton(0)
        }
    }

    private fun initKeyViews(parent: View) {
        parent.findViewById<View>(R.id.button_0)?.setOnClickListener(mOnKeyClickListener)
        parent.findViewById<View>(R.id.button_1)?.setOnClickListener(mOnKeyClickListener)
        parent.findViewById<View>(R.id.button_2)?.setOnClickListener(mOnKeyClickListener)
        parent.findViewById<View>(R.id.button_3)?.setOnClickListener(mOnKeyClickListener)
        parent.findViewById<View>(R.id.button_4)?.setOnClickListener(mOnKeyClickListener)
        parent.findViewById<View>(R.id.button_5)?.setOnClickListener(mOnKeyClickListener)
        parent.findViewById<View>(R.id.button_6)?.setOnClickListener(mOnKeyClickListener)
        parent.findViewById<View>(R.id.button_7)?.setOnClickListener(mOnKeyClickListener)
        parent.findViewById<View>(R.id.button_8)?.setOnClickListener(mOnKeyClickListener)
        parent.findViewById<View>(R.id.button_9)?.setOnClickListener(mOnKeyClickListener)
    }

    /**
     * @param codeLength number of digits entered so far
     */
    private fun configureRightButton(codeLength: Int) {
        if (mIsCreateMode) {
            mDeleteButton?.visible(codeLength > 0)
            mDeleteButton?.isEnabled = true
            return
        }
        if (codeLength > 0) {
            mFingerprintButton?.visible(false)
            mDeleteButton?.visible(true)
            mDeleteButton?.isEnabled = true
            return
        } else if (!mIsCreateMode && mUseFingerPrint
            && mFingerprintHardwareDetected
            && isFingerprintApiAvailable()
            && isFingerprintsExists()
            && goldFinger.canAuthenticate()
        ) {
            mFingerprintButton?.visible(true)
            mDeleteButton?.visible(false)
        } else {
            mFingerprintButton?.visible(false)
            mDeleteButton?.visible(true)
        }
        mDeleteButton?.isEnabled = false
    }

    /**
     * Uses hardware presence only; isFingerprintsExists checks enrollment separately.
     */
    private fun isFingerprintApiAvailable(): Boolean =
        goldFinger.hasFingerprintHardware()

    /**
     * @return If there is at least one fingerprint registered.
     */
    private fun isFingerprintsExists(): Boolean {
        return goldFinger.hasEnrolledFingerprint()
    }

    private fun cleanCode() {
        mCode = ""
        mCodeView!!.clearCode()
    }

    /**
     * Dismisses first, then hands the result bytes to the caller's callback.
     */
    override fun sendResult(pindcode: ByteArray) {
        this.dismiss()
        sendResultAction(pindcode)
    }

    /**
     * With error animation on, the code is cleared and the buttons are reset only when the shake
     * ends; with it off, this method leaves the entered digits in place.
     */
    override fun errorAction(message: Int?) {
        if (mConfiguration!!.isErrorVibration) {
            requireContext().vibrate(400L)
        }
        if (mConfiguration!!.isErrorAnimation) {
            mCodeView?.showError()
            val shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake_pf)
            shake.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {
                    mCodeView?.hideError()
                    mCodeView?.clearCode()
                    configureRightButton(0)
                }

                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationStart(animation: Animation) {}
            })
            mCodeView!!.startAnimation(shake)
        }
    }

    fun getLayoutRes(): Int = R.layout.fragment_pincode_bs

    /**
     * Keys are read by their label text, and only one-character labels count as digits. The right
     * button is updated only when the count returned by input matches inputCodeLength.
     */
    private val mOnKeyClickListener: View.OnClickListener = View.OnClickListener { v ->
        if (v is TextView) {
            val number = v.text.toString()
            if (number.length != 1) {
                return@OnClickListener
            }
            val codeLength = mCodeView!!.input(number)
            if (mCodeView?.inputCodeLength == codeLength) {
                configureRightButton(codeLength)
            }
        }
    }

    /**
     * delete returns the remaining digit count, so the right button follows the new length; one
     * digit left after deleting keeps delete enabled.
     */
    private val mOnDeleteButtonClickListener: View.OnClickListener = View.OnClickListener {
        val codeLength = mCodeView!!.delete()
        configureRightButton(codeLength)
    }

    /**
     * Returning true consumes the long press, so no regular click follows it.
     */
    private val mOnDeleteButtonOnLongClickListener: View.OnLongClickListener = View.OnLongClickListener {
        mCodeView!!.clearCode()
        configureRightButton(0)
        true
    }

    /**
     * Collapses the sheet first and posts the presenter call, so authentication starts on a later
     * main-thread message.
     */
    private val mOnFingerprintClickListener: View.OnClickListener = View.OnClickListener {
        collapse()

        viewHandler.post {
            presenter.authenticateWithBiometric(true)
        }
    }

    private val mCodeListener = object : PFCodeView.OnPFCodeListener {
        override fun onCodeCompleted(code: String?) {
            // A blank or null completed code is ignored and never reaches the presenter.
            if (code.isNullOrBlank()) return
            mCode = code
            presenter.checkPinCode(requireContext(), mCode)
        }

        override fun onCodeNotCompleted(code: String?) {
        }
    }

    private val mOnNextButtonClickListener: View.OnClickListener = View.OnClickListener {
    }

    private var mRootView: View? = null
    private var mLeftButton: TextView? = null
    private var mNextButton: Button? = null
    private var mCodeView: PFCodeView? = null
    private var mFingerprintButton: View? = null
    private var mDeleteButton: View? = null
    companion object {
        private const val TAG = "PincodeBottomSheet"

        /**
         * Shows a mode-1 sheet with fingerprint auto-show, error animation and vibration. If a
         * sheet with the same tag is already present, nothing is shown and this callback is never
         * called.
         */
        fun show(fragmentManager: FragmentManager, title: String, onPincodeConfirmed : (ByteArray) -> Unit) {
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                PincodeBottomSheet().apply {
                    setConfiguration(
                        PFFLockScreenConfiguration.Builder(title)
                            .setClearCodeOnError(true)
                            .setMode(1)
                            .setUseFingerprint(true)
                            .setAutoShowFingerprint(true)
                            .setTitle(title)
                            .setErrorAnimation(true)
                            .setErrorVibration(true)
                            .build()
                    )
                    sendResultAction = onPincodeConfirmed
                }.show(fragmentManager, TAG)
            }
        }
    }
}
