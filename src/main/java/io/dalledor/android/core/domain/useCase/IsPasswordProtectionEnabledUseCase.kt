/*
 * Reports whether password protection is enabled by returning the account repository's flag as is.
 */
package io.dalledor.android.core.domain.useCase

import io.dalledor.android.core.data.repository.AccountRepository
import javax.inject.Inject

internal class IsPasswordProtectionEnabledUseCase @Inject constructor(
    private val accountRepository: AccountRepository
) {

    operator fun invoke(): Boolean {
        return accountRepository.isPasswordProtectionEnabled()
    }
}
