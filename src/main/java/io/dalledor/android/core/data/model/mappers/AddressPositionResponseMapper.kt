/*
 * Turns position API responses for one owner address into Realm AddressPositionDB records,
 * building the nested Asset, Price, AssetImplementation and DApp objects on the way. The list
 * overload delegates to the single-item map and drops every item for which it returns null, which
 * happens when the item has no id or no asset. Each record's id is the owner address joined to the
 * position id, so the same position held by different owners gets distinct ids.
 */
package io.dalledor.android.core.data.model.mappers

import io.realm.RealmList
import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.AssetImplementation
import io.dalledor.android.core.data.realm.model.DApp
import io.dalledor.android.core.data.realm.model.Price
import io.dalledor.android.data.accounts.net.response.AddressPositionResponse
import io.dalledor.android.data.accounts.net.response.AssetResponse
import io.dalledor.android.domain.chains.mapper.ChainInfoMapper

object AddressPositionResponseMapper {

    fun map(
        ownerAddress: String,
        items: List<AddressPositionResponse>
    ): List<AddressPositionDB> {
        // The output can be shorter than the input but keeps the input order.
        return items.mapNotNull { map(ownerAddress, it) }
    }

    fun map(
        ownerAddress: String,
        item: AddressPositionResponse
    ): AddressPositionDB? {
        // The return null inside the elvis leaves the whole function from within the inline let,
        // so an item without an asset yields null just as one without an id does.
        return item.id?.let { id ->
            val assetResp: AssetResponse =
                item.asset ?: return null
            // Creates one implementation per entry of the asset's implementations map, keyed by
            // chain id, and uses 18 when a chain gives no decimals.
            val implementations = assetResp.implementations.entries.map {
                AssetImplementation(
                    assetId = assetResp.id,
                    chainId = it.key,
                    address = it.value.address,
                    decimal = it.value.decimals ?: 18
                )
            }

            // The id concatenates with no separator, e.g. owner "0xabc" and position "pos1" give
            // "0xabcpos1". The asset's decimal comes from the first implementation in map
            // iteration order, or 18 when there are none. A missing valueFiat is stored as 0.0.
            AddressPositionDB(
                id = ownerAddress + id,
                asset = Asset(
                    name = assetResp.name,
                    symbol = assetResp.symbol ?: "",
                    assetCode = assetResp.id,
                    decimal = implementations.firstOrNull()?.decimal ?: 18,
                    iconUrl = assetResp.iconUrl,
                    price = Price(
                        value = assetResp.price?.value,
                        relativeChange = assetResp.price?.relativeChange24h,
                        changedAt = assetResp.price?.changedAt ?: ""
                    ).apply {
                        // Gives the price the asset's id after construction, so each price is
                        // keyed by its asset.
                        this.id = assetResp.id
                    },
                    type = item.type,
                    isVerified = assetResp.isVerified,
                    implementations = RealmList(*implementations.toTypedArray())
                ),
                _quantity = item.quantity,
                protocolName = item.protocolName,
                name = item.name ?: "",
                parentId = item.parentId,
                dApp = item.dApp?.let {
                    DApp(
                        iconUrl = it.iconUrl,
                        id = it.id,
                        name = it.name,
                        url = it.url
                    )
                },
                includedInChart = item.includedInChart,
                chainSlug = item.chain?.slug.toString(),
                type = item.type ?: "",
                apy = item.apy,
                positionId = id,
                isDisplayable = item.isDisplayable,
                chainInfoShort = item.chain?.let { ChainInfoMapper.map(it) },
                valueFiat = item.valueFiat ?: 0.0,
                ownerAddress = ownerAddress
            )
        }
    }
}
