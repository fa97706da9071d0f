/*
 * Reports each wallet address and its imported flag to the DNA NFT repository in the background.
 * Each address is lowercased through AddressUtil before it is sent. invoke starts the work on the
 * io scheduler and returns without waiting.
 */
package io.dalledor.android.domain.dna.useCases

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.domain.dna.repository.DnaNftRepository
import javax.inject.Inject

class RecordRegisterWalletsUseCaseUseCaseImpl @Inject constructor(
    private val dnaNftRepository: DnaNftRepository
): DnaUseCasesProvider.RecordRegisterWalletsUseCase {
    override fun invoke(dnaWalletsAddresses: List<Pair<String, Boolean>>) {
        // flatMapSingle subscribes to every request without waiting for earlier ones, so requests
        // can run and finish in any order.
        Observable.fromIterable(dnaWalletsAddresses).flatMapSingle {
            dnaNftRepository.recordRegisterWallet(
                address = with(AddressUtil) { it.first.lowercaseAddress() },
                isImported = it.second
            )
        }.subscribeOn(Schedulers.io())
            .ignoreElements()
            .subscribe({}, {})
    }
}
