/*
 * Builds a dApp send-transaction event from a pending history action, plus a caller-supplied gas
 * price, wallet details, call data and value. The public map call fills the event's wallet, chain
 * and gas fields. It hands the raw transaction payload to a private extension, which hex-encodes
 * each numeric field.
 */
package io.dalledor.android.ui.portfolio.history.speedUpOrCancel.mapper

import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.model.PendingHistoryAction
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.domain.wc.WCConstants
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import org.web3j.utils.Numeric
import java.math.BigInteger

object PendingHistoryActionToDappActionEventMapper {

    /**
     * The event id is always 0, the type is always SEND and isNft is always false. The chain code
     * uses the EVM namespace with the action's chain slug, and chainId stays null when the action
     * has none. The dApp icon falls back to an empty string when WCConstants.ICON_URL has no
     * entries.
     */
    @Suppress("LongParameterList")
    fun map(
        pendingHistoryAction: PendingHistoryAction,
        gasPriceEntity: GasPriceEntity,
        walletAvatarUrl: String?,
        walletName: String,
        transactionData: String,
        value: BigInteger,
    ) = DappActionEvent.DappTransactionEvent(
        0L,
        dAppIconUrl = WCConstants.ICON_URL.firstOrNull().orEmpty(),
        dAppUrl = "https://app.dalledor.io",
        walletAvatarUrl = walletAvatarUrl,
        walletAddress = pendingHistoryAction.accountAddress,
        walletName = walletName,
        transaction = pendingHistoryAction.mapToRawEthTransactionData(
            transactionData = transactionData,
            gasPriceEntity = gasPriceEntity,
            value = value,
        ),
        gasPriceEntity = gasPriceEntity,
        type = DappActionEvent.DappTransactionEvent.Type.SEND,
        _chainCode = ChainCode(
            chainSlug = pendingHistoryAction.chainSlug,
            namespace = ChainNamespace.EVM,
            chainId = pendingHistoryAction.chainId?.toString(),
        ).toString(),
        isNft = false,
    )

    /**
     * Each number is hex-encoded with Numeric.encodeQuantity; for example, a gasLimit of 21000
     * becomes 0x5208. The nonce string is parsed as decimal, so "5" gives 0x5, while a non-numeric
     * nonce leaves the field null. The single classicFee value fills gasPrice, maxFeePerGas and
     * maxPriorityFeePerGas alike, and all three are null when classicFee is null. gasLimit fills
     * both gasLimit and gas.
     */
    private fun PendingHistoryAction.mapToRawEthTransactionData(
        transactionData: String,
        gasPriceEntity: GasPriceEntity,
        value: BigInteger,
    ) = RawEthTransactionData(
        from = accountAddress,
        to = toAddress,
        nonce = nonce.toBigIntegerOrNull()?.let(Numeric::encodeQuantity),
        gasPrice = gasPriceEntity.classicFee?.toBigInteger()?.let { Numeric.encodeQuantity(it) },
        maxFeePerGas = gasPriceEntity.classicFee?.toBigInteger()?.let { Numeric.encodeQuantity(it) },
        maxPriorityFeePerGas = gasPriceEntity.classicFee?.toBigInteger()?.let { Numeric.encodeQuantity(it) },
        gasLimit = BigInteger.valueOf(gasLimit).let(Numeric::encodeQuantity),
        gas = BigInteger.valueOf(gasLimit).let(Numeric::encodeQuantity),
        value = Numeric.encodeQuantity(value),
        data = transactionData,
    )
}
