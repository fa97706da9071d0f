/*
 * Mutable data class pairing an owner address with a contract address, name, amount and optional
 * icon and prices.
 */
package io.dalledor.android.core.domain.model

data class NFTContractEntity(
    var id: String,
    var ownerAddress: String,
    var contractAddress: String,
    var name: String,
    var iconUrl: String?,
    var totalPrice: Double?,
    var nativeTotalPrice: Double?,
    var paymentToken: String?,
    var amount: Long,
    var isDNA: Boolean,
)
