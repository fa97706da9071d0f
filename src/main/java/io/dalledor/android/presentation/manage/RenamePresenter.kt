/*
 * Renames the wallet at the address stored by init, republishes the account list, logs an
 * analytics event and leaves the screen. init must run first, because the lateinit address is read
 * when renaming.
 */
package io.dalledor.android.presentation.manage

import com.github.terrakok.cicerone.Router
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.ui.legacy.base.BasePresenter
import io.dalledor.android.ui.accounts.rename.RenameWalletMvpView
import javax.inject.Inject

class RenamePresenter<V : RenameWalletMvpView> @Inject constructor(
    val accountRepository: AccountRepository,
    val router: Router,
    val analyticsManager: AnalyticsManager
) : BasePresenter<V>() {
    private lateinit var address: String
    private lateinit var name: String

    /**
     * Must run before renameWallet, which throws if address was never set.
     */
    fun init(address: String, name: String) {
        this.address = address
        this.name = name
    }
    fun renameWallet(name: String) {
        accountRepository.renameWallet(address, name)
        // Republishes allAccounts, paired with false, through updateAccountList after the rename.
        accountRepository.updateAccountList.accept(Pair(accountRepository.allAccounts, false))
        analyticsManager.trackEvent("Accounts: Wallet renamed")
        router.exit()
    }

    fun onBackPressed() {
        router.exit()
    }
}
