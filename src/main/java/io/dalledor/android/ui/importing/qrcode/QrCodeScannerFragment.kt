/*
 * Shows a camera QR scanner and decides what to do with each scanned text, using boolean flags
 * passed in through the fragment arguments. The view setup hands these flags to the presenter,
 * builds the scanner on the layout's scanner view, and sends each decoded result either to the
 * presenter or back to the caller as a fragment result. The camera preview starts in onResume,
 * after a message or on a tap. Its resources are released in onPause and after any scanner error,
 * and the first error can trigger the camera permission request.
 */
package io.dalledor.android.ui.importing.qrcode

import android.Manifest
import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.setFragmentResult

import by.kirich1409.viewbindingdelegate.viewBinding

import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback

import io.dalledor.android.R
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.core.ui.legacy.dialogs.ProgressDialog
import io.dalledor.android.databinding.AppbarlayoutBinding
import io.dalledor.android.databinding.FragmentQrcodeScannerBinding
import io.dalledor.android.extensions.QRCodeScannerExtensions
import io.dalledor.android.navigation.router.RouterProvider
import io.dalledor.android.presentation.importing.qrcode.QrCodeScannerPresenter
import io.dalledor.android.ui.importing.QRCodeScannerMvpView
import io.dalledor.android.ui.main.MainActivity

import javax.inject.Inject

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class QrCodeScannerFragment : BaseFragment(), QRCodeScannerMvpView {

    private val binding by viewBinding(FragmentQrcodeScannerBinding::bind)
    private val appbarlayoutBinding by viewBinding(AppbarlayoutBinding::bind, R.id.appbar)

    @LayoutRes
    override val layoutRes = R.layout.fragment_qrcode_scanner

    /**
     * Read lazily from the arguments, so the fragment must have been created through newInstance
     * or requireArguments throws on first access.
     */
    private val shouldReturnToSendAsset: Boolean by lazy {
        requireArguments().getBoolean(KEY_RETURN_TO_SEND_ASSET)
    }

    /**
     * Assigned in setUp, which onViewCreated runs before onResume or showMessage can call
     * startPreview on it.
     */
    private lateinit var codeScanner: CodeScanner

    @Inject
    lateinit var presenter: QrCodeScannerPresenter<QRCodeScannerMvpView>

    private var progressDialog: ProgressDialog? = null

    override fun isNowMainActivity(): Boolean = requireActivity() is MainActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onAttach(this)
        // The first flag is inverted, so the presenter receives "not onboarding" rather than the
        // onboarding flag itself.
        presenter.init(
            !requireArguments().getBoolean(IS_ON_BOARDING_KEY),
            requireArguments().getBoolean(SET_AS_MAIN_ADDRESS_KEY),
            requireArguments().getBoolean(SHOULD_FINISH_ADDRESS_KEY),
            requireArguments().getBoolean(SAVE_ACCOUNT),
            shouldReturnToSendAsset,
            requireArguments().getBoolean(IS_ENTER_REF_CODE_FLOW)
        )

        // The presenter's router is replaced only when the parent fragment is a RouterProvider;
        // otherwise it is left unchanged.
        parentFragment?.let { if (it is RouterProvider) presenter.router = it.getRouter() }

        setUp(view)

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to EasyPermissions lets it rerun the @AfterPermissionGranted(2) method once
        // the user grants the camera.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Request code 2 here must match the code passed to requestPermissions below. When the method
     * is rerun after a grant, the permission check passes and nothing further happens.
     */
    @AfterPermissionGranted(2)
    private fun requirePermission() {
        val perms = arrayOf(Manifest.permission.CAMERA)
        if (EasyPermissions.hasPermissions(requireContext(), *perms)) {
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.camera_rationale),
                2,
                *perms
            )
        }
    }

    override fun setUp(view: View) {
        baseActivity?.setSupportActionBar(appbarlayoutBinding.toolbar)
        setTitleToolbar(getString(R.string.scan_qr_code))
        baseActivity?.supportActionBar?.setDisplayShowHomeEnabled(true)
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        appbarlayoutBinding.appbar.applyTopInset()
        ViewCompat.requestApplyInsets(appbarlayoutBinding.appbar)
        appbarlayoutBinding.toolbar.setNavigationOnClickListener {
            presenter.onBackPressed()
        }
        codeScanner = with(QRCodeScannerExtensions) { CodeScanner(requireContext(), binding.scannerView).initDefaultConfiguration() }
        // The decode result is moved onto the UI thread before the presenter or fragment result is
        // touched. If baseActivity is null at that moment, the scan is dropped.
        codeScanner.decodeCallback = DecodeCallback {
            baseActivity?.runOnUiThread {

                val content = it.text.trim()
                val eip681Data = presenter.tryToParseEIP681(content)
                // Branch order matters. An EIP-681 payload is used only when returning to send
                // asset; otherwise a URL flag wins, then a plain hand-back. For example, with
                // shouldFinish true and saveAccount true, the code reaches scannedQrCode.
                when {
                    eip681Data != null && shouldReturnToSendAsset -> {
                        presenter.handleEIP681Data(eip681Data)
                    }
                    requireArguments().getBoolean(IS_URL) -> {
                        presenter.handleUrl(content)
                    }
                    requireArguments().getBoolean(SHOULD_FINISH_ADDRESS_KEY) && !requireArguments().getBoolean(SAVE_ACCOUNT) -> {
                        // A listener registered for REQUEST_KEY_QR receives the trimmed text under
                        // RESULT_KEY_QR, and then this screen is closed through the presenter.
                        setFragmentResult(REQUEST_KEY_QR, bundleOf(RESULT_KEY_QR to content))
                        presenter.onBackPressed()
                    }
                    else -> presenter.scannedQrCode(content)
                }
            }
        }
        // Only the first camera error asks for permission or shows a message
        var isFirstAsking = true
        // Resources are released on every error, but the local flag limits the permission request
        // or snackbar to the first error. Because the flag is declared inside setUp, a new view
        // starts asking again.
        codeScanner.errorCallback = ErrorCallback() {
            if (isFirstAsking) {
                isFirstAsking = false
                baseActivity?.runOnUiThread {
                    if (baseActivity?.hasPermission(Manifest.permission.CAMERA) == false) {
                        requirePermission()
                    } else {
                        // The exception message is appended straight after the localized text,
                        // with no separator.
                        showSnackbar(getString(R.string.error_camera_init) + it.message)
                    }
                }
            }
            codeScanner.releaseResources()
        }
        // Tapping the scanner view restarts the preview, for example after an error has released
        // the camera.
        binding.scannerView.setOnClickListener {
            codeScanner.startPreview()
        }
    }

    override fun showMessage(title: String, message: String) {
        super<BaseFragment>.showMessage(title, message)
        // The preview is restarted once the message is shown, so scanning resumes.
        codeScanner.startPreview()
    }

    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }

    override fun onPause() {
        // The camera is released before the superclass pause runs.
        codeScanner.releaseResources()
        super.onPause()
    }

    override fun onDestroyView() {
        // Detaching here pairs with onAttach in onViewCreated, tying the presenter to the view's
        // lifetime.
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun showProgress() {
        // The dialog cannot be cancelled by the user, so it stays until hideProgress runs.
        progressDialog = ProgressDialog(requireContext(), R.style.AlertDialogCustom).apply {
            setCancelable(false)
        }
        progressDialog?.show()
    }

    override fun hideProgress() {
        progressDialog?.dismiss()
        // Clearing the reference makes any later hideProgress call do nothing.
        progressDialog = null
    }

    override fun onCodeParsed(code: String) {
        // The same literal serves as both the request key and the bundle key, which are separate
        // from REQUEST_KEY_QR and RESULT_KEY_QR.
        setFragmentResult("CODE", bundleOf("CODE" to code))
    }

    companion object {

        const val REQUEST_KEY_QR = "FRG_REQUEST_KEY_QR"
        const val RESULT_KEY_QR = "FRG_RESULT_KEY_QR"

        private const val IS_ON_BOARDING_KEY = "IS_ON_BOARDING_KEY"
        private const val SET_AS_MAIN_ADDRESS_KEY = "SET_AS_MAIN_ADDRESS_KEY"
        private const val SHOULD_FINISH_ADDRESS_KEY = "SHOULD_FINISH_ADDRESS_KEY"
        private const val SAVE_ACCOUNT = "SAVE_ACCOUNT"
        private const val IS_URL = "IS_URL"
        private const val KEY_RETURN_TO_SEND_ASSET = "RETURN_TO_SEND_ASSET"
        private const val IS_ENTER_REF_CODE_FLOW = "IS_ENTER_REF_CODE_FLOW"

        /**
         * Because saveAccount defaults to true, passing only shouldFinish = true still routes
         * scans to the presenter. The caller must also set saveAccount = false to receive the text
         * as a fragment result.
         */
        fun newInstance(
            isOnBoarding: Boolean,
            setAsMainAddress: Boolean = true,
            shouldFinish: Boolean,
            saveAccount: Boolean = true,
            isUrl: Boolean,
            returnToSendAsset: Boolean,
            isEnterReferralCodeFlow: Boolean = false
        ): QrCodeScannerFragment {
            return QrCodeScannerFragment().apply {
                arguments = bundleOf(
                    IS_ON_BOARDING_KEY to isOnBoarding,
                    SET_AS_MAIN_ADDRESS_KEY to setAsMainAddress,
                    SHOULD_FINISH_ADDRESS_KEY to shouldFinish,
                    SAVE_ACCOUNT to saveAccount,
                    IS_URL to isUrl,
                    KEY_RETURN_TO_SEND_ASSET to returnToSendAsset,
                    IS_ENTER_REF_CODE_FLOW to isEnterReferralCodeFlow
                )
            }
        }
    }

}
