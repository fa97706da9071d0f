/*
 * Exposes the repository's malicious-domain check as an injectable callable.
 */
package io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action

import io.reactivex.Single
import io.dalledor.android.core.data.repository.InterpretActionRepository
import javax.inject.Inject

class CheckDomainUseCase @Inject constructor(
  private val interpretActionRepository: InterpretActionRepository
) {
  /**
   * Emits true when the repository flags url as malicious.
   */
  operator fun invoke(url: String): Single<Boolean> = interpretActionRepository.isDomainMalicious(url)
}
