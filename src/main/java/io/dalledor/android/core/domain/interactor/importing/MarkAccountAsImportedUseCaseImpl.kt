package io.dalledor.android.core.domain.interactor.importing

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.data.zpi.repository.ZpiRepository

class MarkAccountAsImportedUseCaseImpl(private val zpiRepository: ZpiRepository) :
    MarkAccountAsImportedUseCase {

    override fun invoke(addresses: List<String>) {
        // Large lists are sent in chunks of 100 addresses
        val observable = if (addresses.size > MAX_ADDRESSSES) {
            // For example, 250 addresses give requests of 100, 100 and 50, and flatMapCompletable
            // lets them run concurrently.
            Observable.fromIterable(addresses.chunked(MAX_ADDRESSSES))
                .flatMapCompletable { chunk ->
                    zpiRepository.markAccountAsImported(chunk)
                }
        } else {
            zpiRepository.markAccountAsImported(addresses)
        }
        // The work is fire-and-forget on the io scheduler. Errors are ignored here and the
        // disposable is not kept.
        observable.subscribeOn(Schedulers.io())
            .doOnComplete { }
            .subscribe({ }, { })
    }
}
