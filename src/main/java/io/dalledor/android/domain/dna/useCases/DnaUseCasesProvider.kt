/*
 * Groups the DNA use cases in one injectable holder, so callers inject a single object instead of
 * each use case. Each property delegates to a Dagger Lazy through the imported getValue extension,
 * so reading a property takes the use case from that Lazy.
 */
package io.dalledor.android.domain.dna.useCases

import dagger.Lazy
import io.reactivex.Single
import io.dalledor.android.core.di.getValue
import io.dalledor.android.domain.dna.models.DnaResponse
import javax.inject.Inject

class DnaUseCasesProvider @Inject constructor(
    _recordRegisterWalletsUseCase: Lazy<RecordRegisterWalletsUseCase>,
    _claimXpPerksUseCase: Lazy<ClaimXpPerksUseCase>
) {
    val recordRegisterWalletsUseCase : RecordRegisterWalletsUseCase by _recordRegisterWalletsUseCase
    val claimXpPerksUseCase : ClaimXpPerksUseCase by _claimXpPerksUseCase

    interface RecordRegisterWalletsUseCase {
        /**
         * Each pair holds a wallet address and whether that wallet was imported, which is how the
         * implementation reads them.
         */
        operator fun invoke(dnaWalletsAddresses: List<Pair<String,Boolean>>)
    }

    interface ClaimXpPerksUseCase {
        operator fun invoke(address: String, questId: String): Single<DnaResponse.Success>
    }
}
