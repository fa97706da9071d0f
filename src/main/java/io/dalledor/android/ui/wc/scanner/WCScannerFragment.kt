/*
 * Camera QR scanner screen that feeds each decoded or pasted text to the presenter, and lets the
 * presenter drive the screen back through the WCScannerMvpView methods. The CodeScanner preview is
 * stopped while a dialog or bottom sheet covers it and restarted on dismiss, in onResume or by
 * resumeScan. It is released in onPause and on camera errors. Scanned URIs go to the parent
 * fragment, which must also supply the router.
 */
package io.dalledor.android.ui.wc.scanner

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.budiyev.android.codescanner.CodeScanner
import io.dalledor.android.R
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.core.ui.extensions.getPasteData
import io.dalledor.android.core.ui.extensions.replaceSymbolByImageSpan
import io.dalledor.android.core.ui.legacy.dialogs.InfoBottomSheet
import io.dalledor.android.core.ui.legacy.dialogs.ProgressDialog
import io.dalledor.android.databinding.FragmentWcScannerBinding
import io.dalledor.android.extensions.QRCodeScannerExtensions
import io.dalledor.android.feature.summary.presentation.ReferralCodeSuccessfullyAppliedBottomSheet
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.router.RouterProvider
import io.dalledor.android.ui.wc.handler.WalletConnectHandlerMvpView
import io.dalledor.android.ui.wc.scanner.address.SuggestedAddressBottomSheet
import javax.inject.Inject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * Argument key for the connected-session count; onViewCreated reads it back with 0 as the default.
 */
private const val CONNECTED_SESSION_KEY = "CONNECTED_SESSION_KEY"

class WCScannerFragment : BaseFragment(), WCScannerMvpView {

    private val binding: FragmentWcScannerBinding by viewBinding(FragmentWcScannerBinding::bind)

    @Inject
    lateinit var appScreens: AppScreens

    private lateinit var codeScanner: CodeScanner

    @Inject
    lateinit var presenter: WCScannerPresenter<WCScannerMvpView>

    private var progressDialog: ProgressDialog? = null

    companion object {
        fun newInstance(connectedSessionSize: Int) = WCScannerFragment().apply {
            arguments = bundleOf(
                CONNECTED_SESSION_KEY to connectedSessionSize
            )
        }
    }

    /**
     * setUp must run before presenter.init and onAttach, because it initialises the lateinit
     * codeScanner that several view callbacks use. The cast throws if the parent fragment is
     * missing or is not a RouterProvider.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUp(view)

        presenter.init(requireArguments().getInt(CONNECTED_SESSION_KEY, 0))

        presenter.router = (parentFragment as RouterProvider).getRouter()
        presenter.onAttach(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to EasyPermissions is what makes the @AfterPermissionGranted(2) method run
        // again once the camera is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun setUp(view: View) = with(binding) {
        closeButton.setOnClickListener {
            presenter.onCloseButtonClicked()
        }

        pasteButton.setOnClickListener {
            // An empty clipboard (null paste data) is ignored.
            requireContext().getPasteData()?.let {
                presenter.handleInput(it.toString())
            }
        }

        wcButton.setOnClickListener {
            presenter.wcButtonClicked()
        }

        // Two image spans are inserted in turn. The first uses the helper's default placeholder
        // for the WalletConnect icon, and the second replaces "@" with the QR icon. The text is
        // re-wrapped in a SpannableString between steps so that the second replacement keeps the
        // first span.
        hint.text = resources.getText(R.string.scanner_hint)
            .let { SpannableString.valueOf(it) }
            .replaceSymbolByImageSpan(
                drawableRes = R.drawable.ic_wallet_connect,
                dpSize = 20,
                context = requireContext()
            )
            .let { SpannableString.valueOf(it) }
            .let { spannedString ->
                SpannableString
                    .valueOf(
                        spannedString.replaceSymbolByImageSpan(
                            drawableRes = R.drawable.ic_qr_code,
                            dpSize = 20,
                            context = requireContext(),
                            symbol = "@"
                        )
                    )
            }

        setupCodeScanner()
    }

    override fun showMessage(title: String, message: String) {
        // Stopping the preview keeps new scans from arriving while the dialog is open. Any
        // dismissal, whether by the OK button or otherwise, restarts it.
        codeScanner.stopPreview()
        AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            setOnDismissListener {
                codeScanner.startPreview()
            }
        }
            .create()
            .show()
    }

    override fun onResume() {
        super.onResume()

        codeScanner.startPreview()
    }

    override fun onPause() {
        // Releases the camera before the fragment pauses; onResume starts the preview again.
        codeScanner.releaseResources()
        super.onPause()
    }

    override fun onDestroyView() {
        progressDialog?.dismiss()
        progressDialog = null

        presenter.onDetach()
        super.onDestroyView()
    }

    /**
     * Request code 2 matches the one passed to requestPermissions below. When the user grants
     * access, this method runs again and takes the startPreview branch.
     */
    @AfterPermissionGranted(2)
    private fun requirePermission() {
        val permission = arrayOf(android.Manifest.permission.CAMERA)
        if (EasyPermissions.hasPermissions(requireContext(), *permission)) {
            codeScanner.startPreview()
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.camera_rationale),
                2,
                *permission
            )
        }
    }

    private fun setupCodeScanner() {
        codeScanner = with(QRCodeScannerExtensions) {
            CodeScanner(requireContext(), binding.scannerView).initDefaultConfiguration()
        }
        // The decode callback is marshalled onto the UI thread. If the fragment has no activity at
        // that moment, the result is dropped.
        codeScanner.setDecodeCallback { result ->
            baseActivity?.runOnUiThread {
                presenter.handleInput(result.text.trim())
            }
        }

        // Only the first camera error asks for the permission or reports the failure
        var isFirstAsking = true
        // Every error releases the camera resources. Only the first error asks for the permission
        // or shows a snackbar, and the snackbar appears only if the fragment is still visible and
        // not being removed.
        codeScanner.setErrorCallback { throwable ->
            if (isFirstAsking) {
                isFirstAsking = false
                baseActivity?.runOnUiThread {
                    if (baseActivity?.hasPermission(android.Manifest.permission.CAMERA) == false) {
                        requirePermission()
                    } else if (isVisible && !isRemoving) {
                        showSnackbar(
                            getString(R.string.error_camera_init) + throwable.message
                        )
                    }
                }
            }
            codeScanner.releaseResources()
        }
    }

    override val layoutRes = R.layout.fragment_wc_scanner

    override fun setWCButtonText(text: CharSequence) {
        binding.wcButton.text = text
    }

    override fun setWCButtonIcon(iconResourceId: Int?) {
        // A null icon id is passed on as 0, the no-resource id.
        binding.wcButton.setIconResource(iconResourceId ?: 0)
    }

    override fun showProgress() {
        // The dialog cannot be cancelled, so only hideProgress or onDestroyView closes it.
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
     * Uses a safe cast, so if the parent is not a WalletConnectHandlerMvpView the URI is quietly
     * dropped.
     */
    override fun passUriToWC(uri: String) {
        (parentFragment as? WalletConnectHandlerMvpView)?.onReceivedScannedWCUri(uri)
    }

    override fun showInfoBottomSheet(title: String, subtitle: String) {
        InfoBottomSheet.show(
            childFragmentManager,
            title,
            subtitle,
            true,
            R.drawable.ic_info_outline_black_24dp
        )
    }

    override fun showSuggestedAddressBottomSheet(addressOrIdentity: String) {
        // The preview stays stopped while the sheet is shown and is restarted by the dismiss
        // listener.
        codeScanner.stopPreview()
        SuggestedAddressBottomSheet.newInstance(addressOrIdentity).run {
            show(childFragmentManager, tag)
            dialog?.setOnDismissListener {
                codeScanner.startPreview()
            }
        }
    }

    override fun resumeScan() {
        codeScanner.startPreview()
    }

    override fun showSuccessfulReferralAppliedBottomSheet(handleOrAddress: String) {
        ReferralCodeSuccessfullyAppliedBottomSheet.show(childFragmentManager, handleOrAddress)
    }
}
