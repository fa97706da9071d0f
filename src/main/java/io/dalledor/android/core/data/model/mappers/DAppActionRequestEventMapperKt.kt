/*
 * Two extension functions with matching bodies turn a transaction into a DappTransactionEvent and
 * store the receiver itself as the event's transaction. They differ only in receiver type
 * (AnyTransaction or RawEthTransactionData), and only the AnyTransaction version sets
 * transactionMetadata. Token display fields are picked by precedence: NFT values first, then the
 * asset, then the chain's native values. JvmName keeps this file's generated class name fixed for
 * Java callers.
 */
@file:JvmName("DAppActionRequestEventMapperKt")

package io.dalledor.android.core.data.model.mappers

import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.NFTAsset
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.model.TransactionMetadata
import io.dalledor.android.core.transactions.AnyTransaction
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.api.chain.ChainCode

/**
 * transactionMetadata has no default, so every caller must pass it explicitly, even if only as
 * null.
 */
fun AnyTransaction.map(
    id: Long,
    dAppInfo: DappInfo?,
    chainCode: ChainCode,
    connectedAddress: String,
    assetToSend: Asset?,
    gasPriceEntity: GasPriceEntity?,
    chainNativeAssetSymbol: String?,
    nativeAssetIconUrl: String?,
    chainNativeDecimal: Int,
    type: DappActionEvent.DappTransactionEvent.Type,
    walletName: String,
    walletAvatarUrl: String?,
    nftAsset: NFTAsset? = null,
    assetAmountToSend: String? = null,
    transactionMetadata: TransactionMetadata?
): DappActionEvent.DappTransactionEvent {
    // Each token field takes the first non-null value in order. For example, with no NFT and an
    // asset whose decimal is 6, tokenDecimals is 6; with neither an NFT nor an asset and
    // chainNativeDecimal 18, it is 18. tokenAssetCode has no native fallback, so it is null for
    // native sends. isNft is true whenever an nftAsset is given, even if its fields are null and
    // the values fall through to the asset. A null dAppInfo gives empty-string dApp icon and URL.
    return  DappActionEvent.DappTransactionEvent(
        id = id,
        dAppIconUrl = dAppInfo?.iconUrl ?: "",
        dAppUrl = dAppInfo?.url ?: "",
        walletAvatarUrl = walletAvatarUrl,
        walletAddress = connectedAddress,
        walletName = walletName,
        transaction = this,
        tokenIconUrl = nftAsset?.previewMediaInfo?.url ?: assetToSend?.iconUrl ?: nativeAssetIconUrl,
        tokenSymbol = nftAsset?.symbol ?: assetToSend?.symbol ?: chainNativeAssetSymbol,
        tokenAssetCode = nftAsset?.assetCode ?: assetToSend?.assetCode,
        tokenDecimals = nftAsset?.decimal ?: assetToSend?.decimal ?: chainNativeDecimal,
        tokenAmountToSend = assetAmountToSend,
        gasPriceEntity = gasPriceEntity,
        type = type,
        _chainCode = chainCode.toString(),
        isNft = nftAsset != null,
        transactionMetadata = transactionMetadata
    )
}

/**
 * Has the same parameters as the AnyTransaction version except transactionMetadata.
 */
fun RawEthTransactionData.map(
    id: Long,
    dAppInfo: DappInfo?,
    chainCode: ChainCode,
    connectedAddress: String,
    assetToSend: Asset?,
    gasPriceEntity: GasPriceEntity?,
    chainNativeAssetSymbol: String?,
    nativeAssetIconUrl: String?,
    chainNativeDecimal: Int,
    type: DappActionEvent.DappTransactionEvent.Type,
    walletName: String,
    walletAvatarUrl: String?,
    nftAsset: NFTAsset? = null,
    assetAmountToSend: String? = null,
): DappActionEvent.DappTransactionEvent {
    // Omits transactionMetadata, so the event constructor's default for that field applies.
    return  DappActionEvent.DappTransactionEvent(
        id = id,
        dAppIconUrl = dAppInfo?.iconUrl ?: "",
        dAppUrl = dAppInfo?.url ?: "",
        walletAvatarUrl = walletAvatarUrl,
        walletAddress = connectedAddress,
        walletName = walletName,
        transaction = this,
        tokenIconUrl = nftAsset?.previewMediaInfo?.url ?: assetToSend?.iconUrl ?: nativeAssetIconUrl,
        tokenSymbol = nftAsset?.symbol ?: assetToSend?.symbol ?: chainNativeAssetSymbol,
        tokenAssetCode = nftAsset?.assetCode ?: assetToSend?.assetCode,
        tokenDecimals = nftAsset?.decimal ?: assetToSend?.decimal ?: chainNativeDecimal,
        tokenAmountToSend = assetAmountToSend,
        gasPriceEntity = gasPriceEntity,
        type = type,
        _chainCode = chainCode.toString(),
        isNft = nftAsset != null
    )
}
