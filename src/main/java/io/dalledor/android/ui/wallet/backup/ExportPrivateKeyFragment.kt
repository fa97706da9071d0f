/*
 * Shows a wallet's private key behind a reveal button, with the wallet's avatar. The fragment
 * reads the key bytes and address from its arguments and passes them to the presenter. The
 * presenter is attached right after init, and detached in onDestroyView. The presenter calls back
 * through updateTitleAddress and display. display puts the key text into a hidden view, wires the
 * copy button and builds a QR code off the main thread. onStart and onStop switch screenshot
 * permission and status-bar styling in matching pairs.
 */
package io.dalledor.android.ui.wallet.backup

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.github.alexzhirkevich.customqrgenerator.QrData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.core.ui.base.BaseActivity
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.core.ui.extensions.ClipboardExtensions
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.databinding.FragmentExportPrivateKeyBinding
import io.dalledor.android.extensions.drawable
import io.dalledor.android.extensions.dp
import io.dalledor.android.extensions.isDarkMode
import io.dalledor.android.extensions.toggleScreenshotPermission
import io.dalledor.android.presentation.wallet.backup.ExportPrivateKeyPresenter
import io.dalledor.android.ui.components.legacy.utils.Blockies
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.utils.android.QRCodeUtil
import javax.inject.Inject
import timber.log.Timber

class ExportPrivateKeyFragment : BaseFragment(), ExportPrivateKeyMvpView {

    @Inject
    lateinit var presenter: ExportPrivateKeyPresenter<ExportPrivateKeyMvpView>

    private val binding by viewBinding(FragmentExportPrivateKeyBinding::bind)

    override val layoutRes: Int = R.layout.fragment_export_private_key

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both arguments are force-unwrapped, so the fragment must be created through newInstance;
        // a missing key throws here.
        val privateData = requireArguments().getByteArray(PRIVATE_DATA)!!
        val address = requireArguments().getString(ADDRESS)!!
        // init receives the raw key bytes and address before onAttach connects this view to the
        // presenter.
        presenter.init(privateData, address)
        presenter.onAttach(this)
        setUp(view)
    }

    override fun onDestroyView() {
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun setUp(view: View) {
        baseActivity?.setSupportActionBar(binding.toolbar)
        setTitleToolbar(getString(R.string.manage_wallets))
        baseActivity?.supportActionBar?.setDisplayShowHomeEnabled(true)
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        with(binding) {
            // Revealing hides the blurred placeholder, this button and the eye icon, and shows the
            // key text and QR code together; nothing in this view hides them again.
            buttonDisplay.setOnClickListener {
                blurredQRCode.visible(false)
                buttonDisplay.visible(false)
                eyeIcon.visible(false)
                titleTV.visible(true)
                qrCode.visible(true)
            }
            loadIcon(AvatarUI(requireArguments().getString(ADDRESS)!!))
            // The action button goes through the presenter's back handling rather than closing the
            // fragment itself.
            buttonAction.setOnClickListener { presenter.onBackPressed() }
        }
    }

    private fun setupInsets() {
        binding.appbar.applyTopInset()
        binding.coordinatorLayout.applyBottomToRootView()
    }

    override fun updateTitleAddress(address: String) {
        binding.addressNameView.text = address
    }

    override fun display(privateKeyString: String) {
        with(binding) {
            titleTV.text = privateKeyString

            // Each display call replaces the listener, so the copy always uses the most recently
            // shown key string.
            buttonCopy.setOnClickListener {
                with(ClipboardExtensions) {
                    requireContext().copySensitiveText("", privateKeyString)
                }
                // The done icon stays on the button until the view is recreated; copying again
                // leaves it unchanged.
                buttonCopy.setIcon(requireContext().drawable(R.drawable.ic_all_done))
            }
        }
        generateQRCode(privateKeyString)
    }

    private fun generateQRCode(privateData: String) {
        // QR generation runs on the IO scheduler and the drawable is set on the main thread. A
        // failure is only logged, which leaves qrCode without an image.
        val single = Single
            .fromCallable { QRCodeUtil.generateQrCode(requireContext(), QrData.Text(privateData)) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                binding.qrCode.setImageDrawable(it)
            }, {
                Timber.e(it)
            })

        // The resulting Disposable is handed to the base class through connect.
        connect(single)
    }

    override fun onStart() {
        // Paired with the false call in onStop, so the permission change lasts only while the
        // fragment is started.
        toggleScreenshotPermission(true)
        (requireActivity() as BaseActivity).setLightStatusBar(requireContext().isDarkMode())
        (requireActivity() as BaseActivity).transparentStatusBar(true)
        setupInsets()
        super.onStart()
    }

    /**
     * Unlike onStart, super runs before the status bar is restored here.
     */
    override fun onStop() {
        toggleScreenshotPermission(false)
        super.onStop()
        (requireActivity() as BaseActivity).setLightStatusBar(requireContext().isDarkMode())
        (requireActivity() as BaseActivity).transparentStatusBar(false)
    }

    override fun loadIcon(dtoUi: AvatarUI) {
        // The identicon drawn from the address serves as placeholder and error image, and becomes
        // the loaded image itself when url is null, with corners rounded to 8dp.
        val bitmap = Blockies.createUncroppedIcon(dtoUi.address)
        val drawable = BitmapDrawable(resources, bitmap)
        GlideApp
            .with(requireContext())
            .load(dtoUi.url ?: drawable)
            .transform(RoundedCorners(8.dp))
            .placeholder(drawable)
            .error(drawable)
            .into(binding.icon)
    }

    // No-op: copying is handled by the copy button set up in display()
    override fun copy(privateData: String) {}

    companion object {
        private const val PRIVATE_DATA = "PRIVATE_DATA"
        private const val ADDRESS = "ADDRESS"

        /**
         * Both keys that onViewCreated unwraps are always set here.
         */
        fun newInstance(privateData: ByteArray, address: String) =
            ExportPrivateKeyFragment().apply {
                arguments = bundleOf(
                    PRIVATE_DATA to privateData,
                    ADDRESS to address
                )
            }
    }
}
