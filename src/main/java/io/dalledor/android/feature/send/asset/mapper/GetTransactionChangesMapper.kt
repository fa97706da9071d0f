/*
 * Turns a planned transfer into the list of TransactionChangeLegacy rows that describe the asset
 * movement. map picks the NFT branch or the fungible branch from the position type. Each branch
 * converts the entered quantity to a wei string through calculateAmountWei and passes both
 * addresses through AddressUtil.lowercaseAddress. A missing selected asset or NFT yields an empty
 * list rather than an error.
 */
package io.dalledor.android.feature.send.asset.mapper

import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.model.entity.TransactionChangeLegacy
import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.NFTAsset
import io.dalledor.android.core.data.realm.model.TransactionDirection
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.trade.common.models.TransferContractData
import io.dalledor.utils.converters.toWei
import java.math.BigDecimal

object GetTransactionChangesMapper {
    fun map(
        data: TransferContractData,
        positionType: PositionType,
        selectedAsset: Asset?,
        selectedNftAsset: NFTAsset?,
        assetQuantity: String,
    ) = when (positionType) {
        // The when has no else, so these two branches cover every PositionType; the selected item
        // of the other kind is ignored.
        PositionType.NFT -> mapNftChanges(
            data = data,
            nftAsset = selectedNftAsset,
            assetQuantity = assetQuantity,
        )

        PositionType.Asset -> mapAssetChanges(
            data = data,
            asset = selectedAsset,
            assetQuantity = assetQuantity,
        )
    }

    private fun mapNftChanges(
        data: TransferContractData,
        nftAsset: NFTAsset?,
        assetQuantity: String,
    ): List<TransactionChangeLegacy> {
        // Without a selected NFT there is nothing to describe, so no rows are produced.
        if (nftAsset == null) return emptyList()

        // Wraps the NFT in an Asset so the row has one. The token contract serves as the asset
        // code, and the icon is null when there is no preview media.
        val asset = Asset(
            name = nftAsset.name,
            symbol = nftAsset.symbol,
            assetCode = nftAsset.tokenContract,
            decimal = 1,
            iconUrl = nftAsset.previewMediaInfo?.url,
        )

        // Produces a single SENT row with no price. Passing asset = null makes the amount use the
        // 18-unit fallback.
        return listOf(
            TransactionChangeLegacy(
                asset = asset,
                _value = calculateAmountWei(
                    assetQuantity = assetQuantity,
                    asset = null,
                    chain = data.chain,
                ).stripTrailingZeros().toPlainString(),
                mDirection = TransactionDirection.SENT.value,
                _from = with(AddressUtil) { data.fromAddress.lowercaseAddress() },
                _to = with(AddressUtil) { data.recipientAddress.lowercaseAddress() },
                nftAsset = nftAsset,
                price = null,
                chainSlug = data.chain.chainSlug,
            ),
        )
    }

    private fun mapAssetChanges(
        data: TransferContractData,
        asset: Asset?,
        assetQuantity: String,
    ): List<TransactionChangeLegacy> {
        if (asset == null) return emptyList()

        // stripTrailingZeros followed by toPlainString yields a string without trailing zeros or
        // exponent notation; for example, 1500000000000000000.00 becomes 1500000000000000000.
        val amountWei = calculateAmountWei(
            assetQuantity = assetQuantity,
            asset = asset,
            chain = data.chain,
        ).stripTrailingZeros().toPlainString()

        // Produces two rows with the same amount, addresses and price, one SENT and one RECEIVED;
        // they differ only in direction.
        return listOf(
            TransactionChangeLegacy(
                asset = asset,
                _value = amountWei,
                mDirection = TransactionDirection.SENT.value,
                _from = with(AddressUtil) { data.fromAddress.lowercaseAddress() },
                _to = with(AddressUtil) { data.recipientAddress.lowercaseAddress() },
                price = asset.priceValue,
                chainSlug = data.chain.chainSlug,
            ),
            TransactionChangeLegacy(
                asset = asset,
                _value = amountWei,
                mDirection = TransactionDirection.RECEIVED.value,
                _from = with(AddressUtil) { data.fromAddress.lowercaseAddress() },
                _to = with(AddressUtil) { data.recipientAddress.lowercaseAddress() },
                price = asset.priceValue,
                chainSlug = data.chain.chainSlug,
            ),
        )
    }

    // NFTs (no asset) use 18 decimals
    private fun calculateAmountWei(
        assetQuantity: String,
        asset: Asset?,
        chain: ChainInfo,
    ): BigDecimal {
        // The asset supplies the decimals for this chain, with the slug falling back to unknown
        // when the chain has none. A null asset, or a null result from decimalFor, gives 18.
        val units = asset?.decimalFor(chain.chainSlug ?: "unknown") ?: 18
        return assetQuantity.toWei(units)
    }
}
