/*
 * Reports a wallet connection on a chain to the zpi repository without blocking the caller. It
 * first resolves the address list, then takes the chain slug from the chain code or looks it up by
 * chain id. The resulting Completable is subscribed on the io scheduler, and its result and errors
 * are ignored. Lists longer than MAX_ADDRESSES are split into chunks that are reported separately.
 */
package io.dalledor.android.core.domain.useCase

import com.gojuno.koptional.None
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.data.local.legacy.models.hasMobileProvider
import io.dalledor.android.data.zpi.repository.ZpiRepository
import io.dalledor.android.domain.chains.mapper.ChainInfoMapper
import io.dalledor.android.domain.chains.useCase.FetchChainSlugByChainIdUseCase
import io.dalledor.api.chain.ChainCode
import javax.inject.Inject

private const val MAX_ADDRESSES = 100

class ReportConnectWalletUseCase @Inject constructor(
    private val fetchChainSlugByChainIdUseCase: FetchChainSlugByChainIdUseCase,
    private val zpiRepository: ZpiRepository,
    private val accountRepository: AccountRepository
) {
    operator fun invoke(walletAddress: String, chainCode: ChainCode) {
        val filteredAddresses: List<String>
        // The account is only looked up for the literal "all_wallets" address; any other address
        // leaves it null, so only that single address is reported.
        val account: AddressName? = if (walletAddress == "all_wallets") accountRepository.getAccount(walletAddress) else null
        val hasMobileProvider = account?.hasMobileProvider == true

        // For "all_wallets" with a mobile provider, every account that has a mobile provider is
        // reported instead.
        if (hasMobileProvider) {
            filteredAddresses = accountRepository.allAccounts
                .filter { it.hasMobileProvider }
                .map { it.address }
        } else {
            filteredAddresses = listOf(walletAddress)
        }
        val callback = if (ChainInfoMapper.isValid(chainCode.slug)) {
            invoke(filteredAddresses, chainCode.slug!!)
        } else {
            // With no valid slug and no chain id nothing is reported; a chain id that resolves to
            // no slug also completes without reporting.
            chainCode.chainId?.let { chainId ->
                fetchChainSlugByChainIdUseCase(chainId)
                    .flatMap { optional ->
                        optional.toNullable()?.let { chainSlug ->
                            invoke(filteredAddresses, chainSlug).toSingle { None }
                        } ?: Single.just(None)
                    }
                    .ignoreElement()
            } ?: Completable.complete()
        }
        // Fire-and-forget: the subscription disposes itself on completion, and errors are
        // swallowed by this subscribe.
        var disposable: Disposable? = null
        disposable = callback
            .subscribeOn(Schedulers.io())
            .doOnComplete { disposable?.dispose() }
            .subscribe({}, {})
    }

    private operator fun invoke(addresses: List<String>, chainSlug: String): Completable =
        if (addresses.size <= MAX_ADDRESSES) {
            zpiRepository.reportConnectWallet(addresses, chainSlug)
        } else {
            // For example, 250 addresses become chunks of 100, 100 and 50. Through
            // flatMapCompletable the chunks may run concurrently, and an error in any one fails
            // the whole Completable.
            Observable.fromIterable(addresses.chunked(MAX_ADDRESSES)).flatMapCompletable {
                zpiRepository.reportConnectWallet(it, chainSlug)
            }
        }
}
