/*
 * Shows a bottom sheet offering to use an NFT from the wallet as the avatar. It is the passive
 * view of a presenter that it attaches in onViewCreated and detaches in onDestroyView, so
 * presenter calls arrive only while the view binding is valid. newInstance stores the address,
 * asset code and multiple-NFT flag in the arguments bundle, which the presenter can fetch through
 * arguments(). Taps go straight to the presenter, which drives the sheet back through the view
 * methods: image loading, button and progress toggling, dapp requests, the change-avatar sheet and
 * skip notification.
 */
package io.dalledor.android.ui.portfolio.avatar.onboarding

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import by.kirich1409.viewbindingdelegate.viewBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.showProgress

import dagger.android.support.AndroidSupportInjection

import io.dalledor.android.R
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappActionRequestService
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.databinding.FragmentBottomSheetSetDnaNftAsAvatarBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.extensions.dimen
import io.dalledor.android.navigation.dapp_requests.DappRequestScreens
import io.dalledor.android.ui.portfolio.avatar.change.ChangeAvatarBottomSheet

import javax.inject.Inject

class YourWalletHasFaceBottomSheet :
    RoundedBottomSheet(),
    YourWalletHasFaceBottomSheetMvpView {

    companion object {
        /**
         * Keys under which newInstance stores its three values in the arguments bundle; they are
         * public so code reading the bundle can use them.
         */
        const val KEY_ADDRESS: String = "KEY_ADDRESS"
        const val KEY_ASSET_CODE: String = "KEY_ASSET_CODE"
        const val KEY_HAS_MORE_THAN_ONE_NFT: String = "KEY_HAS_MORE_THAN_ONE_NFT"
        fun newInstance(
            address: String,
            assetCode: String,
            hasMoreThanOneNft: Boolean,
            onSkipButtonClicked: () -> Unit
        ): YourWalletHasFaceBottomSheet {
            val bundle = Bundle()
            val sheet = YourWalletHasFaceBottomSheet()
            bundle.putString(KEY_ADDRESS, address)
            bundle.putString(KEY_ASSET_CODE, assetCode)
            bundle.putBoolean(KEY_HAS_MORE_THAN_ONE_NFT, hasMoreThanOneNft)
            sheet.arguments = bundle
            // Held only in memory, not in the arguments bundle, so a sheet recreated by the system
            // after process death or a configuration change has this lateinit unset and
            // notifySkipButtonListener then calls nothing; the presenter still dismisses the sheet.
            sheet.onSkipButtonClicked = onSkipButtonClicked
            return sheet
        }
    }

    private val binding by viewBinding(FragmentBottomSheetSetDnaNftAsAvatarBinding::bind)
    /**
     * Must be read behind the isInitialized check, as notifySkipButtonListener does, since reading
     * an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var onSkipButtonClicked: () -> Unit

    @Inject
    lateinit var presenter: YourWalletHasFaceBottomSheetPresenter<YourWalletHasFaceBottomSheetMvpView>

    @Inject
    lateinit var dappRequestScreens: DappRequestScreens

    override val enforceToResize: Boolean = true

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so presenter and dappRequestScreens are set before
        // any lifecycle callback, including onViewCreated, touches them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding delegate binds to this inflated view, so binding may only be used from
        // onViewCreated until onDestroyView.
        return inflater.inflate(R.layout.fragment_bottom_sheet_set_dna_nft_as_avatar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.letsGoButton.setOnClickListener {
            presenter.onLetsGoButtonClicked()
        }
        binding.skipButton.setOnClickListener {
            presenter.onSkipButtonClicked()
        }
        binding.chooseAnotherNftButton.setOnClickListener {
            presenter.onChooseAnotherNftButtonClicked()
        }
        // Attached after all listeners are set, so any view calls the presenter makes while
        // attaching find a fully wired layout.
        presenter.onAttach(this)
    }

    override fun onDestroyView() {
        // Detached before teardown so the presenter stops calling view methods that would touch a
        // released binding.
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun notifySkipButtonListener() {
        if (::onSkipButtonClicked.isInitialized) onSkipButtonClicked.invoke()
    }

    override fun hideSkipButton() {
        binding.skipButton.visible(false)
    }

    override fun hideChooseAnotherNftButton() {
        binding.chooseAnotherNftButton.visible(false)
    }

    override fun displayChangeAvatarBottomSheet(address: String) {
        // Shown on the activity's fragment manager, not childFragmentManager, because child
        // fragments are removed with this sheet and the dismiss below would close the new sheet
        // too.
        ChangeAvatarBottomSheet.show(
            manager = requireActivity().supportFragmentManager,
            accountAddress = address
        )
        dismiss()
    }

    override fun displayNft(url: String?) {
        // Glide.with(this) ties the request to this fragment's lifecycle, and RoundedCorners takes
        // the corner_xs dimension as a pixel radius.
        Glide
            .with(this)
            .load(url)
            .transform(RoundedCorners(requireContext().dimen(R.dimen.corner_xs)))
            .addListener(
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false in both callbacks leaves Glide's normal handling in
                        // place, so the target still gets the drawable or the error result; only a
                        // successful load stops the shimmer.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.dnaAvatarShimmerHolder.hideShimmer()
                        return false
                    }
                }
            ).into(binding.dnaAvatarIcon)
    }

    override fun enableLetsGoButton() {
        binding.letsGoButton.isEnabled = true
    }

    override fun disableLetsGoButton() {
        binding.letsGoButton.isEnabled = false
    }

    override fun showDappRequestBottomSheet(
        dappActionEvent: DappActionEvent,
        dappService: DappActionRequestService
    ) {
        // Uses childFragmentManager, so the dapp request sheet is nested in this sheet and goes
        // away if this sheet is dismissed.
        dappRequestScreens.ShowDappActionRequestBottomSheet(
            fragmentManager = childFragmentManager,
            event = dappActionEvent,
            dappActionRequestService = dappService
        )
    }

    override fun showProgress() {
        // Both buttons are disabled while work runs so neither can be tapped again, and the
        // progress indicator keeps the lets_go text on the button.
        binding.letsGoButton.isEnabled = false
        binding.skipButton.isEnabled = false
        binding.letsGoButton.showProgress {
            progressColor = context?.color(R.color.colorActionOnDisabled)
            buttonText = getString(R.string.lets_go)
            gravity = 0
        }
    }

    override fun hideProgress() {
        // Re-enables both buttons unconditionally, including letsGoButton even if
        // disableLetsGoButton was called before showProgress, then restores the lets_go label.
        binding.letsGoButton.isEnabled = true
        binding.skipButton.isEnabled = true
        binding.letsGoButton.hideProgress(R.string.lets_go)
    }

    override fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * requireArguments throws IllegalStateException when the sheet has no arguments bundle, as
     * happens if newInstance was bypassed.
     */
    override fun arguments(): Bundle = requireArguments()
}
