/*
 * Builds a pending transaction-history record from a just-submitted transaction's hash, nonce,
 * chain, type and asset changes. All nested objects share one locally generated id. The changes
 * are split into outgoing and incoming transfer lists, and the label depends on the transaction
 * type and recipient. The record is marked pending and stamped with the current time, and a
 * private helper turns each change into a transfer row.
 */
package io.dalledor.android.core.data.mappers

import io.realm.RealmList
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.model.db.mappers.HistoryActionMapper
import io.dalledor.android.core.data.model.entity.TransactionChangeLegacy
import io.dalledor.android.core.data.model.net.response.transactions.LabelType
import io.dalledor.android.core.data.realm.model.ContentDB
import io.dalledor.android.core.data.realm.model.DisplayDB
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.data.realm.model.LabelDB
import io.dalledor.android.core.data.realm.model.TransactionDB
import io.dalledor.android.core.data.realm.model.TransactionDirection
import io.dalledor.android.core.data.realm.model.TransactionStatus
import io.dalledor.android.core.data.realm.model.TransactionType
import io.dalledor.android.core.data.realm.model.TransferAssetDB
import io.dalledor.android.core.data.realm.model.TransferDB
import io.dalledor.android.core.data.realm.model.TransfersDB
import io.dalledor.android.core.data.realm.model.TypeDB
import io.dalledor.android.domain.chains.mapper.ChainInfoMapper
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.utils.DATE_FORMATTER
import java.util.UUID
import org.threeten.bp.ZonedDateTime

object HistoryActionToPendingStatusMapper {

    fun map(
        accountAddress: String,
        hash: String,
        transactionChanges: List<TransactionChangeLegacy>,
        chainInfo: ChainInfo,
        transactionTypeValue: String,
        transactionTypeDisplayValue: String,
        toAddress: String,
        nonce: String
    ): HistoryActionDB {
        // A single instant feeds both the ISO date string and the epoch-millis timestamp, so the
        // two always agree.
        val now = ZonedDateTime.now()
        // The prefixed random id is reused as the id of the transaction, transfers container,
        // content, label, display and type objects.
        val actionId = "local" + UUID.randomUUID()
        // The status is fixed to PENDING. A missing chain slug becomes an empty string, and the
        // four trailing fields are left null.
        val transaction = TransactionDB(
            actionId,
            chainInfo.chainSlug ?: "",
            chainInfo.evmIdLong,
            ChainInfoMapper.mapToShort(chainInfo),
            hash,
            TransactionStatus.PENDING.value,
            nonce,
            null,
            null,
            null,
            null
        )
        val fromTransfers: RealmList<TransferDB> = RealmList()
        val toTransfers: RealmList<TransferDB> = RealmList()

        // The direction is only consulted when there is more than one change.
        val isManyChanges = transactionChanges.size > 1

        if (isManyChanges) {
            // A RECEIVED change goes to incoming and any other direction to outgoing. For example,
            // one SENT and one RECEIVED change give one outgoing and one incoming transfer.
            transactionChanges.forEach { transactionChange ->
                when (transactionChange.direction) {
                    TransactionDirection.RECEIVED -> {
                        toTransfers.add(createTransfer(transactionChange, accountAddress))
                    }
                    else -> {
                        fromTransfers.add(createTransfer(transactionChange, accountAddress))
                    }
                }
            }
        } else if (transactionChanges.isNotEmpty()) {
            fromTransfers.add(createTransfer(transactionChanges[0], accountAddress))
        }

        val transfers = TransfersDB(
            id = actionId,
            outgoing = fromTransfers,
            incoming = toTransfers
        )

        val content = ContentDB(
            id = actionId,
            transfers = transfers
        )

        // CLAIM transactions get a fixed application-type label carrying a constant contract
        // address and display text instead of a recipient.
        val label = if (TransactionType.fromValue(transactionTypeValue) == TransactionType.CLAIM) {
            LabelDB(
                id = actionId,
                _type = LabelType.APPLICATION.value,
                value = "0x1111111111111111111111111111111111111111",
                iconUrl = "",
                _displayValue = DisplayDB(
                    id = actionId,
                    walletAddress = "",
                    contractAddress = "0x1111111111111111111111111111111111111111",
                    text = "WalletApp Pass"
                )
            )
        } else {
            // Other types are labelled with the shortened recipient, keeping the full address in
            // the display part. An empty recipient leaves the action with no label.
            if (toAddress.isNotEmpty()) {
                LabelDB(
                    id = actionId,
                    _type = LabelType.TO.value,
                    value = AddressUtil.shorten(toAddress),
                    iconUrl = "",
                    _displayValue = DisplayDB(
                        id = actionId,
                        walletAddress = toAddress,
                        contractAddress = null,
                        text = null
                    )
                )
            } else {
                null
            }
        }

        // Marked pending so this locally built action is distinct from confirmed history.
        val historyAction = HistoryActionDB(
            id = actionId,
            accountAddress = accountAddress,
            _isoDateTime = DATE_FORMATTER.format(now),
            _timestamp = now.toInstant().toEpochMilli(),
            _isPending = true,
            _type = TypeDB(
                id = actionId,
                _value = transactionTypeValue,
                displayValue = transactionTypeDisplayValue
            ),
            transaction = transaction,
            label = label,
            _content = content
        )

        return historyAction
    }

    /**
     * Each transfer gets its own prefixed random id, not the shared action id. Its fungible and
     * NFT asset are serialized together to JSON, and the change's value and price are copied with
     * the owning account address.
     */
    private fun createTransfer(
        transactionChange: TransactionChangeLegacy,
        accountAddress: String
    ) = TransferDB(
        "local" + UUID.randomUUID(),
        HistoryActionMapper.toJson(
            TransferAssetDB(
                transactionChange.asset,
                transactionChange.nftAsset
            )
        ),
        transactionChange._value,
        transactionChange.price,
        accountAddress
    )
}
