/*
 * Sends a transaction hash with its chain slug to the transaction hash repository. If the chain
 * code's slug fails validation, the slug is first looked up by chain id on the IO scheduler. The
 * hash is sent only if a slug comes back. The subscription's disposable is handed to the session
 * maintenance interactor.
 */
package io.dalledor.android.core.domain.useCase

import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.data.repository.TransactionHashRepository
import io.dalledor.android.core.domain.AppSessionMaintenanceInteractor
import io.dalledor.android.domain.chains.mapper.ChainInfoMapper
import io.dalledor.android.domain.chains.useCase.FetchChainSlugByChainIdUseCase
import io.dalledor.api.chain.ChainCode
import javax.inject.Inject
import timber.log.Timber

class SendTransactionHashUseCase @Inject constructor(
    private val transactionHashRepository: TransactionHashRepository,
    private val fetchChainSlugByChainIdUseCase: FetchChainSlugByChainIdUseCase,
    private val appSessionMaintenanceInteractor: AppSessionMaintenanceInteractor,
) {

    private operator fun invoke(hash: String, chainSlug: String) {
        transactionHashRepository.send(hash, chainSlug)
    }

    operator fun invoke(hash: String, chainCode: ChainCode) {
        // If the slug fails validation and chainId is null, nothing is sent.
        if (ChainInfoMapper.isValid(chainCode.slug)) {
            invoke(hash = hash, chainSlug = chainCode.slug!!)
        } else {
            // Slug is unknown: resolve it by chain id first
            chainCode.chainId?.let { chainId ->
                fetchChainSlugByChainIdUseCase(chainId)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ optional ->
                        optional.toNullable()?.let { chainSlug ->
                            invoke(hash = hash, chainSlug = chainSlug)
                        }
                    }, {
                        // Errors are only logged. An empty lookup result also skips the send, with
                        // nothing logged.
                        Timber.e(it)
                    }).run {
                        appSessionMaintenanceInteractor.connect(this)
                    }
            }
        }
    }
}
