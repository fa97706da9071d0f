/*
 * Local servers (stubs/server): the local backend's transaction history, standing for its indexer. Every transaction
 * the local chains mine (EVM, including the bridge's payouts, and Solana) becomes one action per wallet it touches:
 * its type (send, receive, trade, approve, revoke, execute, cancel), the transfers in and out (coins, tokens and NFTs) with
 * the asset's price at that moment, the fee, the counterparty label and the status. Queried by the /address socket (history pages with
 * filters, search and cursors; single actions) and used for quests, retro XP, perks and PnL.
 */
package server.backend

import server.evm.Abi
import server.evm.EvmChain
import server.evm.EvmTransaction
import server.evm.ValueMove
import server.solana.SolanaNode
import server.solana.SolanaTx
import java.math.BigInteger
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList

/** One asset moved: a coin or token, or the NFT [nft] (its asset id "contract:tokenId", its price the collection's floor). */
class Transfer(val assetId: String, val symbol: String, val decimals: Int, val raw: BigInteger, val usdPrice: Double, val counterparty: String, val nft: NftItem? = null)

class Action(
    val id: String,
    val address: String,
    val chain: String,
    val hash: String,
    val timestamp: Long,
    val type: String,
    val success: Boolean,
    val nonce: String,
    val feeAssetId: String?,
    val feeRaw: BigInteger,
    val feeUsdPrice: Double,
    val outgoing: List<Transfer>,
    val incoming: List<Transfer>,
    val approval: Transfer?,
    val labelType: String,
    val labelValue: String?,
    /** "swap", "bridge" or null: what the router did, for quests. */
    val kind: String?,
    val bridgeTo: String? = null,
) {
    val datetime: String get() = Instant.ofEpochMilli(timestamp).toString()
    val assetIds: Set<String> get() = (outgoing + incoming + listOfNotNull(approval)).map { it.assetId }.toSet()
}

class History(private val catalog: Catalog, private val market: Market, private val hub: ChainHub) {
    private val lock = Any()
    private val byAddress = HashMap<String, MutableList<Action>>()
    private val listeners = CopyOnWriteArrayList<(Action) -> Unit>()

    init {
        hub.evm.values.forEach { chain -> chain.onTransaction { index(chain, it) } }
        hub.solana.onTransaction { index(it) }
    }

    fun onAction(listener: (Action) -> Unit) {
        listeners += listener
    }

    fun actions(address: String): List<Action> = synchronized(lock) { byAddress[key(address)]?.toList() ?: emptyList() }

    fun action(id: String): Action? = synchronized(lock) { byAddress.values.asSequence().flatten().firstOrNull { it.id == id } }

    fun all(): List<Action> = synchronized(lock) { byAddress.values.flatten() }

    private fun key(address: String) = ChainHub.normalizeAddress(address)

    private fun add(a: Action) {
        synchronized(lock) {
            val list = byAddress.getOrPut(key(a.address)) { mutableListOf() }
            list += a
            list.sortWith(compareByDescending<Action> { it.timestamp }.thenByDescending { it.id })
        }
        listeners.forEach { runCatching { it(a) } }
    }

    private fun transfer(chain: String, token: String?, raw: BigInteger, counterparty: String, at: Long, fallbackSymbol: String? = null): Transfer {
        val def = catalog.tokenAt(chain, token)
        val assetId = def?.id ?: token ?: "unknown"
        val decimals = def?.decimalsOn(chain) ?: hub.evm[chain]?.token(token ?: "")?.decimals ?: 18
        return Transfer(assetId, def?.symbol ?: fallbackSymbol ?: hub.evm[chain]?.token(token ?: "")?.symbol ?: "?", decimals, raw, def?.let { market.usdAt(it.id, at) } ?: 0.0, counterparty)
    }

    /** The transfer of one traced move of a transaction on [chain] at [at]: a coin, a token or an NFT of a known collection. */
    fun transfer(chain: String, move: ValueMove, counterparty: String, at: Long): Transfer {
        val collection = move.nftId?.let { catalog.nftCollections.firstOrNull { c -> c.chain == chain && c.address == move.token } }
            ?: return transfer(chain, move.token, move.amount, counterparty, at)
        val floorUsd = collection.floorPrice * (catalog.nativeToken(chain)?.let { market.usdAt(it.id, at) } ?: 0.0)
        return Transfer("${collection.address}:${move.nftId}", collection.symbol, 0, move.amount, floorUsd, counterparty, NftItem(collection, move.nftId, move.to))
    }

    private fun index(chain: EvmChain, tx: EvmTransaction) {
        val at = tx.timestamp * 1000
        val native = catalog.nativeToken(chain.slug)
        val sel = Abi.selectorOf(tx.input)
        val toToken = tx.to?.let { chain.token(it) }
        val toNft = tx.to != null && chain.nfts.containsKey(tx.to)
        val kind = when {
            tx.to == EvmChain.ROUTER && sel == EvmChain.SEL_SWAP -> "swap"
            tx.to == EvmChain.ROUTER && sel == EvmChain.SEL_BRIDGE -> "bridge"
            else -> null
        }
        // Everyone whose balance the transaction moved, and the sender.
        val parties = LinkedHashSet<String>()
        if (!tx.system) parties += tx.from
        tx.moves.forEach { m -> parties += m.from; parties += m.to }
        parties -= EvmChain.ROUTER
        tx.to?.let { if (!chain.isContract(it)) parties += it }
        var approval: Transfer? = null
        if (toToken != null && sel == EvmChain.SEL_APPROVE && tx.status) {
            approval = transfer(chain.slug, toToken.address, Abi.Args(tx.input).uint(1), Abi.Args(tx.input).address(0), at)
        }
        for (party in parties) {
            val outgoing = tx.moves.filter { it.from == party }.map { transfer(chain.slug, it, it.to, at) }
            val incoming = tx.moves.filter { it.to == party }.map { transfer(chain.slug, it, it.from, at) }
            val isSender = party == tx.from && !tx.system
            val counterparty = when {
                kind != null -> EvmChain.ROUTER
                toToken != null && sel in setOf(EvmChain.SEL_TRANSFER, EvmChain.SEL_TRANSFER_FROM) && isSender -> outgoing.firstOrNull()?.counterparty ?: Abi.Args(tx.input).address(0)
                // An NFT sent: its recipient, not the collection's contract
                toNft && isSender && outgoing.isNotEmpty() -> outgoing.first().counterparty
                isSender -> tx.to
                else -> incoming.firstOrNull()?.counterparty ?: tx.from
            }
            val type = when {
                isSender && kind == "swap" -> "trade"
                isSender && kind == "bridge" -> "send"
                // A 0-value transaction to oneself with no data replaces a pending one: a cancel
                isSender && tx.to == tx.from && tx.value.signum() == 0 && tx.input.length <= 2 -> "cancel"
                isSender && approval != null -> if (approval.raw.signum() == 0) "revoke" else "approve"
                isSender && toToken != null && sel == EvmChain.SEL_APPROVE -> "approve"
                isSender && (outgoing.isNotEmpty() || (tx.value.signum() > 0) || (toToken != null && sel == EvmChain.SEL_TRANSFER)) -> "send"
                isSender && tx.input.length > 2 -> "execute"
                isSender -> "send"
                else -> "receive"
            }
            val bridgeTo = if (kind == "bridge") hub.bridged[tx.hash]?.first else null
            add(Action(
                id = "${tx.hash}-${party}", address = party, chain = chain.slug, hash = tx.hash, timestamp = at, type = type,
                success = tx.status, nonce = tx.nonce.toString(),
                feeAssetId = if (isSender) native?.id else null, feeRaw = if (isSender) tx.fee else BigInteger.ZERO,
                feeUsdPrice = native?.let { market.usdAt(it.id, at) } ?: 0.0,
                outgoing = outgoing, incoming = incoming, approval = if (isSender) approval else null,
                labelType = when {
                    kind != null -> "application"
                    toToken != null && sel == EvmChain.SEL_APPROVE -> "contract"
                    isSender -> "to"
                    else -> "from"
                },
                labelValue = counterparty, kind = kind, bridgeTo = bridgeTo,
            ))
        }
    }

    private fun index(tx: SolanaTx) {
        val chainDef = catalog.chains.firstOrNull { it.isSolana } ?: return
        val at = tx.blockTime * 1000
        val native = catalog.nativeToken(chainDef.id)
        val parties = LinkedHashSet<String>()
        if (tx.feePayer != SolanaNode.FAUCET) parties += tx.feePayer
        tx.moves.forEach { parties += it.from; parties += it.to }
        parties -= SolanaNode.FAUCET
        for (party in parties) {
            val outgoing = tx.moves.filter { it.from == party }.map { transfer(chainDef.id, null, BigInteger.valueOf(it.lamports), it.to, at, "SOL") }
            val incoming = tx.moves.filter { it.to == party }.map { transfer(chainDef.id, null, BigInteger.valueOf(it.lamports), it.from, at, "SOL") }
            val isSender = party == tx.feePayer
            add(Action(
                id = "${tx.signature}-$party", address = party, chain = chainDef.id, hash = tx.signature, timestamp = at,
                type = if (isSender) (if (outgoing.isNotEmpty() || tx.err != null) "send" else "execute") else "receive",
                success = tx.err == null, nonce = tx.slot.toString(),
                feeAssetId = if (isSender) native?.id else null, feeRaw = if (isSender) BigInteger.valueOf(tx.fee) else BigInteger.ZERO,
                feeUsdPrice = native?.let { market.usdAt(it.id, at) } ?: 0.0,
                outgoing = outgoing, incoming = incoming, approval = null,
                labelType = if (isSender) "to" else "from",
                labelValue = if (isSender) outgoing.firstOrNull()?.counterparty else incoming.firstOrNull()?.counterparty ?: tx.feePayer,
                kind = null,
            ))
        }
    }

    class Page(val items: List<Action>, val nextCursor: Pair<String, String>?)

    /**
     * One page of history for [addresses], newest first. [cursor] is (last id, last timestamp) of the previous page.
     * Filters: action types, asset kinds ("fungible"/"nft": an action that moves an NFT is of the NFTs), asset ids, chains and a search text.
     */
    fun query(
        addresses: List<String>,
        limit: Int,
        cursor: Pair<String, String>?,
        types: List<String>,
        assetKinds: List<String>,
        assetIds: List<String>,
        chains: List<String>,
        search: String?,
    ): Page {
        val kinds = assetKinds.flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }.toSet()
        var list = addresses.flatMap { actions(it) }.distinctBy { it.id }
            .sortedWith(compareByDescending<Action> { it.timestamp }.thenByDescending { it.id })
            .filter { types.isEmpty() || it.type in types }
            .filter { a -> kinds.isEmpty() || (if ((a.outgoing + a.incoming).any { it.nft != null }) "nft" else "fungible") in kinds }
            .filter { assetIds.isEmpty() || it.assetIds.any { id -> id in assetIds } }
            .filter { chains.isEmpty() || it.chain in chains }
            .filter { a ->
                val q = search?.trim()?.lowercase()
                q.isNullOrEmpty() || a.hash.lowercase().contains(q) || (a.labelValue?.lowercase()?.contains(q) == true) ||
                    a.type.contains(q) || (a.outgoing + a.incoming + listOfNotNull(a.approval)).any { t ->
                        t.symbol.lowercase().contains(q) || catalog.token(t.assetId)?.name?.lowercase()?.contains(q) == true || t.counterparty.lowercase().contains(q) ||
                            t.nft?.let { n -> n.name.lowercase().contains(q) || n.collection.name.lowercase().contains(q) } == true
                    }
            }
        if (cursor != null) {
            val idx = list.indexOfFirst { it.id == cursor.first }
            list = if (idx >= 0) list.drop(idx + 1) else {
                val ts = runCatching { Instant.parse(cursor.second).toEpochMilli() }.getOrNull() ?: cursor.second.toLongOrNull() ?: Long.MAX_VALUE
                list.filter { it.timestamp < ts }
            }
        }
        val page = list.take(limit.coerceAtLeast(1))
        val next = if (list.size > page.size) page.last().let { it.id to it.datetime } else null
        return Page(page, next)
    }
}
