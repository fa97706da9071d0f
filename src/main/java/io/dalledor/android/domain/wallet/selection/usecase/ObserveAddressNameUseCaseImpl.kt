/*
 * Returns the repository's observeAddressName stream for the address unchanged, so its timing,
 * errors and completion are whatever the repository's Flowable gives.
 */
package io.dalledor.android.domain.wallet.selection.usecase

import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import javax.inject.Inject

class ObserveAddressNameUseCaseImpl @Inject constructor(private val repository: AccountRepository) :
    ObserveAddressNameUseCase {
    override fun invoke(address: String): Flowable<AddressName> =
        repository.observeAddressName(address)
}
