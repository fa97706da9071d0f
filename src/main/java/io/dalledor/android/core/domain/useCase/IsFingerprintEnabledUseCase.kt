/*
 * Returns the repository's fingerprint flag; the result type is whatever isFingerprintEnabled
 * returns.
 */
package io.dalledor.android.core.domain.useCase

import io.dalledor.android.core.data.repository.AccountRepository
import javax.inject.Inject

internal class IsFingerprintEnabledUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {

    operator fun invoke() = accountRepository.isFingerprintEnabled()
}
