/*
 * Supplies widget configuration with one-shot reads of accounts and the password setting from the
 * repository bound under the widget name, plus a live stream joining the user's accounts with the
 * summary portfolio value.
 */
package io.dalledor.android.presentation.widgets.configuration.selectAccount.usecase

import com.gojuno.koptional.None
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.domain.model.MyWalletsWithSummaryPortfolioEntity
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named

class ConfigurationWidgetGetDalledorAccountsInteractor @Inject constructor(
    @Named("WIDGET_ACCOUNT_REPOSITORY")
    private val accountRepository: AccountRepository
) {

    fun getDalledorAccounts(): List<Account> = accountRepository.getDalledorAccounts()

    fun getAccounts(): List<Account> = accountRepository.getMyAndProviderAccounts()

    fun isPasswordProtectionEnabled(): Boolean = accountRepository.isPasswordProtectionEnabled()

    fun observeMyAccountsWithSummaryPortfolio(): Flowable<MyWalletsWithSummaryPortfolioEntity> {
        // combineLatest emits only after both sources have emitted, so startWith(None) lets the
        // first account list through with a null total. Accounts are sorted by order before
        // pairing name with value. The flag is true if any account's provider is Dalledor. The
        // debounce drops any emission followed within 300 ms by another.
        return Flowable.combineLatest(
            accountRepository.observeMyAccounts(),
            // As on Home: a single wallet has no stored total, so the summary starts empty.
            accountRepository.observeSummaryPortfolio().startWith(None),
            { myAccounts, portfolioValueOptional ->
                MyWalletsWithSummaryPortfolioEntity(
                    portfolioValueOptional.toNullable(),
                    myAccounts.sortedBy { it.order }.map { Pair(it.addressName, it.valueEntity) },
                    myAccounts.any { it.provider == MobileWalletProvider.Dalledor }
                )
            }
        ).debounce(300, TimeUnit.MILLISECONDS, Schedulers.io())
    }
}
