/*
 * Builds a stream of the token the user pays with, updated whenever the default account or the
 * selected chain changes. For chains without position support, each result is a PayAsset built
 * from the chain's native asset and its locally stored balance. Other chains use the repository's
 * stream of the asset selected for exchange. Because switchMap is used, the inner stream for an
 * older account and chain pair is dropped as soon as a new pair arrives.
 */
package io.dalledor.android.domain.trade.common.usecase

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.dalledor.android.core.data.model.ui.PayAsset
import io.dalledor.android.core.data.repository.InteractiveRepository
import io.dalledor.android.core.domain.useCase.ObserveDefaultAccountUseCase
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.chains.mapper.ChainInfoMapper
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.repository.ChainsRepository
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Decimals used when the chain's native asset does not give any.
 */
private const val DEFAULT_ASSET_DECIMALS = 18

class GetInputTokenUseCaseImpl @Inject constructor(
    private val chainsRepository: ChainsRepository,
    private val interactiveRepository: InteractiveRepository,
    private val getSelectedAccountUseCase: AccountsUseCases.GetSelectedAccountUseCase,
    private val observeDefaultAccount: ObserveDefaultAccountUseCase
) : TradeUseCases.GetInputTokenUseCase {

    override fun invoke(
        selectedChainEvents: Observable<ChainInfo>,
        selectedChain: ChainInfo
    ): Flowable<PayAsset> {
        // combineLatest emits only after both the account and the chain events have emitted at
        // least once. LATEST keeps only the newest chain event under backpressure. With no default
        // account, the wallet address becomes empty. For positionless chains, the balance is read
        // from local storage without a refresh.
        return Flowable.combineLatest(
            observeDefaultAccount(),
            selectedChainEvents.toFlowable(BackpressureStrategy.LATEST)
        ) { account, chain ->
            account to chain
        }.switchMap { (account, chain) ->
            if (!chain.supportsPositions) {
                // Balance, decimals and asset all come from the event's chain.
                chainsRepository.observeChainBalance(
                    walletAddress = account.toNullable()?.address.orEmpty(),
                    chainEvmId = chain.evmIdLong ?: 0,
                    refreshLocal = false,
                    fromLocal = true
                ).map {
                    // Decimals are taken from the chain in the event, not from the selectedChain
                    // parameter.
                    val decimals = chain.nativeAsset?.decimals ?: DEFAULT_ASSET_DECIMALS
                    val asset = ChainInfoMapper.map(chain, decimals)
                    // The stored value goes through its string form into a BigDecimal, with no wei
                    // conversion, unlike the highest-balance use case. A missing balance gives
                    // zero.
                    val balance = it.toNullable()?.let { chainBalanceDB ->
                        BigDecimal(chainBalanceDB.value.toString())
                    } ?: BigDecimal.ZERO
                    PayAsset(asset, balance)
                }
            } else interactiveRepository.observeSelectedAssetForExchange(
                excludedAssetCode = "",
                addressWallet = account.toNullable()?.address.orEmpty(),
                chainSlug = chain.chainSlug
            )
        }
    }

}
