/*
 * Rebuilds the domain PendingHistoryAction from a stored pending-transaction record. Plain fields
 * are copied. Status and transaction type are decoded from their stored values through fromValue.
 * The gas price becomes a Classic, EIP1559 or Unknown entity, and each of the first two can carry
 * optional optimistic pricing info. The object keeps no state.
 */
package io.dalledor.android.core.domain.mapper

import io.dalledor.android.core.data.model.entity.PendingTransactionStatus
import io.dalledor.android.core.data.realm.model.OptimisticGasPriceDB
import io.dalledor.android.core.data.realm.model.PendingHistoryActionDb
import io.dalledor.android.core.data.realm.model.PendingHistoryClassicGasPriceEntityDb
import io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb
import io.dalledor.android.core.data.realm.model.TransactionType
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.model.OptimisticGasPriceInfo
import io.dalledor.android.core.domain.model.PendingHistoryAction

object PendingHistoryActionMapper {

    /**
     * The domain chainSlug is filled from the record's chainId, and the domain chainId from
     * chainEvmId; keep this pairing when changing either model.
     */
    fun map(pendingHistoryActionDb: PendingHistoryActionDb): PendingHistoryAction {
        return PendingHistoryAction(
            hash = pendingHistoryActionDb.hash,
            accountAddress = pendingHistoryActionDb.accountAddress,
            gasLimit = pendingHistoryActionDb.gasLimit,
            nonce = pendingHistoryActionDb.nonce,
            data = pendingHistoryActionDb.data,
            value = pendingHistoryActionDb.value,
            toAddress = pendingHistoryActionDb.toAddress,
            pendingActionStatus = pendingHistoryActionDb.transactionPendingActionStatus,
            gasPriceEntity = mapGasPriceEntity(pendingHistoryActionDb),
            chainSlug = pendingHistoryActionDb.chainId,
            chainId = pendingHistoryActionDb.chainEvmId,
            transactionType = TransactionType.fromValue(pendingHistoryActionDb.transactionType),
            transactionDisplayValue = pendingHistoryActionDb.transactionDisplayValue,
        )
    }

    /**
     * Classic is tested first, so a record holding both kinds of price maps to Classic. When
     * neither is stored, or gasPrice itself is null, the result is Unknown. Each !! repeats the
     * null check made in the condition of its own branch.
     */
    private fun mapGasPriceEntity(pendingHistoryActionDb: PendingHistoryActionDb): GasPriceEntity {
        val gasPriceDb = pendingHistoryActionDb.gasPrice
        return when {
            (gasPriceDb?.classicGasPrice != null) -> {
                map(pendingHistoryActionDb.gasPrice!!.classicGasPrice!!)
            }

            (gasPriceDb?.eip1559 != null) -> {
                map(pendingHistoryActionDb.gasPrice!!.eip1559!!)
            }

            else -> GasPriceEntity.Unknown
        }
    }

    /**
     * Optimistic info is attached only when the record stores it; otherwise it is null.
     */
    private fun map(gasPriceEntity: PendingHistoryClassicGasPriceEntityDb): GasPriceEntity {
        return GasPriceEntity.Classic(
            gasPriceEntity.quantityWei,
            gasPriceEntity.optimisticGasPriceDB?.let { map(it) }
        )
    }

    /**
     * The classic and EIP-1559 parts may each be null on their own, and the overheads are copied
     * unchanged. The classic part here is built from its quantity alone.
     */
    private fun map(optimisticGasPriceDB: OptimisticGasPriceDB): OptimisticGasPriceInfo {
        val classicGasPrice = optimisticGasPriceDB.classicGasPriceDB?.let {
            GasPriceEntity.Classic(it.quantity)
        }
        val eip1559GasPrice = optimisticGasPriceDB.eip1559GasPriceDB?.let {
            GasPriceEntity.EIP1559(
                _baseFee = it.baseFee,
                _maxFee = it.maxFee,
                _priorityFee = it.priorityFee
            )
        }
        val dynamicOverhead = optimisticGasPriceDB.dynamicOverhead
        val fixedOverhead = optimisticGasPriceDB.fixedOverhead
        return OptimisticGasPriceInfo(
            eip1559 = eip1559GasPrice,
            classic = classicGasPrice,
            fixedOverhead = fixedOverhead,
            dynamicOverhead = dynamicOverhead
        )
    }

    /**
     * Mirrors the classic case with the three stored fee fields plus the optional optimistic info.
     */
    private fun map(gasPriceEntity: PendingHistoryEIP1559GasPriceEntityDb): GasPriceEntity {
        return GasPriceEntity.EIP1559(
            _baseFee = gasPriceEntity.mBaseFee,
            _priorityFee = gasPriceEntity.mPriorityFee,
            _maxFee = gasPriceEntity.mMaxFee,
            optimisticGasPriceInfo = gasPriceEntity.optimisticGasPriceDB?.let { map(it) }
        )
    }

    /**
     * Decodes the stored raw status through PendingTransactionStatus.fromValue.
     */
    val PendingHistoryActionDb.transactionPendingActionStatus: PendingTransactionStatus
        get() = PendingTransactionStatus
            .fromValue(pendingActionStatus)
}
