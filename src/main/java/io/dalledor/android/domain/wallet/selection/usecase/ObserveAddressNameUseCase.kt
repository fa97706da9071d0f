/*
 * Declares a stream of the AddressName record for one address string.
 */
package io.dalledor.android.domain.wallet.selection.usecase

import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.AddressName

interface ObserveAddressNameUseCase {
    operator fun invoke(address: String): Flowable<AddressName>
}
