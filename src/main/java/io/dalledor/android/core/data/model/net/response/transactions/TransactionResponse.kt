/*
 * Describes one transaction as returned by the server: its chain slug and short chain info, hash,
 * raw status string in _status, and nonce as text. It also carries an optional fee, refund,
 * sponsorship flag and gasback amount.
 */
package io.dalledor.android.core.data.model.net.response.transactions

import com.google.gson.annotations.SerializedName
import io.dalledor.android.domain.chains.net.response.ChainInfoShortResponse

data class TransactionResponse(
    @SerializedName("chain")
    val chainSlug: String,

    @SerializedName("chain_info")
    val chainInfoShortResponse: ChainInfoShortResponse,

    @SerializedName("hash")
    val hash: String,

    @SerializedName("status")
    val _status: String,

    @SerializedName("nonce")
    val nonce: String,

    @SerializedName("fee")
    val fee: FeeResponse?,

    @SerializedName("refund")
    val refund: FeeResponse?,

    @SerializedName("sponsored")
    val sponsored: Boolean?,

    @SerializedName("gasback")
    val gasback: Double?
)
