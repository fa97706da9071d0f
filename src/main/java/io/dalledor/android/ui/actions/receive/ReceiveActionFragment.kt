/*
 * Shows a wallet address for receiving funds, as formatted text, a copy button and a QR code with
 * a share action. onViewCreated passes the address argument to the presenter and then attaches it.
 * The presenter calls back through updateAddressesViews, updateChain, loadIcon and
 * showWalletIsReadOnlyDialog. updateAddressesViews resets the copy button, shows a shimmer,
 * disables sharing and starts building the QR code on a background thread. When the drawable
 * arrives, drawQRCode replaces the shimmer and enables sharing. The presenter is detached in
 * onDestroyView.
 */
package io.dalledor.android.ui.actions.receive

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat

import by.kirich1409.viewbindingdelegate.viewBinding

import com.github.alexzhirkevich.customqrgenerator.QrData

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.extensions.capitalizeFirstChar
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.core.ui.extensions.ClipboardExtensions
import io.dalledor.android.core.ui.extensions.shareText
import io.dalledor.android.core.ui.extensions.capitalzeText
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.databinding.AppbarExchangeBinding
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.databinding.FragmentReceiveActionBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.extensions.drawable
import io.dalledor.android.extensions.makeBuilderForCoverAddress
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.presentation.actions.receive.ReceiveActionPresenter
import io.dalledor.android.ui.components.extensions.colorizeMidPartAddress
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.main.MainActivity
import io.dalledor.android.utils.android.QRCodeUtil

import timber.log.Timber

import javax.inject.Inject

class ReceiveActionFragment : BaseFragment(), ReceiveActionMvpView {

    companion object {
        /**
         * The address may be null. It is stored under KEY_ADDRESS, and onViewCreated reads it back
         * with getString, so a null value reaches presenter.setAddress unchanged.
         */
        fun newInstance(address: String? = null): ReceiveActionFragment {
            val fragment = ReceiveActionFragment()
            val args = bundleOf(KEY_ADDRESS to address)
            fragment.arguments = args
            return fragment
        }

        const val KEY_ADDRESS = "KEY_ADDRESS"
    }

    @Inject
    lateinit var appScreens: AppScreens

    @Inject
    lateinit var presenter: ReceiveActionPresenter<ReceiveActionMvpView>

    override val layoutRes: Int = R.layout.fragment_receive_action

    /**
     * Built lazily on first access, so the fragment must be attached to a context at that moment.
     */
    val builder by lazy { requireContext().makeBuilderForCoverAddress(7f, false) }

    /**
     * Holds the pending QR generation so that a later call can dispose it before starting another.
     */
    private var qrDisposable: Disposable? = null

    private val fragmentReceiveActionBinding: FragmentReceiveActionBinding by viewBinding(FragmentReceiveActionBinding::bind)
    /**
     * Binds the included view with id appbar, not the fragment root like the binding above.
     */
    private val appbarExchangeBinding: AppbarExchangeBinding by viewBinding(AppbarExchangeBinding::bind, R.id.appbar)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupStatusBar()
        setUp(view)

        // setAddress runs before onAttach, so the presenter already has the address when it starts
        // pushing data to the view.
        val address = requireArguments().getString(KEY_ADDRESS)
        presenter.setAddress(address)
        presenter.onAttach(this@ReceiveActionFragment)
    }

    override fun onResume() {
        // onResume and onPause set the same status bar color, so leaving or returning to the
        // screen keeps the background color.
        requireActivity().window.statusBarColor = requireContext().color(R.color.colorBackground)
        super.onResume()
    }

    override fun onPause() {
        requireActivity().window.statusBarColor = requireContext().color(R.color.colorBackground)
        super.onPause()
    }

    override fun onDestroyView() {
        // Detaches the presenter while the view bindings still exist. It was attached in
        // onViewCreated.
        presenter.onDetach()
        super.onDestroyView()
    }

    private fun setupStatusBar() {
        val appbar = appbarExchangeBinding.appbar
        applyTopInset(appbar)
        // requestApplyInsets triggers a new inset dispatch so the top inset added by applyTopInset
        // takes effect right away.
        ViewCompat.requestApplyInsets(appbarExchangeBinding.appbar)
    }

    override fun updateChain(name: String, iconURL: String) {
        with(appbarExchangeBinding) {
            // setUp hides subtitle and chainIcon. This method fills them but leaves their
            // visibility unchanged.
            subtitle.text = name.capitalizeFirstChar()
            GlideApp.with(this@ReceiveActionFragment)
                .load(iconURL)
                .into(chainIcon)
        }
    }

    override fun setUp(view: View) {
        (activity as MainActivity).setToolbar(appbarExchangeBinding.toolbar, false)
        baseActivity?.supportActionBar?.setDisplayShowHomeEnabled(true)
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        baseActivity?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

        with(appbarExchangeBinding) {
            toolbar.setBackgroundColor(requireContext().color(R.color.colorBackground))

            title.text = getString(R.string.receive)
            title.capitalzeText()

            icon.setMode(AvatarClickableView.MODE.MY_WALLETS)
            chainIcon.visible(false)
            subtitle.visible(false)
        }

        with(fragmentReceiveActionBinding) {
            buttonCopy.capitalzeText()
        }
    }

    override fun showWalletIsReadOnlyDialog(avatar: AvatarUI, displayName: String) {
        appScreens.ShowWatchOnlyWalletSelectedWarningBottomSheet(
            parentFragmentManager,
            displayName,
            avatar
        )
    }

    override fun updateAddressesViews(address: String, name: String, isWatchlist: Boolean) {
        with(fragmentReceiveActionBinding) {
            titleTV.text = name

            // Only the displayed text is formatted. The raw address is what gets copied, encoded
            // in the QR code and shared.
            var tvAddress = AddressUtil.formatAnyAddress(address)

            // Only addresses accepted as valid QR strings get their middle part colorized. Any
            // other address is shown as formatted text without color.
            val isValidQrString = AddressUtil.isValidQrString(address)
            if (isValidQrString)
                tvExplanation.text =
                    tvAddress.colorizeMidPartAddress(requireContext().color(R.color.colorNeutralSecondary))
            else
                tvExplanation.text = tvAddress

            tvExplanation.setOnClickListener {
                copyAddress(address)
            }

            readOnlyWallet.visible(isWatchlist)

            // Each update returns the copy button to its initial copy-address icon and label.
            setUpCopyButton(address)

            // The QR view stays invisible, with the shimmer in its place, until drawQRCode runs.
            qrCode.visibility = View.INVISIBLE
            shimmerPlaceholder.visibility = View.VISIBLE
            shimmerPlaceholder.showShimmer(true)

            // Sharing is enabled once the QR code has been drawn
            buttonAction.setOnClickListener { }
            buttonAction.isEnabled = false

            generateQRCode(address)
        }
    }

    private fun setUpCopyButton(address: String) {
        with(fragmentReceiveActionBinding) {
            buttonCopy.setIconResource(R.drawable.ic_copy)
            buttonCopy.setText(R.string.copy_address)
            buttonCopy.capitalzeText()

            buttonCopy.setOnClickListener {
                copyAddress(address)

                buttonCopy.setIconResource(R.drawable.ic_all_done)
                buttonCopy.setText(R.string.address_copied_unformatted)
                buttonCopy.capitalzeText()
            }
        }
    }

    private fun generateQRCode(address: String) {
        // Disposing the earlier job stops a slower result for a previous address from overwriting
        // the newer one.
        qrDisposable?.dispose()
        qrDisposable = Single.fromCallable {
            // Generation runs on the io scheduler and is delivered on the main thread. Errors are
            // only logged, so the shimmer keeps showing and sharing stays disabled.
            QRCodeUtil.generateQrCode(
                requireContext(),
                QrData.Text(address),
                true
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    drawQRCode(it, address)
                },
                { Timber.e(it) }
            )
        qrDisposable?.connect()
    }

    private fun drawQRCode(it: Drawable, address: String) {
        with(fragmentReceiveActionBinding) {
            qrCode.setImageDrawable(it)
            shimmerPlaceholder.hideShimmer()
            shimmerPlaceholder.visibility = View.GONE
            qrCode.visibility = View.VISIBLE

            // Sharing is wired only after a QR drawable exists, matching the disabled state set in
            // updateAddressesViews.
            buttonAction.setOnClickListener {
                sharePaymentAddress(address)
            }
            buttonAction.isEnabled = true
        }
    }

    private fun sharePaymentAddress(address: String) {
        // The address is substituted as-is into the link's address query parameter.
        val paymentLink = String.format(
            "https://link.app.example/send?address=%s",
            address
        )
        val shareTextFormat = getString(R.string.receive_payment_share_text)
        // The localized format string receives the address as its first argument and the payment
        // link as its second.
        val shareText = String.format(shareTextFormat, address, paymentLink)
        shareText(shareText)
    }

    private fun copyAddress(address: String) {
        // This sets only the done icon. The label changes to the copied text only through the copy
        // button's own listener, so tapping the address text changes the icon but not the label.
        ClipboardExtensions.copyPlainText(requireContext(), "", address)
        fragmentReceiveActionBinding.buttonCopy.icon =
            requireContext().drawable(R.drawable.ic_all_done)
    }

    override fun loadIcon(dtoUi: AvatarUI) {
        // Fills the toolbar avatar, which setUp switched to MY_WALLETS mode.
        appbarExchangeBinding.icon.loadAvatar(dtoUi)
    }
}
