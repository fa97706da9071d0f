/*
 * Builds the database record for a pending transaction from its raw fields and a domain gas price.
 * The public map call sets the status to NA and wraps the gas price in a holder keyed by the same
 * hash. Depending on the runtime subtype of GasPriceEntity, that holder gets a classic part or an
 * EIP-1559 part, and the other part stays null. Each part can also carry its optional overhead
 * data as an OptimisticGasPriceDB that repeats the fee values.
 */
package io.dalledor.android.core.data.model.db.mappers

import io.dalledor.android.core.data.model.entity.PendingTransactionStatus
import io.dalledor.android.core.data.realm.model.ClassicGasPriceDB
import io.dalledor.android.core.data.realm.model.EIP1559GasPriceDB
import io.dalledor.android.core.data.realm.model.OptimisticGasPriceDB
import io.dalledor.android.core.data.realm.model.PendingHistoryActionDb
import io.dalledor.android.core.data.realm.model.PendingHistoryClassicGasPriceEntityDb
import io.dalledor.android.core.data.realm.model.PendingHistoryEIP1559GasPriceEntityDb
import io.dalledor.android.core.data.realm.model.PendingHistoryGasPriceEntityDb
import io.dalledor.android.core.domain.model.GasPriceEntity

object PendingHistoryActionDbMapper {

    fun map(
        hash: String,
        nonce: String,
        gasLimit: Long,
        gasPriceEntity: GasPriceEntity,
        accountAddress: String,
        data: String,
        toAddress: String,
        value: String,
        chainId: String,
        chainEvmId: Long?,
        transactionType: String,
        transactionTypeDisplayValue: String,
    ): PendingHistoryActionDb {
        // Every record mapped here starts in the NA status, whatever the caller passes.
        val pendingStatus = PendingTransactionStatus.NA.value

        // Both sub-mappers receive the same entity, which is at most one subtype. So at most one
        // of classicGasPrice and eip1559 is non-null, and both are null for any other subtype.
        val gasPriceEntityDb = PendingHistoryGasPriceEntityDb(
            hash = hash,
            classicGasPrice = mapClassicGasPrice(
                hash = hash,
                gasPriceEntity = gasPriceEntity,
            ),
            eip1559 = mapEip1559GasPrice(
                hash = hash,
                gasPriceEntity = gasPriceEntity,
            ),
        )

        // The arguments are positional, so their order must match the PendingHistoryActionDb
        // constructor. Several neighbouring ones are Strings, so a swapped pair would still
        // compile.
        return PendingHistoryActionDb(
            hash,
            accountAddress,
            gasLimit,
            nonce,
            chainId,
            chainEvmId,
            pendingStatus,
            data,
            value,
            toAddress,
            transactionType,
            transactionTypeDisplayValue,
            gasPriceEntityDb,
        )
    }

    private fun mapClassicGasPrice(
        hash: String,
        gasPriceEntity: GasPriceEntity,
    ): PendingHistoryClassicGasPriceEntityDb? {
        // A non-Classic entity gives null here, which makes the whole method return null.
        val classicGasPriceWei = (gasPriceEntity as? GasPriceEntity.Classic)?.quantityWei
        val optimisticGasPriceInfo =
            (gasPriceEntity as? GasPriceEntity.Classic)?.optimisticGasPriceInfo

        // The same wei quantity is stored twice: on the classic record and inside the nested
        // ClassicGasPriceDB of the overhead snapshot.
        return classicGasPriceWei?.let {
            PendingHistoryClassicGasPriceEntityDb(
                hash = hash,
                quantityWei = it,
                optimisticGasPriceDB = optimisticGasPriceInfo?.let { gasInfo ->
                    val classicDb = ClassicGasPriceDB(
                        quantity = it,
                    )

                    OptimisticGasPriceDB(
                        classicGasPriceDB = classicDb,
                        dynamicOverhead = gasInfo.dynamicOverhead,
                        fixedOverhead = gasInfo.fixedOverhead,
                    )
                }
            )
        }
    }

    private fun mapEip1559GasPrice(
        hash: String,
        gasPriceEntity: GasPriceEntity,
    ): PendingHistoryEIP1559GasPriceEntityDb? {
        // An entity that is not EIP1559 produces no EIP-1559 record.
        val eip1559GasPriceEntity = (gasPriceEntity as? GasPriceEntity.EIP1559) ?: return null

        val baseFee = eip1559GasPriceEntity._baseFee
        val priorityFee = eip1559GasPriceEntity._priorityFee
        val maxFee = eip1559GasPriceEntity._maxFee
        val optimisticGasPriceInfo = eip1559GasPriceEntity.optimisticGasPriceInfo

        return PendingHistoryEIP1559GasPriceEntityDb(
            hash = hash,
            mBaseFee = baseFee,
            mPriorityFee = priorityFee,
            mMaxFee = maxFee,
            optimisticGasPriceDB = optimisticGasPriceInfo?.run {
                // The overhead snapshot copies the three fees already stored on the outer record;
                // the run receiver is not used, and the fields are read explicitly.
                val eip1559Db = EIP1559GasPriceDB(
                    baseFee = eip1559GasPriceEntity._baseFee,
                    maxFee = eip1559GasPriceEntity._maxFee,
                    priorityFee = eip1559GasPriceEntity._priorityFee
                )

                OptimisticGasPriceDB(
                    eip1559GasPriceDB = eip1559Db,
                    dynamicOverhead = optimisticGasPriceInfo.dynamicOverhead,
                    fixedOverhead = optimisticGasPriceInfo.fixedOverhead,
                )
            }
        )
    }
}
