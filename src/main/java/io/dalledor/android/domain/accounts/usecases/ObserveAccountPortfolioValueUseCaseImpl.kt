/*
 * Streams one account's portfolio value by forwarding to the repository with the PORTFOLIO request
 * meta.
 */
package io.dalledor.android.domain.accounts.usecases

import com.gojuno.koptional.Optional
import io.reactivex.Flowable
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.model.PortfolioValueEntity
import io.dalledor.android.data.api.socket.RequestMeta
import javax.inject.Inject

class ObserveAccountPortfolioValueUseCaseImpl @Inject constructor(
    private val accountRepository: AccountRepository
) : AccountsUseCases.ObserveAccountPortfolioValueUseCase {
    override fun invoke(
        accountAddress: String
    ): Flowable<Optional<PortfolioValueEntity>> {
        // The value is wrapped in Optional because an RxJava 2 Flowable cannot emit null, so an
        // absent value arrives as an empty Optional.
        return accountRepository.observePortfolioValue(accountAddress, RequestMeta.PORTFOLIO)
    }
}
