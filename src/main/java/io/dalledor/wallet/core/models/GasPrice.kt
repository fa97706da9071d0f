/*
 * Holds a fee as one legacy gas price or an EIP-1559 fee pair.
 */
package io.dalledor.wallet.core.models

import com.google.protobuf.ByteString

sealed class GasPrice {
    data class Classic(val gasPrice: ByteString) : GasPrice()

    data class EIP1559(val priorityFeePerGas: ByteString, val maxFeePerGas: ByteString) :
        GasPrice()
}
