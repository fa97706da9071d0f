/*
 * Passes the wallet address, chain slug, dapp domain and transaction straight to the
 * interpretation repository. It returns the repository's stream of optional interpretation results
 * unchanged, so what the stream emits depends entirely on that repository.
 */
package io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action

import com.gojuno.koptional.Optional
import io.reactivex.Flowable
import io.dalledor.android.core.data.model.net.response.interpretation.InterpretActionResult
import io.dalledor.android.core.data.repository.InterpretActionRepository
import io.dalledor.android.core.transactions.AnyTransaction
import javax.inject.Inject

class InterpretActionUseCase @Inject constructor(
    private val interpretActionRepository: InterpretActionRepository
) {

    operator fun invoke(
        walletAddress: String,
        chainSlug: String,
        domain: String,
        transaction: AnyTransaction
    ): Flowable<Optional<InterpretActionResult>> {
        return interpretActionRepository.interpret(walletAddress, chainSlug, domain, transaction)
    }
}
