/*
 * Gathers fifteen trade use-case contracts and exposes one instance of each through a single
 * injectable holder. Each constructor argument is a Dagger Lazy, and the matching property
 * delegates to it through the imported getValue operator, so building the holder does not itself
 * call get on any of them. The types chain together: the ChainInfo stream from
 * SelectedChainEventsUseCase fits the input of GetInputTokenUseCase, whose Flowable of PayAsset
 * fits the input of GetPayPositionUseCase. Transfer info has separate contracts for EVM-style
 * contract calls and for Solana.
 */
package io.dalledor.android.domain.trade.common.usecase

import com.gojuno.koptional.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import dagger.Lazy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.dalledor.android.core.data.model.ui.PayAsset
import io.dalledor.android.core.data.model.ui.PayPosition
import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.defi.ContractInterface
import io.dalledor.android.core.di.getValue
import io.dalledor.android.core.domain.model.ResultTransactionEntity
import io.dalledor.android.core.transactions.SolanaTransaction
import io.dalledor.android.domain.chains.model.ChainInfo
import java.math.BigDecimal
import java.math.BigInteger
import javax.inject.Inject

/**
 * The underscored Lazy parameters are not declared as properties; each is kept only as the
 * delegate of the matching val below.
 */
class TradeUseCases @Inject constructor(
    _getTransferInfoUseCase: Lazy<GetTransferInfoUseCase>,
    _getPayPositionUseCase: Lazy<GetPayPositionUseCase>,
    _setSelectedTokenToExchangeUseCase: Lazy<SetSelectedTokenToExchangeUseCase>,
    _selectedChainEventsUseCase: Lazy<SelectedChainEventsUseCase>,
    _setDefaultNftUseCase: Lazy<SetDefaultNftUseCase>,
    _getInputTokenUseCase: Lazy<GetInputTokenUseCase>,
    _getAssetWithHighestBalanceUseCase: Lazy<GetAssetWithHighestBalanceUseCase>,
    _getAddressPositionWithHighestBalanceUseCase: Lazy<GetAddressPositionWithHighestBalanceUseCase>,
    _isAssetExistOnSelectedChainUseCase: Lazy<IsAssetExistOnSelectedChainUseCase>,
    _sendErrorUseCase: Lazy<SendTradeErrorUseCase>,
    _getAssetWithBalanceUseCase: Lazy<GetAssetWithBalanceUseCase>,
    _getMaxBalanceUseCase: Lazy<GetMaxBalanceUseCase>,
    _observeCustomNonceUseCase: Lazy<ObserveCustomNonceUseCase>,
    _getTransferSolanaInfoUseCase: Lazy<GetTransferSolanaUseCase>,
    _transactionStatusChecker: Lazy<TransactionStatusCheckerUseCase>,
) {

    /**
     * Reading this property goes through getValue on its Lazy; every property here drops the
     * leading underscore of its parameter's name.
     */
    val getTransferInfoUseCase by _getTransferInfoUseCase
    val getPayPositionUseCase by _getPayPositionUseCase
    val setSelectedTokenToExchangeUseCase by _setSelectedTokenToExchangeUseCase
    val selectedChainEventsUseCase by _selectedChainEventsUseCase
    val setDefaultNftUseCase by _setDefaultNftUseCase
    val getInputTokenUseCase by _getInputTokenUseCase
    val getAssetWithHighestBalanceUseCase by _getAssetWithHighestBalanceUseCase
    val getAddressPositionWithHighestBalanceUseCase by _getAddressPositionWithHighestBalanceUseCase
    val isAssetExistOnSelectedChainUseCase by _isAssetExistOnSelectedChainUseCase
    val sendErrorUseCase by _sendErrorUseCase
    val getAssetWithBalanceUseCase by _getAssetWithBalanceUseCase
    val getMaxBalanceUseCase by _getMaxBalanceUseCase
    val observeCustomNonceUseCase by _observeCustomNonceUseCase
    val getTransferSolanaInfoUseCase by _getTransferSolanaInfoUseCase
    val transactionStatusChecker by _transactionStatusChecker

    /**
     * Takes sender, contract and recipient addresses, a BigInteger amount, the ContractInterface,
     * the chain and a tokenId that may be null; emits one String and BigInteger pair, or an error,
     * through a Single.
     */
    interface GetTransferInfoUseCase {
        operator fun invoke(
            fromAddress: String,
            contractAddress: String,
            recipeientAddress: String,
            amountWei: BigInteger,
            contractInterface: ContractInterface,
            tokenId: String?,
            chain: ChainInfo
        ): Single<Pair<String, BigInteger>>
    }

    /**
     * Solana counterpart of GetTransferInfoUseCase: the same inputs without ContractInterface,
     * emitting a SolanaTransaction instead of a pair.
     */
    interface GetTransferSolanaUseCase {
        operator fun invoke(
            fromAddress: String,
            contractAddress: String,
            recipientAddress: String,
            amountWei: BigInteger,
            tokenId: String?,
            chain: ChainInfo
        ): Single<SolanaTransaction>
    }

    /**
     * The chain arrives as a BehaviorRelay, which keeps its latest ChainInfo, replays it to each
     * new subscriber and never emits an error.
     */
    interface GetPayPositionUseCase {
        operator fun invoke(
            inputToken: Flowable<PayAsset>,
            selectedChainEvents: BehaviorRelay<ChainInfo>
        ): Flowable<PayPosition>
    }

    /**
     * Offers the chain as a stream through invoke and as the current value through selectedChain;
     * selectChain is the write side.
     */
    interface SelectedChainEventsUseCase {
        operator fun invoke(): Observable<ChainInfo>
        fun selectChain(
            address: String,
            chain: ChainInfo,
            exchangeMode: ExchangeMode,
            shouldUpdatePositionTypeToAsset: Boolean
        )

        val selectedChain: ChainInfo
    }

    interface SetSelectedTokenToExchangeUseCase {
        operator fun invoke(assetCode: String)
    }

    interface SetDefaultNftUseCase {
        operator fun invoke(assetCodeNft: String)
    }

    /**
     * Takes the chain stream together with a current ChainInfo value.
     */
    interface GetInputTokenUseCase {
        operator fun invoke(selectedChainEvents: Observable<ChainInfo>, selectedChain: ChainInfo): Flowable<PayAsset>
    }

    /**
     * Either element of the pair may be null, so callers check both.
     */
    interface GetAssetWithHighestBalanceUseCase {
        operator fun invoke(chainInfo: ChainInfo, address: String): Pair<Asset?, BigDecimal?>
    }

    interface GetAddressPositionWithHighestBalanceUseCase {
        operator fun invoke(chainInfo: ChainInfo, address: String): AddressPositionDB?
    }

    interface IsAssetExistOnSelectedChainUseCase {
        operator fun invoke(positionType: PositionType, asset: Asset?, chain: ChainInfo): Boolean
    }


    interface SendTradeErrorUseCase {
        operator fun invoke(address: AddressName?, type: String)
    }

    /**
     * The Optional reference is itself nullable, so callers check three levels: the pair, the
     * Optional reference and its content.
     */
    interface GetAssetWithBalanceUseCase {
        /**
         * Null when the asset isn't known; the balance Optional may be empty.
         */
        operator fun invoke(assetCode: String, addressWallet: String, chainSlug: String?): Pair<Asset, Optional<BigDecimal>?>?
    }

    /**
     * Returns a nullable String, not a number.
     */
    interface GetMaxBalanceUseCase {
        operator fun invoke(
            asset: Asset?,
            chainInfo: ChainInfo,
            normalizedBalance: BigDecimal,
            isAmountInputMode: Boolean
        ): String?
    }

    /**
     * Receives the chain as a function rather than a value, so the current chain can be read
     * whenever it is needed.
     */
    interface ObserveCustomNonceUseCase {
        operator fun invoke(
            address: String,
            getChainInfo: () -> ChainInfo
        ): Flowable<Pair<String, String>>

        fun setNonce(nonce: BigInteger)
    }

    /**
     * Suspends and reports the outcome as a Kotlin Result; the implementation below returns
     * namespace mismatches as Result.failure rather than throwing them.
     */
    interface TransactionStatusCheckerUseCase {
       suspend operator fun invoke(chainInfo: ChainInfo, resultTransactionEntity: ResultTransactionEntity): Result<Boolean>
    }

}
