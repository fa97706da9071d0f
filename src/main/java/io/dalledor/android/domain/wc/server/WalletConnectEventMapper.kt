/*
 * Converts WalletConnect Ethereum request models into the app's domain types. Sign-message
 * requests become signature-request events, transaction params become raw transaction data, and
 * WalletConnect sign types map one-to-one onto domain sign types. Sign mapping first works out
 * which raw param is the address, then formats the data according to the mapped sign type. It then
 * tries an informal Sign-In-With-Ethereum rendering and falls back to the formatted data.
 * Transaction mapping lowercases the addresses and uses one gas value for both gas fields.
 */
package io.dalledor.android.domain.wc.server

import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.core.domain.model.MessageSignType
import io.dalledor.android.core.domain.wc.server.mappers.MapToSignInWithEthereumInformalMessageMapper
import io.dalledor.android.core.domain.wc.server.models.ethereum.WCEthereumSignMessage
import io.dalledor.android.core.domain.wc.server.models.ethereum.WCEthereumTransaction
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.api.chain.ChainCode
import org.web3j.exceptions.MessageDecodingException
import org.web3j.utils.Numeric
import java.math.BigInteger
import java.util.Locale

fun WCEthereumSignMessage.map(
    id: Long,
    dAppInfo: DappInfo,
    walletName: String,
    walletAvatarUrl: String?,
    chainCode: ChainCode,
): DappActionEvent {
    // The raw params carry the address and the data in either order
    val (rawData, address) =
        if (AddressUtil.parseStrictEVMAddress(raw.first()).isNullOrBlank()) {
            // If the first param is not a strict EVM address, it is treated as the data and the
            // second param as the address. For example, ["0x6869", "0xAbC…"] yields the lowercased
            // second element as the address.
            raw.first() to raw[1].lowercase(Locale.ROOT)
        } else {
            raw[1] to raw.first().lowercase(Locale.ROOT)
        }
    // The formatting is chosen by the mapped sign type, so the same raw string may render
    // differently for personal and typed messages.
    val clearData = type.map().formatData(rawData)

    // The mapper can yield null, and then the event carries the formatted data unchanged.
    val mappedData =
        MapToSignInWithEthereumInformalMessageMapper(message = clearData, selectedAddress = address, dAppUrl = dAppInfo.url)

    return DappActionEvent.SignatureRequestEvent(
        id = id,
        dAppIconUrl = dAppInfo.iconUrl,
        dAppUrl = dAppInfo.url,
        walletAvatarUrl = walletAvatarUrl,
        walletAddress = address,
        walletName = walletName,
        dataToSign = mappedData?.dataToSign ?: clearData,
        type = type.map(),
        _chainCode = chainCode.toString(),
    )
}

fun WCEthereumTransaction.map(): RawEthTransactionData {
    // gasLimit is preferred over gas. When both are null, or decoding throws, the encoded zero
    // quantity "0x0" is used instead, and that one value fills both gas and gasLimit.
    val gasLimit =
        try {
            // Checks that the gas value decodes; an invalid one falls back to zero
            (this.gasLimit ?: this.gas)?.let { Numeric.decodeQuantity(it).toLong() }

            (this.gasLimit ?: this.gas ?: Numeric.encodeQuantity(BigInteger.ZERO))
        } catch (e: MessageDecodingException) {
            Numeric.encodeQuantity(BigInteger.ZERO)
        }
    return RawEthTransactionData(
        from =
            this.from?.let {
                with(AddressUtil) { it.lowercaseAddress() }
            } ?: "",
        to = this.to?.let { with(AddressUtil) { it.lowercaseAddress() } },
        nonce = this.nonce,
        gasPrice = this.gasPrice,
        maxFeePerGas = this.maxFeePerGas,
        maxPriorityFeePerGas = this.maxPriorityFeePerGas,
        gas = gasLimit,
        gasLimit = gasLimit,
        value = value,
        data = this.data,
    )
}

/**
 * The when is exhaustive over the enum, so adding a WCSignType constant fails compilation here
 * until it is mapped.
 */
fun WCEthereumSignMessage.WCSignType.map(): MessageSignType {
    return when (this) {
        WCEthereumSignMessage.WCSignType.MESSAGE -> MessageSignType.MESSAGE
        WCEthereumSignMessage.WCSignType.PERSONAL_MESSAGE -> MessageSignType.PERSONAL_MESSAGE
        WCEthereumSignMessage.WCSignType.TYPED_MESSAGE -> MessageSignType.TYPED_MESSAGE
    }
}
