package io.dalledor.android.ui.onboarding

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.amulyakhare.textdrawable.TextDrawable
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.terrakok.cicerone.Router

import dagger.android.support.AndroidSupportInjection

import io.dalledor.android.R
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.core.ui.extensions.medium
import io.dalledor.android.core.ui.extensions.replaceSymbolByImageSpan
import io.dalledor.android.core.ui.extensions.stripUnderlines
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.core.ui.utils.SpanFormatter
import io.dalledor.android.core.extensions.capitalizeFirstChar
import io.dalledor.android.databinding.FragmentBottomSheetTopUpWalletBinding
import io.dalledor.android.domain.chains.common.ChainsForRampingProvider
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.extensions.color
import io.dalledor.android.extensions.dimen
import io.dalledor.android.extensions.makeBuilderForCoverAddress
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.argsChainCode
import io.dalledor.android.navigation.ExchangeScreensImpl
import io.dalledor.android.utils.android.fromHtml
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.nullOnThrow

import java.util.Locale

import javax.inject.Inject

import kotlin.text.first

class TopUpWalletBottomSheet : RoundedBottomSheet() {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var appScreens: AppScreens

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var getChainInfoUseCase: GetChainInfoUseCase

    @Inject
    lateinit var chainProvider: ChainsForRampingProvider

    private lateinit var chain: ChainInfo

    private val binding by viewBinding(FragmentBottomSheetTopUpWalletBinding::bind)

    private val builder: TextDrawable.IBuilder by lazy {
        val cornerRadiusInDp = 7f
        requireContext().makeBuilderForCoverAddress(cornerRadiusInDp, false)
    }

    override fun onAttach(context: Context) {
        // Injection must happen before super.onAttach so the lateinit fields are set before any
        // restored state or child fragment can reach them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.fragment_bottom_sheet_top_up_wallet,
        container, false
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val chainCode = argsChainCode()
        val chainInfo = chainCode?.let {
            getChainInfoUseCase(it)
        }
        // A missing chain code, or a code with no known ChainInfo, closes the sheet at once.
        // Returning here keeps `chain` unset, so nothing below reads it uninitialised.
        if (chainCode == null || chainInfo == null) {
            dismiss()
            return
        } else {
            chain = chainInfo
        }


        // A chain with no native asset still gets button and subtitle text, with "?" in place of
        // the symbol.
        val symbol = chainInfo.nativeAsset?.symbol ?: "?"

        binding.transferEthBetweenWalletsButton.text =
            getString(R.string.dialog_topup_wallet_transfer_eth_between_wallets, symbol)
        binding.transferEthBetweenWalletsButton.setOnClickListener { openTransferScreen() }

        val openBuyScreenButtonTitle = getString(R.string.dialog_topup_wallet_buy_ether_with_credit_card, symbol)
        binding.mainOpenRampingButton.text = openBuyScreenButtonTitle
        binding.mainOpenRampingButton.setOnClickListener { openRampingScreen(chainCode) }
        binding.auxiliaryOpenRampingButton.text = openBuyScreenButtonTitle
        binding.auxiliaryOpenRampingButton.setOnClickListener { openRampingScreen(chainCode) }

        val hasAnotherWallet = requireArguments().getBoolean(ARG_HAS_SECOND_WALLET)
        // Buying is offered only when this chain's slug is in the provider's supported list. An
        // empty list hides the buy button.
        val canBeRamped = chainProvider.supportedChainSlugs.any { it == chain.chainSlug }

        setupSubtitle(chain, symbol)

        binding.transferEthBetweenWalletsButton.isVisible = hasAnotherWallet
        // The main buy button is always hidden, and only the auxiliary one is shown, when the
        // chain can be ramped. Both still get the same title and click handler.
        binding.mainOpenRampingButton.isGone = true
        binding.auxiliaryOpenRampingButton.isVisible = canBeRamped
        binding.openReceiveQrButton.setOnClickListener { openReceiveQr() }
    }

    private fun setupSubtitle(chain: ChainInfo, assetSymbol: String) {

        // The popup-network text contains links, so only this branch makes the subtitle clickable
        // and removes link underlines.
        val textId = if (requireArguments().getBoolean(TEXT_FOR_POPUP_NETWORK)) {
            binding.subtitle.movementMethod = LinkMovementMethod.getInstance()
            binding.subtitle.stripUnderlines()
            R.string.not_enough_asset_on_chain
        } else {
            R.string.not_enough_balance_on_chain
        }

        val string = fromHtml(getString(textId))
        // The first formatted argument is the asset symbol in upper case, for example "eth"
        // becomes "ETH". The second is the chain name with its first character capitalised, and
        // both are set in medium weight.
        val subtitle = SpanFormatter.format(
            SpannableString(string),
            assetSymbol.uppercase(Locale.ROOT).medium(),
            chain.name.capitalizeFirstChar().medium()
        )

        // Until the icon loads, the placeholder shows the first letter of the chain name in upper
        // case on the divider colour. An empty chain name would make first() throw here.
        val drawable = builder.build(
            chain.name.uppercase(Locale.ROOT).first().toString(),
            requireContext().color(R.color.colorDivider)
        )
        GlideApp.with(this)
            .asDrawable()
            .load(chain.iconURL)
            .placeholder(drawable)
            .transform(RoundedCorners(requireContext().dimen(R.dimen.gap_xxs)))
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {

                    fillWithDrawablesIfNeeded(resource)
                }

                // When Glide clears the load, the placeholder letter is put back in place of the
                // icon. nullOnThrow swallows any exception, for example if the binding is no
                // longer available after the view is gone.
                override fun onLoadCleared(placeholder: Drawable?) {
                    nullOnThrow { placeholder?.let { fillWithDrawablesIfNeeded(it) } }
                }

                private fun fillWithDrawablesIfNeeded(drawable: Drawable) {

                    // "@" in the subtitle is replaced by the chain icon
                    binding.subtitle.text = SpannableString.valueOf(subtitle).replaceSymbolByImageSpan(
                        drawable,
                        24,
                        4,
                        symbol = "@"
                    )
                }
            })
    }

    private fun openTransferScreen() {
        analyticsManager.trackEvent("Claim DNA: Top up wallet", "Transfer")
        router.newChain(
            ExchangeScreensImpl.ExchangeContainerScreen(
                exchangeMode = ExchangeMode.Send,
                assetCode = chain.nativeAsset?.code ?: "eth",
                address = address(),
                chainCode = chain.chainCode
            )
        )
    }

    private fun address(): String? {
        return requireArguments().getString(ARG_TOP_UP_WALLET_ADDRESS)
    }

    private fun openRampingScreen(chainCode: ChainCode) {
        analyticsManager.trackEvent("Claim DNA: Top up wallet", "Buy ETH")
        router.navigateTo(appScreens.RampingScreen(chainCode = chainCode))
    }

    private fun openReceiveQr() {
        analyticsManager.trackEvent("Claim DNA: Top up wallet", "Show QR")
        router.navigateTo(ExchangeScreensImpl.ReceiveActionScreen(address()))
    }

    companion object {
        private const val TAG = "TopUpWalletBottomSheet"
        private const val ARG_TOP_UP_WALLET_ADDRESS = "ARG_TOP_UP_WALLET_ADDRESS"
        private const val ARG_HAS_SECOND_WALLET = "ARG_HAS_SECOND_WALLET"
        private const val TEXT_FOR_POPUP_NETWORK = "TEXT_FOR_POPUP_NETWORK"

        fun show(
            hasAnotherWallet: Boolean,
            topUpWalletAddress: String,
            chainCode: ChainCode,
            textForPopupNetwork: Boolean = true,
            fragmentManager: FragmentManager
        ) {
            // Only one sheet may exist under TAG. If one is already attached, a second call is
            // ignored, and its new arguments are dropped rather than merged into the open sheet.
            val fragment = fragmentManager.findFragmentByTag(TAG)
            if (fragment == null) {
                val bottomSheet = TopUpWalletBottomSheet().apply {
                    arguments = bundleOf(
                        ARG_HAS_SECOND_WALLET to hasAnotherWallet,
                        ARG_TOP_UP_WALLET_ADDRESS to topUpWalletAddress,
                        "CHAIN_CODE" to chainCode.toString(),
                        TEXT_FOR_POPUP_NETWORK to textForPopupNetwork
                    )
                }
                bottomSheet.show(fragmentManager, TAG)
            }
        }
    }
}
