/*
 * Hosts a nested navigation stack inside one tab container for the exchange, explore and market
 * flows, and picks the first screen from the fragment arguments. The companion factory writes
 * those arguments into a bundle, and the private getters read the same keys back, so both sides
 * must stay in sync. On first creation it seeds the shared InteractiveRepository with default
 * trade selections, and every onCreate starts a gas price refresh for the argument chain. A
 * Cicerone keyed by the container name carries navigation commands. Its navigator is attached in
 * onResume and removed in onPause, so commands issued while paused wait until the next resume.
 */
package io.dalledor.android.ui.exchange

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.gojuno.koptional.None
import com.jakewharton.rxrelay2.BehaviorRelay

import dagger.Lazy

import io.dalledor.android.R
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.TokenToExchange
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.defi.models.net.ResultData
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.chains.model.ethereumChainCode
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.gas.usecase.GasUseCases
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.android.navigation.argsChainCode
import io.dalledor.android.navigation.DAppBrowserScreens
import io.dalledor.android.navigation.ExchangeScreensImpl
import io.dalledor.android.navigation.ExploreScreensImpl
import io.dalledor.android.navigation.DalledorNavigator
import io.dalledor.android.navigation.router.RouterProvider
import io.dalledor.android.navigation.subnavigation.LocalCiceroneHolder
import io.dalledor.api.chain.ChainCode

import javax.inject.Inject

/**
 * Acts as the RouterProvider for its child screens and offers back presses to the current child
 * before leaving the container.
 */
class ExchangeContainerFragment : BaseFragment(), RouterProvider, BackButtonListener {

    /**
     * Cached navigator, built on first resume by getNavigator and reused afterwards.
     */
    private var navigator: Navigator? = null

    @Inject
    lateinit var accountRepository: AccountRepository

    @Inject
    lateinit var ciceroneHolder: LocalCiceroneHolder

    @Inject
    lateinit var dAppBrowserScreens: DAppBrowserScreens

    @Inject
    lateinit var interactiveRepository: InteractiveRepository

    @Inject
    lateinit var settingsUseCasesProvider: SettingsUseCasesProvider

    @Inject
    lateinit var gasUseCases: GasUseCases

    @Inject
    lateinit var getChainInfoUseCase: GetChainInfoUseCase

    @Inject
    lateinit var getChainInfoWithBiggestBalanceUseCase: Lazy<ChainUseCaseProvider.GetChainInfoWithBiggestBalanceUseCase>

    @Inject
    lateinit var getLatestChainUsedForTransacting: Lazy<ChainUseCaseProvider.GetLastUsedChainForTransactingUseCase>

    override val layoutRes = R.layout.fragment_tab_container

    override fun getRouter(): Router = getCicerone().router

    /**
     * Each container name maps to its own Cicerone from LocalCiceroneHolder, so containers with
     * different names keep separate back stacks.
     */
    private fun getCicerone(): Cicerone<Router> = ciceroneHolder.getCicerone(getContainerName())

    /**
     * The visible child gets the first chance to handle back. If it is not a BackButtonListener,
     * or it declines, the activity router exits this container. Either way the press is reported
     * as consumed.
     */
    override fun onBackPressed(): Boolean {
        val childFragment = childFragmentManager.findFragmentById(R.id.ftc_container)
        if (childFragment !is BackButtonListener || !childFragment.onBackPressed()) {
            (requireActivity() as RouterProvider).getRouter().exit()
            return true
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // Runs only on a fresh start, not after state restore, so choices made during the flow
            // survive recreation. It starts with a fixed pay token, together with the asset code
            // argument, and a fixed receive token.
            interactiveRepository.selectTokenToExchange("eth", getAssetCode())
            interactiveRepository.selectTokenToExchange(
                "0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48",
                type = TokenToExchange.Type.Receive
            )
            // Also resets speed and slippage, sets the position type to Asset, clears any selected
            // NFT and sets the quote source to "best".
            interactiveRepository.setDefaultTransactionSpeed()
            interactiveRepository.resetSlippageToDefault()
            interactiveRepository.selectionPositionType.accept(PositionType.Asset)
            interactiveRepository.selectedNFTAsset.accept(None)
            interactiveRepository.sourceIdQuoteChanges.accept("best" to true)
        }
        // Runs on every onCreate, including recreation. getChainCode falls back to
        // ethereumChainCode. If the chain info is unknown, lacks gas price support or has no slug,
        // no fetch happens.
        getChainInfoUseCase.invoke(getChainCode())?.let { chainInfo ->
            if (chainInfo.supportsGasPrice && chainInfo.chainSlug != null) {
                val fetchAndSaveChainGasPricesUseCase = gasUseCases.fetchAndSaveChainGasPricesUseCase.get()
                fetchAndSaveChainGasPricesUseCase(chainInfo.chainSlug!!)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val childFragment = childFragmentManager.findFragmentById(R.id.ftc_container)

        // After recreation the FragmentManager restores the child itself, so a root screen is set
        // only when nothing is saved and the container is empty.
        if (savedInstanceState == null && childFragment == null) {
            // The container name chooses the root. exchangeFlow always stores "EXCHANGE_FLOW",
            // which lands in the else branch; only the two listed names select the explore or
            // market screens.
            val newRootScreen: FragmentScreen =
                when (getContainerName()) {
                    "EXPLORE_FRAGMENT" ->
                        ExploreScreensImpl.ExploreScreen()
                    "MARKET_SCREEN" ->
                        ExploreScreensImpl.MarketScreen(R.string.market)
                    else -> {
                        // ClaimNFT skips both the unverified warning and the chain lookup below.
                        if (getExchangeMode() == ExchangeMode.ClaimNFT) {
                            ExchangeScreensImpl.NFTActionScreen()
                        } else {

                            // Show unverified warning if setting is enabled.
                            if (!isVerified() && settingsUseCasesProvider.isUnverifiedWarningEnabledUseCase()) {
                                // Shown only when isVerified was passed as false and the setting
                                // is on. getAssetCode()!! throws if ASSET_CODE was not supplied on
                                // this path.
                                ExchangeScreensImpl.TokenAlertScreen(
                                    true,
                                    exchangeMode = getExchangeMode(),
                                    assetCode = getAssetCode()!!,
                                    address = getAddress(),
                                    chainCode = getChainCode(),
                                    isInputAssetCode = getIsInputAssetCode(),
                                    receivedAssetCode = getReceivedAssetCode(),
                                    amount = getAmount(),
                                )
                            } else {
                                val exchangeMode = getExchangeMode()
                                // Chain resolution uses the argument address. If that is empty, it
                                // uses the default account's address, or an empty string when
                                // there is none. The screens below still receive the raw argument
                                // address.
                                val address: String = getAddress().takeIf { !it.isEmpty() } ?: accountRepository.getDefaultPublicAddress()?.address.orEmpty()
                                // Example: with no chain argument, if the last-used lookup returns
                                // null and the biggest-balance lookup finds chain X, X is used. If
                                // both are null, the namespace default for the address decides.
                                val lastUsedChainCode = getLatestChainUsedForTransacting
                                    .get()
                                    .invoke(address, exchangeMode.value)?.chainCode
                                // Explicit argument wins over the last used chain, then the chain with the biggest balance.
                                val chainCode = argsChainCode()
                                    ?: lastUsedChainCode
                                    ?: getChainInfoWithBiggestBalanceUseCase.get()
                                        .invoke(address, RequestMeta.BACKGROUND_REQUEST)?.chainInfo?.chainCode
                                    ?: ChainInfo.defaultChainForNamespace(
                                        AddressUtil.chainNamespace(address),
                                    ).chainCode

                                // This when produces a value over the enum, so Kotlin requires a
                                // branch for every ExchangeMode; adding a mode means adding a
                                // screen here.
                                when (getExchangeMode()) {
                                    ExchangeMode.Send -> ExchangeScreensImpl.SendAssetScreen(
                                        address = getAddress(),
                                        assetCode = getAssetCode(),
                                        chainCode = chainCode,
                                        assetPositionType = positionType(),
                                        amount = getAmount(),
                                    )
                                    ExchangeMode.Swap, ExchangeMode.Sell, ExchangeMode.Buy -> ExchangeScreensImpl.InputExchangeScreen(
                                        exchangeMode = getExchangeMode(),
                                        assetCode = getAssetCode(),
                                        address = getAddress(),
                                        chainCode = chainCode,
                                        isInputAssetCode = getIsInputAssetCode(),
                                        receivedAssetCode = getReceivedAssetCode(),
                                        normalizedAmount = getAmount(),
                                    )
                                    ExchangeMode.ClaimNFT -> ExchangeScreensImpl.NFTActionScreen()
                                    // Bridge also passes the output chain and the optional
                                    // recipient address, which it reads straight from the
                                    // arguments.
                                    ExchangeMode.Bridge -> ExchangeScreensImpl.BridgeScreen(
                                        chainCode = chainCode,
                                        assetCode = getAssetCode(),
                                        isInputAssetCode = getIsInputAssetCode(),
                                        address = getAddress(),
                                        receivedAssetCode = getReceivedAssetCode(),
                                        outputChainCode = getOutputChainCode(),
                                        normalizedAmount = getAmount(),
                                        recipientAddress = requireArguments().getString("RECIPIENT_ADDRESS"),
                                    )
                                }
                            }
                        }
                    }
                }
            // replaceScreen swaps the root instead of pushing, so pressing back on the first
            // screen leaves the container.
            getCicerone().router.replaceScreen(newRootScreen)
        }
    }

    /**
     * A missing key gives PositionType.Asset.
     */
    private fun positionType(): PositionType {
        return requireArguments().getSerializable("ASSET_POSITION_TYPE") as PositionType?
            ?: PositionType.Asset
    }

    /**
     * The amount stays a raw string and is null when absent.
     */
    private fun getAmount() = requireArguments().getString("AMOUNT")

    private fun getChainCode(): ChainCode {
        return argsChainCode() ?: ethereumChainCode
    }

    /**
     * Null when no output chain was given; otherwise the stored string is wrapped back into a
     * ChainCode.
     */
    private fun getOutputChainCode(): ChainCode? = requireArguments().getString("OUTPUT_CHAIN_CODE")?.let { ChainCode(it) }

    private fun getReceivedAssetCode() = requireArguments().getString("RECEIVED_ASSET_CODE")

    /**
     * Defaults to true when the key is absent, so the warning path needs an explicit false.
     */
    private fun isVerified() = requireArguments().getBoolean(IS_VERIFIED, true)

    /**
     * Throws if EXCHANGE_MODE is missing or is not a valid enum name. exchangeFlow stores
     * exchangeMode.toString().
     */
    private fun getExchangeMode(): ExchangeMode {
        return ExchangeMode.valueOf(requireArguments().getString("EXCHANGE_MODE")!!)
    }

    private fun isSendMode(): Boolean {
        return requireArguments().getBoolean("IS_SEND_MODE")
    }

    /**
     * Lowercased through AddressUtil. An absent address becomes "" rather than null, which the
     * address fallback in onViewCreated checks for.
     */
    private fun getAddress(): String {
        return requireArguments().getString("ADDRESS_KEY")?.let { AddressUtil.lowercaseAddress(it) } ?: ""
    }

    /**
     * Lowercased like the address, but stays null when absent.
     */
    private fun getAssetCode(): String? {
        return requireArguments().getString("ASSET_CODE")?.let { AddressUtil.lowercaseAddress(it) }
    }

    private fun getIsInputAssetCode(): Boolean {
        return requireArguments().getBoolean("IS_INPUT_ASSET_CODE")
    }

    override fun onResume() {
        super.onResume()
        // The navigator is attached only while resumed; commands sent to the router in the
        // meantime are applied once it is set.
        getCicerone().getNavigatorHolder().setNavigator(getNavigator())
    }

    override fun onPause() {
        // Removed before super.onPause so a paused container stops executing navigation commands.
        getCicerone().getNavigatorHolder().removeNavigator()
        super.onPause()
    }

    override fun onDestroyView() {
        // Replaces the accounts buffer with a new empty relay, so later subscribers do not see a
        // value cached during this flow. Trade event subscriptions are then cleared before the
        // view goes.
        accountRepository.accountsBuffer = BehaviorRelay.create<ResultData<AddressName>>()

        interactiveRepository.clearAndUnsubscribeTradeEvents()

        super.onDestroyView()
    }

    /**
     * Built once and kept in navigator. It drives childFragmentManager into ftc_container, and the
     * same instance is reused across pause and resume.
     */
    private fun getNavigator(): Navigator =
        navigator
            ?: DalledorNavigator(
                requireActivity(),
                R.id.ftc_container,
                dAppBrowserScreens,
                childFragmentManager,
            ).also {
                navigator = it
            }

    /**
     * Throws if EXTRA_NAME is missing, so the fragment must be created with arguments that include
     * it.
     */
    private fun getContainerName(): String =
        requireArguments().getString(EXTRA_NAME)!!

    companion object {
        private const val EXTRA_NAME = "tcf_extra_name"
        private const val IS_VERIFIED = "is_verified"

        /**
         * Builds an exchange-flow container. Null arguments become null bundle entries, which the
         * getters read back as null. Chain codes are stored as strings and rebuilt on read.
         */
        fun exchangeFlow(
            exchangeMode: ExchangeMode,
            assetCode: String?,
            isInputAssetCode: Boolean = true,
            isVerified: Boolean = true,
            address: String?,
            chainCode: ChainCode?,
            assetPositionType: PositionType?,
            amount: String? = null,
            receivedAssetCode: String? = null,
            outputChainCode: ChainCode? = null,
            recipientAddress: String? = null,
        ) = ExchangeContainerFragment().apply {
            // These keys must match the getters above; renaming a key on only one side makes its
            // getter see nothing.
            arguments = bundleOf(
                EXTRA_NAME to "EXCHANGE_FLOW",
                "EXCHANGE_MODE" to exchangeMode.toString(),
                "ADDRESS_KEY" to address,
                "ASSET_CODE" to assetCode,
                "IS_INPUT_ASSET_CODE" to isInputAssetCode,
                IS_VERIFIED to isVerified,
                "CHAIN_CODE" to chainCode?.toString(),
                "ASSET_POSITION_TYPE" to assetPositionType,
                "AMOUNT" to amount,
                "RECEIVED_ASSET_CODE" to receivedAssetCode,
                "OUTPUT_CHAIN_CODE" to outputChainCode?.toString(),
                "RECIPIENT_ADDRESS" to recipientAddress,
            )
        }
    }
}
