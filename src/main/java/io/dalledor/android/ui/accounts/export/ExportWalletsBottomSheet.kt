/*
 * Bottom sheet that shows a link from its presenter, lets the user copy it and draws it as a QR
 * code. Dagger injects the presenter in onAttach. The presenter is attached in onViewCreated and
 * detached in onDestroyView, so both calls bracket the view's lifetime. Each updateLink call shows
 * the link text and puts a shimmer in place of the QR area. It then builds the QR drawable on an
 * io thread and swaps it in on the main thread.
 */
package io.dalledor.android.ui.accounts.export

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import by.kirich1409.viewbindingdelegate.viewBinding

import com.github.alexzhirkevich.customqrgenerator.QrData

import dagger.android.support.AndroidSupportInjection

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.core.ui.extensions.ClipboardExtensions
import io.dalledor.android.databinding.ExportWalletsBsBinding
import io.dalledor.android.presentation.accounts.export.ExportWalletPresenter
import io.dalledor.android.utils.android.QRCodeUtil

import javax.inject.Inject

import timber.log.Timber

class ExportWalletsBottomSheet : RoundedBottomSheet(), ExportWalletsMvpView {

    private val exportWalletsBsBinding by viewBinding(ExportWalletsBsBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.export_wallets_bs, container, false)
    }

    @Inject
    lateinit var presenter: ExportWalletPresenter<ExportWalletsMvpView>

    override val launchExpanded = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.onAttach(this)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter is set before onViewCreated uses
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun updateLink(link: String) {
        exportWalletsBsBinding.tvLink.text = link
        // isInvisible keeps the container's layout space, so the sheet does not change size while
        // the shimmer shows.
        exportWalletsBsBinding.qrCodeContainer.isInvisible = true
        exportWalletsBsBinding.shimmerPlaceholder.isVisible = true
        exportWalletsBsBinding.shimmerPlaceholder.showShimmer(true)
        // The listener is replaced on every call, so the button copies the newest link, with an
        // empty clip label, and then closes the sheet.
        exportWalletsBsBinding.buttonAction.setOnClickListener {
            with(ClipboardExtensions) {
                requireContext().copyPlainText("", link)
            }
            dismiss()
        }
        exportWalletsBsBinding.buttonAction.isEnabled = true
        generateQRCode(link)
    }

    private fun generateQRCode(link: String) {
        // QR generation runs off the main thread. drawQRCode touches views, so the result is
        // observed on the main thread. On error the failure is only logged and the shimmer stays
        // on screen.
        val disposable = Single.fromCallable {
            QRCodeUtil.generateQrCode(requireContext(), QrData.Url(link), true)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                drawQRCode(it)
            }) {
                Timber.e(it)
            }
        connect(disposable)
    }

    private fun drawQRCode(drawable: Drawable) {
        exportWalletsBsBinding.qrCode.setImageDrawable(drawable)
        exportWalletsBsBinding.shimmerPlaceholder.hideShimmer()
        // isGone takes the shimmer out of the layout, and the container made visible on the next
        // line takes its place.
        exportWalletsBsBinding.shimmerPlaceholder.isGone = true
        exportWalletsBsBinding.qrCodeContainer.isVisible = true
    }

    override fun hideProgress() {

    }

    companion object {

        fun newInstance(): ExportWalletsBottomSheet {
            // The arguments bundle is always empty, so the sheet takes no parameters.
            return ExportWalletsBottomSheet().apply {
                val args = Bundle()
                arguments = args
            }
        }
    }

}
