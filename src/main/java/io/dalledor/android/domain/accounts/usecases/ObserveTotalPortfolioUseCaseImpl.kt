/*
 * Streams the total portfolio for an address, delegating to the repository and tagging the request
 * as a background one.
 */
package io.dalledor.android.domain.accounts.usecases

import com.gojuno.koptional.Optional
import io.reactivex.Flowable
import io.dalledor.android.core.data.realm.model.Portfolio
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.data.api.socket.RequestMeta
import javax.inject.Inject

class ObserveTotalPortfolioUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : AccountsUseCases.ObserverTotalPortfolioUseCase {

    override fun invoke(address: String): Flowable<Optional<Portfolio>> {
        // This uses BACKGROUND_REQUEST, unlike the PORTFOLIO meta used for a single account's
        // value, and an empty Optional stands for no portfolio.
        return accountRepository.observeTotalPortfolio(address, RequestMeta.BACKGROUND_REQUEST)
    }
}
