package io.dalledor.android.core.data.model.ui

import io.dalledor.android.core.data.realm.model.AddressNFTAsset
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.defi.ContractInterface
import io.dalledor.android.domain.chains.model.ChainInfo
import java.math.BigDecimal

/**
 * Either asset or addressNFTAsset is read depending on selectedPosition; the other may be null,
 * but the matching one must be set before calling getContractAddress or getTokenId.
 */
data class PayPosition(
    val asset: Asset?,
    val assetBalance: BigDecimal? = null,
    val addressNFTAsset: AddressNFTAsset? = null,
    val selectedPosition: PositionType = PositionType.Asset,
    val chain: ChainInfo,
) {

    fun getName(): String {
        return when (selectedPosition) {
            PositionType.Asset -> {
                asset?.symbol ?: "?"
            }
            else -> {
                // Blank NFT names, as well as missing ones, fall back to "Untitled".
                if (!addressNFTAsset?.getAsset()?.name.isNullOrBlank()) addressNFTAsset?.getAsset()?.name!! else "Untitled"
            }
        }
    }

    /**
     * Never returns null: a missing balance or NFT quantity reads as zero.
     */
    fun getBalance(): BigDecimal {
        return when (selectedPosition) {
            PositionType.Asset -> {
                assetBalance
            }
            else -> {
                addressNFTAsset?.getQuantity()
            }
        } ?: BigDecimal.ZERO
    }

    fun getContractAddress(): String? {
        return when (selectedPosition) {
            PositionType.Asset -> {
                // Throws if asset is null in Asset mode; with no per-chain address, falls back to
                // assetCode, and an unset chain slug is looked up as "unknown".
                asset!!.addressFor(chain.chainSlug ?: "unknown") ?: asset.assetCode
            }
            PositionType.NFT -> {
                addressNFTAsset!!.getAsset().tokenContract
            }
        }
    }

    fun getTokenId(): String? {
        return when (selectedPosition) {
            PositionType.Asset -> {
                null
            }
            PositionType.NFT -> {
                addressNFTAsset!!.getAsset().tokenId
            }
        }
    }

    fun getContractInterface(): ContractInterface? {
        return when (selectedPosition) {
            PositionType.Asset -> {
                ContractInterface.ERC20
            }
            PositionType.NFT -> {
                // A missing interface string is passed as empty, leaving the choice to
                // safeFromValue.
                ContractInterface.safeFromValue(addressNFTAsset?.getAsset()?.interfaceContract ?: "")
            }
        }
    }

    /**
     * getBalance never returns null, and compareTo ignores scale, so 0.00 also counts as empty
     * here.
     */
    fun isBalanceEmpty(): Boolean = getBalance() == null || getBalance().compareTo(BigDecimal.ZERO) == 0

    fun isSelectedPositionChanged(oldPosition: PayPosition?): Boolean {
        if (oldPosition == null) {
            return true
        }
        // Identity comparison is enough because enum entries are singletons.
        if (selectedPosition !== oldPosition.selectedPosition) {
            return true
        }
        val assetCode = if (selectedPosition === PositionType.Asset) asset?.assetCode else null
        // In NFT mode the asset code is not compared; only the token id below is.
        if (selectedPosition === PositionType.Asset && assetCode != oldPosition.asset?.assetCode) {
            return true
        }
        val tokenId = if (selectedPosition === PositionType.NFT) getTokenId() else null
        if (tokenId != oldPosition.getTokenId()) {
            return true
        }
        return false
    }

    // Same position if the id of the selected mode (asset code or NFT id) matches; balances are compared ignoring scale
    override fun equals(other: Any?): Boolean {
        // The id not used by the selected mode is ignored.
        return other is PayPosition && this.selectedPosition == other.selectedPosition && (if (selectedPosition == PositionType.Asset) asset?.assetCode == other.asset?.assetCode else addressNFTAsset?.id == other.addressNFTAsset?.id) && getBalance().compareTo(other.getBalance()) == 0 && chain == other.chain
    }

    override fun hashCode(): Int {
        var result = (if (selectedPosition == PositionType.Asset) asset?.assetCode else null).hashCode()
        result = 31 * result + (if (selectedPosition == PositionType.NFT) addressNFTAsset?.id else null).hashCode()
        result = 31 * result + selectedPosition.hashCode()
        result = 31 * result + chain.hashCode()
        // BigDecimal.hashCode depends on scale, so trailing zeros are stripped and zero hashes
        // as 0, keeping 1.0 and 1.00 on the same hash.
        result = 31 * result + (if (getBalance().signum() == 0) 0 else getBalance().stripTrailingZeros().hashCode())
        return result
    }
}
