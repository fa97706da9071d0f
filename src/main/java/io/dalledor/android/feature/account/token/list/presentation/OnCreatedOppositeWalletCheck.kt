package io.dalledor.android.feature.account.token.list.presentation

import io.dalledor.android.core.accounts.models.AddressUtil

fun AccountTokenListViewModel.checkOppositeWallet() {
    // The aggregated "all wallets" view has no single address to check
    val address = this.address.takeUnless { it == "all_wallets" }
    // Any null step, unknown namespace, no opposite or no candidate, ends the chain and reports no
    // opposite wallet.
    val oppositeWallet = address
        ?.let { with(AddressUtil) { it.chainNamespace() } }
        ?.let { getOppositeNamespace(it) }
        ?.let { accountsUseCases.getBestAccountCandidateUseCase(it, false) }

    reduceState(OppositeWalletReducer(oppositeWallet != null))
}
