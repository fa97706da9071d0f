/*
 * Builds DappActionEvent values that carry no dApp info, filling wallet fields from an AddressName
 * and chain fields from a ChainInfo. The two map overloads both produce a SEND
 * DappTransactionEvent with id 0 by calling the receiver-specific map extensions in
 * DAppActionRequestEventMapperKt. The second overload first turns a
 * FullTransactionDataResponse.Transaction into raw transaction data through
 * RawEthTransactionMapper. simpleDalledorSign instead builds a SignatureRequestEvent for a
 * message.
 */
package io.dalledor.android.core.data.model.mappers

import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.data.realm.model.NFTAsset
import io.dalledor.android.core.defi.models.net.FullTransactionDataResponse
import io.dalledor.android.core.domain.mapper.RawEthTransactionMapper
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.domain.model.MessageSignType
import io.dalledor.android.core.domain.model.TransactionMetadata
import io.dalledor.android.core.transactions.AnyTransaction
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ethereumChainCode
import io.dalledor.api.chain.ChainCode

object DAppActionRequestEventMapper {

    /**
     * Accepts a nullable gas price and is the only overload that forwards transactionMetadata.
     * Native decimals fall back to 18 when chainInfo.nativeAsset is null.
     */
    fun map(
        transaction: AnyTransaction,
        gasPriceEntity: GasPriceEntity?,
        assetToSend: Asset?,
        assetAmountToSend: String? = null,
        chainInfo: ChainInfo,
        account: AddressName,
        nftAsset: NFTAsset? = null,
        transactionMetadata: TransactionMetadata? = null
    ): DappActionEvent {
        // nativeAssetIconUrl is passed as null, so the token icon can only come from the NFT
        // preview or the asset icon. For a native-coin send with neither, the event gets a null
        // icon, the chain symbol and the chain's decimals (or 18).
        return transaction.map(
            id = 0,
            dAppInfo = null,
            chainCode = chainInfo.chainCode,
            connectedAddress = account.address,
            assetToSend = assetToSend,
            gasPriceEntity = gasPriceEntity,
            chainNativeAssetSymbol = chainInfo.chainSymbol,
            nativeAssetIconUrl = null,
            chainNativeDecimal = chainInfo.nativeAsset?.decimals ?: 18,
            type = DappActionEvent.DappTransactionEvent.Type.SEND,
            walletName = account.displayName,
            walletAvatarUrl = account.avatar?.avatarUrl,
            nftAsset = nftAsset,
            assetAmountToSend = assetAmountToSend,
            transactionMetadata = transactionMetadata
        )
    }

    /**
     * The gas price is non-null here because RawEthTransactionMapper.map needs it, together with
     * the optional nonce, to build the raw transaction. No transactionMetadata is taken or passed.
     */
    fun map(
        transaction: FullTransactionDataResponse.Transaction,
        gasPriceEntity: GasPriceEntity,
        assetToSend: Asset?,
        assetAmountToSend: String? = null,
        chainInfo: ChainInfo,
        account: AddressName,
        nftAsset: NFTAsset? = null,
        nonce: String? = null
    ): DappActionEvent {
        // The same gasPriceEntity is used twice: once inside the converted raw transaction and
        // again as the event's own gas price field.
        return RawEthTransactionMapper.map(transaction, gasPriceEntity, nonce).map(
            id = 0,
            dAppInfo = null,
            chainCode = chainInfo.chainCode,
            connectedAddress = account.address,
            assetToSend = assetToSend,
            gasPriceEntity = gasPriceEntity,
            chainNativeAssetSymbol = chainInfo.chainSymbol,
            nativeAssetIconUrl = null,
            chainNativeDecimal = chainInfo.nativeAsset?.decimals ?: 18,
            type = DappActionEvent.DappTransactionEvent.Type.SEND,
            walletName = account.displayName,
            walletAvatarUrl = account.avatar?.avatarUrl,
            nftAsset = nftAsset,
            assetAmountToSend = assetAmountToSend,
        )
    }

    /**
     * The dApp icon and URL are fixed literals rather than taken from a connected dApp. The chain
     * defaults to ethereumChainCode, the type defaults to PERSONAL_MESSAGE, and the chain code is
     * stored as its toString form.
     */
    fun simpleDalledorSign(
        dataToSign: String,
        account: AddressName,
        chainCode: ChainCode = ethereumChainCode,
        type: MessageSignType = MessageSignType.PERSONAL_MESSAGE
    ): DappActionEvent = DappActionEvent.SignatureRequestEvent(
        id = 0,
        dAppIconUrl = "https://app.wallet.example/favicon.png",
        dAppUrl = "https://app.wallet.example",
        walletAvatarUrl = account.avatar?.avatarUrl,
        walletAddress = account.address,
        walletName = account.displayName,
        dataToSign = dataToSign,
        type = type,
        _chainCode = chainCode.toString()
    )
}
