/*
 * Enumerates nine selection modes as plain constants with no data or behaviour of their own.
 */
package io.dalledor.android.navigation.models

enum class WalletSelectionMode {
    ALL, MY_WALLETS, MY_WALLETS_ELIGIBLE_FOR_CLAIM_XP, MY_DALLEDOR_WALLETS, NFT_COLLECTION_DETAILS, CONNECTED_WALLETS,
    ELIGIBLE_WALLETS_FOR_DAPP_CONNECTION, ELIGIBLE_FOR_LOYALTY, TOKEN_HOLDINGS
}
