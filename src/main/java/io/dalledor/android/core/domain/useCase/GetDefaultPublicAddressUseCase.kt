/*
 * Returns the address string of the repository's default public address, or null when the
 * repository has none.
 */
package io.dalledor.android.core.domain.useCase

import io.dalledor.android.core.data.repository.AccountRepository

import javax.inject.Inject

class GetDefaultPublicAddressUseCase @Inject constructor(private val repository: AccountRepository) {

    operator fun invoke(): String? {
        return repository.getDefaultPublicAddress()?.address
    }
}
