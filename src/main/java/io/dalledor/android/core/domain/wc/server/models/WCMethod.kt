package io.dalledor.android.core.domain.wc.server.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON-RPC methods of a WalletConnect session request that the wallet handles; Gson reads an
 * unknown method name as null.
 */
enum class WCMethod {
    @SerializedName("eth_sign")
    ETH_SIGN,

    @SerializedName("personal_sign")
    ETH_PERSONAL_SIGN,

    @SerializedName("eth_signTypedData")
    ETH_SIGN_TYPE_DATA,

    @SerializedName("eth_signTypedData_v4")
    ETH_SIGN_TYPE_DATA_V4,

    @SerializedName("eth_signTransaction")
    ETH_SIGN_TRANSACTION,

    @SerializedName("eth_sendTransaction")
    ETH_SEND_TRANSACTION,

    @SerializedName("signTransaction")
    SIGN_TRANSACTION,
}
