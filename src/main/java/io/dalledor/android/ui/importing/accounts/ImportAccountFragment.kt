/*
 * Shows a camera QR scanner above a bulleted help text and passes each decoded code, trimmed, to
 * the injected presenter on the UI thread. The arguments built by newInstance set the presenter's
 * init flags and decide whether the toolbar shows a close icon. The presenter is attached in
 * onViewCreated before setUp runs, and detached in onDestroyView. setUp creates the scanner, which
 * onResume, onPause and showMessage then use. The preview starts on resume, on a tap on the
 * scanner view and after a message. Scanner resources are released on pause and on every scanner
 * error, and a missing camera permission is requested through EasyPermissions with request code 2.
 */
package io.dalledor.android.ui.importing.accounts

import android.Manifest
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import by.kirich1409.viewbindingdelegate.viewBinding
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import io.dalledor.android.R
import io.dalledor.android.core.extensions.bullet
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.core.ui.legacy.dialogs.ProgressDialog
import io.dalledor.android.databinding.AppbarlayoutBinding
import io.dalledor.android.databinding.FragmentImportBinding
import io.dalledor.android.extensions.QRCodeScannerExtensions.initDefaultConfiguration
import io.dalledor.android.extensions.dp
import io.dalledor.android.presentation.importing.wallet.ImportAccountPresenter
import io.dalledor.android.ui.main.MainActivity
import io.dalledor.android.utils.android.fromHtml
import javax.inject.Inject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class ImportAccountFragment : BaseFragment(), ImportAccountMvpView {

    companion object {
        private const val IS_ON_BOARDING_KEY = "IS_ON_BOARDING_KEY"
        private const val NEED_CLOSE_BUTTON = "NEED_CLOSE_BUTTON"

        /**
         * Builds the bundle read later: presenter.init reads the on-boarding flag, shouldFinish
         * reads the finish flag, and setUp reads the close-button flag.
         */
        fun newInstance(
            isOnBoarding: Boolean,
            shouldFinish: Boolean,
            needCloseButton: Boolean
        ): ImportAccountFragment {
            val argument = Bundle()
            argument.putBoolean(IS_ON_BOARDING_KEY, isOnBoarding)
            // This key is a string literal, not a constant, so shouldFinish must spell it the same
            // way.
            argument.putBoolean("SHOULD_FINISH_ADDRESS_KEY", shouldFinish)
            argument.putBoolean(NEED_CLOSE_BUTTON, needCloseButton)
            val ifg = ImportAccountFragment()
            ifg.arguments = argument
            return ifg
        }
    }

    private val binding by viewBinding(FragmentImportBinding::bind)
    private val appbarlayoutShadowBinding by viewBinding(AppbarlayoutBinding::bind, R.id.appbar)

    private lateinit var codeScanner: CodeScanner

    @Inject
    lateinit var presenter: ImportAccountPresenter<ImportAccountMvpView>
    private var progressDialog: ProgressDialog? = null

    override val layoutRes: Int
        get() = R.layout.fragment_import

    /**
     * Decoded codes reach the presenter through the decode callback set in setUp, so this callback
     * does nothing.
     */
    override fun onCodeParsed(code: String) = Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onAttach(this)
        // The true fallback applies only when arguments is null; a bundle without the key makes
        // getBoolean return false.
        presenter.init(arguments?.getBoolean(IS_ON_BOARDING_KEY) ?: true, shouldFinish())
        setUp(view)
    }

    override fun isNowMainActivity(): Boolean {
        return requireActivity() is MainActivity
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to EasyPermissions so it can call the @AfterPermissionGranted(2)
        // method once the camera is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * The 2 here must match the request code below. After a grant, EasyPermissions calls this
     * method again, hasPermissions is then true, and nothing is requested a second time.
     */
    @AfterPermissionGranted(2)
    private fun requirePermission() {
        val perm = arrayOf(Manifest.permission.CAMERA)
        if (!EasyPermissions.hasPermissions(requireContext(), *perm)) {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.camera_rationale),
                2,
                *perm
            )
        }
    }

    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }

    override fun onPause() {
        codeScanner.releaseResources()
        super.onPause()
    }

    override fun onDestroyView() {
        // Dismisses any dialog left open by showProgress so it does not outlive the view.
        progressDialog?.let {
            it.dismiss()
            progressDialog = null
        }
        super.onDestroyView()
        presenter.onDetach()
    }

    override fun setUp(view: View) {
        baseActivity?.setSupportActionBar(appbarlayoutShadowBinding.toolbar)
        setTitleToolbar(getString(R.string.sync_web_app))
        baseActivity?.supportActionBar?.setDisplayShowHomeEnabled(true)
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Changes only the bottom margin, to 16 dp; the other margins keep their values from the
        // inflated layout.
        binding.scannerView.layoutParams = (binding.scannerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            bottomMargin = 16.dp
        }
        // requireArguments throws when the fragment has no arguments, so the fragment must be
        // created with an arguments bundle, as newInstance does.
        if (requireArguments().getBoolean(NEED_CLOSE_BUTTON)) {
            baseActivity?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }
        appbarlayoutShadowBinding.toolbar.setNavigationOnClickListener {
            presenter.onBackPressed()
        }
        appbarlayoutShadowBinding.appbar.applyTopInset()
        setupHint()

        // Must be assigned here because onResume calls startPreview on this lateinit field.
        codeScanner = CodeScanner(requireContext(), binding.scannerView).initDefaultConfiguration()
        codeScanner.decodeCallback = DecodeCallback {
            // The presenter call runs on the UI thread with surrounding whitespace trimmed, so a
            // decoded " abc " arrives as "abc".
            baseActivity?.runOnUiThread {
                presenter.scannedQrCode(it.text.trim())
            }
        }
        // The error callback captures this flag, so the permission request or snackbar happens at
        // most once per setUp; later errors only release the scanner.
        var isFirstAsking = true
        // On the first scanner error, ask for the camera permission if it is missing,
        // otherwise report the error; the scanner is released on every error.
        codeScanner.errorCallback = ErrorCallback {
            if (isFirstAsking) {
                isFirstAsking = false
                baseActivity?.runOnUiThread {
                    // Only an explicit false requests the permission; otherwise the scanner's
                    // error message is appended to the camera-error text.
                    if (baseActivity?.hasPermission(Manifest.permission.CAMERA) == false) {
                        requirePermission()
                    } else {
                        showSnackbar(getString(R.string.error_camera_init) + it.message)
                    }
                }
            }
            codeScanner.releaseResources()
        }
        binding.scannerView.setOnClickListener {
            // A tap restarts the preview, for example after an error released the scanner.
            codeScanner.startPreview()
        }
    }

    private fun setupHint() {
        binding.importHelpTV.visibility = View.VISIBLE
        // All four paragraphs get the same bullet call with 10 dp and 14 dp, then are joined with
        // newlines in the order below.
        val importHelp = SpannableString.valueOf(requireContext().getText(R.string.import_help))
            .bullet(10.dp, 14.dp)
        val importDropdown = SpannableString.valueOf(requireContext().getText(R.string.import_dropdown_list))
            .bullet(10.dp, 14.dp)
        // This step runs its string through fromHtml first, so its markup becomes spans before the
        // bullet is added.
        val importHelpFirstStep = SpannableString.valueOf(
            requireContext().getString(R.string.import_help_first_step).fromHtml()
        )
            .bullet(10.dp, 14.dp)
        val importHelpSecondStep = SpannableString.valueOf(requireContext().getText(R.string.import_help_second_step))
            .bullet(10.dp, 14.dp)
        binding.importHelpTV.text =
            SpannableStringBuilder().append(importHelp)
                .append("\n")
                .append(importDropdown)
                .append("\n")
                .append(importHelpFirstStep)
                .append("\n")
                .append(importHelpSecondStep)
    }

    override fun showProgress() {
        // The dialog cannot be cancelled by the user; hideProgress or onDestroyView dismisses it
        // and clears the reference.
        progressDialog = ProgressDialog(requireContext(), R.style.AlertDialogCustom)
        progressDialog?.setCancelable(false)
        progressDialog?.show()
    }

    override fun hideProgress() {
        progressDialog?.let {
            it.dismiss()
            progressDialog = null
        }
    }

    override fun showMessage(title: String, message: String) {
        super<BaseFragment>.showMessage(title, message)
        // Restarts the preview so scanning can go on after a message is shown.
        codeScanner.startPreview()
    }

    private fun shouldFinish(): Boolean {
        // Reads the literal key written in newInstance; when the key is absent, this returns
        // false.
        return requireArguments().getBoolean("SHOULD_FINISH_ADDRESS_KEY")
    }
}
