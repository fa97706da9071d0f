/*
 * Scans QR codes with the camera, checks each decoded text with WalletUtils.validate, and sends
 * any non-null result back as a fragment result before leaving through the router. onViewCreated
 * calls setUp, which configures the toolbar and then builds the scanner; onResume starts the
 * preview and onPause releases it. That order means the scanner exists before any lifecycle call
 * uses it. A camera error can ask for the camera permission once, and EasyPermissions later
 * re-invokes requirePermission through request code 2.
 */
package io.dalledor.android.ui.wallet.importing

import android.Manifest
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.setFragmentResult

import by.kirich1409.viewbindingdelegate.viewBinding

import com.budiyev.android.codescanner.CodeScanner
import com.github.terrakok.cicerone.Router

import io.dalledor.android.R
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.core.ui.legacy.dialogs.ProgressDialog
import io.dalledor.android.databinding.AppbarlayoutBinding
import io.dalledor.android.databinding.FragmentQrcodeScannerBinding
import io.dalledor.android.domain.wallet.management.WalletUtils
import io.dalledor.android.extensions.QRCodeScannerExtensions.initDefaultConfiguration
import io.dalledor.android.ui.importing.QRCodeScannerMvpView
import io.dalledor.android.ui.main.MainActivity

import javax.inject.Inject

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class ScanPhraseOrPrivateCodeFragment : BaseFragment(), QRCodeScannerMvpView {
    private val binding by viewBinding(FragmentQrcodeScannerBinding::bind)
    private val appbarlayoutBinding by viewBinding(AppbarlayoutBinding::bind, R.id.appbar)
    /**
     * Created in setupQrCodeScanner during onViewCreated; onResume, onPause and showMessage all
     * use it, so none of them may run before setUp.
     */
    private lateinit var codeScanner: CodeScanner
    private var progressDialog: ProgressDialog? = null
    override fun isNowMainActivity() = requireActivity() is MainActivity

    @Inject
    lateinit var router: Router

    override val layoutRes: Int get() {
        return R.layout.fragment_qrcode_scanner
    }

    /**
     * Does nothing here, because decoding is handled by the decode callback set in
     * setupQrCodeScanner.
     */
    override fun onCodeParsed(code: String) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp(view)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passing the result to EasyPermissions lets it find the method annotated with request
        // code 2 and call it again once the permission is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Code 2 ties this method to the request below: after a grant it runs again, finds the
     * permission held and returns without asking.
     */
    @AfterPermissionGranted(2)
    private fun requirePermission() {
        val perms = arrayOf(Manifest.permission.CAMERA)
        if (!EasyPermissions.hasPermissions(requireContext(), *perms)) {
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
        setTitleToolbar(getString(R.string.import_or_recover))
        baseActivity?.supportActionBar?.setDisplayShowHomeEnabled(true)
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        appbarlayoutBinding.appbar.applyTopInset()
        // The top inset is attached first, and this call then forces insets to be dispatched so
        // the padding appears.
        ViewCompat.requestApplyInsets(appbarlayoutBinding.appbar)
        appbarlayoutBinding.toolbar.setNavigationOnClickListener { router.exit() }
        setupQrCodeScanner()
    }

    private fun setupQrCodeScanner() {
        codeScanner = CodeScanner(requireContext(), binding.scannerView).initDefaultConfiguration()
        codeScanner.setDecodeCallback { result ->
            baseActivity?.runOnUiThread {
                val validation = WalletUtils.validate(result.text)
                // Text that validate rejects with null is ignored, and the screen stays open.
                if (validation != null) {
                    navigate(validation)
                }
            }
        }
        // Only the first camera error asks for permission or shows a message
        var isFirstAsking = true
        codeScanner.setErrorCallback { error ->
            if (isFirstAsking) {
                isFirstAsking = false
                baseActivity?.runOnUiThread {
                    // Only a definite false requests permission; otherwise the error is shown only
                    // while the fragment is visible and not being removed.
                    if (baseActivity?.hasPermission(Manifest.permission.CAMERA) == false) {
                        requirePermission()
                    } else if (isVisible && !isRemoving) {
                        showSnackbar(getString(R.string.error_camera_init) + error.message)
                    }
                }
            }
            // Resources are released after every error, not just the first; a tap on the scanner
            // view, onResume or showMessage starts the preview again.
            codeScanner.releaseResources()
        }
        binding.scannerView.setOnClickListener {
            codeScanner.startPreview()
        }
    }
    private fun navigate(wallet: String) {
        // The request key "SCAN_KEY" and bundle key "SCAN_PHRASE_KEY" must match those read by the
        // fragment listening for this result.
        setFragmentResult("SCAN_KEY",
            bundleOf("SCAN_PHRASE_KEY" to wallet)
        )
        router.exit()
    }

    override fun showMessage(title: String, message: String) {
        super<BaseFragment>.showMessage(title, message)
        // Restarts scanning after a message, in case an error callback released the camera.
        codeScanner.startPreview()
    }

    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }

    override fun onPause() {
        // Releases the camera before super.onPause so it is freed as soon as the fragment leaves
        // the foreground.
        codeScanner.releaseResources()
        super.onPause()
    }

    override fun showProgress() {
        progressDialog = ProgressDialog(requireContext(), R.style.AlertDialogCustom)
        // The dialog cannot be cancelled, so only hideProgress removes it; that method also clears
        // the reference.
        progressDialog?.setCancelable(false)
        progressDialog?.show()
    }

    override fun hideProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }
    companion object {
        fun newInstance(): ScanPhraseOrPrivateCodeFragment {
            val fragment = ScanPhraseOrPrivateCodeFragment()
            // An empty Bundle is attached, so the fragment needs no arguments.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
