/*
 * Launches a background job on the app coroutine scope, using the IO dispatcher, that has the
 * account repository fetch positions for the default public address when one exists, and then for
 * every own and provider account in one batch. invoke returns at once and does not wait for either
 * fetch.
 */
package io.dalledor.android.domain.tokens.useCases

import io.dalledor.android.core.analytics.models.getAnalyticNameProvider
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.utils.AppCoroutineScope
import io.dalledor.utils.defaultCoroutineExceptionHandler
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FetchAllLegacyAddressPositionsUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository,
    private val appCoroutineScope: AppCoroutineScope
) : TokensUseCases.FetchAllLegacyAddressPositionsUseCase {

    override fun invoke() {
        // Exceptions thrown inside go to defaultCoroutineExceptionHandler, not to the caller,
        // because invoke has already returned before any fetch runs.
        appCoroutineScope.launch(Dispatchers.IO + defaultCoroutineExceptionHandler) {
            // if there is a default public address then fetch its positions
            accountRepository.getDefaultPublicAddress()?.also { defaultAccount ->
                accountRepository.fetchAddressPositions(
                    listOf(defaultAccount.address to defaultAccount.getAnalyticNameProvider())
                )
            }
            // fetch positions for all own and provider accounts
            val accountsData = accountRepository.getMyAndProviderAccounts()
                .map { it.addressName.address to it.addressName.getAnalyticNameProvider() }

            // This runs only after the default-address fetch has finished. Each entry pairs an
            // address with its analytic provider name, and an empty account list is still passed
            // on.
            accountRepository.fetchAddressPositions(address = accountsData)
        }
    }
}
