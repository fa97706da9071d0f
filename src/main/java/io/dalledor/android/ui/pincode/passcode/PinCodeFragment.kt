/*
 * Runs a passcode screen in one of three modes read from the lock-screen configuration: mode 0
 * creates a passcode, mode 2 checks one, and mode 1 uses the auth layout and unlock prompt text.
 * Digits from the key views go into a PFCodeView. Its completion callback sends the code to the
 * presenter for checking, or to onCreatePin, which can ask for the new code twice before encoding
 * it. Biometric prompts run through Goldfinger: suggestBiometric encrypts data and hands the
 * result to presenter.useBiometric, and authenticateWithBiometric decrypts data and hands the
 * plaintext to the presenter. The configuration must be set through setConfiguration or restored
 * from saved state before onCreateView, which sets the mode flags, builds goldFinger and only then
 * applies the configuration to the views.
 */
package io.dalledor.android.ui.pincode.passcode

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.ViewCompat
import co.infinum.goldfinger.Goldfinger
import com.beautycoder.pflockscreen.PFFLockScreenConfiguration
import com.beautycoder.pflockscreen.security.PFSecurityManager
import com.beautycoder.pflockscreen.security.PincodeUtils
import com.beautycoder.pflockscreen.views.PFCodeView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import io.dalledor.android.R
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.core.ui.bindOptionalView
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.dialogs.ProgressDialog
import io.dalledor.android.extensions.color
import io.dalledor.android.extensions.vibrate
import io.dalledor.android.presentation.pincode.PinCodePresenter
import io.dalledor.android.ui.exchange.bottom_sheets.TrxConfirmBottomSheet
import io.dalledor.android.ui.main.MainActivity
import javax.inject.Inject

/**
 * Acts as the presenter's view; the presenter calls the overridden PinCodeMvpView methods to
 * change titles, show errors and start biometric prompts.
 */
class PinCodeFragment : BaseFragment(), PinCodeMvpView {

    /**
     * Reads the mode flags, so it gives the right layout only after onCreateView has set them. For
     * example, mode 1 leaves both flags false and selects fragment_pincode_auth, while mode 0 or 2
     * selects fragment_pincode.
     */
    override val layoutRes: Int
        get() =
        if (!mIsCreateMode && !mIsCheckMode) R.layout.fragment_pincode_auth
        else R.layout.fragment_pincode

    /**
     * Attached in onCreateView and detached in onDestroyView, so it is bound to this fragment only
     * while a view exists.
     */
    @Inject
    lateinit var presenter: PinCodePresenter<PinCodeMvpView>

    /**
     * These bound views are nullable, and every use below goes through a safe call.
     */
    private val appbar: AppBarLayout? by bindOptionalView(R.id.appbar)
    private val icon: ImageView? by bindOptionalView(R.id.icon)
    private val subtitleTextView: TextView? by bindOptionalView(R.id.subtitle_text_view)
    private val openDateTimeSettingsButton: MaterialButton? by bindOptionalView(R.id.openDateTimeSetingsButton)
    /**
     * When true, a completed code goes to checkPinCode with the change flag instead of to
     * creation. Set for both changing and migrating, and cleared by navigateToCreationPassword or
     * by a failed confirmation.
     */
    private var mChangePassword = false
    /**
     * Last completed code; onCreatePin and the next button read it.
     */
    private var mCode: String = ""
    /**
     * First entry of a two-step creation. Empty means the first entry has not been accepted yet.
     * For example, entering 482913 stores it here and clears the view, then a second 482913
     * matches and is encoded.
     */
    private var mCodeValidation: String = ""
    private var progressDialog: ProgressDialog? = null

    /**
     * Cancels any running prompt before the presenter is detached, so the prompt does not outlive
     * the view.
     */
    override fun onDestroyView() {
        goldFinger.cancel()
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun setUp(view: View) {}

    /**
     * Clears only the view; unlike cleanCode, it leaves mCode as it was.
     */
    override fun clearCode(){
        mCodeView?.clearCode()
    }

    /**
     * Built in initGoldFinger during onCreateView. onPause, onDestroyView, configureRightButton
     * and both fingerprint getters read it, so calling any of them before view creation throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var goldFinger: Goldfinger

    /**
     * Prompt title and subtitle depend on mode; see initGoldFinger.
     */
    private lateinit var goldFingerParams: Goldfinger.PromptParams

    /**
     * Stops a visible biometric prompt whenever the fragment leaves the foreground.
     */
    override fun onPause() {
        goldFinger.cancel()
        super.onPause()
    }

    /**
     * Decrypts data under key behind a prompt and passes the plaintext to the presenter.
     * showNoFingerPrint decides whether missing enrolment opens the settings dialog instead of a
     * prompt.
     */
    override fun authenticateWithBiometric(
        showNoFingerPrint: Boolean,
        key: String,
        data: String
    ) {
        // Nothing to do when biometric authentication can't be used.
        if (!goldFinger.canAuthenticate()) return

        // Reached only when canAuthenticate is true, so the dialog appears just for the
        // no-enrolment case when it is requested.
        if (showNoFingerPrint && !isFingerprintsExists) {
            showNoFingerprintDialog()
        } else {
            goldFinger.decrypt(goldFingerParams, key, data, object : Goldfinger.Callback {
                override fun onResult(result: Goldfinger.Result) {
                    // Any cancel reason, including the use_passcode negative button, ends the
                    // attempt with no vibration and no presenter call, leaving passcode entry
                    // available.
                    if (result.reason() == Goldfinger.Reason.NEGATIVE_BUTTON
                        || result.reason() == Goldfinger.Reason.CANCELED
                        || result.reason() == Goldfinger.Reason.USER_CANCELED
                    ) {
                        goldFinger.cancel()
                        return
                    }

                    // Results can arrive after the fragment is detached; requireContext below
                    // would then throw.
                    if (!isAdded) {
                        return
                    }

                    when (result.type()) {
                        Goldfinger.Type.SUCCESS -> {
                            // A null value becomes an empty string before it reaches the
                            // presenter.
                            presenter.authenticateWithBiometric(requireContext(), result.value().orEmpty())
                        }
                        // Errors are never reported to the presenter here; they only vibrate, and
                        // the start and cancel reasons are excluded.
                        Goldfinger.Type.ERROR -> {
                            if (result.reason() != Goldfinger.Reason.AUTHENTICATION_START
                                && result.reason() != Goldfinger.Reason.USER_CANCELED
                                && result.reason() != Goldfinger.Reason.CANCELED
                            ) {
                                errorVibrate()
                            }
                        }
                        // Any INFO reason other than the four listed vibrates; the prompt is not
                        // cancelled.
                        Goldfinger.Type.INFO -> {
                            if (result.reason() != Goldfinger.Reason.AUTHENTICATION_SUCCESS
                                && result.reason() != Goldfinger.Reason.AUTHENTICATION_START
                                && result.reason() != Goldfinger.Reason.USER_CANCELED
                                && result.reason() != Goldfinger.Reason.CANCELED
                            ) {
                                errorVibrate()
                            }
                        }
                    }
                }

                // An exception vibrates and closes the prompt, with nothing sent to the presenter.
                override fun onError(e: Exception) {
                    errorVibrate()
                    goldFinger.cancel()
                }
            })
        }
    }

    /**
     * Hardware or enrolment problems only tell the presenter the suggestion was canceled;
     * encryption is then not attempted.
     */
    override fun suggestBiometric(key: String, data: String) {
        // If it doesn't exist or it's not enabled, cancel the suggestion.
        if (!goldFinger.hasFingerprintHardware() || !goldFinger.hasEnrolledFingerprint()) {
            presenter.biometricSuggestionCanceled()
            return
        }

        // Encrypts data under key behind a prompt, so the stored result can later be decrypted by
        // authenticateWithBiometric.
        goldFinger.encrypt(goldFingerParams, key, data, object : Goldfinger.Callback {
            override fun onResult(result: Goldfinger.Result) {
                // Declining the prompt counts as cancelling the suggestion, so the presenter hears
                // biometricSuggestionCanceled.
                if (result.reason() == Goldfinger.Reason.NEGATIVE_BUTTON
                    || result.reason() == Goldfinger.Reason.CANCELED
                    || result.reason() == Goldfinger.Reason.USER_CANCELED
                ) {
                    onBiometricEncryptionError()
                    return
                }
                when (result.type()) {
                    Goldfinger.Type.SUCCESS -> {
                        presenter.useBiometric(result.value()!!)
                    }
                    // Unlike the decrypt path, a real error here also cancels the suggestion, so
                    // the presenter is told it failed.
                    Goldfinger.Type.ERROR -> {
                        if (result.reason() != Goldfinger.Reason.AUTHENTICATION_START
                            && result.reason() != Goldfinger.Reason.USER_CANCELED
                            && result.reason() != Goldfinger.Reason.CANCELED
                        ) {
                            errorVibrate()
                            onBiometricEncryptionError()
                        }
                    }
                    // Informational results only vibrate; the suggestion stays open for another
                    // try.
                    Goldfinger.Type.INFO -> {
                        if (result.reason() != Goldfinger.Reason.AUTHENTICATION_SUCCESS
                            && result.reason() != Goldfinger.Reason.AUTHENTICATION_START
                            && result.reason() != Goldfinger.Reason.USER_CANCELED
                            && result.reason() != Goldfinger.Reason.CANCELED
                        ) {
                            errorVibrate()
                        }
                    }
                }
            }

            // Reports cancellation before vibrating; errorVibrate checks isAdded, so a detached
            // fragment skips the vibration.
            override fun onError(e: Exception) {
                onBiometricEncryptionError()
                errorVibrate()
            }
        })
    }

    /**
     * Used for both user refusal and failure, so the presenter receives the same call for either
     * case. The presenter is told first, then the prompt is cancelled.
     */
    private fun onBiometricEncryptionError(){
        presenter.biometricSuggestionCanceled()
        goldFinger.cancel()
    }

    /**
     * Migration is treated as a change, so the first completed code goes to checkPinCode; the
     * title changes only when isChanging is true.
     */
    override fun setChangePincode(
        isChanging: Boolean,
        isMigrating: Boolean,
        changeSubtitle: Boolean
    ) {
        mChangePassword = isChanging || isMigrating
        mIsMigrating = isMigrating
        if (isChanging) {
            postViewAction { titleView?.setText(R.string.enter_your_passcode) }
        }
    }

    override fun setUpdateSubtitle() {
        subtitleTextView?.text = getString(R.string.migration_pincode_subtitle)
        subtitleTextView?.visible(true)
    }

    /**
     * Switches the code view to four digits for entering an old passcode;
     * navigateToCreationPassword sets six for the new one.
     */
    override fun setOldPasscode() {
        mCodeView?.setCodeLength(4)
    }

    /**
     * For example, minutesLeft "5" fills try_again_in with "5". A null value empties the text but
     * leaves the view's visibility as it was.
     */
    override fun updateTimelock(minutesLeft: String?) {
        if (minutesLeft != null) {
            val formattedMessage = String.format(getString(R.string.try_again_in), minutesLeft)
            subtitleTextView?.text = formattedMessage
            subtitleTextView?.visible(true)
        } else {
            subtitleTextView?.text = ""
        }
    }

    /**
     * Paired with hideAppIsUnavailable, which restores the neutral color; otherwise later
     * subtitles would stay in the negative color.
     */
    override fun showAppIsUnavailable(warning: String) {
        subtitleTextView?.text = warning
        subtitleTextView?.visible(true)
        subtitleTextView?.setTextColor(requireContext().color(R.color.colorNegativeRegular))
    }

    /**
     * Shows or hides the shortcut to the system date settings wired in onViewCreated.
     */
    override fun toggleVisibilityButtonOpenDateTimeSettings(isVisible: Boolean) {
        openDateTimeSettingsButton?.visible(isVisible)
    }

    override fun hideAppIsUnavailable() {
        subtitleTextView?.setTextColor(requireContext().color(R.color.colorNeutralSecondary))
        subtitleTextView?.text = ""
    }

    /**
     * Vibrates for 400 ms when the configuration allows it. The isAdded check matters because
     * biometric callbacks can arrive after detach. The !! means the configuration must be set.
     */
    private fun errorVibrate() {
        if (mConfiguration!!.isErrorVibration) {
            if (isAdded) {
                requireContext().vibrate(400)
            }
        }
    }

    override fun sendResult(pindcode: ByteArray) {}

    /**
     * Set from mode == 0, both in onCreateView and again in applyConfiguration.
     */
    private var mIsCreateMode = false

    /**
     * Set from mode == 2; only layoutRes reads it.
     */
    private var mIsCheckMode = false
    /**
     * Set by setChangePincode. It sends completed codes to onCreatePin and forces the two-step
     * confirmation there.
     */
    private var mIsMigrating = false

    /**
     * Set by setConfiguration or restored from saved state, and written back in
     * onSaveInstanceState. Many methods dereference it with !!.
     */
    private var mConfiguration: PFFLockScreenConfiguration? = null
    private var mCodeView: PFCodeView? = null

    private var mLeftButton: TextView? = null
    private var mNextButton: Button? = null
    private var mDeleteButton: View? = null
    private var mFingerprintButton: View? = null

    /**
     * Snapshot of hardware presence taken in onCreateView; configureRightButton also queries
     * goldFinger live.
     */
    private var mFingerprintHardwareDetected = false
    /**
     * Copy of the configuration mode, read by initGoldFinger to choose the prompt text.
     */
    private var mode = 0

    /**
     * Null until onCreateView, so setConfiguration called before then only stores the
     * configuration.
     */
    private var mRootView: View? = null

    /**
     * Passes true, unlike the automatic start in onStart, which passes false.
     */
    private val mOnFingerprintClickListener = View.OnClickListener {
        presenter.authenticateWithBiometric(true)
    }

    /**
     * Lets a recreated fragment rebuild from the same configuration without setConfiguration being
     * called again.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(INSTANCE_STATE_CONFIG, mConfiguration)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // With no configuration set, the saved state must exist; otherwise the !! throws. A fresh
        // fragment therefore needs setConfiguration before its view is created.
        if (mConfiguration == null) {
            mConfiguration =
                savedInstanceState!!.getSerializable(INSTANCE_STATE_CONFIG) as PFFLockScreenConfiguration?
        }

        // Mode is copied before initGoldFinger, which reads it.
        mode = mConfiguration!!.mode
        // Mode 0 creates a passcode, mode 2 checks it.
        mIsCreateMode = mConfiguration!!.mode == 0
        // Mode 1 is neither create nor check; it selects the auth layout in layoutRes and the
        // unlock prompt text in initGoldFinger.
        mIsCheckMode = mConfiguration!!.mode == 2

        // Inflation must follow the mode flags because layoutRes reads them.
        val view = inflater.inflate(layoutRes, container, false)
        // The code view is taken from whichever layout was inflated; its length comes from the
        // configuration until setOldPasscode or navigateToCreationPassword change it.
        mCodeView = view.findViewById(R.id.code_view)
        mCodeView?.setCodeLength(mConfiguration!!.codeLength)

        // The presenter is attached before init so it has its view.
        presenter.onAttach(this)

        // Must run before presenter.init, because the fingerprint getters in that call read
        // goldFinger.
        initGoldFinger()

        // Biometrics count as available only when both hardware and an enrolled fingerprint exist.
        presenter.init(mConfiguration, isFingerprintApiAvailable && isFingerprintsExists, false)

        mFingerprintButton = view.findViewById(R.id.button_finger_print)

        mDeleteButton = view.findViewById(R.id.button_delete)
        mLeftButton = view.findViewById(R.id.button_left)
        mNextButton = view.findViewById(R.id.button_next)
        // A tap removes one digit; a long press clears the whole code.
        mDeleteButton?.setOnClickListener(mOnDeleteButtonClickListener)
        mDeleteButton?.setOnLongClickListener(mOnDeleteButtonOnLongClickListener)
        initKeyViews(view)

        mCodeView?.setListener(mCodeListener)

        mFingerprintHardwareDetected = isFingerprintApiAvailable

        mRootView = view

        // Must come after the buttons and mRootView are assigned, because applyConfiguration
        // dereferences them with !!.
        applyConfiguration(mConfiguration)

        return view
    }

    /**
     * Builds a new Goldfinger for each view creation. Mode 1 uses the confirm title for
     * transaction confirmation or the trade flow, and the unlock title otherwise. All other modes
     * use the payment-confirmation texts.
     */
    private fun initGoldFinger() {
        goldFinger = Goldfinger.Builder(requireContext()).build()

        val promptParamsBuilder = Goldfinger.PromptParams.Builder(this)

        if (mode == 1) {
            when {
                mConfiguration!!.isConfirmTransaction -> {
                    promptParamsBuilder.title(getString(R.string.confirm_with_your_fingerpint))
                }
                mConfiguration!!.isShouldReturnToTradeFlow -> {
                    promptParamsBuilder.title(getString(R.string.confirm_with_your_fingerpint))
                }
                else -> {
                    promptParamsBuilder.title(getString(R.string.unlock_with_your_fingerprint))
                }
            }
            promptParamsBuilder.subtitle(getString(R.string.touch_the_fingerprin_sensor))
        } else {
            promptParamsBuilder.title(getString(R.string.confirm_using_your_fingerprint))
            promptParamsBuilder.subtitle(getString(R.string.you_can_use_fingerprin_to_confirm_your_payments))
        }
        // This negative button yields the NEGATIVE_BUTTON reason, which both callbacks treat as a
        // cancel.
        promptParamsBuilder.negativeButtonText(R.string.use_passcode)

        goldFingerParams = promptParamsBuilder.build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adds the top inset to the app bar and asks for insets again so it is applied at once.
        appbar?.let {
            it.applyTopInset()
            ViewCompat.requestApplyInsets(it)
        }

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)

        // MainActivity takes the toolbar through its own setToolbar; other activities use it as
        // the support action bar.
        when(activity) {
            is MainActivity -> (activity as MainActivity).setToolbar(toolbar, false)
            else -> baseActivity?.setSupportActionBar(toolbar)
        }

        // Up navigation shows only with more than one back-stack entry. For example, a count of 1,
        // or a missing activity counted as 0, hides it.
        val isShowHomeButton = (activity?.supportFragmentManager?.backStackEntryCount ?: 0) > 1

        baseActivity?.supportActionBar?.setDisplayShowHomeEnabled(isShowHomeButton)
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(isShowHomeButton)

        // Toolbar navigation takes the same presenter path as the system back button.
        toolbar?.setNavigationOnClickListener {
            hideKeyboard()
            presenter.onBackPressed()
        }

        // In create mode the icon is hidden (its space kept) when the encryption-key check reports
        // true.
        if (mIsCreateMode) {
            PFSecurityManager.getInstance().pinCodeHelper.isPinCodeEncryptionKeyExist {
                if (it?.result == true) {
                    icon?.visibility = View.INVISIBLE
                }
            }
        }
        // Lets the user correct the device clock; the presenter toggles this button's visibility.
        openDateTimeSettingsButton?.setOnClickListener {
            val showSettingsIntent = Intent(Settings.ACTION_DATE_SETTINGS)
            startActivity(showSettingsIntent)
        }
        mFingerprintButton?.setOnClickListener(mOnFingerprintClickListener)

    }

    /**
     * Back is always consumed here; the presenter decides what happens.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        return true
    }

    /**
     * Only single-character labels count as digits. The right button is reconfigured only when the
     * length returned by input equals the view's inputCodeLength.
     */
    private val mOnKeyClickListener = View.OnClickListener { view ->
        if (view !is TextView) return@OnClickListener
        val number = view.text.toString()
        if (number.length != 1) return@OnClickListener
        val length = mCodeView!!.input(number)
        if (mCodeView?.inputCodeLength != length) {
            return@OnClickListener
        }
        configureRightButton(length)
    }
    /**
     * delete returns the remaining length, so reaching 0 can bring the fingerprint button back.
     */
    private val mOnDeleteButtonClickListener = View.OnClickListener { configureRightButton(mCodeView!!.delete()) }
    /**
     * Returns true so the long press is consumed and no click follows it.
     */
    private val mOnDeleteButtonOnLongClickListener = View.OnLongClickListener {
        mCodeView!!.clearCode()
        configureRightButton(0)
        true
    }
    /**
     * Null or blank codes are ignored. Routing order matters: a change check first, then creation
     * or migration, then a normal check. For example, while migrating, the first code is checked;
     * after navigateToCreationPassword clears mChangePassword, later codes go to onCreatePin.
     */
    private val mCodeListener = object : PFCodeView.OnPFCodeListener {
        override fun onCodeCompleted(code: String?) {
            if ((code != null && code.isNotBlank())) {
                if (mChangePassword) {
                    val context = requireContext()
                    presenter.checkPinCode(context, code, true)
                } else if (mIsCreateMode || mIsMigrating) {
                    mCode = code
                    onCreatePin()
                } else {
                    mCode = code
                    val context = requireContext()
                    presenter.checkPinCode(context, mCode)
                }
            }
        }

        override fun onCodeNotCompleted(code: String?) {
            if (mIsCreateMode || mIsMigrating) {
            }
        }
    }

    /**
     * Moves from entering the old passcode to creating a new one by resetting all entry state to
     * step one with a six-digit length. titleView must already be set by applyConfiguration.
     */
    override
    fun navigateToCreationPassword(isChangePassword: Boolean) {
        mChangePassword = false
        cleanCode()
        mCodeValidation = ""
        mCodeView?.setCodeLength(6)
        presenter.setIsConfirming(false)
        titleView!!.setText(
                when {
                    isChangePassword -> { R.string.create_your_new_passcode }
                    else -> { R.string.set_passcode }
                }
        )
        subtitleTextView?.visible(true)
        subtitleTextView?.setText(R.string.set_passcode_hint)
    }

    override fun isNowMainActivity(): Boolean {
        return requireActivity() is MainActivity
    }

    /**
     * Set only in create mode; it runs onCreatePin with the last completed code.
     */
    private val mOnNextButtonClickListener = View.OnClickListener { onCreatePin() }

    override fun setCodeViewSuccess() {
        mCodeView?.showSuccess()
    }

    /**
     * Tells the presenter on every start. The prompt opens automatically only outside create mode,
     * when fingerprint use and auto-show are configured and hardware plus enrolment exist.
     */
    override fun onStart() {
        super.onStart()
        presenter.onResume()
        if (!mIsCreateMode && mUseFingerPrint) {
            if (mConfiguration!!.isAutoShowFingerprint && isFingerprintApiAvailable && isFingerprintsExists) {
                presenter.authenticateWithBiometric(false)
            }
        }
    }

    /**
     * Opened from the left button. Confirming goes to presenter.leftButtonClicked; cancel only
     * dismisses.
     */
    private fun showExitDialog() {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
        builder.setMessage(R.string.reset_warning)
        builder.setNegativeButton(
            R.string.cancel_pf,
            object : DialogInterface.OnClickListener {
                override
                fun onClick(dialog: DialogInterface, which: Int) {
                    dialog.dismiss()
                }
            }
        )

        builder.setPositiveButton(
            R.string.confirm,
            object : DialogInterface.OnClickListener {
                override
                fun onClick(dialog: DialogInterface, which: Int) {
                    presenter.leftButtonClicked()
                }
            }
        )

        val dialog = builder.create()
        dialog.show()
        // The message view is looked up after show() so that it exists, then it is centered.
        val textView = dialog.findViewById<TextView>(android.R.id.message)
        if (textView != null) {
            textView.gravity = Gravity.CENTER
        }
    }

    /**
     * Works before or after view creation; after, it re-applies to the views at once.
     */
    fun setConfiguration(configuration: PFFLockScreenConfiguration) {
        mConfiguration = configuration
        applyConfiguration(mConfiguration)
    }

    /**
     * Assigned in applyConfiguration; several methods dereference it with !!.
     */
    private var titleView: TextView? = null

    /**
     * Stays true until a configuration is applied.
     */
    private var mUseFingerPrint = true

    /**
     * Does nothing until both the root view and a configuration exist. The configured title is set
     * first and then replaced with set_passcode in create mode.
     */
    private fun applyConfiguration(configuration: PFFLockScreenConfiguration?) {
        if (mRootView != null && configuration != null) {
            titleView = mRootView!!.findViewById(R.id.title_text_view)
            val subtitleTextView = mRootView!!.findViewById<TextView>(R.id.subtitle_text_view)
            titleView!!.setText(configuration.title)

            // An empty left-button label hides the button; otherwise it opens the reset
            // confirmation dialog.
            if (TextUtils.isEmpty(configuration.leftButton)) {
                mLeftButton!!.visibility = View.GONE
            } else {
                mLeftButton!!.text = configuration.leftButton
                mLeftButton!!.setOnClickListener {
                    showExitDialog()
                }
            }
            if (!TextUtils.isEmpty(configuration.nextButton)) {
                mNextButton!!.text = configuration.nextButton
            }
            mUseFingerPrint = configuration.isUseFingerprint

            mIsCreateMode = mConfiguration!!.mode == 0
            // Create mode always hides the left and fingerprint buttons, whatever the
            // configuration says.
            if (mIsCreateMode) {
                mLeftButton!!.visibility = View.GONE
                mFingerprintButton!!.visibility = View.GONE
            }
            if (mIsCreateMode) {
                mNextButton!!.setOnClickListener(mOnNextButtonClickListener)
            } else {
                mNextButton!!.setOnClickListener(null)
            }
            mCodeView?.setSuccessColor(R.color.colorPositiveRegular)

            // Sets up the right button for an empty code.
            configureRightButton(0)
            if (mIsCreateMode) {
                titleView?.setText(R.string.set_passcode)
            }

            // The subtitle must be non-null. An empty one leaves the subtitle view as it was, so
            // "" produces no change.
            val subtitle = configuration.subtitle!!
            var finalSub: String? = null
            if (subtitle.isNotEmpty()) {
                finalSub = subtitle
            }
            if (finalSub != null) {
                subtitleTextView?.visible(true)
                subtitleTextView?.text = finalSub
            }
        }
    }

    /**
     * Keys missing from the layout are skipped by the safe call.
     */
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
     * With digits entered, delete is shown and enabled. At length 0, fingerprint shows only if
     * every condition passes; otherwise delete stays visible but disabled. For example, create
     * mode at length 0 shows a disabled delete button.
     */
    private fun configureRightButton(codeLength: Int) {
        if (codeLength > 0) {
            mFingerprintButton?.visible(false)
            mDeleteButton?.visible(true)
            mDeleteButton?.isEnabled = true
        } else {
            if (mIsCreateMode || mIsMigrating || !mUseFingerPrint
                    || !mFingerprintHardwareDetected
                    || !isFingerprintApiAvailable
                    || !isFingerprintsExists
                    || !goldFinger.canAuthenticate()) {
                mFingerprintButton?.visible(false)
                mDeleteButton?.visible(true)
            } else {
                mFingerprintButton?.visible(true)
                mDeleteButton?.visible(false)
            }
            mDeleteButton?.isEnabled = false
        }
    }

    /**
     * Both getters query goldFinger on every read instead of caching.
     */
    private val isFingerprintApiAvailable: Boolean
        get() = goldFinger.hasFingerprintHardware()

    private val isFingerprintsExists: Boolean
        get() {
            return goldFinger.hasEnrolledFingerprint()
        }

    /**
     * Positive opens the system security settings so a fingerprint can be enrolled; negative just
     * closes.
     */
    private fun showNoFingerprintDialog() {
        android.app.AlertDialog.Builder(context, R.style.AlertDialogCustom)
                .setTitle(R.string.no_fingerprints_title_pf)
                .setMessage(R.string.no_fingerprints_message_pf)
                .setCancelable(true)
                .setNegativeButton(R.string.cancel_pf, null)
                .setPositiveButton(R.string.settings_pf) { dialog, which ->
                    startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
                }
                .create()
                .show()
    }

    /**
     * Clears both the stored code and the view, unlike clearCode.
     */
    private fun cleanCode() {
        mCode = ""
        mCodeView!!.clearCode()
    }

    /**
     * Shows the message in place of the subtitle for 1500 ms, then restores the earlier text. For
     * example, an empty subtitle shows the message, then returns to empty. Clearing the code and
     * resetting the right button happen only when the shake animation ends, so with animation off
     * the code stays.
     */
    override fun errorAction(message: Int?) {
        val configuration = mConfiguration
        if (configuration!!.isErrorVibration) {
            requireContext().vibrate(400)
        }
        val sequence: CharSequence? = subtitleTextView?.text

        if (message != null) {
            subtitleTextView?.setText(message)
        }

        if (configuration.isErrorAnimation) {
            mCodeView?.showError()
            val shake: Animation =
                    AnimationUtils.loadAnimation(context, R.anim.shake_pf)
            shake.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    mCodeView?.hideError()
                    mCodeView?.clearCode()
                    configureRightButton(0)
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            mCodeView!!.startAnimation(shake)
        }

        // The restore runs only if a message replaced the subtitle.
        viewHandler.postDelayed({
             if (message != null) {
                subtitleTextView?.setText(sequence)
            }
        }, 1500) /*lets show error for a bit*/
    }

    /**
     * When migrating or when new-code validation is on, the first entry must pass
     * PincodeUtils.isValid. It is then stored, the view is cleared and the title asks for
     * confirmation. A later entry is compared against it. Without validation, one entry goes
     * straight to encoding.
     */
    private fun onCreatePin() {
        if (mIsMigrating || mConfiguration!!.isNewCodeValidation) {
            if (TextUtils.isEmpty(mCodeValidation)) {
                if (!PincodeUtils.isValid(mCode)) {
                    errorAction(R.string.pincode_is_too_simple)
                    presenter.setIsConfirming(false)
                    return
                }
                presenter.setIsConfirming(true)
                mCodeValidation = mCode
                cleanCode()
                titleView!!.text = getString(R.string.confirm_new_passcode)
                return
            }
        }
        // On a mismatch the first entry is dropped, so the user restarts at step one under the
        // enter_new_passcode title.
        if ((mIsMigrating || mConfiguration!!.isNewCodeValidation)
                        && !TextUtils.isEmpty(mCodeValidation) && mCode != mCodeValidation) {

            mCodeValidation = ""
            presenter.onNewCodeValidationFailed()
            presenter.setIsConfirming(false)
            mChangePassword = false
            mCode = ""
            titleView!!.setText(R.string.enter_new_passcode)
            return
        }
        // Cleared before encoding so a later creation starts at step one again.
        mCodeValidation = ""
        // Encoding is posted through postViewAction rather than run inline, and it reads mCode
        // when it runs.
        postViewAction {
            val context = requireContext()
            presenter.encodePin(context, mCode)
        }
    }

    /**
     * Not cancelable, so it stays until hideProgress.
     */
    override fun showProgress() {
        progressDialog = ProgressDialog(requireContext(), R.style.AlertDialogCustom).apply {
            setCancelable(false)
        }
        progressDialog?.show()
    }

    override fun hideProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * The child fragment manager ties the sheet to this fragment; buttonAction is handed to the
     * sheet as given.
     */
    override fun showBottomSheetWithButton(buttonAction: () -> Unit) {
        val bottomSheet = TrxConfirmBottomSheet.newInstance(
            R.drawable.ic_lock,
            R.string.cancel_creation_password,
            R.string.cancel_password_explanation,
            R.string.remove,
            true
        )
        bottomSheet.buttonAction = buttonAction
        bottomSheet.show(childFragmentManager, bottomSheet.tag)
    }

    companion object {
        private val TAG: String = PinCodeFragment::class.java.name

        /**
         * Bundle key used to save and restore the configuration.
         */
        val INSTANCE_STATE_CONFIG: String = "com.beautycoder.pflockscreen.instance_state_config"
    }
}
