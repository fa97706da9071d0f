/*
 * Streams one EVM chain's balance summed over the addresses returned by the local data source.
 * Each address gets its own repository balance stream. Flowable.zip combines their emissions index
 * by index into one entry whose address is "all_wallets".
 */
package io.dalledor.android.domain.chains.useCase

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.Flowable
import io.dalledor.android.data.local.legacy.LocalDataSource
import io.dalledor.android.domain.chains.model.ChainBalanceEntity
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import io.dalledor.data.settings.models.Currency
import javax.inject.Inject

class ObserveEvmSummaryChainBalanceUseCaseImpl @Inject constructor(
    private val localDataSource: LocalDataSource,
    private val chainsRepository: ChainsRepository
) : ObserveEvmSummaryChainBalanceUseCase {

    override operator fun invoke(chainId: Long, refreshLocal: Boolean, fromLocal: Boolean): Flowable<Optional<ChainBalanceEntity>> {
        val wallets = localDataSource.getAllAddresses(true)
        val addresses = wallets.map { wallet -> wallet.address }
        val monitors = addresses.map {
            // If an address's stream fails, it emits one zero-value entry and then completes. That
            // address then adds nothing to the zipped result instead of failing it.
            chainsRepository.observeChainBalance(it, chainId, refreshLocal, fromLocal)
                .onErrorReturn {
                    ChainBalanceEntity("all_wallets",
                        ChainCode(ChainNamespace.EVM, chainId.toString()),
                        0.0, Currency.default, false).toOptional()
                }
        }
        // zip emits only once every source has emitted, so one slow address delays the result.
        // With no addresses there are no sources and nothing is emitted. For example, balances 1.5
        // and 2.0 give a value of 3.5.
        return Flowable.zip(monitors) { chainBalances ->
            val nonNullChainBalances = chainBalances.map { it as Optional<ChainBalanceEntity> }

            // Absent entries add nothing to the sum.
            val balance = nonNullChainBalances.mapNotNull { balance -> balance.toNullable()?.value }.sum()
            // The first present entry provides the template for the combined result. If no
            // entry is present, None is emitted.
            val chainBalance = nonNullChainBalances.mapNotNull { it.toNullable() }.firstOrNull()?.copy(address = "all_wallets", value = balance)

            chainBalance?.toOptional() ?: None
        }
    }
}
