/*
 * Marks the wallet container with the given id as the default by passing the id straight to the
 * repository's setDefault. It returns nothing.
 */
package io.dalledor.android.domain.wallet.management.useCases

import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import javax.inject.Inject

class SetDefaultContainerIdUseCaseImpl @Inject constructor(
    private val repository: WalletPrivateRepository
) : WalletManagementUseCasesProvider.SetDefaultContainerIdUssCase {
    override fun invoke(containerId: String) {
        repository.setDefault(containerId)
    }
}
