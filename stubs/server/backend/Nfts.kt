/*
 * Local servers (stubs/server): the NFT part of the local backend, standing for the backend's NFT indexer. The
 * collections of nfts.json are built into their EVM chains as ERC-721 contracts (server.evm.Erc721Contract), minted
 * at genesis (genesis.json nft_accounts) and on each fund (fund_nfts: the next unminted token). The socket scopes
 * (nft-positions, nft-collections-stats, nft-limited-per-collection, nft-positions-by-collection,
 * nft-portfolio-decomposition, nft-position, multichain-nft-info, nft-collection-full-info, nfts-by-collection) are
 * answered from the owners the chains keep, with the metadata of nfts.json and the floor price in the native coin.
 */
package server.backend

import com.google.gson.JsonObject
import server.Json
import server.arrOrNull
import server.double
import server.evm.Erc721Contract
import server.objOrNull
import server.str
import server.strings
import java.io.File
import java.math.BigInteger

class NftTokenDef(val id: String, val name: String, val description: String, val attributes: Map<String, String>)

class NftCollectionDef(raw: JsonObject) {
    val id: String = raw.str("id")!!
    val slug: String = raw.str("slug") ?: id
    val name: String = raw.str("name")!!
    val symbol: String = raw.str("symbol")!!
    val chain: String = raw.str("chain")!!
    val address: String = raw.str("address")!!.lowercase()
    val description: String = raw.str("description") ?: ""
    val floorPrice: Double = raw.double("floor_price") ?: 0.0
    /** Each address may mint itself one token (mint(), claimed(address)): the app's DNA contract. */
    val claimable: Boolean = raw.get("claimable")?.asBoolean ?: false
    val tokens: List<NftTokenDef> = raw.arrOrNull("tokens")?.map { e ->
        val o = e.asJsonObject
        NftTokenDef(o.str("id")!!, o.str("name")!!, o.str("description") ?: "", o.objOrNull("attributes")?.entrySet()?.associate { it.key to it.value.asString } ?: emptyMap())
    } ?: emptyList()
    val iconUrl get() = "https://icons.example/nfts/$slug.png"

    fun imageUrl(tokenId: String) = "https://icons.example/nfts/$slug/$tokenId.png"

    fun contract() = Erc721Contract(address, name, symbol, "https://icons.example/nfts/$slug/meta/", claimable)

    companion object {
        fun readAll(file: File): List<NftCollectionDef> =
            if (file.isFile) Json.parseObject(file.readText()).arrOrNull("collections")?.map { NftCollectionDef(it.asJsonObject) } ?: emptyList() else emptyList()
    }
}

/** One minted token of a collection with its owner. */
class NftItem(val collection: NftCollectionDef, val tokenId: BigInteger, val owner: String) {
    val def: NftTokenDef? get() = collection.tokens.firstOrNull { it.id == tokenId.toString() }
    val name: String get() = def?.name ?: "${collection.name} #$tokenId"
}

/** Mints the tokens genesis.json names under nft_accounts. */
fun ChainHub.mintGenesisNfts() {
    catalog.genesis.objOrNull("nft_accounts")?.entrySet()?.forEach { (owner, v) ->
        v.asJsonObject.entrySet().forEach { (address, ids) -> ids.asJsonArray.forEach { nftContract(address)?.mint(BigInteger(it.asString), owner.lowercase()) } }
    }
}

/** Mints to [address] the next unminted token of each collection genesis.json names under fund_nfts. */
fun ChainHub.fundNfts(address: String) {
    catalog.genesis.strings("fund_nfts").forEach { a ->
        val contract = nftContract(a) ?: return@forEach
        val def = catalog.nftCollections.first { it.address == contract.address }
        def.tokens.map { BigInteger(it.id) }.firstOrNull { contract.ownerOf(it) == null }?.let { contract.mint(it, address) }
    }
}

fun ChainHub.nftContract(address: String): Erc721Contract? =
    catalog.nftCollections.firstOrNull { it.address == address.lowercase() }?.let { evm[it.chain]?.nfts?.get(it.address) }

/** Every minted token, of the given [owners] (all owners when null) and [chains] (all when empty). */
fun ChainHub.nftItems(owners: List<String>?, chains: List<String> = emptyList(), collectionIds: List<String> = emptyList()): List<NftItem> {
    val keys = owners?.map { it.lowercase() }
    return catalog.nftCollections.filter { (chains.isEmpty() || it.chain in chains) && (collectionIds.isEmpty() || it.id in collectionIds) }.flatMap { c ->
        nftContract(c.address)?.owners().orEmpty().filter { keys == null || it.value in keys }.toSortedMap().map { (id, owner) -> NftItem(c, id, owner) }
    }
}

class NftViews(private val catalog: Catalog, private val market: Market) {
    private fun nativePrice(c: NftCollectionDef) = catalog.nativeToken(c.chain)

    fun prices(c: NftCollectionDef, count: Int, cur: String): Map<String, Any?> {
        val native = nativePrice(c)
        val usd = native?.let { market.usd(it.id) } ?: 0.0
        return mapOf(
            "native" to mapOf("floor_price" to c.floorPrice, "buy_now_price" to null, "total_floor_price" to c.floorPrice * count, "payment_token" to mapOf("symbol" to native?.symbol)),
            "converted" to mapOf("floor_price" to market.convert(c.floorPrice * usd, cur), "buy_now_price" to null,
                "total_floor_price" to market.convert(c.floorPrice * usd * count, cur), "payment_token" to mapOf("symbol" to cur.uppercase())),
        )
    }

    fun collection(c: NftCollectionDef, hub: ChainHub): Map<String, Any?> {
        val minted = hub.nftItems(null, collectionIds = listOf(c.id))
        return mapOf(
            "id" to c.id, "slug" to c.slug, "name" to c.name, "description" to c.description, "icon_url" to c.iconUrl, "banner_image_url" to null,
            "payment_token_symbol" to nativePrice(c)?.symbol, "is_dna" to false,
            "marketplace_data" to mapOf("floor_price" to c.floorPrice, "nfts_count" to minted.size, "num_owners" to minted.map { it.owner }.distinct().size,
                "one_day_volume" to 0.0, "one_day_change" to 0.0, "total_volume" to 0.0),
        )
    }

    fun nft(item: NftItem, hub: ChainHub, cur: String, amount: Int = 1): Map<String, Any?> {
        val c = item.collection
        val id = item.tokenId.toString()
        val def = item.def
        val image = c.imageUrl(id)
        return mapOf(
            "contract_address" to c.address, "token_id" to id, "chain" to c.chain, "amount" to amount, "contract_standard" to "ERC721",
            "metadata" to mapOf("name" to (def?.name ?: "${c.name} #$id"), "description" to (def?.description ?: c.description), "tags" to emptyList<String>(),
                "content" to mapOf("type" to "image/png", "image_preview" to image, "image_url" to image, "video_url" to null, "audio_url" to null),
                "attributes" to def?.attributes.orEmpty().map { (k, v) -> mapOf("key" to k, "value" to v) }),
            "collection" to collection(c, hub),
            "prices" to prices(c, amount, cur),
            "relevant_urls" to listOf(mapOf("name" to (catalog.chain(c.chain)?.explorerName ?: "Explorer"), "url" to "${catalog.chain(c.chain)?.explorerHome}/token/${c.address}?a=$id")),
        )
    }

    /** Owned tokens grouped by collection: collection, stats and the tokens. */
    fun byCollection(items: List<NftItem>, hub: ChainHub, cur: String, perCollection: Int?): List<Map<String, Any?>> =
        items.groupBy { it.collection }.map { (c, list) ->
            mapOf("collection" to collection(c, hub), "stats" to mapOf("count" to list.size, "prices" to prices(c, list.size, cur)),
                "nfts" to list.take(perCollection ?: list.size).map { nft(it, hub, cur) })
        }

    /** The floor value of the owners' tokens per chain, in [cur]. */
    fun floorByChain(items: List<NftItem>, cur: String): Map<String, Double> =
        items.groupBy { it.collection.chain }.mapValues { (_, list) -> list.sumOf { (prices(it.collection, 1, cur)["converted"] as Map<*, *>)["floor_price"] as Double } }

    fun sorted(items: List<NftItem>, sortedBy: String?): List<NftItem> = when (sortedBy) {
        "created_long_ago" -> items.sortedBy { it.tokenId }
        "created_recently" -> items.sortedByDescending { it.tokenId }
        "floor_price_low", "last_price_low" -> items.sortedBy { it.collection.floorPrice }
        "floor_price_high", "last_price_high" -> items.sortedByDescending { it.collection.floorPrice }
        else -> items
    }
}
