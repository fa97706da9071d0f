package io.dalledor.android.core.domain.wc.server.models

import com.google.gson.annotations.SerializedName

/**
 * The JSON-RPC methods the wallet handles in WalletConnect session requests. Gson reads a request's method by the
 * serialized names; any other method reads as null.
 */
enum class WCMethod(val value: String) {
    @SerializedName("eth_sign") ETH_SIGN("eth_sign"),
    @SerializedName("personal_sign") ETH_PERSONAL_SIGN("personal_sign"),
    @SerializedName("eth_signTypedData") ETH_SIGN_TYPE_DATA("eth_signTypedData"),
    @SerializedName("eth_signTypedData_v4") ETH_SIGN_TYPE_DATA_V4("eth_signTypedData_v4"),
    @SerializedName("eth_signTransaction") ETH_SIGN_TRANSACTION("eth_signTransaction"),
    @SerializedName("eth_sendTransaction") ETH_SEND_TRANSACTION("eth_sendTransaction"),
    @SerializedName("signTransaction") SIGN_TRANSACTION("signTransaction"),
}
