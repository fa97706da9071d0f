/*
 * Local servers (stubs/server): the REST side of the app's own backend family, standing for the hosts its Retrofit
 * interfaces name (api.wallet.example, api.wallet-backend.example, api.example, rewards-api.example, gas-api.example,
 * transactions.api.example, dna.app.example, proxy.app.example, signature-tools.example, s3.amazonaws.com,
 * wallet-exporter.walletapp.example, social.walletapp.example, proxy.walletapp.example, event-collector.app.example,
 * and the fiat-rate API api.coingecko.com). Paths are the ones the interfaces declare; ZPI answers use the envelope
 * {data, errors:[{title, detail}]}. Every answer is computed from the request, the catalogue, the market, the local
 * chains and what the backend keeps (Members); nothing is canned. /_local/... are this stand-in's own controls.
 */
package server.backend

import com.google.gson.JsonObject
import org.bouncycastle.crypto.signers.RSADigestSigner
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.util.PublicKeyFactory
import server.Json
import server.arrOrNull
import server.bool
import server.double
import server.evm.Abi
import server.evm.EvmChain
import server.hex
import server.http.HttpError
import server.http.HttpRequest
import server.http.HttpResponse
import server.http.HttpService
import server.http.Router
import server.int
import server.obj
import server.objOrNull
import server.str
import server.strings
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.net.URI
import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class BackendSettings(
    /** Address of the key behind Keys.referralKey (signs referral requests); null accepts any signer. */
    val referralSigner: String? = null,
    /** RSA public key (DER, X.509) matching Keys.dnaPrivateKeyProd; null skips the DNA signature check. */
    val dnaPublicKey: ByteArray? = null,
    /** Secret of the on-ramp URL signatures. */
    val rampSecret: String = "local-ramp-secret",
    /** Paymaster contract the sponsored transactions name. */
    val paymaster: String = "0x9a9a000000000000000000000000000000009a9a",
)

class RestApi(
    private val catalog: Catalog,
    private val market: Market,
    private val hub: ChainHub,
    private val history: History,
    private val members: Members,
    private val portfolio: Portfolio,
    private val views: Views,
    private val settings: BackendSettings,
) : HttpService {
    private val router = Router()

    override fun handle(request: HttpRequest): HttpResponse? = router.handle(request)

    // ---------------------------------------------------------------- helpers

    private fun zpi(data: Any?) = HttpResponse.json(mapOf("data" to data, "errors" to null))
    private fun simple(data: Any?) = HttpResponse.json(mapOf("status" to "ok", "data" to data, "errors" to null))
    private fun fail(status: Int, title: String, detail: String): Nothing =
        throw HttpError(status, mapOf("status" to "error", "data" to null, "errors" to listOf(mapOf("title" to title, "detail" to detail))))

    private fun currency(r: HttpRequest, body: JsonObject? = null) = (body?.str("currency") ?: r.q("currency") ?: "usd").lowercase()
    private fun addressesOf(body: JsonObject) = body.strings("addresses").flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }
    private fun addressesParam(r: HttpRequest, name: String = "addresses") = r.qAll(name).flatMap { it.split(',') }.map { it.trim() }.filter { it.isNotEmpty() }

    private fun tokenOrFail(id: String?): TokenDef = catalog.token(id) ?: fail(404, "Not found", "unknown fungible $id")

    private fun shortAddress(a: String) = if (a.length > 12) a.take(6) + "…" + a.takeLast(4) else a

    private fun walletJson(a: String) = mapOf("name" to (nameOf(a) ?: shortAddress(a)), "iconUrl" to null, "premium" to false, "address" to a)

    private fun allWallets(): Set<String> = (members.wallets.keys + catalog.genesis.getAsJsonObject("accounts").keySet() +
        history.all().map { it.address }).filter { ChainHub.isEvmAddress(it) || ChainHub.isSolanaAddress(it) }.map { ChainHub.normalizeAddress(it) }.toSet()

    private fun liveTokens() = catalog.tokens.filter { market.usd(it.id) > 0 }

    init {
        wallet(); tokens(); accounts(); explore(); paymaster(); gasAndTrades(); others(); local()
    }

    // ---------------------------------------------------------------- wallet meta, referrals, telemetry

    /** The names the local data holds (genesis.json names), each to its address. */
    private val names: Map<String, String> by lazy {
        catalog.genesis.objOrNull("names")?.entrySet()?.associate { (name, a) -> name.lowercase() to ChainHub.normalizeAddress(a.asString) } ?: emptyMap()
    }

    /** The name the local data holds for an address, if any. */
    private fun nameOf(address: String): String? = names.entries.firstOrNull { it.value == ChainHub.normalizeAddress(address) }?.key

    /** The meta of an address, or of the address a held name resolves to; null for a name the local data does not hold. */
    private fun walletMeta(identifier: String): Map<String, Any?>? {
        val address = if (ChainHub.isEvmAddress(identifier) || ChainHub.isSolanaAddress(identifier)) identifier else names[identifier.lowercase()] ?: return null
        members.seen(address, "meta")
        val identities = names.filterValues { it == ChainHub.normalizeAddress(address) }.map { (name, a) -> mapOf("provider" to "ens", "handle" to name, "address" to a) }
        return mapOf(
            "address" to address, "identities" to identities, "nft" to members.avatarJson(address),
            "nftMetaInformation" to mapOf("onboarded" to (members.avatars[members.key(address)] != null)),
            "membership" to members.membership(address),
        )
    }

    private fun wallet() {
        // A name the local data does not hold is not found: the list holds the wallets found
        router.get("/wallet/get-meta/v1") { r ->
            HttpResponse.json(mapOf("status" to "ok", "data" to addressesParam(r, "identifiers").mapNotNull { walletMeta(it) }))
        }
        router.get("/wallet/get-short-meta/v1") { r ->
            HttpResponse.json(mapOf("status" to "ok", "data" to addressesParam(r, "identifiers").mapNotNull { walletMeta(it) }))
        }
        router.post("/wallet/refer/v1") { r ->
            val b = r.json()
            val address = b.str("address") ?: fail(400, "Invalid request", "address is required")
            val code = (b.str("referralCode") ?: fail(400, "Invalid request", "referralCode is required")).uppercase()
            val signature = b.str("signature") ?: fail(400, "Invalid request", "signature is required")
            val signer = members.recoverPersonal("${address.lowercase()} -> $code".toByteArray(), signature)
                ?: fail(400, "Invalid signature", "the signature does not recover")
            if (settings.referralSigner != null && signer != settings.referralSigner.lowercase()) fail(403, "Invalid signature", "not signed by the referral key")
            val owner = members.ownerOfCode(code) ?: fail(404, "Invalid referral code", "no wallet has the code $code")
            if (owner == members.key(address)) fail(400, "Invalid referral code", "a wallet cannot refer itself")
            if (members.referredBy.containsKey(members.key(address))) fail(409, "WalletAlreadyReferred", "$address is already referred")
            members.seen(address, "referred")
            members.referredBy[members.key(address)] = code
            simple(mapOf("address" to address, "referralCode" to code, "referrer" to owner))
        }
        router.get("/wallet/check-referral/v1") { r ->
            val code = (r.q("referralCode") ?: fail(400, "Invalid request", "referralCode is required")).uppercase()
            val owner = members.ownerOfCode(code) ?: fail(404, "Invalid referral code", "no wallet has the code $code")
            zpi(members.referrerJson(code, owner))
        }
        router.post("/wallet/connect-chain/v1") { r ->
            val b = r.json()
            val chain = b.str("chain")
            addressesOf(b).forEach { members.seen(it, "connected:${chain ?: ""}") }
            simple(mapOf("addresses" to addressesOf(b), "chain" to chain))
        }
        router.post("/wallet/import/v1") { r ->
            val b = r.json()
            addressesOf(b).forEach { members.seen(it, "imported") }
            simple(mapOf("addresses" to addressesOf(b)))
        }
        router.post("/wallet/claim-retro/v1") { r ->
            val b = r.json()
            val address = b.str("address") ?: fail(400, "Invalid request", "address is required")
            val claimed = try {
                members.claimRetro(address, b.str("signature") ?: "")
            } catch (e: IllegalArgumentException) {
                fail(400, "Claim refused", e.message ?: "")
            }
            HttpResponse.json(mapOf("address" to address, "claimed" to claimed))
        }
    }

    // ---------------------------------------------------------------- tokens (TokensZpiService)

    private fun tokens() {
        router.post("/wallet/get-asset-details/v1") { r ->
            val b = r.json()
            val cur = currency(r, b)
            val token = tokenOrFail(b.str("assetId"))
            val held = portfolio.holdings(addressesOf(b), assetIds = listOf(token.id))
            val total = held.sumOf { views.value(it.second, cur) }
            val byChain = held.groupBy { it.second.chain.id }
            val byWallet = held.groupBy { it.first }
            zpi(mapOf(
                "chainsDistribution" to byChain.map { (_, hs) ->
                    val v = hs.sumOf { views.value(it.second, cur) }
                    mapOf("chain" to views.chainShort(hs.first().second.chain), "value" to v, "percentageAllocation" to if (total > 0) v / total * 100 else 0.0)
                },
                "apps" to emptyList<Any>(),
                "wallets" to byWallet.map { (a, hs) ->
                    val v = hs.sumOf { views.value(it.second, cur) }
                    mapOf("wallet" to walletJson(a), "chains" to hs.map { views.chainShort(it.second.chain) }, "value" to v,
                        "percentageAllocation" to if (total > 0) v / total * 100 else 0.0, "convertedQuantity" to hs.sumOf { it.second.amount.toDouble() })
                },
            ))
        }
        router.post("/asset/get-fungible-chart/v1") { r ->
            val b = r.json()
            val token = tokenOrFail(b.str("fungibleId"))
            val period = market.periodMs(b.str("period"))
            val points = market.chart(token.id, period, 60, currency(r, b))
            zpi(mapOf("points" to points.map { (t, v) -> mapOf("timestamp" to t / 1000, "value" to v) }))
        }
        router.get("/asset/get-fungible-full-info/v1") { r ->
            val cur = currency(r)
            val token = tokenOrFail(r.q("fungibleId"))
            zpi(mapOf<String, Any?>(
                "fungible" to views.fungible(token, cur),
                "extra" to mapOf<String, Any?>(
                    "description" to token.description,
                    "relevantResources" to (token.raw.arrOrNull("resources")?.map { it.asJsonObject.deepCopy().also { o -> o.addProperty("iconUrl", null as String?) } } ?: emptyList<Any>()),
                    "volume24h" to (token.number("volume_24h") ?: 0.0) * market.perUsd(cur),
                    "liquidity" to (token.number("liquidity") ?: 0.0) * market.perUsd(cur),
                    "holders" to (token.number("holders")?.toLong() ?: 0L),
                    "top10" to top10Share(token),
                    "createdAt" to token.raw.str("created_at"),
                    "socialLinks" to (token.raw.arrOrNull("social") ?: com.google.gson.JsonArray()),
                    "mainChain" to token.mainChain,
                ),
            ))
        }
        router.post("/asset/get-fungible-pnl/v1") { r ->
            val b = r.json()
            val cur = currency(r, b)
            val token = tokenOrFail(b.str("fungibleId"))
            val p = portfolio.pnl(addressesOf(b), token.id)
            zpi(mapOf(
                "realizedPnl" to market.convert(p.realized, cur), "unrealizedPnl" to market.convert(p.unrealized, cur),
                "totalPnl" to market.convert(p.total, cur), "relativeRealizedPnl" to p.relative(p.realized),
                "relativeUnrealizedPnl" to p.relative(p.unrealized), "relativeTotalPnl" to p.relative(p.total),
                "averageBuyPrice" to p.averageBuyPrice?.let { market.convert(it, cur) }, "bought" to market.convert(p.cost, cur),
            ))
        }
    }

    /** Share of the token's local supply that its ten largest holders on the local chains keep (0 for native coins). */
    private fun top10Share(token: TokenDef): Double {
        val balances = HashMap<String, BigInteger>()
        var supply = BigInteger.ZERO
        token.implementations.forEach { (chainId, impl) ->
            val chain = hub.evm[chainId] ?: return@forEach
            val address = impl.address ?: return@forEach
            chain.tokenHolders(address).forEach { (holder, amount) ->
                balances.merge(holder, amount.multiply(BigInteger.TEN.pow(18 - impl.decimals.coerceAtMost(18))), BigInteger::add)
                supply += amount.multiply(BigInteger.TEN.pow(18 - impl.decimals.coerceAtMost(18)))
            }
        }
        if (supply.signum() == 0) return 0.0
        val top = balances.values.sortedDescending().take(10).fold(BigInteger.ZERO, BigInteger::add)
        return BigDecimal(top).divide(BigDecimal(supply), 6, RoundingMode.HALF_UP).toDouble()
    }

    // ---------------------------------------------------------------- accounts (AccountsZpiService)

    private fun accounts() {
        router.post("/wallet/get-positions/v1") { r ->
            val b = r.json()
            val cur = currency(r, b)
            val addresses = addressesOf(b)
            addresses.forEach { members.seen(it, "positions") }
            val held = portfolio.holdings(addresses, b.strings("chainIds").ifEmpty { null }, b.strings("assetIds").ifEmpty { null })
            zpi(held.map { (owner, h) ->
                val chain = hub.evm[h.chain.id]
                mapOf(
                    "id" to "${h.chain.id}-${h.token.id}" + if (addresses.size > 1) "-$owner" else "",
                    "asset" to views.zpiAsset(h.token, cur), "quantity" to h.raw.toString(), "value" to views.value(h, cur),
                    "protocol" to null, "name" to "Wallet", "parentId" to null, "dapp" to null, "includedInChart" to true,
                    "type" to "asset", "apy" to null, "isDisplayable" to true, "chain" to views.chainShort(h.chain),
                    "updatedAt" to views.iso(System.currentTimeMillis()),
                    "updatedAtBlock" to (chain?.blockNumber() ?: hub.solana.currentSlot()).toString(),
                )
            })
        }
        router.post("/wallet/get-grouped-positions/v1") { r ->
            val b = r.json()
            val cur = currency(r, b)
            val held = portfolio.holdings(addressesOf(b), b.strings("chainIds").ifEmpty { null }, b.strings("assetIds").ifEmpty { null })
            val positions = held.groupBy { it.second.token.id }.map { (id, hs) ->
                val token = hs.first().second.token
                val value = hs.sumOf { views.value(it.second, cur) }
                val rel = market.relativeChange(id, 1)
                mapOf(
                    "convertedQuantity" to hs.sumOf { it.second.amount.toDouble() }, "id" to id, "asset" to views.zpiAsset(token, cur),
                    "type" to "asset", "chains" to hs.map { it.second.chain }.distinctBy { it.id }.map { views.chainShort(it) },
                    "value" to value, "isDisplayable" to true, "updatedAt" to views.iso(System.currentTimeMillis()),
                    "updatedAtBlock" to (hub.evm[hs.first().second.chain.id]?.blockNumber() ?: hub.solana.currentSlot()),
                    "relativeChange24h" to rel * 100, "absoluteChange24h" to if (rel == -1.0) -value else value * rel / (1 + rel),
                )
            }.sortedByDescending { it["value"] as Double }
            val total = positions.sumOf { it["value"] as Double }
            // Grouped by app, the tokens a wallet holds itself are its "wallet" app (the id the app gives a custom chain's balance)
            val wallet = mapOf("app" to mapOf("id" to "wallet", "name" to "Wallet", "iconUrl" to null, "url" to null), "percentageAllocation" to 100.0,
                "value" to total, "groups" to listOf(mapOf("name" to "Wallet", "fungiblePositions" to positions)))
            zpi(mapOf("positions" to positions, "apps" to if (positions.isEmpty()) emptyList() else listOf(wallet), "totalValue" to total))
        }
        router.post("/wallet/get-portfolio/v1") { r ->
            val b = r.json()
            val cur = currency(r, b)
            val addresses = addressesOf(b)
            val held = portfolio.holdings(addresses)
            val total = held.sumOf { views.value(it.second, cur) }
            val (abs24, rel24) = portfolio.change24hUsd(addresses)
            val p = portfolio.walletPnl(addresses)
            fun pv(v: Double) = mapOf("absolute" to market.convert(v, cur), "relative" to p.relative(v))
            zpi(mapOf(
                "chains" to held.map { it.second.chain }.distinctBy { it.id }.associate { it.id to views.chainShort(it) },
                "positionsTypesDistribution" to mapOf("assets" to total, "borrowed" to 0.0, "deposited" to 0.0, "locked" to 0.0, "staked" to 0.0),
                "positionsChainsDistribution" to held.groupBy { it.second.chain.id }.mapValues { (_, hs) -> hs.sumOf { views.value(it.second, cur) } },
                "nftChainsDistribution" to emptyMap<String, Double>(),
                "nfts" to mapOf("floor_price" to 0.0, "last_price" to 0.0),
                "change24h" to mapOf("absolute" to market.convert(abs24, cur), "relative" to rel24 * 100),
                "totalValue" to total,
                "pnl" to mapOf("all_time" to pv(p.total), "realised" to pv(p.realized), "unrealised" to pv(p.unrealized),
                    "24hReturn" to mapOf("absolute" to market.convert(abs24, cur), "relative" to rel24)),
            ))
        }
        router.post("/wallet/get-pnl/v1") { r ->
            val b = r.json()
            val cur = currency(r, b)
            val p = portfolio.walletPnl(addressesOf(b))
            zpi(mapOf(
                "realizedPnl" to market.convert(p.realized, cur), "unrealizedPnl" to market.convert(p.unrealized, cur),
                "totalPnl" to market.convert(p.total, cur), "relativeRealizedPnl" to p.relative(p.realized),
                "relativeUnrealizedPnl" to p.relative(p.unrealized), "relativeTotalPnl" to p.relative(p.total),
            ))
        }
    }

    // ---------------------------------------------------------------- explore, search, mints, quests, security

    private fun questJson(q: JsonObject, address: String?): Map<String, Any?> {
        val done = address != null && members.questCompleted(address, q)
        return mapOf(
            "id" to q.str("id"), "title" to q.str("title"), "description" to q.str("description"), "coverUrl" to q.str("coverUrl"),
            "subtitle" to q.str("subtitle"), "kind" to q.str("kind"), "reward" to q.get("reward")?.asInt,
            "meta" to (q.objOrNull("meta") ?: JsonObject()), "claimable" to if (done) q.get("reward")?.asInt else 0,
            "deadline" to q.str("deadline"), "recurring" to (q.bool("recurring") ?: false),
        )
    }

    private fun mintJson(m: JsonObject, wallets: List<String>): Map<String, Any?> = mapOf(
        "id" to m.str("id"), "title" to m.str("title"), "type" to mintStatus(m, wallets), "description" to m.str("description"),
        "openedAt" to m.str("openedAt"), "imageUrl" to m.str("imageUrl"), "action" to m.str("action"), "chain" to m.str("chain"),
        "contract" to m.str("contract"), "isExclusive" to (m.bool("isExclusive") ?: false),
        "reason" to (m.objOrNull("reason")?.let { reason ->
            mapOf("title" to reason.str("title"), "subtitle" to reason.str("subtitle"), "type" to reason.str("type"), "wallets" to wallets.map { walletJson(it) })
        }),
    )

    /** A mint as the wallets see it: hidden once one of them dismissed it, completed once one holds a token of its contract, else opened. */
    private fun mintStatus(m: JsonObject, wallets: List<String>): String = when {
        wallets.any { a -> members.dismissedMints[members.key(a)]?.contains(m.str("id")) == true } -> "hidden"
        hub.nftItems(wallets, listOfNotNull(m.str("chain"))).any { it.collection.address == m.str("contract")?.lowercase() } -> "completed"
        else -> "opened"
    }

    /** The mints of a status filter ("hidden", or "opened": the rest). */
    private fun mints(addresses: List<String>, status: String?) = catalog.contentList("mints").filter { m ->
        (mintStatus(m, addresses) == "hidden") == (status == "hidden")
    }

    private fun sectionItems(s: JsonObject, cur: String, addresses: List<String>, selected: String?, sortedBy: String? = null): Pair<String, List<Any?>> {
        return when (s.str("source")) {
            "dapps" -> "dapps" to catalog.contentList("dapps").map { mapOf("name" to it.str("name"), "iconUrl" to it.str("iconUrl"), "url" to it.str("url")) }
            "fungibles" -> {
                // The app's sorts: -market_cap, [-]relative_price_change_<period>, top_movers|top_gainers|top_losers_<period>
                val order = sortedBy?.takeIf { it.isNotBlank() } ?: s.str("order") ?: "-market_cap"
                val days = Market.PERIOD_DAYS[order.substringAfterLast('_')] ?: 1
                val change = { t: TokenDef -> market.relativeChange(t.id, days) }
                val list = when {
                    order.startsWith("top_movers") -> liveTokens().sortedByDescending { kotlin.math.abs(change(it)) }
                    order.startsWith("top_gainers") || order.startsWith("-relative_price_change") -> liveTokens().sortedByDescending(change)
                    order.startsWith("top_losers") || order.startsWith("relative_price_change") -> liveTokens().sortedBy(change)
                    else -> liveTokens().sortedByDescending { t -> views.marketMeta(t, "usd").get("marketCap")?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0 }
                }
                "fungibles" to list.map { views.exploreFungible(it, cur) }
            }
            "quests" -> "quests" to catalog.contentList("quests").map { questJson(it, selected) }
            "mints" -> (addresses + listOfNotNull(selected)).distinct().let { wallets -> "mints" to mints(wallets, sortedBy).map { mintJson(it, wallets) } }
            "wallets" -> "wallets" to allWallets().map { it to portfolio.totalUsd(listOf(it)) }.sortedByDescending { it.second }.map { walletJson(it.first) }
            else -> "collections" to emptyList()
        }
    }

    private fun sectionJson(s: JsonObject, cur: String, addresses: List<String>, selected: String?, items: Pair<String, List<Any?>>?): MutableMap<String, Any?> {
        val out = mutableMapOf<String, Any?>("id" to s.str("id"), "title" to s.str("title"), "isSearchEnabled" to (s.bool("search") ?: false))
        if (s.str("source") == "featured_quest") {
            out["featuredQuest"] = catalog.contentList("quests").firstOrNull { it.str("id") == s.str("quest") }?.let { questJson(it, selected) }
        } else if (items != null) {
            out[items.first] = items.second
        }
        return out
    }

    private fun explore() {
        router.get("/explore/get-sections/v1") { r ->
            val cur = currency(r)
            val addresses = addressesParam(r)
            val selected = r.q("selectedAddress")?.takeIf { it.isNotBlank() }
            val sections = catalog.contentList("explore_sections").map { s ->
                val limit = s.int("limit") ?: 10
                val items = sectionItems(s, cur, addresses, selected)
                sectionJson(s, cur, addresses, selected, items.first to items.second.take(limit))
            }
            HttpResponse.json(mapOf("data" to mapOf("sections" to sections), "errors" to null))
        }
        router.get("/explore/get-section-items/v1") { r ->
            val cur = currency(r)
            val addresses = addressesParam(r)
            val selected = r.q("selectedAddress")?.takeIf { it.isNotBlank() }
            val s = catalog.contentList("explore_sections").firstOrNull { it.str("id") == r.q("sectionId") } ?: fail(404, "Not found", "no section ${r.q("sectionId")}")
            val offset = r.q("cursor")?.toIntOrNull() ?: 0
            val limit = r.q("limit")?.toIntOrNull() ?: 20
            val all = sectionItems(s, cur, addresses, selected, r.q("sortedBy"))
            val page = all.second.drop(offset).take(limit)
            val next = if (offset + page.size < all.second.size) (offset + page.size).toString() else ""
            HttpResponse.json(mapOf("data" to sectionJson(s, cur, addresses, selected, all.first to page), "meta" to mapOf("pagination" to mapOf("cursor" to next)), "errors" to null))
        }
        router.get("/search/query/v1") { r ->
            val q = (r.q("query") ?: "").trim().lowercase()
            val cur = currency(r)
            val section = r.q("sectionId")?.lowercase()
            fun want(kind: String) = section.isNullOrBlank() || section.contains(kind)
            val fungibles = if (!want("fungible") && !want("token")) emptyList() else liveTokens().filter { t ->
                q.isEmpty() || t.name.lowercase().contains(q) || t.symbol.lowercase().contains(q) || t.id.lowercase() == q ||
                    t.implementations.values.any { it.address?.lowercase() == q }
            }.sortedBy { if (it.symbol.lowercase() == q) 0 else 1 }.map { views.exploreFungible(it, cur) }
            val dapps = if (!want("dapp")) emptyList() else catalog.contentList("dapps").filter { d ->
                q.isEmpty() || d.str("name")!!.lowercase().contains(q) || d.str("url")!!.lowercase().contains(q) || d.strings("tags").any { it.contains(q) }
            }.map { mapOf("name" to it.str("name"), "iconUrl" to it.str("iconUrl"), "url" to it.str("url")) }
            val wallets = if (!want("wallet") || q.length < 3) emptyList() else {
                val known = (allWallets() + names.values).filter { it.lowercase().contains(q) || nameOf(it)?.contains(q) == true }
                val exact = r.q("query")!!.trim().takeIf { ChainHub.isEvmAddress(it) || ChainHub.isSolanaAddress(it) }?.let { ChainHub.normalizeAddress(it) }
                (listOfNotNull(exact) + known).distinct().map { walletJson(it) }
            }
            HttpResponse.json(mapOf("data" to mapOf("dapps" to dapps, "wallets" to wallets, "fungibles" to fungibles), "errors" to null))
        }
        router.get("/daylight/get-mint/v1") { r ->
            val m = catalog.contentList("mints").firstOrNull { it.str("id") == r.q("uId") } ?: fail(404, "Not found", "no mint ${r.q("uId")}")
            HttpResponse.json(mapOf("data" to mintJson(m, listOfNotNull(r.q("address"))), "errors" to null))
        }
        router.post("/daylight/change-mint-status/v1") { r ->
            val b = r.json()
            val id = b.str("id") ?: fail(400, "Invalid request", "id is required")
            if (catalog.contentList("mints").none { it.str("id") == id }) fail(404, "Not found", "no mint $id")
            val dismiss = when (b.str("action")) {
                "dismiss" -> true
                "undismiss" -> false
                else -> fail(400, "Invalid request", "action must be dismiss or undismiss")
            }
            addressesOf(b).forEach { a ->
                val set = members.dismissedMints.getOrPut(members.key(a)) { java.util.concurrent.ConcurrentHashMap.newKeySet() }
                if (dismiss) set += id else set -= id
            }
            HttpResponse.json(mapOf("errors" to "", "data" to mapOf("id" to id, "dismissed" to dismiss)))
        }
        router.get("/loyalty/get-quest/v1") { r ->
            val q = catalog.contentList("quests").firstOrNull { it.str("id") == r.q("questId") } ?: fail(404, "Not found", "no quest ${r.q("questId")}")
            HttpResponse.json(mapOf("data" to questJson(q, r.q("selectedAddress")?.takeIf { it.isNotBlank() }), "errors" to null))
        }
        router.get("/security/check-url/v1") { r ->
            val url = r.q("url") ?: fail(400, "Invalid request", "url is required")
            val host = runCatching { URI(if (url.contains("://")) url else "https://$url").host?.lowercase() }.getOrNull() ?: url.lowercase()
            val hit = catalog.contentList("blocked_domains").firstOrNull { d -> val dom = d.str("domain")!!.lowercase(); host == dom || host.endsWith(".$dom") }
            val score = hit?.double("score") ?: 0.0
            HttpResponse.json(mapOf("status" to "ok", "data" to mapOf("maliciousScore" to score, "flags" to mapOf("isMalicious" to (score >= 0.5)))))
        }
        // Perks (Daylight abilities), base https://proxy.app.example/daylight/v1/
        router.get("/daylight/v1/wallets/{address}/abilities") { r ->
            val address = r.params["address"]!!
            val types = r.qAll("type").toSet()
            val limit = r.q("limit")?.toIntOrNull() ?: 20
            val showCompleted = r.q("showCompleted")?.toBoolean() ?: false
            val deadline = r.q("deadline")
            val all = catalog.contentList("perks").filter { p -> types.isEmpty() || p.str("type") in types }
                .filter { p -> perkEligible(address, p) }
                .filter { p -> showCompleted || !perkClosed(p) }
                .filter { p -> deadline != "expired" || (p.str("closeAt") ?: "9999") < java.time.Instant.now().toString() }
            val start = r.q("after")?.let { after -> all.indexOfFirst { it.str("uid") == after } + 1 } ?: 0
            val page = all.drop(start).take(limit)
            val next = if (start + page.size < all.size) "https://proxy.app.example/daylight/v1/wallets/$address/abilities?after=${page.last().str("uid")}&limit=$limit" else null
            HttpResponse.json(mapOf("status" to "ok", "abilities" to page.map { perkJson(it, address) }, "links" to mapOf("next" to next, "previous" to null)))
        }
        router.get("/daylight/v1/abilities/{perkId}") { r ->
            val p = catalog.contentList("perks").firstOrNull { it.str("uid") == r.params["perkId"] } ?: fail(404, "Not found", "no perk ${r.params["perkId"]}")
            HttpResponse.json(mapOf("ability" to perkJson(p, null)))
        }
    }

    private fun perkClosed(p: JsonObject) = (p.str("closeAt") ?: "9999") < java.time.Instant.now().toString()

    /** A perk's requirement, checked against the wallet's balances or history. */
    private fun perkEligible(address: String, p: JsonObject): Boolean {
        val req = p.objOrNull("requires") ?: return true
        req.str("asset")?.let { asset ->
            val min = req.double("min_amount") ?: 0.0
            val held = hub.holdings(address).filter { it.token.id == asset }.sumOf { it.amount.toDouble() }
            if (held < min) return false
        }
        req.get("transactions")?.asLong?.let { n -> if (hub.sentCount(address) < n) return false }
        return true
    }

    private fun perkJson(p: JsonObject, address: String?) = mapOf(
        "uid" to p.str("uid"), "title" to p.str("title"), "description" to p.str("description"), "imageUrl" to p.str("imageUrl"),
        "openAt" to p.str("openAt"), "closeAt" to p.str("closeAt"), "createdAt" to p.str("openAt"), "isClosed" to perkClosed(p),
        "isActive" to !perkClosed(p), "type" to p.str("type"), "chain" to p.str("chain"), "action" to mapOf("linkUrl" to p.str("linkUrl")),
        "reason" to p.str("reason")?.let { mapOf("imageUrl" to null, "text" to it) },
    )

    // ---------------------------------------------------------------- paymaster

    private fun paymaster() {
        fun eligibility(tx: JsonObject): Pair<Boolean, String?> {
            val chainId = parseAnyLong(tx.str("chainId")) ?: return false to "chainId is required"
            val chain = catalog.chainByEvmId(chainId) ?: return false to "unknown chain $chainId"
            if (!chain.sponsored) return false to "${chain.id} has no sponsored transactions"
            val from = tx.str("from") ?: return false to "from is required"
            val gas = parseAnyLong(tx.str("gas")) ?: 0L
            if (gas > catalog.loyalty("paymaster_max_gas", 2_000_000)) return false to "gas $gas is above the sponsored limit"
            val used = members.paymasterUse[members.paymasterDayKey(from)] ?: 0
            if (used >= catalog.loyalty("paymaster_daily_limit", 5)) return false to "daily sponsored transactions used up"
            return true to null
        }
        router.post("/paymaster/check-eligibility/v2") { r ->
            val tx = r.json().objOrNull("transaction") ?: fail(400, "Invalid request", "transaction is required")
            val (ok, _) = eligibility(tx)
            zpi(mapOf("eligible" to ok, "eta" to if (ok) 5L else null))
        }
        router.post("/paymaster/get-params/v2") { r ->
            val tx = r.json().objOrNull("transaction") ?: fail(400, "Invalid request", "transaction is required")
            val (ok, _) = eligibility(tx)
            if (ok) members.paymasterUse.merge(members.paymasterDayKey(tx.str("from")!!), 1, Int::plus)
            // The general paymaster flow: general(bytes) with empty inner input.
            val input = Abi.selector("general(bytes)") + Abi.word(BigInteger.valueOf(32)) + Abi.word(BigInteger.ZERO)
            zpi(mapOf("eligible" to ok, "paymasterParams" to if (ok) mapOf("paymaster" to settings.paymaster, "paymasterInput" to input) else null))
        }
    }

    private fun parseAnyLong(v: String?): Long? = v?.let { server.parseQuantity(it)?.toLong() }

    // ---------------------------------------------------------------- gas, quotes, popular tokens

    private fun gasAndTrades() {
        router.get("/chain/get-gas-prices/v1") { r ->
            val chainId = r.q("chain") ?: fail(400, "Invalid request", "chain is required")
            val def = catalog.chain(chainId) ?: catalog.chains.firstOrNull { it.evmId?.toString() == chainId } ?: fail(404, "Not found", "unknown chain $chainId")
            val chain = hub.evm[def.id] ?: fail(400, "Not supported", "${def.id} has no gas prices")
            val base = chain.baseFee
            val tip = chain.suggestedTip
            fun level(tipMul: Long, eta: Long) = (tip * BigInteger.valueOf(tipMul)).let { t ->
                mapOf("classic" to (base + t).toLong(), "eip1559" to if (def.eip1559) mapOf("baseFee" to base.toLong(), "maxFee" to (base * BigInteger.TWO + t).toLong(), "priorityFee" to t.toLong()) else null,
                    "optimistic" to null, "eta" to eta)
            }
            HttpResponse.json(mapOf("data" to mapOf("fast" to level(2, 12), "average" to level(1, 30), "updatedAt" to views.iso(chain.latestBlock().timestamp * 1000)), "errors" to null))
        }
        router.get("/transaction/stream-swap-quotes/v1") { r ->
            val quotes = try { listOf(quote(r)) } catch (e: QuoteError) { listOf(errorQuote(r, e)) }
            HttpResponse(200, contentType = "text/event-stream", stream = { out ->
                quotes.forEach { q ->
                    out.write(("data:" + Json.write(listOf(q)) + "\n\n").toByteArray())
                    out.flush()
                }
                out.write("event:end\n\n".toByteArray())
                out.flush()
            })
        }
        router.get("/swap/popularTokens") { r ->
            val chain = r.q("chain")
            val list = liveTokens().filter { chain == null || it.implementations.containsKey(chain) }
                .sortedByDescending { views.marketMeta(it, "usd").get("marketCap")?.takeIf { e -> !e.isJsonNull }?.asDouble ?: 0.0 }
            HttpResponse.json(mapOf("assets" to list.map { it.id }))
        }
    }

    private class QuoteError(val code: Int, val hint: Int?, message: String) : RuntimeException(message) {
        fun body() = mapOf("code" to code, "message" to message, "hint" to hint)
    }

    private fun errorQuote(r: HttpRequest, e: QuoteError) = mapOf(
        "contractMetadata" to mapOf("id" to "local-swap", "name" to "Local Swap", "iconUrl" to "https://icons.example/dapps/swap.png", "explorer" to null),
        "outputAmount" to null, "minimumOutputAmount" to null,
        "error" to e.body(),
    )

    /** One quote for a swap (same chain, through the chain's router) or a bridge (through the bridge relay). */
    private fun quote(r: HttpRequest): Map<String, Any?> {
        val cur = currency(r)
        val inChainId = r.q("inputChain") ?: throw QuoteError(-1, null, "inputChain is required")
        val outChainId = r.q("outputChain")?.takeIf { it.isNotBlank() } ?: inChainId
        val inDef = catalog.chain(inChainId) ?: throw QuoteError(-1, null, "unknown chain $inChainId")
        val outDef = catalog.chain(outChainId) ?: throw QuoteError(-1, null, "unknown chain $outChainId")
        val chain = hub.evm[inDef.id] ?: throw QuoteError(-1, null, "swaps on ${inDef.id} are not supported by the local backend")
        val from = (r.q("from") ?: throw QuoteError(-1, null, "from is required")).lowercase()
        val recipient = ChainHub.normalizeAddress(r.q("to")?.takeIf { it.isNotBlank() } ?: from)
        val tokenIn = catalog.token(r.q("inputFungibleId")) ?: throw QuoteError(-1, null, "unknown input ${r.q("inputFungibleId")}")
        val tokenOut = catalog.token(r.q("outputFungibleId")) ?: throw QuoteError(-1, null, "unknown output ${r.q("outputFungibleId")}")
        val implIn = tokenIn.implementations[inDef.id] ?: throw QuoteError(-1, null, "${tokenIn.symbol} is not on ${inDef.id}")
        val implOut = tokenOut.implementations[outDef.id] ?: throw QuoteError(-1, null, "${tokenOut.symbol} is not on ${outDef.id}")
        val addrIn = implIn.address ?: EvmChain.NATIVE
        // SOL bridged to Solana: native on the EVM call, paid out by the relay to the Solana recipient
        val toSol = outDef.isSolana && tokenOut.type == "native"
        val addrOut = if (toSol) EvmChain.NATIVE else implOut.address ?: EvmChain.NATIVE
        val amountText = r.q("inputAmount") ?: throw QuoteError(-1, null, "inputAmount is required")
        val amountIn = runCatching { BigDecimal(amountText).movePointRight(implIn.decimals).setScale(0, RoundingMode.DOWN).toBigInteger() }.getOrNull()
            ?: throw QuoteError(-1, null, "bad inputAmount $amountText")
        if (amountIn.signum() <= 0) throw QuoteError(3, 2, "Input amount is too low")
        val slippage = r.q("slippage")?.toDoubleOrNull() ?: 1.0
        val bridge = outDef.id != inDef.id
        if (bridge && hub.evm[outDef.id] == null && !toSol) throw QuoteError(-1, null, "bridging to ${outDef.id} is not supported")

        val amountOut = if (bridge) hub.quoteBridge(inDef.id, tokenIn, amountIn, outDef.id, tokenOut)
        else hub.quoteSwap(inDef.id, addrIn, addrOut, amountIn) ?: throw QuoteError(-1, null, "no liquidity for ${tokenIn.symbol}/${tokenOut.symbol}")
        if (amountOut.signum() <= 0) throw QuoteError(3, 2, "Input amount is too low")
        val minOut = BigDecimal(amountOut).multiply(BigDecimal.valueOf(1.0 - slippage / 100.0)).setScale(0, RoundingMode.DOWN).toBigInteger()

        val balanceIn = chain.assetBalance(addrIn, from)
        if (balanceIn < amountIn) throw QuoteError(1, 1, "Not enough ${tokenIn.symbol}")

        val needsApproval = addrIn != EvmChain.NATIVE && chain.allowance(addrIn, from, EvmChain.ROUTER) < amountIn
        val swapData = if (bridge) EvmChain.SEL_BRIDGE + Abi.word(addrIn) + Abi.word(amountIn) + Abi.word(BigInteger.valueOf(outDef.evmId ?: ChainHub.SOLANA_BRIDGE_ID)) + Abi.word(addrOut) + Abi.word(minOut) + ChainHub.recipientWord(recipient)
        else EvmChain.SEL_SWAP + Abi.word(addrIn) + Abi.word(addrOut) + Abi.word(amountIn) + Abi.word(minOut) + Abi.word(recipient)
        val value = if (addrIn == EvmChain.NATIVE) amountIn else BigInteger.ZERO
        val swapGas = if (needsApproval) BigInteger.valueOf(if (bridge) 140_000 else 160_000)
        else (runCatching { chain.estimateGas(from, EvmChain.ROUTER, value, swapData) }.getOrNull() ?: BigInteger.valueOf(160_000)) * BigInteger.valueOf(12) / BigInteger.TEN
        val approveData = EvmChain.SEL_APPROVE + Abi.word(EvmChain.ROUTER) + Abi.word(amountIn)
        val approveGas = BigInteger.valueOf(60_000)
        // The app sends its gas prices (the gas service's, GET /chain/get-gas-prices/v1) in gwei
        fun gwei(name: String) = r.q(name)?.toBigIntegerOrNull()?.times(BigInteger.TEN.pow(9))
        val tip = gwei("maxPriorityFee") ?: chain.suggestedTip
        val maxFee = gwei("maxFee") ?: (chain.baseFee * BigInteger.TWO + tip)
        val gasPrice = gwei("gasPrice")
        val nonce = r.q("nonce")?.toBigIntegerOrNull() ?: chain.nonce(from)
        val price = gasPrice ?: (chain.baseFee + tip).min(maxFee)
        val gasTotal = swapGas + if (needsApproval) approveGas else BigInteger.ZERO
        val native = catalog.nativeToken(inDef.id)!!
        val feeWei = gasTotal * price
        // A swap that can't pay its network fee is still quoted whole, with the error that hints a top-up
        val feeError = if (chain.balance(from) < feeWei + value) QuoteError(2, 1, "Not enough ${native.symbol} for the network fee").body() else null

        fun tx(to: String, data: String, gas: BigInteger, n: BigInteger, v: BigInteger) = mapOf(
            "evm" to mapOf("type" to if (gasPrice == null && inDef.eip1559) "0x2" else "0x0", "from" to from, "to" to to, "nonce" to n.hex(), "chainId" to inDef.evmId!!.hex(),
                "gas" to gas.hex(), "gasPrice" to gasPrice?.hex(), "maxFee" to if (gasPrice == null) maxFee.hex() else null,
                "maxPriorityFee" to if (gasPrice == null) tip.hex() else null, "value" to v.hex(), "data" to data, "customData" to null),
            "solana" to null,
        )
        fun amount(raw: BigInteger, decimals: Int, t: TokenDef): Map<String, Any?> {
            val q = BigDecimal(raw).movePointLeft(decimals)
            return mapOf("currency" to cur, "quantity" to q.stripTrailingZeros().toPlainString(), "value" to q.toDouble() * market.price(t.id, cur), "usdValue" to q.toDouble() * market.usd(t.id))
        }
        val inHuman = BigDecimal(amountIn).movePointLeft(implIn.decimals)
        val outHuman = BigDecimal(amountOut).movePointLeft(implOut.decimals)
        val feeBps = if (bridge) ChainHub.BRIDGE_FEE_BPS else EvmChain.SWAP_FEE_BPS
        val feeAmount = amountIn * BigInteger.valueOf(feeBps) / BigInteger.valueOf(10_000)
        return mapOf(
            "contractMetadata" to mapOf("id" to if (bridge) "local-bridge" else "local-swap", "name" to if (bridge) "Local Bridge" else "Local Swap",
                "iconUrl" to "https://icons.example/dapps/${if (bridge) "bridge" else "swap"}.png",
                "explorer" to mapOf("txUrl" to "${inDef.explorerHome}/tx/{HASH}", "name" to inDef.explorerName)),
            "outputAmount" to amount(amountOut, implOut.decimals, tokenOut),
            "minimumOutputAmount" to amount(minOut, implOut.decimals, tokenOut),
            "error" to feeError,
            "protocolFee" to if (bridge) null else mapOf("basePercentage" to feeBps / 100.0, "percentage" to feeBps / 100.0, "fungible" to views.fungible(tokenIn, cur), "amount" to amount(feeAmount, implIn.decimals, tokenIn)),
            "bridgeFee" to if (bridge) mapOf("fungible" to views.fungible(tokenIn, cur), "amount" to amount(feeAmount, implIn.decimals, tokenIn)) else null,
            "rate" to listOf(
                mapOf("value" to 1.0, "symbol" to tokenIn.symbol),
                mapOf("value" to if (inHuman.signum() == 0) 0.0 else outHuman.divide(inHuman, 12, RoundingMode.HALF_UP).toDouble(), "symbol" to tokenOut.symbol),
            ),
            "gasback" to null,
            "time" to if (bridge) 60L else 15L,
            "networkFee" to mapOf("free" to false, "amount" to amount(feeWei, 18, native), "fungible" to views.fungible(native, cur)),
            "transactionApprove" to if (needsApproval) tx(addrIn, approveData, approveGas, nonce, BigInteger.ZERO) else null,
            "transactionSwap" to tx(EvmChain.ROUTER, swapData, swapGas, if (needsApproval) nonce + BigInteger.ONE else nonce, value),
        )
    }

    // ---------------------------------------------------------------- DNA, perks' proxy neighbours, ramp signatures, app update, exporter, social, spam, fx, analytics

    private fun others() {
        router.post("/api/v1/actions") { r ->
            val body = r.text()
            val digest = MessageDigest.getInstance("SHA-256").digest(r.body).joinToString("") { "%02x".format(it) }
            if (r.header("Z-Digest") != null && r.header("Z-Digest") != digest) fail(400, "Bad digest", "Z-Digest does not match the body")
            settings.dnaPublicKey?.let { key ->
                val sig = r.header("Z-Signature") ?: fail(401, "Unsigned", "Z-Signature is required")
                val verifier = RSADigestSigner(SHA256Digest())
                verifier.init(false, PublicKeyFactory.createKey(key))
                verifier.update(r.body, 0, r.body.size)
                if (!runCatching { verifier.verifySignature(Base64.getDecoder().decode(sig)) }.getOrDefault(false)) fail(401, "Bad signature", "Z-Signature does not verify")
            }
            val action = Json.parseObject(body)
            members.dnaActions += action
            action.str("address")?.let { members.seen(it, "dna") }
            HttpResponse.json(mapOf("report" to "accepted action ${action.str("id")} (${members.dnaActions.size} so far)"), 201)
        }
        router.get("/api/v1/avatars/{generation}/{id}") { r ->
            val known = members.dnaActions.any { it.str("id") == r.params["id"] }
            if (known) HttpResponse.empty(200) else fail(404, "Not found", "no avatar ${r.params["id"]}")
        }
        router.get("/mercuryo-signature") { r ->
            val address = r.q("address") ?: fail(400, "Invalid request", "address is required")
            HttpResponse.text(hmacHex("SHA512", address + (r.q("widgetId") ?: "")))
        }
        router.get("/moonpay-signature") { r ->
            val url = r.q("urlToSign") ?: fail(400, "Invalid request", "urlToSign is required")
            val query = runCatching { URI(url).rawQuery?.let { "?$it" } }.getOrNull() ?: url
            // MoonPay verifies a widget URL with an HMAC-SHA256, Base64-encoded, taken over the
            // URL's query string from its "?" and keyed with the partner's secret key. This route
            // builds the same kind of signature, but its key is settings.rampSecret, so the result
            // matches only signatures made with that local secret. When the URL cannot be parsed
            // or has no query, the whole URL text is signed instead.
            val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(settings.rampSecret.toByteArray(), "HmacSHA256")) }
            HttpResponse.text(Base64.getEncoder().encodeToString(mac.doFinal(query.toByteArray())))
        }
        router.get("/android.utils/app_version_no_google.json") { _ ->
            HttpResponse.json(catalog.content.objOrNull("app_version"))
        }
        router.post("/api/v1/entries") { r ->
            val b = r.json()
            val content = b.entrySet().firstOrNull { it.value.isJsonPrimitive }?.value?.asString ?: fail(400, "Invalid request", "nothing to store")
            val id = members.newId()
            members.exports[id] = content
            HttpResponse.json(mapOf("result" to id), 201)
        }
        router.get("/api/v1/entries/{id}") { r ->
            val id = r.params["id"]!!
            val content = members.exports[id] ?: fail(404, "Not found", "no entry $id")
            HttpResponse.json(mapOf("result" to mapOf("id" to id, "content" to content)))
        }
        // Social profile service
        router.get("/api/v2/auth") { r ->
            val wallet = members.walletOfToken(r.header("Authorization"))
            val token = r.header("Authorization")?.trim()?.substringAfterLast(' ')
            if (wallet == null) HttpResponse.json(mapOf("status" to false, "auth_data" to null), 401)
            else HttpResponse.json(mapOf("status" to true, "auth_data" to mapOf("address" to wallet, "token" to token, "expire_at" to views.iso(members.authTokens[token]!!.second))))
        }
        router.post("/api/v2/auth/{address}/generate_message") { r ->
            HttpResponse.json(mapOf("message" to members.authMessage(r.params["address"]!!)))
        }
        router.post("/api/v2/auth/authorize") { r ->
            val b = r.json()
            val address = b.str("address") ?: fail(400, "Invalid request", "address is required")
            val (token, expiry) = members.authorize(address, b.str("signature") ?: "") ?: return@post HttpResponse.json(mapOf("status" to false, "auth_data" to null), 401)
            HttpResponse.json(mapOf("status" to true, "auth_data" to mapOf("address" to members.key(address), "token" to token, "expire_at" to views.iso(expiry))))
        }
        router.get("/api/v2/profiles") { r ->
            HttpResponse.json(mapOf("result" to r.qAll("address").map { a -> mapOf("address" to a, "avatar" to members.avatarJson(a)) }))
        }
        router.post("/api/v2/profiles/{address}/set_dna_avatar") { r ->
            val address = r.params["address"]!!
            val dna = members.dnaActions.lastOrNull { it.str("address")?.equals(address, true) == true }
            if (dna == null) HttpResponse.json(mapOf("result" to "", "error" to "no DNA token for $address"), 404)
            else {
                members.avatars[members.key(address)] = Triple("ethereum", "dna", dna.str("id") ?: "0")
                HttpResponse.json(mapOf("result" to "ok", "error" to ""))
            }
        }
        router.post("/api/v2/profiles/update_avatar") { r ->
            val wallet = members.walletOfToken(r.header("Authorization")) ?: return@post HttpResponse.json(mapOf("result" to "", "error" to "not signed in"), 401)
            val b = r.json()
            if (b.str("address")?.let { members.key(it) } != wallet) return@post HttpResponse.json(mapOf("result" to "", "error" to "signed in as another wallet"), 403)
            val nft = b.objOrNull("avatar_nft_id") ?: return@post HttpResponse.json(mapOf("result" to "", "error" to "avatar_nft_id is required"), 400)
            members.avatars[wallet] = Triple(nft.str("chain") ?: "", nft.str("contract_address") ?: "", nft.str("token_id") ?: "")
            HttpResponse.json(mapOf("result" to "ok", "error" to ""))
        }
        router.post("/api/v2/profiles/remove_avatar") { r ->
            val wallet = members.walletOfToken(r.header("Authorization")) ?: return@post HttpResponse.json(mapOf("result" to "", "error" to "not signed in"), 401)
            members.avatars.remove(wallet)
            HttpResponse.json(mapOf("result" to "ok", "error" to ""))
        }
        router.post("/simplehash/api/v0/nfts/report/spam") { r ->
            val b = r.json()
            if (b.str("contract_address") == null || b.str("chain_id") == null) fail(400, "Invalid request", "chain_id and contract_address are required")
            members.spamReports += b
            HttpResponse.json(mapOf("status" to "ok", "reports" to members.spamReports.count { it.str("contract_address") == b.str("contract_address") }))
        }
        // This route stands for CoinGecko's /simple/price, with prices taken from the local market
        // rather than live rates. CoinGecko leaves ids it does not know out of its answer, but
        // here every requested id gets an entry, valued at 0 when no local token's name or symbol
        // matches it. "tether" and "usd-coin" both follow the first local stablecoin, or 1.0 when
        // there is none. "bitcoin" follows the first token tagged bitcoin.
        router.get("/api/v3/simple/price") { r ->
            val ids = r.qAll("ids").map { it.lowercase() }
            val vs = r.qAll("vs_currencies").map { it.lowercase() }
            val lusd = catalog.tokens.firstOrNull { it.type == "stablecoin" }
            HttpResponse.json(ids.associateWith { id ->
                val usd = when (id) {
                    "tether", "usd-coin" -> lusd?.let { market.usd(it.id) } ?: 1.0
                    "ethereum" -> market.usd("eth")
                    "bitcoin" -> catalog.tokens.firstOrNull { it.tags.contains("bitcoin") }?.let { market.usd(it.id) } ?: 0.0
                    else -> catalog.tokens.firstOrNull { it.name.lowercase() == id || it.symbol.lowercase() == id }?.let { market.usd(it.id) } ?: 0.0
                }
                vs.associateWith { c -> usd * market.perUsd(c) }
            })
        }
        // The event collector's path is its request name alone, so it is matched by host (or the /events/ prefix).
        router.post("/{requestName}", hosts = setOf("event-collector.app.example")) { r ->
            members.analyticsEvents += r.params["requestName"]!! to r.json()
            HttpResponse.empty(204)
        }
        router.post("/events/{requestName}") { r ->
            members.analyticsEvents += r.params["requestName"]!! to r.json()
            HttpResponse.empty(204)
        }
    }

    private fun hmacHex(alg: String, text: String): String {
        val mac = Mac.getInstance("Hmac$alg").apply { init(SecretKeySpec(settings.rampSecret.toByteArray(), "Hmac$alg")) }
        return mac.doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }
    }

    // ---------------------------------------------------------------- this stand-in's own controls

    private fun local() {
        router.post("/_local/price") { r ->
            val b = r.json()
            val id = b.str("asset") ?: fail(400, "Invalid request", "asset is required")
            tokenOrFail(id)
            market.setPrice(id, b.double("usd") ?: fail(400, "Invalid request", "usd is required"))
            HttpResponse.json(mapOf("asset" to id, "usd" to market.usd(id)))
        }
        router.post("/_local/fund") { r ->
            val b = r.json()
            val address = b.str("address") ?: fail(400, "Invalid request", "address is required")
            val amounts = b.objOrNull("amounts")?.entrySet()?.associate { it.key to it.value.asBigDecimal } ?: hub.fundAmounts()
            hub.fund(ChainHub.normalizeAddress(address), amounts)
            HttpResponse.json(mapOf("address" to address, "holdings" to hub.holdings(address).map { mapOf("chain" to it.chain.id, "asset" to it.token.id, "amount" to it.amount.toPlainString()) }))
        }
        router.post("/_local/quests/complete") { r ->
            val b = r.json()
            val address = b.str("address") ?: fail(400, "Invalid request", "address is required")
            val id = b.str("questId") ?: fail(400, "Invalid request", "questId is required")
            members.manualQuests.getOrPut(members.key(address)) { java.util.concurrent.ConcurrentHashMap.newKeySet() } += id
            HttpResponse.json(mapOf("address" to address, "questId" to id))
        }
        router.get("/_local/state") { _ ->
            HttpResponse.json(mapOf(
                "wallets" to members.wallets.mapValues { it.value.toList() }, "referredBy" to members.referredBy,
                "pushSubscriptions" to members.pushSubscriptions, "analyticsEvents" to members.analyticsEvents.size,
                "blocks" to hub.evm.mapValues { it.value.blockNumber() }, "solanaSlot" to hub.solana.currentSlot(),
            ))
        }
    }
}
