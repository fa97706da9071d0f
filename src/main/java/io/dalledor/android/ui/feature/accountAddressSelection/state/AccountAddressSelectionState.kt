/*
 * Holds the raw state of the account address selection screen: the typed recipient, the matched
 * account, its addresses, whether the warning is visible and the chain namespace.
 */
package io.dalledor.android.ui.feature.accountAddressSelection.state

import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.arch.State
import io.dalledor.android.core.domain.model.AccountAddressSelectionAddresses
import io.dalledor.api.chain.ChainNamespace

/**
 * The defaults give the starting screen, with an empty recipient, no account or addresses, the
 * warning shown and the EVM namespace.
 */
data class AccountAddressSelectionState(
    val recipient: String = "",
    val recipientAccount: AccountEntity? = null,
    val accountAddresses: AccountAddressSelectionAddresses? = null,
    val isWarningShowed: Boolean = true,
    val chainNamespace: ChainNamespace = ChainNamespace.EVM,
) : State
