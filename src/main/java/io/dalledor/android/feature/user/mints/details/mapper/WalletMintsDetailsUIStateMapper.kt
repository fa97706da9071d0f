/*
 * Turns a WalletMintsDetailsState into the WalletMintsDetailsUIState the screen renders. Loading,
 * content, error, details and avatar pass straight through. Two flags and one label are derived:
 * whether the selected chain's namespace matches the address's namespace, whether the dismiss or
 * restore option is shown, and which of those two titles it carries.
 */
package io.dalledor.android.feature.user.mints.details.mapper

import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.user.mints.details.R
import io.dalledor.android.feature.user.mints.details.presentation.WalletMintsDetailsAction
import io.dalledor.android.feature.user.mints.details.state.WalletMintsDetailsState
import io.dalledor.android.feature.user.mints.details.state.WalletMintsDetailsUIState
import io.dalledor.android.ui.components.models.MintForYouType
import javax.inject.Inject

class WalletMintsDetailsUIStateMapper @Inject constructor(
    private val resourceManager: ResourceManager,
) : UIMapper<WalletMintsDetailsState, WalletMintsDetailsUIState, WalletMintsDetailsAction> {

    override suspend fun invoke(
        state: WalletMintsDetailsState,
        actionHandler: (WalletMintsDetailsAction) -> Unit,
    ): WalletMintsDetailsUIState {
        // When chain is null the left side is null, so this holds only if chainNamespace() also
        // yields null.
        val isSameNamespace = state.chain?.namespace == with(AddressUtil) { state.address.chainNamespace() }
        // The option appears only with loaded content, a connected wallet, a known mint type other
        // than COMPLETED and a matching namespace; for example, OPEN with all of these met shows
        // it.
        val showConnectWalletButton = state.isContent && state.isWalletConnected &&
            state.mintDetails.type != null && state.mintDetails.type != MintForYouType.COMPLETED && isSameNamespace

        // OPEN gets the dismiss title and HIDDEN the restore title; COMPLETED and a null type get
        // an empty title.
        val dismissOrRestoreTitle = when (state.mintDetails.type) {
            MintForYouType.OPEN -> resourceManager.getString(R.string.dismiss)
            MintForYouType.HIDDEN -> resourceManager.getString(R.string.restore)
            else -> ""
        }

        // The mint button depends only on the namespace match, not on wallet connection or mint
        // type.
        return WalletMintsDetailsUIState(
            isLoading = state.isLoading,
            isContent = state.isContent,
            isError = state.isError,
            mintDetails = state.mintDetails,
            optionAction = dismissOrRestoreTitle,
            isOptionActionVisible = showConnectWalletButton,
            isWalletConnected = state.isWalletConnected,
            chainIcon = state.chain?.iconURL,
            chainName = state.chain?.name,
            avatarDtoUi = state.avatarDtoUi,
            isMintButtonVisible = isSameNamespace,
        )
    }
}
