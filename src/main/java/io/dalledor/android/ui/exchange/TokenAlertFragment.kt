/*
 * Shows a caution screen for one token on one chain before the user goes on with an action on it.
 * newInstance packs every input into the argument Bundle, and the private getters read the inputs
 * back from it. setUp fills the texts from the chain info and wires two buttons. The action button
 * saves the "do not show again" choice. It then either replaces this screen in the parent
 * fragment's router with the screen for the exchange mode, or hands the asset code to the
 * interactive repository and exits. The back press uses the same navigate flag to choose which
 * router exits.
 */
package io.dalledor.android.ui.exchange

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Router
import io.dalledor.android.R
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.core.ui.extensions.tryOpenLink
import io.dalledor.android.data.feature.flags.FeatureFlagsRepository
import io.dalledor.android.databinding.AppbarlayoutBinding
import io.dalledor.android.databinding.FragmentTokenAlertBinding
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.android.navigation.ExchangeScreensImpl
import io.dalledor.android.navigation.argsChainCode
import io.dalledor.android.navigation.putChainCode
import io.dalledor.android.navigation.router.RouterProvider
import io.dalledor.android.ui.extensions.orQuestion
import io.dalledor.android.ui.main.MainActivity
import io.dalledor.android.utils.android.put
import io.dalledor.api.chain.ChainCode
import javax.inject.Inject

class TokenAlertFragment : BaseFragment(), BackButtonListener {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var settingsUseCasesProvider: SettingsUseCasesProvider

    @Inject
    lateinit var getChainInfoUseCase: GetChainInfoUseCase

    @Inject
    lateinit var interactiveRepository: InteractiveRepository

    @Inject
    lateinit var featureFlagsRepository: FeatureFlagsRepository

    /**
     * Both bindings are lazy delegates on the fragment view, and the appbar one binds the included
     * view with id appbar. They can only be read once the view exists, which is why setUp runs
     * from onViewCreated.
     */
    private val fragmentTokenAlertBinding by viewBinding(FragmentTokenAlertBinding::bind)
    private val appbarlayoutBinding by viewBinding(AppbarlayoutBinding::bind, R.id.appbar)

    override val layoutRes: Int = R.layout.fragment_token_alert

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUp(view)
    }

    override fun setUp(view: View) {
        (activity as MainActivity).setToolbar(appbarlayoutBinding.toolbar, false)
        // With the safe calls, a missing activity or action bar skips the up-button setup. The
        // cast on the line above, though, expects the host to be MainActivity.
        baseActivity?.supportActionBar?.setDisplayShowHomeEnabled(true)
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val chainCode = argsChainCode()
        // No chain info can be looked up and no screen routed without a chain code. The fragment
        // exits through the injected router before any listener is set.
        if (chainCode == null) {
            router.exit()
            return
        }

        // chainInfo may be null. The texts then fall back through orQuestion, and the explorer
        // button passes a null URL to tryOpenLink.
        val chainInfo = getChainInfoUseCase(chainCode)

        with(fragmentTokenAlertBinding) {
            buttonAction.setOnClickListener {
                // The stored value is the inverse of the switch: a checked "do not show again"
                // saves false and an unchecked one saves true. It is saved on every tap, before
                // routing.
                settingsUseCasesProvider.setUnverifiedWarningStateUseCase
                    .invoke(!switcherDoNotShowAgain.isChecked)

                if (shouldNavigateToExchangeScreen()) {
                    // Buy, Sell and Swap share the input screen with all the arguments. ClaimNFT
                    // takes none of them. Bridge gets the chain, the asset and a fixed true. Send
                    // gets the address, the asset and the chain as an asset position.
                    val screen = when (getExchangeMode()) {
                        ExchangeMode.Buy,
                        ExchangeMode.Sell,
                        ExchangeMode.Swap -> {
                            ExchangeScreensImpl.InputExchangeScreen(
                                getExchangeMode(),
                                getAssetCode(),
                                getAddress(),
                                chainCode,
                                getIsInputAssetCode(),
                                getReceivedAssetCode(),
                                getAmount()
                            )
                        }
                        ExchangeMode.ClaimNFT -> {
                            ExchangeScreensImpl.NFTActionScreen()
                        }
                        ExchangeMode.Bridge -> {
                            ExchangeScreensImpl.BridgeScreen(chainCode, getAssetCode(), true)
                        }
                        ExchangeMode.Send -> {
                            ExchangeScreensImpl.SendAssetScreen(
                                getAddress(),
                                getAssetCode(),
                                chainCode,
                                PositionType.Asset
                            )
                        }
                    }
                    (parentFragment as RouterProvider).getRouter().replaceScreen(screen)
                } else {
                    // When there is no onward navigation, the lowercased asset code is pushed to
                    // assetsFromTokenAlert. Then the parent router closes this screen.
                    interactiveRepository.assetsFromTokenAlert.accept(getAssetCode())
                    (parentFragment as RouterProvider).getRouter().exit()
                }
            }

            tvExplanation.text = getString(R.string.trade_with_caution, chainInfo?.name.orQuestion())
            etherscanButton.text =
                getString(R.string.view_on_etherscan, chainInfo?.explorerName.orQuestion())
            etherscanButton.setOnClickListener {
                // The explorer link uses the contract address when one was given, and otherwise
                // the asset code. The getters lowercase both.
                val fullExplorerUrl = chainInfo?.explorerURL(getContractInterface() ?: getAssetCode())
                tryOpenLink(fullExplorerUrl)
            }
        }
    }

    private fun getAmount(): String? {
        return requireArguments().getString("AMOUNT")
    }

    private fun getReceivedAssetCode(): String? {
        return requireArguments().getString("RECEIVED_ASSET_CODE")
    }

    private fun getIsInputAssetCode(): Boolean {
        return requireArguments().getBoolean("IS_INPUT_ASSET_CODE")
    }

    private fun getExchangeMode(): ExchangeMode {
        // The mode is read back from its enum name, as newInstance stores it with toString. A
        // missing key throws through the !!, and an unknown name throws from valueOf.
        return ExchangeMode.valueOf(requireArguments().getString("EXCHANGE_MODE")!!)
    }

    private fun shouldNavigateToExchangeScreen(): Boolean {
        return requireArguments().getBoolean(KEY_NAVIGATE_TO_EXCHANGE_SCREEN, false)
    }

    private fun getAddress(): String {
        // A missing or null address becomes an empty string, so the input and send screens always
        // get a non-null address.
        return requireArguments().getString("ADDRESS_KEY")
            ?.let { AddressUtil.lowercaseAddress(it) } ?: ""
    }

    private fun getAssetCode(): String {
        // newInstance always writes ASSET_CODE, so the !! holds for fragments built through it.
        return AddressUtil.lowercaseAddress(requireArguments().getString("ASSET_CODE")!!)
    }

    private fun getContractInterface(): String? {
        return requireArguments().getString("CONTRACT_ADDRESS")
            ?.let { AddressUtil.lowercaseAddress(it) }
    }

    /**
     * Returning true marks the back press as handled. It exits the same router the action button
     * would use for the same flag value.
     */
    override fun onBackPressed(): Boolean {
        if (shouldNavigateToExchangeScreen()) {
            (parentFragment as RouterProvider).getRouter().exit()
        } else {
            router.exit()
        }
        return true
    }

    companion object {
        private const val KEY_NAVIGATE_TO_EXCHANGE_SCREEN = "KEY_NAVIGATE_TO_EXCHANGE_SCREEN"
        fun newInstance(
            navigateToExchangeScreen: Boolean,
            assetCode: String,
            chainCode: ChainCode,
            contractAddress: String?,
            exchangeMode: ExchangeMode,
            address: String?,
            isInputAssetCode: Boolean = true,
            amount: String? = null,
            receivedAssetCode: String? = null
        ): TokenAlertFragment {
            val fragment = TokenAlertFragment()
            val bundle = Bundle()
            bundle.putChainCode(chainCode)
            bundle.put(KEY_NAVIGATE_TO_EXCHANGE_SCREEN, navigateToExchangeScreen)
            bundle.put("ASSET_CODE", assetCode)
            bundle.put("EXCHANGE_MODE", exchangeMode.toString())
            // putString is used so a null address is stored as an explicit null, which getAddress
            // then turns into an empty string.
            bundle.putString("ADDRESS_KEY", address)
            // Optional values are written only when non-null. getContractInterface, getAmount and
            // getReceivedAssetCode return null when their key is absent.
            contractAddress?.let { bundle.put("CONTRACT_ADDRESS", it) }
            // The flag is always written, default true, so getIsInputAssetCode never falls back to
            // the Bundle's false.
            bundle.put("IS_INPUT_ASSET_CODE", isInputAssetCode)
            amount?.let { bundle.put("AMOUNT", it) }
            receivedAssetCode?.let { bundle.put("RECEIVED_ASSET_CODE", it) }

            fragment.arguments = bundle
            return fragment
        }
    }
}
