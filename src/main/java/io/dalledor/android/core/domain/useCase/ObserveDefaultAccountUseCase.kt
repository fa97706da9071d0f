/*
 * Streams the default account's address name, emitting an empty optional when there is no account
 * or no name, and drops consecutive equal values so subscribers only see changes.
 */
package io.dalledor.android.core.domain.useCase

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import javax.inject.Inject

class ObserveDefaultAccountUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {
    operator fun invoke(): Flowable<Optional<AddressName>> {
        return accountRepository.observeDefaultAccount()
            .map {
                it.toNullable()?.addressName.toOptional()
            }
            .distinctUntilChanged()
    }
}
