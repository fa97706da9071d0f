/*
 * Returns the repository's default public address. It must only be called once a default exists,
 * because the non-null assertion throws NullPointerException otherwise.
 */
package io.dalledor.android.domain.accounts.usecases

import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import javax.inject.Inject

internal class GetDefaultAddressNameUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : AccountsUseCases.GetDefaultAddressNameUseCase {

    override operator fun invoke(): AddressName =
        accountRepository.getDefaultPublicAddress()!!
}
