/*
 * Realm record of one history action for an account, whose getters derive everything on read:
 * status from the linked transaction, a placeholder type when none is stored, local date and time
 * parsed from the stored ISO string, and trade shape from the transfer lists. Identity rests on id
 * alone.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

open class HistoryActionDB(
    @PrimaryKey
    var id: String,
    var accountAddress: String,
    var _isoDateTime: String,
    private var _timestamp: Long,
    private var _isPending: Boolean,
    private var _type: TypeDB?,
    var transaction: TransactionDB?,
    var label: LabelDB?,
    private var _content: ContentDB?
) : RealmObject() {
    constructor() : this("", "", "", -1, false, null, null, null, null)

    /**
     * Pending comes from the linked transaction's status, so a missing transaction counts as not
     * pending.
     */
    fun isPending() = transaction?.transactionStatus == TransactionStatus.PENDING

    fun setPendingState(isPending: Boolean) {
        _isPending = isPending
    }

    val failed: Boolean
        get() = transaction?.transactionStatus == TransactionStatus.FAILED

    /**
     * A blank id, as left by the no-argument constructor, marks the record as corrupted.
     */
    fun isCorrupted() = this.id.isBlank()

    /**
     * Hash and equality use only id, so records with the same id match even when other fields
     * differ.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (other != null && other is HistoryActionDB) {
            return this.id == other.id
        }
        return false
    }

    val type: TypeDB
        get() = _type ?: TypeDB("", TransactionType.UNKNOWN.value, "Unknown")

    val content: ContentDB?
        get() = _content

    val date: Date
        get() = DateTimeUtils.toDate(localDate.atStartOfDay(ZoneId.systemDefault()).toInstant())

    val zonedDateTime: ZonedDateTime
        get() = OffsetDateTime.parse(_isoDateTime).toInstant().atZone(ZoneId.systemDefault())

    val localDate: LocalDate
        get() = zonedDateTime.toLocalDate()

    fun isOneToOneTrade(): Boolean =
        type.getTypeValue().equals(TransactionType.TRADE) && content?.transfers?.outgoing?.size == 1 && content?.transfers?.incoming?.size == 1

    val firstOutgoingTransfer: TransferDB?
        get() = content?.transfers?.outgoing?.firstOrNull()

    val firstIncomingTransfer: TransferDB?
        get() = content?.transfers?.incoming?.firstOrNull()
}
