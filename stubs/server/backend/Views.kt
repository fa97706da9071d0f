/*
 * Local servers (stubs/server): how the local backend writes chains, assets, positions and history actions in the
 * JSON shapes the app reads (its Gson models' field names: snake_case on the socket, camelCase on the ZPI REST
 * endpoints). Values come from the catalogue, the market and the chains at the time of the call.
 */
package server.backend

import com.google.gson.JsonObject
import server.obj
import java.math.BigDecimal
import java.time.Instant

class Views(private val catalog: Catalog, private val market: Market) {

    fun chainInfo(c: ChainDef): JsonObject {
        val evm = c.isEvm
        return obj(
            "id" to c.id, "name" to c.name, "is_testnet" to c.testnet, "evm_id" to c.evmId, "standard" to c.standard,
            "explorer_urls" to listOf(c.explorerHome), "explorer_home_url" to c.explorerHome, "explorer_name" to c.explorerName,
            "explorer_address_url" to "${c.explorerHome}/address/{ADDRESS}", "explorer_token_url" to "${c.explorerHome}/token/{ADDRESS}",
            "explorer_tx_url" to "${c.explorerHome}/tx/{HASH}", "icon_url" to c.iconUrl,
            "rpc_url_internal" to c.internalRpcUrl, "rpc_url_public" to listOf(c.internalRpcUrl),
            "supports_bridging" to evm, "supports_sending" to true, "supports_trading" to evm, "supports_actions" to true,
            "supports_nft_positions" to false, "supports_positions" to true, "supports_instant_positions" to true,
            "supports_gas_prices" to evm, "supports_sponsored_transactions" to c.sponsored, "supports_simulations" to evm,
            "native_asset" to asset(c.nativeAsset), "wrapped_native_asset" to c.wrappedAsset?.let { asset(it) },
            "specification" to obj(
                "eip155" to if (evm) obj("eip1559" to c.eip1559, "id" to c.evmId) else null,
                "solana" to if (c.isSolana) obj("genesis_hash" to c.genesisHash) else null,
            ),
        )
    }

    private fun asset(a: AssetRef) = obj("id" to a.id, "name" to a.name, "address" to a.address, "decimals" to a.decimals, "symbol" to a.symbol)

    fun chainShort(c: ChainDef): JsonObject = obj(
        "id" to c.id, "name" to c.name, "explorer_tx_url" to "${c.explorerHome}/tx/{HASH}", "icon_url" to c.iconUrl, "is_testnet" to c.testnet,
    )

    private fun implementationsMap(t: TokenDef) = t.implementations.mapValues { (_, i) -> mapOf("address" to i.address, "decimals" to i.decimals) }

    fun iso(ms: Long): String = Instant.ofEpochMilli(ms).toString()

    /** The socket's asset (the app's realm Asset, through its AssetDeserializer): snake_case keys, all present. */
    fun socketAsset(t: TokenDef, currency: String): JsonObject = obj(
        "asset_code" to t.id, "name" to t.name, "symbol" to t.symbol, "decimals" to t.decimals, "icon_url" to t.iconUrl,
        "price" to obj("value" to market.price(t.id, currency), "relative_change_24h" to market.relativeChange(t.id, 1) * 100.0, "changed_at" to iso(market.changedAt(t.id))),
        "type" to t.type, "is_verified" to t.verified, "is_displayable" to true, "implementations" to implementationsMap(t),
    )

    /** A socket asset for an id the catalogue does not know (a token seen only on chain). */
    fun unknownSocketAsset(id: String, symbol: String, decimals: Int): JsonObject = obj(
        "asset_code" to id, "name" to symbol, "symbol" to symbol, "decimals" to decimals, "icon_url" to null, "price" to null,
        "type" to null, "is_verified" to false, "is_displayable" to true, "implementations" to null,
    )

    /** The ZPI asset of positions (camelCase). */
    fun zpiAsset(t: TokenDef, currency: String): JsonObject = obj(
        "id" to t.id, "name" to t.name, "symbol" to t.symbol, "iconUrl" to t.iconUrl, "isDisplayable" to true, "isVerified" to t.verified,
        "price" to obj("value" to market.price(t.id, currency), "relativeChange24h" to market.relativeChange(t.id, 1) * 100.0, "changedAt" to iso(market.changedAt(t.id))),
        "implementations" to implementationsMap(t),
    )

    /** The tokens API's fungible (FungibleApiModel). */
    fun fungible(t: TokenDef, currency: String): JsonObject = obj(
        "id" to t.id, "name" to t.name, "symbol" to t.symbol, "iconUrl" to t.iconUrl, "verified" to t.verified, "new" to false,
        "meta" to marketMeta(t, currency), "implementations" to implementationsMap(t),
    )

    fun marketMeta(t: TokenDef, currency: String): JsonObject {
        val fx = market.perUsd(currency)
        val price = market.price(t.id, currency)
        val supply = t.number("circulating_supply")
        return obj(
            "circulatingSupply" to supply, "totalSupply" to t.number("total_supply"), "price" to price,
            "marketCap" to (supply?.let { it * price } ?: t.number("market_cap")?.times(fx)),
            "fullyDilutedValuation" to t.number("total_supply")?.let { it * price },
            "relativeChange1d" to market.relativeChange(t.id, 1), "relativeChange30d" to market.relativeChange(t.id, 30),
            "relativeChange90d" to market.relativeChange(t.id, 90), "relativeChange365d" to market.relativeChange(t.id, 365),
        )
    }

    /** Explore/search fungible (DalledorExploreFungible): its changes in percent, as the app shows them. */
    fun exploreFungible(t: TokenDef, currency: String): JsonObject = obj(
        "id" to t.id, "name" to t.name, "symbol" to t.symbol, "iconUrl" to t.iconUrl, "verified" to t.verified,
        "meta" to marketMeta(t, currency).let { m ->
            obj("price" to m.get("price"), "marketCap" to (m.get("marketCap")?.takeIf { !it.isJsonNull } ?: 0.0), "relativeChange1d" to market.relativeChange(t.id, 1) * 100.0,
                "relativeChange30d" to market.relativeChange(t.id, 30) * 100.0, "relativeChange90d" to market.relativeChange(t.id, 90) * 100.0,
                "relativeChange365d" to market.relativeChange(t.id, 365) * 100.0)
        },
    )

    /** The /assets socket's info entries (AssetInfoResponse). */
    fun assetInfo(t: TokenDef, currency: String): JsonObject {
        val meta = marketMeta(t, currency)
        return obj(
            "id" to t.id, "title" to t.name, "subtitle" to t.symbol, "asset" to socketAsset(t, currency),
            "stats" to obj("asset_code" to t.id, "volume_24h" to (t.number("volume_24h") ?: 0.0) * market.perUsd(currency)),
            "tagline" to t.symbol, "description" to t.description,
            "relative_changes" to mapOf("1d" to market.relativeChange(t.id, 1) * 100, "1m" to market.relativeChange(t.id, 30) * 100,
                "3m" to market.relativeChange(t.id, 90) * 100, "1y" to market.relativeChange(t.id, 365) * 100),
            "total_supply" to t.number("total_supply"), "market_cap" to meta.get("marketCap"),
            "gradient_color" to (t.raw.getAsJsonObject("gradient") ?: obj("start" to "#888888", "end" to "#444444")),
            "relevant_resources" to (t.raw.getAsJsonArray("resources") ?: com.google.gson.JsonArray()),
            "components" to null, "tags" to t.tags, "circulating_supply" to t.number("circulating_supply"),
            "is_tradable" to t.implementations.keys.any { catalog.chain(it)?.isEvm == true }, "fully_diluted_valuation" to meta.get("fullyDilutedValuation"),
        )
    }

    private fun quantity(raw: java.math.BigInteger) = raw.toString()

    private fun historyAsset(assetId: String, symbol: String, decimals: Int, currency: String): JsonObject =
        obj("fungible" to (catalog.token(assetId)?.let { socketAsset(it, currency) } ?: unknownSocketAsset(assetId, symbol, decimals)), "nft" to null)

    /** An NFT moved in a history action (the app's LegacyAddressNFTAssetResponse.Asset): its asset code, media, collection and floor. */
    private fun historyNft(n: NftItem): JsonObject {
        val c = n.collection
        val image = c.imageUrl(n.tokenId.toString())
        val media = obj("meta" to obj("type" to "image/png"), "url" to image)
        return obj(
            "asset_code" to "${c.address}:${n.tokenId}", "decimals" to 0, "preview" to media, "detail" to media, "icon_url" to image,
            "is_displayable" to true, "is_verified" to true, "name" to n.name,
            "last_price" to null, "floor_price" to c.floorPrice, "buy_now_price" to null, "total_last_price" to null, "total_floor_price" to c.floorPrice,
            "symbol" to c.symbol, "type" to "nft", "token_id" to n.tokenId.toString(), "contract_address" to c.address, "interface" to "ERC721", "tags" to null,
            "collection" to obj("name" to c.name, "description" to c.description, "icon_url" to c.iconUrl),
            "collection_info" to obj("slug" to c.slug, "name" to c.name, "description" to c.description, "icon_url" to c.iconUrl),
        )
    }

    private fun transferJson(t: Transfer, currency: String, outgoing: Boolean) = obj(
        "asset" to (t.nft?.let { obj("fungible" to null, "nft" to historyNft(it)) } ?: historyAsset(t.assetId, t.symbol, t.decimals, currency)), "quantity" to quantity(t.raw),
        "price" to market.convert(t.usdPrice, currency),
        (if (outgoing) "recipient" else "sender") to t.counterparty,
    )

    private val typeNames = mapOf("send" to "Send", "receive" to "Receive", "trade" to "Trade", "approve" to "Approve", "revoke" to "Revoke", "execute" to "Execute")

    /** One history action (HistoryActionResponse). */
    fun historyAction(a: Action, currency: String, pending: Boolean = false): JsonObject {
        val chain = catalog.chain(a.chain)
        val fee = a.feeAssetId?.let { id ->
            val t = catalog.token(id)
            obj("asset" to historyAsset(id, t?.symbol ?: "", t?.decimals ?: 18, currency), "quantity" to quantity(a.feeRaw), "price" to market.convert(a.feeUsdPrice, currency))
        }
        val single = a.approval?.let { obj("asset" to historyAsset(it.assetId, it.symbol, it.decimals, currency), "quantity" to quantity(it.raw), "price" to market.convert(it.usdPrice, currency), "recipient" to it.counterparty) }
        return obj(
            "id" to a.id, "datetime" to a.datetime, "address" to a.address,
            "type" to obj("value" to a.type, "display_value" to (typeNames[a.type] ?: a.type.replaceFirstChar { it.uppercase() })),
            "transaction" to obj(
                "chain" to a.chain, "chain_info" to chain?.let { chainShort(it) }, "hash" to a.hash,
                "status" to if (pending) "pending" else if (a.success) "confirmed" else "failed", "nonce" to a.nonce,
                "fee" to fee, "refund" to null, "sponsored" to false, "gasback" to null,
            ),
            "label" to a.labelValue?.let { v ->
                obj("type" to a.labelType, "value" to v, "icon_url" to null,
                    "display_value" to obj("wallet_address" to if (a.labelType == "to" || a.labelType == "from") v else null,
                        "contract_address" to if (a.labelType == "contract" || a.labelType == "application") v else null,
                        "text" to if (a.labelType == "application") (if (a.kind == "bridge") "Local Bridge" else "Local Swap") else v))
            },
            "content" to obj(
                "single_asset" to single,
                "transfers" to if (a.outgoing.isEmpty() && a.incoming.isEmpty()) null else obj(
                    "outgoing" to a.outgoing.map { transferJson(it, currency, true) },
                    "incoming" to a.incoming.map { transferJson(it, currency, false) },
                    "single_asset" to null,
                ),
            ),
        )
    }

    fun value(h: Holding, currency: String): Double = h.amount.toDouble() * market.price(h.token.id, currency)

    fun human(raw: java.math.BigInteger, decimals: Int): BigDecimal = BigDecimal(raw).movePointLeft(decimals)
}
