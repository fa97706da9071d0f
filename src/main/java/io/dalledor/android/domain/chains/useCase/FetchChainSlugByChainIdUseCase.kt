/*
 * Looks up a chain by its id in ChainsRepository and maps the result to that chain's slug, wrapped
 * in an Optional.
 */
package io.dalledor.android.domain.chains.useCase

import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional

import io.reactivex.Single
import io.dalledor.android.domain.chains.repository.ChainsRepository

import javax.inject.Inject

class FetchChainSlugByChainIdUseCase @Inject constructor(
    private val chainsRepository: ChainsRepository
) {
    operator fun invoke(chainId: String): Single<Optional<String>> {
        return chainsRepository.searchChainInfo(chainId).map { chainInfo ->
            val chainSlug = chainInfo.toNullable()?.chainSlug
            // A missing chain gives an empty Optional here, so callers see no error for an unknown
            // chain id.
            chainSlug.toOptional()
        }
    }
}
