/*
 * Builds a pending history entry after a transaction is submitted, reusing the interpretation's
 * nested objects. Those objects get one fresh local id, the submitted hash and nonce, and the
 * chain details. It returns null if the interpretation is absent, its transaction is absent or
 * failed, or dontMapExecution excludes an execution-type action. The nested objects are mutated in
 * place, so the caller's interpretation instance is changed as well.
 */
package io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action

import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.data.realm.model.TransactionStatus
import io.dalledor.android.core.data.realm.model.TransactionType
import io.dalledor.android.core.domain.model.ResultTransactionEntity
import io.dalledor.android.domain.chains.mapper.ChainInfoMapper
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.utils.DATE_FORMATTER
import java.util.UUID
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime

class InterpretPendingHistoryActionMapper @Inject constructor() {

    fun map(
        interpretationHistoryAction: HistoryActionDB?,
        entity: ResultTransactionEntity,
        chainInfo: ChainInfo?,
        dontMapExecution: Boolean = false,
    ): HistoryActionDB? {
        val currentDate = ZonedDateTime.now()
        val id = createId()
        // Both EXECUTION and CONTRACT_EXECUTION count here. This matters only when
        // dontMapExecution is true, which then drops such actions.
        val isExecutionAction = interpretationHistoryAction?.type?.getTypeValue() == TransactionType.EXECUTION ||
                interpretationHistoryAction?.type?.getTypeValue() == TransactionType.CONTRACT_EXECUTION

        val resultActionDB = (
            interpretationHistoryAction?.let { originInterpretationEntity ->
                if (originInterpretationEntity.transaction?.notFailed == true && !(dontMapExecution && isExecutionAction)
                ) {
                    val addressNormalise = with(AddressUtil) { originInterpretationEntity.accountAddress.lowercaseAddress() }
                    val date = DATE_FORMATTER.format(currentDate)
                    val dateTimestamp = currentDate.toInstant().toEpochMilli()
                    // Type, transaction, fee, refund, label, content and transfers all get the
                    // same id as the history entry, which links them to it.
                    val type = originInterpretationEntity.type?.apply { this.id = id }

                    val transaction = originInterpretationEntity.transaction?.apply {
                        this.id = id
                        hash = entity.hash
                        chainEvmId = chainInfo?.evmIdLong
                        chainSlug = chainInfo?.chainSlug.orEmpty()
                        chainInfoShort = chainInfo?.let { ChainInfoMapper.mapToShort(it) }
                        nonce = entity.nonce
                        // The status is forced to pending whatever the interpretation held,
                        // because the transaction has only just been submitted.
                        _status = TransactionStatus.PENDING.value
                        fee?.id = id
                        refund?.id = id
                    }
                    val label = originInterpretationEntity.label?.apply {
                        this.id = id
                    }
                    val content = originInterpretationEntity.content?.apply {
                        this.id = id
                        transfers?.apply {
                            this.id = id
                            // Each incoming and outgoing transfer item calls createId separately,
                            // so every item gets its own new id rather than the shared one.
                            outgoing?.forEach { it.id = createId() }
                            incoming?.forEach { it.id = createId() }
                        }
                    }

                    HistoryActionDB(
                        id,
                        addressNormalise,
                        date,
                        dateTimestamp,
                        true,
                        type,
                        transaction,
                        label,
                        content
                    )
                } else {
                    null
                }
            }
            )

        return resultActionDB
    }

    /**
     * The id is "local" followed by a random UUID, so every call returns a different value.
     */
    private fun createId(): String {
        return StringBuilder().apply {
            append("local")
            append(UUID.randomUUID())
        }.toString()
    }
}
