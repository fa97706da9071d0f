/*
 * Converts NFT domain entities into list-row and summary UI models for the portfolio. A single
 * owned NFT and a whole collection both become AddressNFTUi, while a contract becomes a
 * ProtocolSummaryUIItem. In every mapper the native total or price is shown only for ETHER, and
 * the converted or fiat value for any other currency. Chain icons come from a chain list that is
 * fetched once, on first use, through a lazily injected use case and then shared by every later
 * call.
 */
package io.dalledor.android.presentation.portfolio.nft

import dagger.Lazy
import io.dalledor.android.R
import io.dalledor.android.core.domain.interactor.CollectionOfNFTs
import io.dalledor.android.core.domain.model.AddressNftEntity
import io.dalledor.android.core.domain.model.NFTContractEntity
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.ui.extensions.colorizeAfterDot
import io.dalledor.android.data.model.ui.AddressNFTUi
import io.dalledor.android.data.model.ui.ProtocolSummaryUIItem
import io.dalledor.android.domain.chains.model.ethereumChainCode
import io.dalledor.android.domain.chains.useCase.GetChainSupportsNftsUseCase
import io.dalledor.android.extensions.mediaIcon
import io.dalledor.data.settings.models.Currency
import javax.inject.Inject

class NftListItemMapper @Inject constructor(
    private val resourceManager: ResourceManager,
    private val getChainSupportsNftsUseCase: Lazy<GetChainSupportsNftsUseCase>,
) {
    /**
     * Resolved on first access by invoking the use case, so the dependency is only created when a
     * chain icon is first looked up. The result is cached for this mapper's lifetime and is never
     * reloaded.
     */
    private val availableChains by lazy { getChainSupportsNftsUseCase.get()() }

    /**
     * Maps one owned NFT to a row. The chain icon is null when the NFT's chain code is not among
     * the available chains.
     */
    @Suppress("LongParameterList")
    fun map(
        addressNFTAsset: AddressNftEntity,
        shouldDisplayChainIcon: Boolean,
        currency: Currency,
        onClickAction: () -> Unit,
    ): AddressNFTUi {
        // An empty NFT name falls back to the unknown-NFT string. The amount badge appears only
        // when the amount is non-blank and not "1": "3" shows, while "1" and "" hide. The DNA flag
        // needs both the #dna and #primary tags, and null tags give false.
        return AddressNFTUi(
            itemId = addressNFTAsset.id.hashCode().toLong(),
            bigPreview = addressNFTAsset.assetEntity.mediaPreview,
            smallPreviews = null,
            titleText = addressNFTAsset.assetEntity.nftName.ifEmpty { null } ?: resourceManager.getString(
                R.string.unknown_nft,
            ),
            subtitleText = addressNFTAsset.assetEntity.collectionName,
            valueText = if (currency == Currency.ETHER) addressNFTAsset.assetEntity.price?.formatBalanceUsd(
                currency,
                isShort = true,
                paymentToken = addressNFTAsset.assetEntity.paymentToken,
            ) else addressNFTAsset.assetEntity.convertedPrice?.formatBalanceUsd(
                currency,
                isShort = true,
                paymentToken = addressNFTAsset.assetEntity.paymentToken,
            ),
            numberText = addressNFTAsset.amountStr.takeIf { it.isNotBlank() && it != "1" },
            isPrimaryDna = addressNFTAsset.assetEntity.tags?.let { it.contains("#dna") && it.contains("#primary") }
                ?: false,
            collectionId = addressNFTAsset.collectionId,
            contractAddress = addressNFTAsset.assetEntity.tokenContract,
            mediaIcon = addressNFTAsset.assetEntity.mediaType.mediaIcon(),
            chainCode = addressNFTAsset.chainCode,
            chainIconUrl = availableChains.firstOrNull { it.chainCode == addressNFTAsset.chainCode }?.iconURL,
            shouldDisplayChainIcon = shouldDisplayChainIcon,
            onClickAction = onClickAction,
        )
    }

    @Suppress("LongParameterList")
    fun map(
        collection: CollectionOfNFTs,
        shouldDisplayChainIcon: Boolean,
        currency: Currency,
        onClickAction: () -> Unit,
    ): AddressNFTUi {
        // Only a collection of exactly one NFT shows a big preview. Any other size, including
        // zero, shows the list of small previews instead, which is empty for an empty collection.
        val displayItem = if (collection.nfts.size == 1) collection.nfts[0].assetEntity.mediaPreview else null
        val multipleImagesForPreview = if (collection.nfts.size == 1) {
            null
        } else {
            collection.nfts.map { it.assetEntity.mediaPreview }
        }
        // The part after the dot is recoloured with the tertiary neutral colour. The value text
        // stays null if the chosen total is null.
        val price = if (currency == Currency.ETHER) {
            collection.nftContract.nativeTotalPrice
        } else {
            collection.nftContract.totalPrice
        }?.formatBalanceUsd(
            currency,
            isShort = true,
            paymentToken = collection.nftContract.paymentToken,
        )?.colorizeAfterDot(
            colorRes = resourceManager.getColor(R.color.colorNeutralTertiery),
        )
        // Falls back to Ethereum when the collection has no items
        val chainCode = collection.nfts.firstOrNull()?.chainCode ?: ethereumChainCode
        // Collection id and media icon come from the first NFT, so they are null for an empty
        // collection. Subtitle and count badge are never set for collections.
        return AddressNFTUi(
            itemId = collection.nftContract.id.hashCode().toLong(),
            bigPreview = displayItem,
            smallPreviews = multipleImagesForPreview,
            titleText = collection.nftContract.name,
            subtitleText = null,
            valueText = price,
            numberText = null,
            isPrimaryDna = false,
            collectionId = collection.nfts.firstOrNull()?.collectionId,
            contractAddress = collection.nftContract.contractAddress,
            mediaIcon = collection.nfts.firstOrNull()?.assetEntity?.mediaType?.mediaIcon(),
            chainCode = chainCode,
            chainIconUrl = availableChains.firstOrNull { it.chainCode == chainCode }?.iconURL,
            shouldDisplayChainIcon = shouldDisplayChainIcon,
            isCollectionView = true,
            onClickAction = onClickAction,
        )
    }

    /**
     * Builds a summary row for an NFT contract, using the contract name as both the row id and its
     * title.
     */
    @Suppress("MagicNumber")
    fun map(nftContract: NFTContractEntity, currency: Currency, chainIcon: String?): ProtocolSummaryUIItem {
        // Unlike the two row mappers, the value here is formatted without the short form.
        return ProtocolSummaryUIItem(
            id = nftContract.name,
            iconURL = nftContract.iconUrl,
            placeholder = null,
            name = nftContract.name,
            share = nftContract.amount.let {
                // The amount is converted to Int both to pick the plural form and as the number
                // shown. For example, an amount of 2 selects the plural form and displays 2.
                resourceManager.getQuantityString(R.plurals.x_items, it.toInt(), it.toInt())
            },
            positionsCount = null,
            hasMoreToView = false,
            value = if (currency == Currency.ETHER) {
                nftContract.nativeTotalPrice
            } else {
                nftContract.totalPrice
            }?.formatBalanceUsd(currency, paymentToken = nftContract.paymentToken)
                ?.colorizeAfterDot(
                    colorRes = resourceManager.getColor(R.color.colorNeutralTertiery),
                ),
            contractAddress = nftContract.contractAddress,
            chainIcon = chainIcon,
        )
    }
}
