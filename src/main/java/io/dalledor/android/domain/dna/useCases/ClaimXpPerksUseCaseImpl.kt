/*
 * Claims an XP perk for one wallet address and quest by handing both values straight to the DNA
 * NFT repository.
 */
package io.dalledor.android.domain.dna.useCases

import io.reactivex.Single
import io.dalledor.android.domain.dna.models.DnaResponse
import io.dalledor.android.domain.dna.repository.DnaNftRepository
import javax.inject.Inject

class ClaimXpPerksUseCaseImpl @Inject constructor(
    private val dnaNftRepository: DnaNftRepository
): DnaUseCasesProvider.ClaimXpPerksUseCase {
    /**
     * The repository's Single is returned as is, so any error reaches whoever subscribes.
     */
    override fun invoke(address: String, questId: String): Single<DnaResponse.Success> = dnaNftRepository.claimXpPerk(address, questId)
}
