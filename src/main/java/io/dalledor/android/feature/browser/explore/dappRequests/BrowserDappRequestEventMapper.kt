/*
 * Builds the domain DappActionEvent for browser dApp requests, either for signing a message or for
 * a transaction. The message entry point unpacks the account and site info and hands them to a
 * private helper, which formats the payload and returns a SignatureRequestEvent. The transaction
 * entry point takes an EVM or Solana DTO and works out the event type and chain. It estimates the
 * fee with the gas mapper and looks up the sent asset and the chain's native asset in
 * InteractiveRepository. It then delegates to the imported core map extension. The chain lookup
 * and the gas mapper are wrapped in dagger Lazy, so only the transaction path touches them.
 */
package io.dalledor.android.feature.browser.explore.dappRequests

import dagger.Lazy
import io.dalledor.android.browser.engine.dapp_browser.models.dappRequests.AnySignTransactionRequestDTO
import io.dalledor.android.browser.engine.dapp_browser.models.dappRequests.EvmDAppRequestDTO
import io.dalledor.android.browser.engine.dapp_browser.models.dappRequests.SolanaDAppRequestDTO
import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.data.model.mappers.map as mapDAppActionRequestEvent
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.di.getValue
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.core.domain.model.MessageSignType
import io.dalledor.android.core.domain.wc.server.mappers.MapToSignInWithEthereumInformalMessageMapper
import io.dalledor.android.core.transactions.takeIfEvm
import io.dalledor.android.core.ui.components.dapp_browser.models.SiteInfoDto
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase
import io.dalledor.android.domain.gas.mapper.GasPriceFromTransactionMapper
import io.dalledor.android.feature.browser.explore.mapper.SiteInfoMapper
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.utils.converters.LongConverter
import javax.inject.Inject

@Suppress("LongParameterList")
class BrowserDappRequestEventMapper @Inject constructor(
    private val interactiveRepository: InteractiveRepository,
    private val _getChainInfoUseCase: Lazy<GetChainInfoUseCase>,
    private val _gasPriceFromTransactionMapper: Lazy<GasPriceFromTransactionMapper>
) {

    /**
     * Read through the imported getValue delegate on dagger Lazy, so the wrapped objects are
     * obtained only when a transaction is mapped.
     */
    private val getChainInfoUseCase by _getChainInfoUseCase
    private val gasPriceFromTransactionMapper by _gasPriceFromTransactionMapper

    /**
     * Entry point for message signing. It pulls the address, display name and avatar from the
     * account, converts the site info to DappInfo, and defers to the private map below.
     */
    fun map(
        id: Long,
        accountEntity: AccountEntity,
        data: String,
        siteInfoDto: SiteInfoDto,
        type: MessageSignType,
        chainCode: ChainCode
    ): DappActionEvent {
        return map(
            id = id,
            address = accountEntity.address,
            dAppInfo = with(SiteInfoMapper) { siteInfoDto.mapToDappInfo() },
            walletName = accountEntity.displayName,
            walletAvatarUrl = accountEntity.avatarUrl,
            dataToSign = data,
            type = type,
            chainCode = chainCode,
        )
    }

    fun map(
        accountEntity: AccountEntity,
        dAppRequestDTO: AnySignTransactionRequestDTO,
        siteInfoDto: SiteInfoDto,
        internalSelectedChain: ChainInfo
    ): DappActionEvent {
        // EVM transactions are always SEND. Solana ones are SEND only when the request's send flag
        // is set, and SIGN otherwise.
        val type = when (dAppRequestDTO) {
            is EvmDAppRequestDTO.SignTransaction -> {
                DappActionEvent.DappTransactionEvent.Type.SEND
            }

            is SolanaDAppRequestDTO.SignTransaction -> {
                if (dAppRequestDTO.send) {
                    DappActionEvent.DappTransactionEvent.Type.SEND
                } else {
                    DappActionEvent.DappTransactionEvent.Type.SIGN
                }
            }
        }
        // The EVM chainId arrives as hex text and is parsed to a Long, then written back in
        // decimal. For example, hex 89 gives ChainCode(EVM, "137"). A missing chainId yields null.
        val chainCode = when (dAppRequestDTO) {
            is EvmDAppRequestDTO.SignTransaction -> {
                val chainId = dAppRequestDTO.chainId
                if (chainId != null) {
                    ChainCode(ChainNamespace.EVM, LongConverter.hexStrAsLong(chainId).toString())
                } else {
                    null
                }
            }

            is SolanaDAppRequestDTO.SignTransaction -> ChainInfo.solana.chainCode
        }
        // If no chain code was derived, or the lookup yields nothing, the chain currently selected
        // in the browser is used instead.
        val chainInfo = chainCode?.let(getChainInfoUseCase::invoke) ?: internalSelectedChain
        val transaction = dAppRequestDTO.transaction
        val fromAddress = accountEntity.address
        val feeValue = gasPriceFromTransactionMapper.invoke(
            transaction,
            chainInfo
        )
        // takeIfEvm supplies the transaction's to field as the key of the asset being sent. When
        // it yields null, no asset lookup is made and assetToSend is null.
        val assetKey = transaction.takeIfEvm { to }
        val assetInfo = assetKey?.let { interactiveRepository.getAsset(it) }
        val feeAssetKey = chainInfo.nativeAsset
        val feeAssetInfo = feeAssetKey?.let { interactiveRepository.getAsset(it.code) }
        val feeAssetSymbol = feeAssetKey?.symbol
        val feeAssetIconUrl = feeAssetInfo?.iconUrl
        // Decimals fall back to 18 when the chain has no native asset. In that case the native
        // symbol and icon are also null.
        val feeAssetDecimals = chainInfo.nativeAsset?.decimals ?: 18

        // The event id comes from the request's methodId rather than a caller-supplied id, and
        // transactionMetadata is always null on this path.
        return transaction.mapDAppActionRequestEvent(
            id = dAppRequestDTO.methodId,
            dAppInfo = with(SiteInfoMapper) { siteInfoDto.mapToDappInfo() },
            chainCode = chainInfo.chainCode,
            connectedAddress = fromAddress,
            assetToSend = assetInfo,
            gasPriceEntity = feeValue,
            chainNativeAssetSymbol = feeAssetSymbol,
            nativeAssetIconUrl = feeAssetIconUrl,
            chainNativeDecimal = feeAssetDecimals,
            type = type,
            walletName = accountEntity.displayName,
            walletAvatarUrl = accountEntity.avatarUrl,
            transactionMetadata = null
        )
    }

    private fun map(
        id: Long,
        address: String,
        dAppInfo: DappInfo,
        walletName: String,
        walletAvatarUrl: String?,
        dataToSign: String,
        type: MessageSignType,
        chainCode: ChainCode
    ): DappActionEvent {
        // formatData reshapes the raw payload according to the sign type before the
        // sign-in-with-Ethereum mapper inspects it.
        val resultDataToSign = type.formatData(dataToSign)
        val message =
            MapToSignInWithEthereumInformalMessageMapper.invoke(
                message = resultDataToSign,
                selectedAddress = address,
                dAppUrl = dAppInfo.url
            )

        // When the mapper returns a message, its dataToSign replaces the formatted text; otherwise
        // the formatted text is used as is. The chain code is stored in its string form.
        return DappActionEvent.SignatureRequestEvent(
            id = id,
            dAppIconUrl = dAppInfo.iconUrl,
            dAppUrl = dAppInfo.url,
            walletAvatarUrl = walletAvatarUrl,
            walletAddress = address,
            walletName = walletName,
            dataToSign = message?.dataToSign ?: resultDataToSign,
            type = type,
            _chainCode = chainCode.toString()
        )
    }
}
