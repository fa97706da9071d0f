/*
 * Sealed set of values that can be copied; each variant holds its own fields, and all but
 * TransactionHash pass one address to the base as addressForBlockiesIcon.
 */
package io.dalledor.android.feature.history.action.details.presentation.models

sealed class DataToCopy(val addressForBlockiesIcon: String? = null) {
    class TokenAddress(val accountAddress: String, val assetCode: String) :
        DataToCopy(accountAddress)

    class Account(val address: String) : DataToCopy(address)

    class Nft(val tokenId: String, val contractAddress: String) :
        DataToCopy(addressForBlockiesIcon = contractAddress)

    class ApplicationAddress(val address: String, val copyMessageSubtitle: String) :
        DataToCopy(addressForBlockiesIcon = address)

    /**
     * Uses the base default, so addressForBlockiesIcon stays null for a hash.
     */
    class TransactionHash(val hash: String) : DataToCopy()
}
