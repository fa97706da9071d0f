/*
 * Hosts the send-asset screen as a Compose view inside a fragment and ties it to
 * SendAssetViewModel in an MVI loop. Launch arguments written by newInstance are read lazily and
 * handed once to the assisted view-model factory, together with the parent's router. Results from
 * other screens arrive as fragment results on the child or the activity fragment manager, and each
 * one becomes a SendAssetAction passed to action(). The reverse path runs through onSideEffect,
 * which maps every SendAssetSideEffect to a screen or bottom sheet opened on childFragmentManager.
 */
package io.dalledor.android.feature.send.asset.presentation

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.github.terrakok.cicerone.Router

import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.InsideDappActionRequestService
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.effects.AdjustResizeInputSideEffect
import io.dalledor.android.core.ui.effects.TransparentStatusBarEffect
import io.dalledor.android.core.ui.legacy.dialogs.ChainSupportDisclaimerBottomSheet
import io.dalledor.android.core.ui.utils.assistedViewModel
import io.dalledor.android.domain.chains.model.ChainFilterMode
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ethereumChainCode
import io.dalledor.android.feature.send.asset.R
import io.dalledor.android.feature.send.asset.presentation.screens.SendAssetScreen
import io.dalledor.android.feature.send.asset.state.SendAssetState
import io.dalledor.android.feature.send.asset.state.SendAssetUIState
import io.dalledor.android.feature.trade.common.models.tokenChooserTitle
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.argsChainCode
import io.dalledor.android.navigation.dapp_requests.DappRequestScreens
import io.dalledor.android.navigation.dapp_requests.models.DappActionResponseMode
import io.dalledor.android.navigation.models.WalletSelectionMode
import io.dalledor.android.navigation.putChainCode
import io.dalledor.android.navigation.router.RouterProvider
import io.dalledor.api.chain.ChainCode

import javax.inject.Inject

import kotlinx.serialization.json.Json

private const val KEY_GAS_PRICE_CHANGED = "KEY_CHANGED_GAS_PRICE"

class SendAssetFragment :
    BaseMVIFragment<SendAssetState, SendAssetSideEffect, SendAssetUIState, SendAssetAction, SendAssetViewModel>(),
    RouterProvider {

    /**
     * No layout resource is used, because onCreateView builds the view in code as a ComposeView.
     */
    override val layoutRes = 0

    @Inject
    lateinit var appScreens: AppScreens

    @Inject
    lateinit var dappRequestsScreens: DappRequestScreens

    /**
     * Null when newInstance was called without an address, since that key is then never written.
     */
    private val recipient: String? by lazy { requireArguments().getString("ADDRESS_KEY") }
    /**
     * Lowercased so that "ETH" and "eth" reach the view model as the same code; a missing key
     * falls back to an empty code.
     */
    private val assetCode: String by lazy { arguments?.getString("ASSET_CODE")?.lowercase() ?: "" }
    /**
     * Cast without a safe check: newInstance always writes this key, but a bundle built without it
     * makes the cast throw.
     */
    private val positionType: PositionType by lazy {
        requireArguments().getSerializable("ASSET_POSITION_TYPE") as PositionType
    }
    /**
     * newInstance always stores ExchangeMode.Send.toString(); enumValueOf needs that text to match
     * a constant name, and a missing key throws at !!.
     */
    private val exchangeMode: ExchangeMode by lazy {
        enumValueOf(requireArguments().getString("EXCHANGE_MODE")!!)
    }
    private val chainCode: ChainCode by lazy {
        argsChainCode() ?: ethereumChainCode
    }
    /**
     * A null AMOUNT, which newInstance writes when no amount is given, yields an empty amount.
     */
    private val amount: String by lazy {
        // A non-numeric AMOUNT makes toBigDecimal throw. stripTrailingZeros gives "1.5" for
        // "1.500", and toPlainString keeps "100" in plain digits rather than the scientific
        // form "1E+2".
        requireArguments().getString("AMOUNT")
            ?.toBigDecimal()?.stripTrailingZeros()?.toPlainString() ?: ""
    }

    @Inject
    lateinit var factory: SendAssetViewModel.Factory

    /**
     * Created on first access from the lazy arguments above, so every argument lookup and the
     * parent's router are resolved at that moment and passed to the factory in this fixed order.
     */
    override val viewModel: SendAssetViewModel by assistedViewModel {
        factory.create(exchangeMode, assetCode, amount, recipient, chainCode, positionType, getRouter())
    }

    /**
     * Requires the parent fragment to implement RouterProvider; a different parent, or no parent
     * at all, makes the cast throw.
     */
    override fun getRouter(): Router = (parentFragment as RouterProvider).getRouter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Bound to the view lifecycle owner so the composition is disposed when the fragment's
            // view is destroyed, not only when the view leaves its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                DalledorTheme {
                    AdjustResizeInputSideEffect(requireContext())
                    TransparentStatusBarEffect(requireContext())
                    // Modifier order matters here: statusBarsPadding comes before background, so
                    // the status bar area is not painted, while navigationBarsPadding comes after
                    // it, so the background still fills the area behind the navigation bar.
                    SendAssetScreen(
                        modifier = Modifier
                            .fillMaxSize()
                            .statusBarsPadding()
                            .background(DalledorTheme.colors.background)
                            .navigationBarsPadding(),
                        viewModel = viewModel,
                    )
                }
            }
        }
    }

    /**
     * Silences deprecation warnings for the pre-API-33 getParcelable and getSerializable calls
     * below.
     */
    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each listener uses the fragment as lifecycle owner, and registering a key again replaces
        // its earlier listener, so recreating the view does not stack duplicates. This one listens
        // on the child manager, where the account selection screen is opened, and forwards the
        // AccountEntity or null.
        childFragmentManager.setFragmentResultListener("ADDRESS_KEY", this) { _, bundle ->
            val account = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("ADDRESS_KEY", AccountEntity::class.java)
            } else {
                // Before API 33 only the untyped getParcelable is available, so the safe cast
                // turns a value of any other type into null.
                bundle.getParcelable("ADDRESS_KEY") as? AccountEntity
            }
            action(SendAssetAction.OnAccountSelected(account))
        }
        // The gas price arrives on the activity's manager as a JSON string under GAS_PRICE and is
        // decoded with the same GasPriceEntity serializer that showCustomNetworkFee encodes with;
        // a missing string is ignored, and malformed JSON makes decodeFromString throw.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "KEY_CHANGED_GAS_PRICE",
            this
        ) { _, bundle ->
            "GAS_PRICE".let { key ->
                bundle.getString(key)?.let { savedGasPriceData ->
                    val entity = Json.decodeFromString(
                        GasPriceEntity.serializer(),
                        savedGasPriceData
                    )
                    action(SendAssetAction.OnCustomGasPriceSelected(entity))
                }
            }
        }
        // Any result under this key, whatever its bundle holds, reopens account selection.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "NOTION_CHAIN_CLICKED",
            this
        ) { _, _ ->
            action(SendAssetAction.OnAccountSelectClick)
        }
        // Bundles without a CHAIN_INFO entry are ignored.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "KEY_SELECTED_AVAILABLE_CHAIN",
            this
        ) { requestKey, bundle ->
            if (requestKey == "KEY_SELECTED_AVAILABLE_CHAIN" && bundle.containsKey("CHAIN_INFO")) {
                val chainInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("CHAIN_INFO", ChainInfo::class.java)
                } else {
                    bundle.getParcelable("CHAIN_INFO") as? ChainInfo
                }
                // If CHAIN_INFO is present but null or not a ChainInfo, this throws
                // IllegalArgumentException instead of skipping, unlike the null check in
                // showChainSelector.
                val updatedChainInfo = requireNotNull(chainInfo)
                action(
                    SendAssetAction.OnSelectedChainInfo(updatedChainInfo)
                )
            }
        }
        // Any result under this key, whatever it contains, asks the screen to take focus again.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "KEY_FRAGMENT_RESULT",
            this
        ) { _, _ ->
            action(
                SendAssetAction.RequestFocus
            )
        }
        // A result without an ASSET_CODE string is dropped, and a missing or mistyped position
        // type falls back to PositionType.Asset.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "ASSET_CODE",
            this
        ) { _, bundle ->
            bundle.getString("ASSET_CODE")?.let { code ->
                action(
                    SendAssetAction.OnAssetCodeSelected(
                        assetCode = code,
                        positionType = bundle.getSerializable("ASSET_POSITION_TYPE")
                            as? PositionType
                            ?: PositionType.Asset
                    )
                )
            }
        }
        // The nonce comes as text and is parsed with toBigIntegerOrNull: "42" sends
        // CustomNonceChanged(42), while "abc" or a missing NONCE sends nothing.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "REQUEST_NONCE",
            this
        ) { _, bundle ->
            bundle.getString("NONCE")?.let { nonce ->
                nonce.toBigIntegerOrNull()?.let {
                    action(
                        SendAssetAction.CustomNonceChanged(
                            nonce = it
                        )
                    )
                }
            }
        }
    }

    /**
     * Clears results still stored under these keys, so a result left over from this view is not
     * delivered to the listeners that the next onViewCreated registers. Only stored results are
     * removed; the listeners stay until they are replaced.
     */
    override fun onDestroyView() {
        childFragmentManager.clearFragmentResult("ADDRESS_KEY")
        listOf(
            "KEY_FRAGMENT_RESULT",
            "KEY_CHANGED_GAS_PRICE",
            "KEY_SELECTED_AVAILABLE_CHAIN",
            "ASSET_CODE",
            "REQUEST_NONCE"
        ).forEach { key ->
            requireActivity().supportFragmentManager.clearFragmentResult(key)
        }
        super.onDestroyView()
    }

    /**
     * Turns each side effect into a screen on childFragmentManager, and the disclaimer is built
     * and shown here directly; the results of those screens come back through the listeners set in
     * onViewCreated or registered below.
     */
    override fun onSideEffect(sideEffect: SendAssetSideEffect) {
        when (sideEffect) {
            is SendAssetSideEffect.ShowChainSelector -> showChainSelector(
                address = sideEffect.address,
                selectedChain = sideEffect.selectedChain,
                excludedChain = sideEffect.excludedChain,
                chainFilterMode = sideEffect.chainFilterMode,
                showZeroBalances = sideEffect.showZeroBalances,
                isAvailableOptionVisible = sideEffect.isAvailableOptionVisible
            )

            is SendAssetSideEffect.ShowAddressBook -> appScreens.ShowAddressBookBottomSheet(
                fragmentManager = childFragmentManager,
                title = R.string.address_book,
                excludedAddress = "",
                chainNamespace = sideEffect.chainNamespace.canonicalName
            )

            is SendAssetSideEffect.ShowTokenSelector -> showTokenSelection(
                sideEffect.assetCode,
                sideEffect.chainCode
            )

            SendAssetSideEffect.ShowAccountSelection -> appScreens
                .ShowAccountSelectionScreen(
                    fragmentManager = childFragmentManager,
                    mode = WalletSelectionMode.CONNECTED_WALLETS
                )

            is SendAssetSideEffect.ShowNetworkFee -> showNetworkFee(
                address = sideEffect.address,
                chain = sideEffect.chain,
                gas = sideEffect.gas,
                additionalEstimationValue = sideEffect.additionalEstimationValue,
                encodedTransaction = sideEffect.encodedTransaction
            )

            is SendAssetSideEffect.ShowCustomNetworkFee -> showCustomNetworkFee(
                chain = sideEffect.chain,
                gasPrice = sideEffect.gasPrice,
                encodedTransaction = sideEffect.encodedTransaction
            )

            SendAssetSideEffect.ShowLedgerConnectDialog -> appScreens.ShowLedgerConnectDialog(
                fragmentManager = childFragmentManager
            )

            // The disclaimer's result listener is registered right after show; ImportClick fires
            // only when KEY_CREATE_OR_IMPORT_CLICKED is true, and a missing flag reads as false.
            SendAssetSideEffect.ShowChainSupportDisclaimer -> {
                val disclaimerDialog = ChainSupportDisclaimerBottomSheet.newInstance(true)
                disclaimerDialog.show(childFragmentManager, disclaimerDialog.tag)

                childFragmentManager.setFragmentResultListener(
                    "BOTTOMSHEET_EXTRA_KEY",
                    this
                ) { _, bundle ->
                    val isImportClicked =
                        bundle.getBoolean("KEY_CREATE_OR_IMPORT_CLICKED", false)
                    if (isImportClicked) {
                        action(SendAssetAction.ImportClick)
                    }
                }
            }

            is SendAssetSideEffect.ShowConfirmationDialog -> {
                showConfirmationDialog(
                    dappActionEvent = sideEffect.dappActionEvent,
                    onConfirmClick = sideEffect.onConfirmClick
                )
            }

            is SendAssetSideEffect.ShowAddFundsBottomSheet -> showAddFundsBottomSheet(
                hasAnotherWallet = sideEffect.hasAnotherWallet,
                topUpWalletAddress = sideEffect.topUpWalletAddress,
                chain = sideEffect.chain,
                textForPopupGas = sideEffect.textForPopupGas
            )

            is SendAssetSideEffect.ShowEditCustomNonceBottomSheet -> {
                appScreens.ShowEditCustomNonceBottomSheet(
                    nonce = sideEffect.nonce,
                    nodeNonce = sideEffect.nodeNonce,
                    fragmentManager = childFragmentManager
                )
            }

            else -> Unit
        }
    }

    /**
     * Only the chain's code goes to the top-up screen, and textForPopupGas is passed on as
     * textForPopupNetwork.
     */
    private fun showAddFundsBottomSheet(
        hasAnotherWallet: Boolean,
        topUpWalletAddress: String,
        chain: ChainInfo,
        textForPopupGas: Boolean
    ) {
        appScreens.TopUpWalletScreen(
            fragmentManager = childFragmentManager,
            hasAnotherWallet = hasAnotherWallet,
            topUpWalletAddress = topUpWalletAddress,
            chainCode = chain.chainCode,
            textForPopupNetwork = textForPopupGas
        )
    }

    /**
     * Wraps the view model's callback in an InsideDappActionRequestService so the dapp request
     * sheet, in SEND_CONFIRMATION mode, can report a signature back.
     */
    private fun showConfirmationDialog(
        dappActionEvent: DappActionEvent,
        onConfirmClick: (DappActionEvent, String, String?) -> Unit
    ) {
        dappRequestsScreens.ShowDappActionRequestBottomSheet(
            fragmentManager = childFragmentManager,
            event = dappActionEvent,
            dappActionRequestService = object :
                InsideDappActionRequestService {
                override fun onSigned(
                    actionEvent: DappActionEvent,
                    walletAddress: String,
                    walletProvider: String,
                    chainSlug: String,
                    requestMethod: String,
                    interpretationAction: String?
                ) {
                    // Only the event, request method and interpretation action are forwarded;
                    // wallet address, provider and chain slug are dropped.
                    onConfirmClick(actionEvent, requestMethod, interpretationAction)
                }
            },
            mode = DappActionResponseMode.SEND_CONFIRMATION
        )
    }

    /**
     * Opens chain selection without the all-chains option and passes the filter mode by its enum
     * name.
     */
    private fun showChainSelector(
        address: String,
        selectedChain: ChainInfo,
        excludedChain: ChainInfo?,
        chainFilterMode: ChainFilterMode,
        showZeroBalances: Boolean,
        isAvailableOptionVisible: Boolean
    ) {
        appScreens.ShowChainSelectionScreen(
            manager = childFragmentManager,
            address = address,
            showAllChainsOption = false,
            chainFilterMode = chainFilterMode.name,
            selectedChainCode = selectedChain.chainCode,
            excludedChainCode = excludedChain?.chainCode,
            isAvailableOptionVisible = isAvailableOptionVisible,
            showZeroBalances = showZeroBalances
        )

        // Registered after the sheet is shown and removed after its first result, so each call
        // handles at most one selection.
        childFragmentManager.setFragmentResultListener(
            "KEY_CHAIN_SELECTOR",
            this
        ) { requestKey, bundle ->
            when (requestKey) {
                "KEY_CHAIN_SELECTOR" -> {
                    val chainInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getParcelable("CHAIN_INFO", ChainInfo::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable("CHAIN_INFO") as? ChainInfo
                    }
                    // A null or mistyped CHAIN_INFO is skipped silently, but the listener is still
                    // removed below.
                    if (chainInfo != null) {
                        action(
                            SendAssetAction.OnSelectedChainInfo(chainInfo)
                        )
                    }
                }
            }
            // Runs after every result, including one with no usable chain, so a later selection
            // needs showChainSelector to register again.
            childFragmentManager.clearFragmentResultListener("KEY_CHAIN_SELECTOR")
        }
    }

    /**
     * The title and mode string come from the fragment's own exchangeMode, which newInstance
     * always sets to Send, not from the side effect.
     */
    private fun showTokenSelection(assetCode: String, code: ChainCode) {
        appScreens.ShowAddressPositionSelectionBottomSheet(
            fragmentManager = childFragmentManager,
            title = exchangeMode.tokenChooserTitle,
            assetCode = assetCode,
            exchangeMode = exchangeMode.value,
            chainCode = code
        )
    }

    /**
     * Passes the fee data through unchanged, except that only the chain's code is sent; gas may be
     * null.
     */
    private fun showNetworkFee(
        address: String,
        chain: ChainInfo,
        gas: Long?,
        additionalEstimationValue: Long?,
        encodedTransaction: String
    ) {
        appScreens.ShowGasPriceSettings(
            fragmentManager = childFragmentManager,
            address = address,
            chainCode = chain.chainCode,
            gas = gas,
            additionalEstimationValue = additionalEstimationValue,
            encodedTransaction = encodedTransaction)
    }

    /**
     * Encodes the current gas price to JSON with the GasPriceEntity serializer, or passes null
     * when there is none; the KEY_CHANGED_GAS_PRICE listener decodes incoming results with the
     * same serializer.
     */
    private fun showCustomNetworkFee(
        chain: ChainInfo,
        gasPrice: GasPriceEntity?,
        encodedTransaction: String
    ) {
        appScreens.ShowCustomGasPriceSettings(
            fragmentManager = childFragmentManager,
            chainCode = chain.chainCode,
            gasPrice = gasPrice?.let {
                Json.encodeToString(GasPriceEntity.serializer(), it)
            },
            encodedTransaction = encodedTransaction
        )
    }

    companion object {
        /**
         * Writes the arguments that the lazy properties read back. Address and asset code are
         * written only when non-null, while AMOUNT is always written, possibly as null;
         * newInstance(chainCode = c, assetPositionType = PositionType.Asset) gives a null
         * recipient, an empty asset code and an empty amount.
         */
        fun newInstance(
            address: String? = null,
            assetCode: String? = null,
            chainCode: ChainCode,
            assetPositionType: PositionType,
            amount: String? = null
        ): SendAssetFragment {
            return SendAssetFragment().apply {
                val bundle = Bundle()
                address?.let { bundle.putString("ADDRESS_KEY", it) }
                assetCode?.let { bundle.putString("ASSET_CODE", it) }
                bundle.putChainCode(chainCode)
                bundle.putString("AMOUNT", amount)
                bundle.putString("EXCHANGE_MODE", ExchangeMode.Send.toString())
                bundle.putSerializable("ASSET_POSITION_TYPE", assetPositionType)
                arguments = bundle
            }
        }
    }
}
