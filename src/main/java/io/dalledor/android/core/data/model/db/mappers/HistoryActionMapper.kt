/*
 * Converts one backend history action into a tree of Realm records in a single map call, and
 * offers small readers over those records afterwards. Ids follow one scheme: the action, its type,
 * transaction, label, display and content all reuse the action's id. The refund, and each
 * transfer, get suffixed ids instead. Asset objects are not stored as records; they go through
 * realmGson as JSON strings. Whole actions can also round-trip through JSON with toJson and
 * fromJson.
 */
package io.dalledor.android.core.data.model.db.mappers

import io.realm.RealmList
import io.dalledor.android.core.data.model.net.response.transactions.FeeResponse
import io.dalledor.android.core.data.model.net.response.transactions.HistoryActionResponse
import io.dalledor.android.core.data.model.net.response.transactions.LabelType
import io.dalledor.android.core.data.model.net.response.transactions.TransferResponse
import io.dalledor.android.core.data.realm.mappers.realmGson
import io.dalledor.android.core.data.realm.model.ContentDB
import io.dalledor.android.core.data.realm.model.DisplayDB
import io.dalledor.android.core.data.realm.model.FeeDB
import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.data.realm.model.LabelDB
import io.dalledor.android.core.data.realm.model.TransactionDB
import io.dalledor.android.core.data.realm.model.TransactionStatus
import io.dalledor.android.core.data.realm.model.TransferAssetDB
import io.dalledor.android.core.data.realm.model.TransferDB
import io.dalledor.android.core.data.realm.model.TransfersDB
import io.dalledor.android.core.data.realm.model.TypeDB
import io.dalledor.android.domain.chains.mapper.ChainInfoMapper
import io.dalledor.api.chain.ChainCode

/**
 * Turns history actions from the backend into Realm records, and reads back what the screens
 * need from them. Every nested record takes the action's id, as the local pending actions do; a
 * transfer's or fee's asset is kept as the JSON of its TransferAssetDB.
 */
object HistoryActionMapper {

    /**
     * The pending flag is true only when a transaction exists and its raw status equals
     * PENDING.value; an action without a transaction is never pending. The timestamp is the
     * response date in epoch milliseconds.
     */
    fun map(response: HistoryActionResponse): HistoryActionDB {
        val id = response.id
        // Transfers may be null. In that case outgoing falls back to a one-element list of
        // singleTransfer, or to an empty list when that is null too, and incoming becomes empty.
        val transfers = response.content.transfers
        return HistoryActionDB(
            id = id,
            accountAddress = response.accountAddress,
            _isoDateTime = response.isoDateTime,
            _timestamp = response.date.toInstant().toEpochMilli(),
            _isPending = response.transaction?._status == TransactionStatus.PENDING.value,
            _type = TypeDB(id, response.type._value, response.type.displayValue),
            transaction = response.transaction?.let {
                // The refund is a second FeeDB, and it gets id + ":refund" so it does not share
                // the fee's id. The third argument is always stored as null here.
                TransactionDB(
                    id,
                    it.chainSlug,
                    null,
                    ChainInfoMapper.map(it.chainInfoShortResponse),
                    it.hash,
                    it._status,
                    it.nonce,
                    it.fee?.let { fee -> map(id, fee) },
                    it.refund?.let { refund -> map(id + REFUND_SUFFIX, refund) },
                    it.sponsored,
                    it.gasback
                )
            },
            label = response.label?.let {
                // A missing icon URL is stored as an empty string, so the record never holds null
                // there.
                LabelDB(
                    id = id,
                    _type = it._type,
                    value = it.value,
                    iconUrl = it.iconUrl.orEmpty(),
                    _displayValue = DisplayDB(id, it.displayValue.walletAddress, it.displayValue.contractAddress, it.displayValue.text)
                )
            },
            // An approval comes as a single asset, which is kept as the one outgoing transfer.
            _content = ContentDB(
                id,
                TransfersDB(
                    id,
                    map("$id:outgoing", transfers?.outgoing ?: listOfNotNull(response.content.singleTransfer)),
                    map("$id:incoming", transfers?.incoming.orEmpty())
                )
            )
        )
    }

    /**
     * Turns the raw type string kept in the record back into a LabelType.
     */
    fun getLabelType(label: LabelDB): LabelType = LabelType.fromValue(label._type)

    /**
     * The label's text, or the address it points to when it has none.
     */
    fun getValue(display: DisplayDB): String? = display.text?.takeIf { it.isNotBlank() } ?: display.address

    /**
     * The chain code is derived from the stored chain slug rather than stored separately.
     */
    fun getChainCode(transaction: TransactionDB): ChainCode = ChainCode.fromChainSlug(transaction.chainSlug)

    /**
     * Assets are serialized with realmGson, the same Gson that fromJson uses, so the strings stay
     * readable by it.
     */
    fun toJson(asset: TransferAssetDB): String = realmGson.toJson(asset)

    /**
     * Null in, null out, and likewise for fromJson. fromJson returns an object that Gson builds,
     * not one held by a Realm.
     */
    fun toJson(action: HistoryActionDB?): String? = action?.let { realmGson.toJson(it) }

    fun fromJson(json: String?): HistoryActionDB? =
        json?.let { realmGson.fromJson(it, HistoryActionDB::class.java) }

    /**
     * The fee keeps the action's id, unless it is the refund. Its NFT part is mapped only when
     * present, otherwise the asset JSON carries no NFT.
     */
    private fun map(id: String, fee: FeeResponse) = FeeDB(
        id,
        toJson(TransferAssetDB(fee.asset.asset, fee.asset.nft?.mapToNft())),
        fee.quantity,
        fee.price
    )

    /**
     * Each transfer's id is prefix plus list position. For action "a1" with two outgoing
     * transfers, that gives "a1:outgoing:0" and "a1:outgoing:1".
     */
    private fun map(idPrefix: String, transfers: List<TransferResponse>) = RealmList<TransferDB>().apply {
        // Order is preserved, and it matters: a reordered list would give each transfer a
        // different id.
        transfers.forEachIndexed { index, transfer ->
            add(
                TransferDB(
                    "$idPrefix:$index",
                    toJson(TransferAssetDB(transfer.asset.asset, transfer.asset.nft?.mapToNft())),
                    transfer.quantity,
                    transfer.price,
                    transfer.address
                )
            )
        }
    }

    /**
     * Appended to the action id to keep the refund's fee record apart from the fee's record.
     */
    private const val REFUND_SUFFIX = ":refund"
}
