/*
 * Local servers (stubs/server): the local backend's portfolio arithmetic, standing for its positions and PnL
 * service. Positions are the wallets' balances read from the local chains at call time, valued at market prices;
 * profit and loss comes from the history: what came in and went out at the prices of those moments, with balances
 * older than any recorded history counted at the price the day the servers started.
 */
package server.backend

import java.math.BigDecimal

class Pnl(val realized: Double, val unrealized: Double, val cost: Double, val bought: Double, val averageBuyPrice: Double?) {
    val total get() = realized + unrealized
    fun relative(v: Double) = if (cost == 0.0) 0.0 else v / cost
}

class Portfolio(private val catalog: Catalog, private val market: Market, private val hub: ChainHub, private val history: History) {
    private val startedAt = System.currentTimeMillis()

    fun holdings(addresses: List<String>, chains: Collection<String>? = null, assetIds: Collection<String>? = null): List<Pair<String, Holding>> =
        addresses.distinct().flatMap { a -> hub.holdings(a, chains).map { a to it } }
            .filter { assetIds.isNullOrEmpty() || it.second.token.id in assetIds }

    fun totalUsd(addresses: List<String>): Double = holdings(addresses).sumOf { (_, h) -> h.amount.toDouble() * market.usd(h.token.id) }

    /** PnL of one asset over [addresses], in USD. */
    fun pnl(addresses: List<String>, assetId: String): Pnl {
        val acts = addresses.distinct().flatMap { history.actions(it) }.filter { it.success }
        var boughtQty = 0.0
        var cost = 0.0
        var soldQty = 0.0
        var proceeds = 0.0
        acts.forEach { a ->
            a.incoming.filter { it.assetId == assetId }.forEach { t ->
                val q = BigDecimal(t.raw).movePointLeft(t.decimals).toDouble()
                boughtQty += q; cost += q * t.usdPrice
            }
            a.outgoing.filter { it.assetId == assetId }.forEach { t ->
                val q = BigDecimal(t.raw).movePointLeft(t.decimals).toDouble()
                soldQty += q; proceeds += q * t.usdPrice
            }
            if (a.feeAssetId == assetId) {
                val t = catalog.token(assetId)
                soldQty += BigDecimal(a.feeRaw).movePointLeft(t?.decimals ?: 18).toDouble()
            }
        }
        val held = holdings(addresses, assetIds = listOf(assetId)).sumOf { it.second.amount.toDouble() }
        // What is held beyond what the history explains was there before it: count it at the start price.
        val opening = (held - (boughtQty - soldQty)).coerceAtLeast(0.0)
        val openingPrice = market.usdAt(assetId, startedAt)
        boughtQty += opening
        cost += opening * openingPrice
        val avg = if (boughtQty > 0) cost / boughtQty else null
        val realized = if (avg != null) proceeds - soldQty * avg else 0.0
        val unrealized = if (avg != null) held * (market.usd(assetId) - avg) else 0.0
        return Pnl(realized, unrealized, cost, boughtQty, avg)
    }

    fun walletPnl(addresses: List<String>): Pnl {
        val assets = (holdings(addresses).map { it.second.token.id } +
            addresses.flatMap { history.actions(it) }.flatMap { it.assetIds }).toSet().filter { catalog.token(it) != null }
        val parts = assets.map { pnl(addresses, it) }
        return Pnl(parts.sumOf { it.realized }, parts.sumOf { it.unrealized }, parts.sumOf { it.cost }, parts.sumOf { it.bought }, null)
    }

    /** 24h change of the holdings' value, from the price 24 hours ago (balances as they are now). */
    fun change24hUsd(addresses: List<String>): Pair<Double, Double> {
        val now = System.currentTimeMillis()
        var before = 0.0
        var after = 0.0
        holdings(addresses).forEach { (_, h) ->
            val q = h.amount.toDouble()
            after += q * market.usd(h.token.id)
            before += q * market.usdAt(h.token.id, now - Market.DAY)
        }
        return (after - before) to (if (before == 0.0) 0.0 else after / before - 1.0)
    }

    /**
     * Value of the holdings over time for the address chart: points from the history, walking back from today's
     * balances through each action's transfers, valued at the prices of each moment.
     */
    fun valueChart(addresses: List<String>, periodMs: Long, currency: String, points: Int = 48): List<Pair<Long, Double>> {
        val now = System.currentTimeMillis()
        val balances = HashMap<String, Double>()
        holdings(addresses).forEach { (_, h) -> balances.merge(h.token.id, h.amount.toDouble(), Double::plus) }
        val acts = addresses.distinct().flatMap { history.actions(it) }.filter { it.success }.sortedByDescending { it.timestamp }
        val step = periodMs / (points - 1)
        val out = ArrayList<Pair<Long, Double>>()
        var i = 0
        val current = HashMap(balances)
        for (k in points - 1 downTo 0) {
            val t = now - (points - 1 - k) * step
            while (i < acts.size && acts[i].timestamp > t) {
                val a = acts[i]
                a.incoming.forEach { tr -> current.merge(tr.assetId, -BigDecimal(tr.raw).movePointLeft(tr.decimals).toDouble(), Double::plus) }
                a.outgoing.forEach { tr -> current.merge(tr.assetId, BigDecimal(tr.raw).movePointLeft(tr.decimals).toDouble(), Double::plus) }
                a.feeAssetId?.let { id -> current.merge(id, BigDecimal(a.feeRaw).movePointLeft(catalog.token(id)?.decimals ?: 18).toDouble(), Double::plus) }
                i++
            }
            val value = current.entries.sumOf { (id, q) -> q.coerceAtLeast(0.0) * market.usdAt(id, t) }
            out += t to market.convert(value, currency)
        }
        return out.sortedBy { it.first }
    }
}
