/*
 * Records wallet registration by pairing every address with the same imported flag, so [a, b] with
 * false gives [(a, false), (b, false)]. It then marks all addresses as imported, whatever the
 * flag. Lazy defers creating the marking use case until the first call.
 */
package io.dalledor.android.domain.wallet.management.useCases

import dagger.Lazy
import io.dalledor.android.core.domain.interactor.importing.MarkAccountAsImportedUseCase
import io.dalledor.android.domain.dna.useCases.DnaUseCasesProvider
import javax.inject.Inject

class FollowupRequestUseCaseImpl @Inject constructor(
    private val dnaUseCasesProvider: DnaUseCasesProvider,
    private val markAccountAsImportedUseCase: Lazy<MarkAccountAsImportedUseCase>
) : FollowupRequestUseCase {

    override fun invoke(addresses: List<String>, isImported: Boolean) {
        dnaUseCasesProvider.recordRegisterWalletsUseCase(
            addresses.mapTo(mutableListOf()) {
                it to isImported
            }
        )

        markAccountAsImportedUseCase.get().invoke(addresses)
    }
}
