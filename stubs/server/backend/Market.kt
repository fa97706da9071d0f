/*
 * Local servers (stubs/server): the local backend's market data, standing for its price feed. Current USD prices
 * start from tokens.json; each asset's price history is rebuilt from the relative changes given there (the price
 * 1, 30, 90 and 365 days ago) and grows with every price set later (setPrice, POST /_local/price). Charts, 24-hour
 * changes and currency conversions are computed from that history and the rates in content.json; listeners hear of
 * every change (the /assets socket pushes "changed assets prices").
 */
package server.backend

import server.http.HttpError
import java.util.concurrent.CopyOnWriteArrayList

class Market(private val catalog: Catalog, private val clock: () -> Long = System::currentTimeMillis) {
    private val lock = Any()
    /** Per asset: (time in ms, USD price), sorted by time. */
    private val history = HashMap<String, MutableList<Pair<Long, Double>>>()
    private val listeners = CopyOnWriteArrayList<(String) -> Unit>()

    companion object {
        const val DAY = 86_400_000L
        val PERIOD_DAYS = linkedMapOf("1d" to 1, "30d" to 30, "90d" to 90, "365d" to 365)
    }

    init {
        val now = clock()
        catalog.tokens.forEach { t ->
            val points = mutableListOf<Pair<Long, Double>>()
            PERIOD_DAYS.entries.reversed().forEach { (key, days) ->
                val change = t.change[key] ?: 0.0
                points += (now - days * DAY) to t.startPrice / (1.0 + change)
            }
            points += now to t.startPrice
            history[t.id] = points.sortedBy { it.first }.toMutableList()
        }
    }

    fun onChange(listener: (String) -> Unit) {
        listeners += listener
    }

    fun usd(assetId: String): Double = synchronized(lock) { history[assetId]?.lastOrNull()?.second ?: 0.0 }

    fun price(assetId: String, currency: String): Double = usd(assetId) * perUsd(currency)

    fun convert(usd: Double, currency: String): Double = usd * perUsd(currency)

    /** Units of [currency] per US dollar: its fiat rate, or for a crypto currency one over its asset's price; an unknown one is refused. */
    fun perUsd(currency: String): Double = catalog.fiatPerUsd(currency) ?: catalog.currencyAsset(currency)?.let { 1.0 / usd(it) }
        ?: throw HttpError(400, mapOf("data" to null, "errors" to listOf(mapOf("title" to "Unknown currency", "detail" to "no rate for $currency"))))

    fun changedAt(assetId: String): Long = synchronized(lock) { history[assetId]?.lastOrNull()?.first ?: clock() }

    fun setPrice(assetId: String, usd: Double) {
        synchronized(lock) {
            val list = history.getOrPut(assetId) { mutableListOf() }
            val t = maxOf(clock(), (list.lastOrNull()?.first ?: 0) + 1)
            list += t to usd
        }
        listeners.forEach { runCatching { it(assetId) } }
    }

    /** USD price at time [t], linear between the known points. */
    fun usdAt(assetId: String, t: Long): Double = synchronized(lock) {
        val list = history[assetId] ?: return 0.0
        if (list.isEmpty()) return 0.0
        if (t <= list.first().first) return list.first().second
        if (t >= list.last().first) return list.last().second
        val i = list.indexOfFirst { it.first >= t }
        val (t1, p1) = list[i - 1]
        val (t2, p2) = list[i]
        if (t2 == t1) p2 else p1 + (p2 - p1) * (t - t1).toDouble() / (t2 - t1).toDouble()
    }

    /** Relative change over the last [days] days (0.05 = +5 %). */
    fun relativeChange(assetId: String, days: Int): Double {
        val now = usd(assetId)
        val then = usdAt(assetId, clock() - days * DAY)
        return if (then == 0.0) 0.0 else now / then - 1.0
    }

    /** [points] evenly spaced (time ms, price in [currency]) over the last [periodMs]. */
    fun chart(assetId: String, periodMs: Long, points: Int, currency: String): List<Pair<Long, Double>> {
        val now = clock()
        val step = periodMs / (points - 1).coerceAtLeast(1)
        return (0 until points).map { i ->
            val t = now - periodMs + i * step
            t to convert(usdAt(assetId, t), currency)
        }
    }

    /** Chart periods by the names the app sends: hour, day, week, month, 3months/3m, year, max. */
    fun periodMs(name: String?): Long = when (name?.lowercase()) {
        "h", "hour", "1h" -> 3_600_000L
        "d", "day", "1d", "24h" -> DAY
        "w", "week", "1w", "7d" -> 7 * DAY
        "m", "month", "1m", "30d" -> 30 * DAY
        "3m", "_3m", "3months", "90d" -> 90 * DAY
        "y", "year", "1y", "365d" -> 365 * DAY
        "max", "all" -> 365 * DAY
        else -> 7 * DAY
    }
}
