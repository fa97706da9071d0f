/*
 * Launches the repository's migrateIfNeeded with the given password as a coroutine in the
 * application scope on the IO dispatcher. The caller gets no result and does not wait.
 */
package io.dalledor.android.domain.wallet.management.useCases

import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import io.dalledor.utils.AppCoroutineScope
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.defaultCoroutineExceptionHandler
import javax.inject.Inject
import kotlinx.coroutines.launch

class WalletContainerMigrationUseCase @Inject constructor(
    private val walletPrivateRepository: WalletPrivateRepository,
    private val appCoroutineScope: AppCoroutineScope,
    private val appDispatchers: AppDispatchers
) {
    operator fun invoke(password: ByteArray) {
        // Failures inside migrateIfNeeded go to defaultCoroutineExceptionHandler, not to the
        // caller. The job is tied to appCoroutineScope rather than to the caller's lifecycle.
        appCoroutineScope.launch(appDispatchers.io + defaultCoroutineExceptionHandler) {
            walletPrivateRepository.migrateIfNeeded(password)
        }
    }
}
