/*
 * Turns AddOrEditChainState into the screen's AddOrEditChainUIState. It derives flags from the
 * stored chain and the mode, builds an ordered list of field items, and picks the title and button
 * texts through ResourceManager. invoke works out which fields are locked and passes them to
 * mapToNetworkInputs, which calls createNetworkInput for each input type; createNetworkInput uses
 * map to turn validation errors into text. isResetButtonVisible runs twice on the same inputs,
 * once for the item list and once for the state flag.
 */
package io.dalledor.android.feature.chains.add_or_edit.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.chains.common.ChainValidationError
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ChainInputType
import io.dalledor.android.feature.chains.add_or_edit.R
import io.dalledor.android.feature.chains.add_or_edit.models.ChainFieldUIItem
import io.dalledor.android.feature.chains.add_or_edit.presentation.AddOrEditChainAction
import io.dalledor.android.feature.chains.add_or_edit.state.AddOrEditChainState
import io.dalledor.android.feature.chains.add_or_edit.state.AddOrEditChainUIState
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.DAppInfoUI
import io.dalledor.android.ui.components.items.SwitchUIItem
import io.dalledor.android.ui.mappers.DappInfoMapperUI
import io.dalledor.api.chain.ChainNamespace

class AddOrEditChainUIStateMapper(
    private val resourceManager: ResourceManager
) : UIMapper<AddOrEditChainState, AddOrEditChainUIState, AddOrEditChainAction> {

    override suspend fun invoke(
        param: AddOrEditChainState,
        actionHandler: (AddOrEditChainAction) -> Unit
    ): AddOrEditChainUIState {

        // A null chainInfo makes all three flags false.
        val isMainnet = param.chainInfo?.isMainnet() == true
        val chainSlugIsConnected = param.chainInfo?.let { it.chainSlug != null && it.isConnected } ?: false
        val isConnectedOrSupported = param.chainInfo?.let { chainSlugIsConnected || it.isSupported } ?: false

        // Chain ID is locked when adding from a dapp or when the chain is mainnet. For example,
        // EDIT mode on a non-mainnet chain leaves every field editable.
        val notEditableFields =
            if (param.mode == AddOrEditChainState.Mode.ADD_FROM_DAPP)
                setOf(ChainInputType.CHAIN_ID)
            else if (isMainnet)
                setOf(ChainInputType.CHAIN_ID)
            else setOf()

        // The lock icon is passed in so that locked fields can show it as their end icon.
        val items = mapToNetworkInputs(
            param,
            IconHolder.DrawableResIcon(R.drawable.lock),
            notEditableFields
        )

        // Branch order matters: a chain that is both supported and testnet gets the main-network
        // title, because isSupported is checked first.
        val title: String = when {
            param.chainInfo == null -> resourceManager.getString(R.string.add_custom_network)
            param.chainInfo?.isSupported == true -> resourceManager.getString(R.string.main_network)
            param.chainInfo?.isTestnet == true -> resourceManager.getString(R.string.test_network)
            else -> resourceManager.getString(R.string.custom_network)
        }

        // Deleting is offered only in EDIT mode, for a chain that is not mainnet and whose
        // isConnected is true; a null chainInfo never qualifies.
        val isDeletable = param.mode == AddOrEditChainState.Mode.EDIT && !isMainnet && param.chainInfo?.isConnected == true
        val isChainPredefined = param.chainInfo != null

        // A connected chain with a slug, or a supported chain, gets the save label; any other
        // known chain gets add; no chain at all gets add-network.
        val buttonTitle =
            when {
                isConnectedOrSupported -> resourceManager.getString(R.string.save)
                param.chainInfo != null -> resourceManager.getString(R.string.add)
                else -> resourceManager.getString(R.string.add_network)
            }
        // The button is enabled only when no field has a non-null error, the four required values
        // are non-empty and no add is in progress; the explorer URL is not checked. For example,
        // errors of {SYMBOL: null} still pass, because nulls are filtered out.
        val isButtonEnabled =
            param.errors.values.filterNotNull().isEmpty() && param.editedChainInfo.id.isNotEmpty() &&
                    param.editedChainInfo.name.isNotEmpty() && param.editedChainInfo.rpcUrl.isNotEmpty() &&
                    param.editedChainInfo.symbol.isNotEmpty() && !param.isAdding

        // The arguments are positional, so their order must match the AddOrEditChainUIState
        // constructor.
        return AddOrEditChainUIState(
            title,
            isDeletable,
            items,
            isChainPredefined,
            buttonTitle,
            isButtonEnabled,
            param.isAdding,
            isResetButtonVisible(param.chainInfo, param),
            param.resetButtonClicked
        )
    }

    private fun mapToNetworkInputs(
        state: AddOrEditChainState,
        lock: IconHolder.DrawableResIcon,
        notEditableFields: Set<ChainInputType>
    ): List<UIItem> {
        // Items follow a fixed order: an optional dapp header, one input per ChainInputType in
        // enum order, the visibility switch, then the reset button.
        val items = mutableListOf<UIItem>()

        // The dapp header is added only when dappInfo is present and DappInfoMapperUI returns
        // non-null.
        state.dappInfo?.let {
            DappInfoMapperUI.map(it)?.let { info -> items.add(info) }
        }

        // Solana chains have no chain id input
        ChainInputType.values()
            .filter { name ->
                name != ChainInputType.CHAIN_ID || state.chainInfo?.namespace != ChainNamespace.SOLANA
            }
            .forEach { type ->
                val label: Int = when (type) {
                    // Both when blocks cover every ChainInputType, so a new enum entry will not
                    // compile until it gets a label and a value here and a case in map.
                    ChainInputType.NAME -> R.string.network_name
                    ChainInputType.RPC_URL -> R.string.rpc_url
                    ChainInputType.CHAIN_ID -> R.string.chain_id
                    ChainInputType.SYMBOL -> R.string.currency_symbol
                    ChainInputType.EXPLORER_URL -> R.string.block_explorer
                }
                val value: String = when (type) {
                    ChainInputType.NAME -> state.editedChainInfo.name
                    ChainInputType.RPC_URL -> state.editedChainInfo.rpcUrl
                    ChainInputType.CHAIN_ID -> state.editedChainInfo.id
                    ChainInputType.SYMBOL -> state.editedChainInfo.symbol
                    ChainInputType.EXPLORER_URL -> state.editedChainInfo.explorerUrl
                }
                items.add(
                    createNetworkInput(
                        state,
                        lock,
                        value,
                        type,
                        label,
                        !notEditableFields.contains(type)
                    )
                )
            }

        // isNotMainnet() != false is true both for non-mainnet chains and for a null chainInfo, so
        // the switch is hidden only for a known mainnet chain.
        if (state.chainInfo?.isNotMainnet() != false) {
            items.add(
                SwitchUIItem(
                    resourceManager.getString(R.string.network_is_visible_in_list),
                    state.editedChainInfo.isVisible
                )
            )
        }

        if (isResetButtonVisible(state.chainInfo, state)) {
            items.add(
                ChainFieldUIItem.Button(
                    resourceManager.getString(R.string.reset_to_default)
                )
            )
        }

        return items
    }

    /**
     * Reset needs a known chain. It shows when the edited RPC URL differs from
     * defaultRPCUrlPublic, or, when the URL matches, when a default editable copy exists and
     * differs from the edited data. For example, a matching URL with a null default gives false.
     */
    private fun isResetButtonVisible(chainInfo: ChainInfo?, state: AddOrEditChainState): Boolean {
        if (chainInfo == null) return false

        return if (chainInfo.defaultRPCUrlPublic != state.editedChainInfo.rpcUrl) {
            true
        } else {
            state.editedChainInfo != state.defaultEditableChainInfo && state.defaultEditableChainInfo != null
        }
    }

    private fun createNetworkInput(
        state: AddOrEditChainState,
        lock: IconHolder.DrawableResIcon,
        input: String,
        type: ChainInputType,
        labelId: Int,
        editable: Boolean
    ): ChainFieldUIItem.ChainInput {
        val label = resourceManager.getString(labelId)
        // A field with no entry in errors gets null error text, but an error that maps to an empty
        // string still produces non-null empty text.
        val errorText = state.errors[type]?.let { map(it) }
        // Locked fields show the lock icon and editable ones show none.
        val endIcon = if (editable) null else lock
        return ChainFieldUIItem.ChainInput(
            type,
            input,
            label,
            errorText,
            endIcon,
            editable
        )
    }

    /**
     * An empty EXPLORER_URL input maps to null, which the trailing elvis turns into an empty
     * string.
     */
    private fun map(validationError: ChainValidationError) = when (validationError) {
        is ChainValidationError.EmptyInputErrorChain -> {
            when (validationError.id) {
                ChainInputType.NAME -> resourceManager.getString(R.string.network_error_name)
                ChainInputType.RPC_URL -> resourceManager.getString(R.string.network_valid_url)
                ChainInputType.CHAIN_ID -> resourceManager.getString(R.string.network_error_valid_chain_id)
                ChainInputType.SYMBOL -> resourceManager.getString(R.string.network_error_currency_symbol)
                ChainInputType.EXPLORER_URL -> null
            }
        }
        is ChainValidationError.ChainVerificationFailed -> {
            // A chain ID mismatch is formatted with resultedChainId, or 0L when that is null;
            // failures on other fields get the generic unable-to-fetch message.
            if (validationError.id == ChainInputType.CHAIN_ID) {
                resourceManager.getString(
                    R.string.network_error_different_chain_id,
                    validationError.resultedChainId ?: 0L
                )
            } else {
                resourceManager.getString(R.string.network_error_unable_to_fetch_info)
            }
        }
        ChainValidationError.NotValidUrl -> resourceManager.getString(R.string.network_valid_url)
        is ChainValidationError.ChainIdAlreadyExist -> resourceManager.getString(
            R.string.network_error_chain_id_exist,
            validationError.id
        )
    } ?: ""
}
