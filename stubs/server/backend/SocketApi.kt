/*
 * Local servers (stubs/server): the socket.io namespaces of the app's backend (/address, /assets,
 * /granular_notifications and /notifications, /chains, /transaction, /interpret). A client emits an action ("get",
 * "stream", "subscribe", "unsubscribe") with {scope:[...], payload:{..., request_id}}; for each scope the server
 * answers "received <namespace> <scope>" with {meta: the request's payload plus status, payload: {<scope>: result}}
 * and then "done <namespace> <scope>"; a request it can't serve gets only the done, with status "error". Subscriptions
 * to prices and full info get "changed ..." pushes when the market moves, and address-history streams get "appended
 * address actions" when a new transaction of that address is mined. Results come from the local chains, the history,
 * the catalogue and the market.
 */
package server.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import server.arrOrNull
import server.bool
import server.copy
import server.evm.EvmChain
import server.int
import server.obj
import server.objOrNull
import server.parseQuantity
import server.put
import server.socketio.SocketClient
import server.socketio.SocketIoServer
import server.socketio.SocketNamespace
import server.str
import server.strings
import java.math.BigInteger
import java.util.concurrent.ConcurrentHashMap

class SocketApi(
    private val catalog: Catalog,
    private val market: Market,
    private val hub: ChainHub,
    private val history: History,
    private val members: Members,
    private val portfolio: Portfolio,
    private val views: Views,
) {
    /** Transactions registered through /transaction: hash -> chain. */
    val registered = ConcurrentHashMap<String, String>()

    private class Subscription(val client: SocketClient, val ns: String, val scope: String, val payload: JsonObject)

    private val subscriptions = java.util.concurrent.CopyOnWriteArrayList<Subscription>()
    private val nfts = NftViews(catalog, market)

    fun install(server: SocketIoServer) {
        server.register("/address", handler("address", ::address))
        server.register("/assets", handler("assets", ::assets))
        server.register("/granular_notifications", handler("granular_notifications", ::notifications))
        server.register("/notifications", handler("notifications", ::notifications))
        server.register("/chains", handler("chains", ::chains))
        server.register("/transaction", handler("transaction", ::transaction))
        server.register("/interpret", handler("interpret", ::interpret))
        market.onChange { assetId -> pushPrices(assetId) }
        history.onAction { action -> pushAction(action) }
    }

    /** A scope's answer: the result under the scope key, and extra meta fields. */
    private class Answer(val result: Any?, val meta: Map<String, Any?> = emptyMap())

    private fun handler(ns: String, answer: (action: String, scope: String, payload: JsonObject) -> Answer) = object : SocketNamespace {
        override fun onDisconnect(client: SocketClient) {
            subscriptions.removeIf { it.client === client }
        }

        override fun onEvent(client: SocketClient, event: String, args: List<JsonElement>, ack: ((List<Any?>) -> Unit)?) {
            val body = args.firstOrNull()?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            val scopes = body.strings("scope")
            val payload = body.objOrNull("payload") ?: JsonObject()
            ack?.invoke(listOf(obj("status" to "ok", "action" to event, "scope" to scopes)))
            for (scope in scopes) {
                when (event) {
                    "unsubscribe" -> {
                        subscriptions.removeIf { it.client === client && it.scope == scope && sameRequest(it.payload, payload) }
                        continue
                    }
                    "subscribe" -> subscriptions += Subscription(client, ns, scope, payload)
                }
                val a = try {
                    answer(event, scope, payload)
                } catch (e: Exception) {
                    // A request that can't be served gets no result, only its done (the app's handlers of "received" read a result)
                    client.emit("done $ns $scope", obj("meta" to meta(payload, mapOf("status" to "error", "error" to (e.message ?: e.toString()))), "payload" to obj(scope to null)))
                    continue
                }
                client.emit("received $ns $scope", obj("meta" to meta(payload, mapOf("status" to "ok") + a.meta), "payload" to obj(scope to a.result)))
                // The app keeps an interpretation's done as the final result (it replaces the received one).
                val done = if (ns == "interpret") a.result else emptyList<Any>()
                client.emit("done $ns $scope", obj("meta" to meta(payload, mapOf("status" to "ok") + a.meta), "payload" to obj(scope to done)))
            }
        }
    }

    private fun sameRequest(a: JsonObject, b: JsonObject): Boolean {
        val x = a.copy().apply { remove("request_id") }
        val y = b.copy().apply { remove("request_id") }
        return x == y || (a.strings("asset_codes").isNotEmpty() && a.strings("asset_codes").toSet() == b.strings("asset_codes").toSet()) ||
            (a.str("asset_code") != null && a.str("asset_code") == b.str("asset_code"))
    }

    private fun meta(payload: JsonObject, extra: Map<String, Any?>): JsonObject = payload.copy().also { m -> extra.forEach { (k, v) -> m.put(k, v) } }

    private fun currency(p: JsonObject) = (p.str("currency") ?: "usd").lowercase()

    private fun addresses(p: JsonObject): List<String> = (listOfNotNull(p.str("address")) + p.strings("addresses")).filter { it.isNotBlank() }.distinct()

    // ---------------------------------------------------------------- /address

    private fun address(action: String, scope: String, p: JsonObject): Answer {
        val cur = currency(p)
        val addrs = addresses(p)
        addrs.forEach { members.seen(it, "socket") }
        return when (scope) {
            "actions" -> {
                val cursor = p.objOrNull("cursor")?.let { (it.str("last_id") ?: "") to (it.str("last_timestamp") ?: "") }
                val page = history.query(
                    addrs, p.int("actions_limit") ?: 25, cursor, p.strings("actions_action_types"), p.strings("actions_asset_types"),
                    p.strings("actions_fungible_ids"), p.strings("actions_chains"), p.str("actions_search_query"),
                )
                Answer(page.items.map { views.historyAction(it, cur) },
                    mapOf("next_cursor" to page.nextCursor?.let { (id, ts) -> mapOf("last_id" to id, "last_timestamp" to ts) },
                        "addresses" to p.strings("addresses"), "actions_chains" to p.strings("actions_chains"),
                        "actions_asset_types" to p.strings("actions_asset_types"), "actions_fungible_ids" to p.strings("actions_fungible_ids"),
                        "actions_limit" to (p.int("actions_limit") ?: 25)))
            }
            "action" -> {
                val id = p.str("action_id") ?: error("action_id is required")
                val a = history.action(id) ?: history.all().firstOrNull { it.hash.equals(id, true) && (addrs.isEmpty() || members.key(it.address) in addrs.map { x -> members.key(x) }) }
                    ?: error("no action $id")
                Answer(views.historyAction(a, cur))
            }
            "activity" -> Answer(p.strings("addresses").associateWith { a ->
                val active = history.actions(a).isNotEmpty() || hub.holdings(a).isNotEmpty() || hub.sentCount(a) > 0
                mapOf("address" to a, "active" to active)
            })
            "charts" -> {
                val period = market.periodMs(p.str("charts_type"))
                val chains = p.strings("chains")
                val points = portfolio.valueChart(addrs, period, cur).map { (t, v) -> listOf(t / 1000, v) }
                Answer(mapOf("others" to points), mapOf("aggregation_in_progress" to false, "chains" to chains, "address" to (p.str("address") ?: if (addrs.size == 1) addrs[0] else null)))
            }
            "nft-positions", "nft-positions-by-collection", "nft-limited-per-collection", "nft-collections-stats" -> {
                val items = nfts.sorted(hub.nftItems(addrs, p.strings("chains"), p.strings("collection_ids")), p.str("sorted_by"))
                val limit = p.int("nft_limit") ?: 20
                val cursor = p.int("cursor") ?: 0
                val page = if (scope == "nft-positions") items.drop(cursor).take(limit) else items
                val next = if (scope == "nft-positions" && cursor + limit < items.size) cursor + limit else -1
                Answer(when (scope) {
                    "nft-positions" -> page.map { nfts.nft(it, hub, cur) }
                    "nft-collections-stats" -> nfts.byCollection(items, hub, cur, 0).map { it - "nfts" }
                    else -> nfts.byCollection(items, hub, cur, p.int("nft_limit_per_collection"))
                }, mapOf("nft_limit" to limit, "next_cursor" to next, "cursor" to cursor))
            }
            "nft-portfolio-decomposition" -> Answer(mapOf("floor_price" to nfts.floorByChain(hub.nftItems(addrs), cur)))
            "nft-position" -> {
                val item = hub.nftItems(null, listOfNotNull(p.str("chain"))).firstOrNull { it.collection.address == p.str("contract_address")?.lowercase() && it.tokenId.toString() == p.str("token_id") }
                    ?: error("no such NFT on the local chains")
                Answer(nfts.nft(item, hub, cur, if (addrs.any { it.lowercase() == item.owner }) 1 else 0))
            }
            else -> error("unknown scope $scope")
        }
    }

    // ---------------------------------------------------------------- /assets

    private fun tokenList(codes: List<String>) = codes.mapNotNull { catalog.token(it) }

    private fun assets(action: String, scope: String, p: JsonObject): Answer {
        val cur = currency(p)
        return when (scope) {
            "prices" -> Answer(tokenList(p.strings("asset_codes")).associate { it.id to views.socketAsset(it, cur) })
            "full-info" -> {
                val t = catalog.token(p.str("asset_code")) ?: error("unknown asset ${p.str("asset_code")}")
                Answer(views.assetInfo(t, cur), mapOf("asset_codes" to listOf(t.id)))
            }
            "list" -> Answer(tokenList(p.strings("asset_codes")).map { views.assetInfo(it, cur) })
            "info" -> {
                val q = p.str("search_query")?.trim()?.lowercase()
                val category = p.str("category_id")
                val chain = p.str("chain")
                var list = catalog.tokens.filter { market.usd(it.id) > 0 }
                    .filter { q.isNullOrEmpty() || it.name.lowercase().contains(q) || it.symbol.lowercase().contains(q) || it.id == q }
                    .filter { category.isNullOrEmpty() || it.tags.contains(category) || it.type == category }
                    .filter { chain == null || it.implementations.containsKey(chain) }
                val order = p.objOrNull("order_by")?.entrySet()?.firstOrNull()
                list = if (order == null) list.sortedByDescending { views.marketMeta(it, "usd").get("marketCap")?.takeIf { e -> !e.isJsonNull }?.asDouble ?: 0.0 }
                else {
                    val key: (TokenDef) -> Double = when {
                        order.key.contains("relative") -> { t -> market.relativeChange(t.id, 1) }
                        order.key.contains("price") -> { t -> market.usd(t.id) }
                        else -> { t -> views.marketMeta(t, "usd").get("marketCap")?.takeIf { e -> !e.isJsonNull }?.asDouble ?: 0.0 }
                    }
                    if (order.value.asString == "asc") list.sortedBy(key) else list.sortedByDescending(key)
                }
                val offset = p.int("offset") ?: 0
                val limit = p.int("limit") ?: 35
                Answer(list.drop(offset).take(limit).map { views.assetInfo(it, cur) }, mapOf("offset" to offset, "limit" to limit))
            }
            "categories" -> Answer(catalog.tokens.flatMap { it.tags }.distinct().map { tag ->
                mapOf("id" to tag, "title" to tag.replaceFirstChar { it.uppercase() }, "tagline" to "Tokens tagged $tag", "order_by" to mapOf("market_cap" to "desc"), "display_type" to "list")
            })
            "charts" -> {
                val period = market.periodMs(p.str("charts_type"))
                Answer(tokenList(p.strings("asset_codes")).associate { t -> t.id to market.chart(t.id, period, 60, cur).map { (ts, v) -> listOf(ts / 1000, v) } },
                    mapOf("aggregation_in_progress" to false))
            }
            "stats" -> {
                val t = catalog.token(p.str("asset_code")) ?: error("unknown asset ${p.str("asset_code")}")
                val pnl = portfolio.pnl(addresses(p), t.id)
                Answer(mapOf("total_returned" to market.convert(pnl.total, cur), "total_returned_net" to market.convert(pnl.total, cur),
                    "total_fee_spent" to 0.0, "avg_buy_price" to pnl.averageBuyPrice?.let { market.convert(it, cur) },
                    "avg_buy_price_net" to pnl.averageBuyPrice?.let { market.convert(it, cur) }, "avg_sell_price" to null,
                    "avg_sell_price_net" to null, "total_returned_change" to pnl.relative(pnl.total) * 100))
            }
            "descriptions" -> Answer(tokenList(p.strings("asset_codes")).map { mapOf("asset_code" to it.id, "full" to it.description) })
            "components" -> Answer(emptyList<Any>())
            "tokenlists" -> Answer(emptyList<Any>())
            "multichain-nft-info" -> Answer(hub.nftItems(null, listOfNotNull(p.str("chain"))).firstOrNull { it.collection.address == p.str("contract_address")?.lowercase() && it.tokenId.toString() == p.str("token_id") }
                ?.let { nfts.nft(it, hub, cur) })
            "nft-collection-full-info" -> Answer(catalog.nftCollections.firstOrNull { it.id == p.str("collection_id") }?.let { nfts.collection(it, hub) })
            "nfts-by-collection" -> {
                val all = nfts.sorted(hub.nftItems(null, collectionIds = listOfNotNull(p.str("collection_id"))), p.str("sorted_by"))
                val cursor = p.int("cursor") ?: 0
                val limit = p.int("limit") ?: 20
                // The app reads the next page's cursor from the meta; none (null) at the last page.
                Answer(all.drop(cursor).take(limit).map { nfts.nft(it, hub, cur) }, mapOf("next_cursor" to (cursor + limit).takeIf { it < all.size }))
            }
            else -> error("unknown scope $scope")
        }
    }

    private fun pushPrices(assetId: String) {
        subscriptions.filter { it.ns == "assets" && (it.scope == "prices" || it.scope == "full-info") }.forEach { s ->
            val codes = s.payload.strings("asset_codes") + listOfNotNull(s.payload.str("asset_code"))
            if (assetId !in codes) return@forEach
            runCatching {
                val a = assets("subscribe", s.scope, s.payload)
                s.client.emit("changed assets ${s.scope}", obj("meta" to meta(s.payload, mapOf("status" to "ok") + a.meta), "payload" to obj(s.scope to a.result)))
            }
        }
    }

    private fun pushAction(action: Action) {
        subscriptions.filter { it.ns == "address" && it.scope == "actions" }.forEach { s ->
            if (addresses(s.payload).none { members.key(it) == members.key(action.address) }) return@forEach
            s.client.emit("appended address actions", obj("meta" to meta(s.payload, mapOf("status" to "ok")),
                "payload" to obj("actions" to listOf(views.historyAction(action, currency(s.payload))))))
        }
    }

    // ---------------------------------------------------------------- /granular_notifications

    private fun notifications(action: String, scope: String, p: JsonObject): Answer {
        val token = p.str("push_token") ?: error("push_token is required")
        val subs = p.objOrNull("subscriptions")?.entrySet()?.associate { (a, v) -> a to (if (v.isJsonArray) v.asJsonArray.map { it.asString } else emptyList()) } ?: emptyMap()
        if (action == "unsubscribe") members.pushSubscriptions.remove(token) else members.pushSubscriptions[token] = subs
        subs.keys.forEach { members.seen(it, "push") }
        return Answer(mapOf("push_token" to token, "subscriptions" to subs, "version" to p.int("version")))
    }

    // ---------------------------------------------------------------- /chains

    private fun chains(action: String, scope: String, p: JsonObject): Answer {
        val includeTestnets = p.bool("include_testnets") ?: false
        val group = p.str("group")?.takeIf { it.isNotBlank() }
        val q = p.str("search_query")?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
        var list = catalog.chains.filter { includeTestnets || !it.testnet || group == "testnets" }
            .filter { group != "testnets" || it.testnet }
            .filter { q == null || it.name.lowercase().contains(q) || it.id.contains(q) || it.evmId?.toString() == q }
        // A limit of 0 (the app's whole-list sync) takes no limit
        p.int("limit")?.takeIf { it > 0 }?.let { list = list.take(it) }
        return Answer(list.map { views.chainInfo(it) })
    }

    // ---------------------------------------------------------------- /transaction

    private fun transaction(action: String, scope: String, p: JsonObject): Answer {
        val hash = p.str("hash") ?: error("hash is required")
        val chainRef = p.str("chain") ?: error("chain is required")
        val def = catalog.chain(chainRef.substringBefore('~')) ?: catalog.chains.firstOrNull { chainRef.endsWith(":${it.evmId}") || it.id == chainRef } ?: error("unknown chain $chainRef")
        registered[hash.lowercase()] = def.id
        val status = if (def.isSolana) hub.solana.transaction(hash)?.let { if (it.err == null) "confirmed" else "failed" }
        else hub.evm[def.id]?.transaction(hash)?.let { if (it.status) "confirmed" else "failed" }
        return Answer(mapOf("hash" to hash, "chain" to def.id, "status" to (status ?: "unknown")))
    }

    // ---------------------------------------------------------------- /interpret

    private fun domainWarnings(domain: String?): List<Map<String, Any?>> {
        val host = domain?.lowercase()?.removePrefix("https://")?.removePrefix("http://")?.substringBefore('/') ?: return emptyList()
        return catalog.contentList("blocked_domains").filter { host == it.str("domain") || host.endsWith("." + it.str("domain")) }.map {
            mapOf("severity" to "red", "title" to "Dangerous site", "description" to "$host is on the blocklist", "details" to "malicious score ${it.get("score")}")
        }
    }

    private fun interpret(action: String, scope: String, p: JsonObject): Answer {
        val cur = currency(p)
        val warnings = domainWarnings(p.str("domain"))
        if (scope == "signature") return Answer(mapOf("action" to null, "input" to mapOf("sections" to emptyList<Any>()), "warnings" to warnings))
        val tx = p.objOrNull("transaction") ?: return Answer(mapOf("action" to null, "input" to mapOf("sections" to emptyList<Any>()), "warnings" to warnings))
        val chainDef = catalog.chain(p.str("chain")) ?: tx.str("chainId")?.let { id -> parseQuantity(id)?.toLong()?.let { catalog.chainByEvmId(it) } } ?: error("unknown chain ${p.str("chain")}")
        val chain = hub.evm[chainDef.id] ?: error("${chainDef.id} is not an EVM chain")
        val from = (tx.str("from") ?: p.str("address") ?: error("from is required")).lowercase()
        val to = tx.str("to")?.lowercase()
        val value = parseQuantity(tx.str("value")) ?: BigInteger.ZERO
        val data = tx.str("data") ?: "0x"
        val sim = chain.call(from, to, value, data)
        val extraWarnings = if (!sim.success) listOf(mapOf("severity" to "red", "title" to "Transaction will fail", "description" to (sim.revertReason ?: "reverted"), "details" to null)) else emptyList()
        val now = System.currentTimeMillis()
        val gas = parseQuantity(tx.str("gas")) ?: sim.gasUsed
        val price = parseQuantity(tx.str("gasPrice")) ?: parseQuantity(tx.str("maxFee"))?.min(chain.baseFee + (parseQuantity(tx.str("maxPriorityFee")) ?: chain.suggestedTip)) ?: chain.gasPrice()
        val native = catalog.nativeToken(chainDef.id)
        val approveSel = server.evm.Abi.selectorOf(data) == EvmChain.SEL_APPROVE
        // A transfer's recipient, read from the call (so that a preview that would revert names it too): an ERC-721 transfer's is
        // its second argument (a send of the NFT), an ERC-20 transfer's its first.
        val nftSels = setOf(EvmChain.SEL_TRANSFER_FROM, server.evm.Erc721Contract.SEL_SAFE_TRANSFER_FROM, server.evm.Erc721Contract.SEL_SAFE_TRANSFER_FROM_DATA)
        val nftTo = if (to != null && chain.nfts.containsKey(to) && server.evm.Abi.selectorOf(data) in nftSels) server.evm.Abi.Args(data).address(1) else null
        val recipient = nftTo ?: if (to != null && chain.token(to) != null && server.evm.Abi.selectorOf(data) == EvmChain.SEL_TRANSFER) server.evm.Abi.Args(data).address(0) else to
        val preview = Action(
            id = "preview-$now", address = from, chain = chainDef.id, hash = "", timestamp = now,
            type = when {
                to == EvmChain.ROUTER -> "trade"
                approveSel -> "approve"
                nftTo != null -> "send"
                data.length > 2 && to != null && chain.isContract(to) && sim.moves.none { it.from == from } -> "execute"
                else -> "send"
            },
            success = sim.success, nonce = chain.nonce(from).toString(), feeAssetId = native?.id, feeRaw = sim.gasUsed.min(gas) * price,
            feeUsdPrice = native?.let { market.usd(it.id) } ?: 0.0,
            outgoing = sim.moves.filter { it.from == from }.map { history.transfer(chainDef.id, it, it.to, now) }, incoming = sim.moves.filter { it.to == from }.map { history.transfer(chainDef.id, it, it.from, now) },
            approval = if (approveSel && to != null) chain.token(to)?.let { t ->
                val args = server.evm.Abi.Args(data)
                Transfer(catalog.tokenAt(chainDef.id, t.address)?.id ?: t.address, t.symbol, t.decimals, args.uint(1), 0.0, args.address(0))
            } else null,
            labelType = if (to == EvmChain.ROUTER) "application" else if (approveSel) "contract" else "to", labelValue = recipient, kind = if (to == EvmChain.ROUTER) "swap" else null,
        )
        return Answer(mapOf("action" to views.historyAction(preview, cur, pending = true), "input" to mapOf("sections" to emptyList<Any>()), "warnings" to warnings + extraWarnings))
    }
}
