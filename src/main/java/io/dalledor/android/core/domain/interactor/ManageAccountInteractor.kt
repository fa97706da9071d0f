/*
 * Keeps the saved account list, push subscriptions and the cached summary portfolio in step.
 * saveAccountList compares the sorted addresses marked for summary with the repository's current
 * summary addresses, and drops the cached total portfolio when they differ. It then saves the
 * addresses, refreshes push subscriptions and publishes the new list through the repository's
 * updateAccountList relay.
 */
package io.dalledor.android.core.domain.interactor

import io.reactivex.Flowable
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.data.model.BalanceUpdatesManager
import io.dalledor.android.core.data.model.ui.Account
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.data.repository.PushRepository
import io.dalledor.android.data.api.socket.RequestMeta

class ManageAccountInteractor(
    val accountRepository: AccountRepository,
    val pushRepository: PushRepository,
    val analyticsManager: AnalyticsManager
) {

    fun observeAccounts(): Flowable<List<Account>> = accountRepository.observeAccounts()

    fun saveAccountList(mutableList: MutableList<Account>, meta: RequestMeta) {
        val newAddressList = mutableList.map { it.addressName }.toMutableList()

        // An empty list skips the summary check, saving and publishing, and only refreshes push
        // subscriptions.
        if (newAddressList.isEmpty()) {
            updateSubscriptions()
            return
        }

        // Only accounts with isInSummary exactly true count; null counts as false. Both sides are
        // sorted, so [b, a] against [a, b] counts as unchanged, while duplicates still count, so
        // [a, a] against [a] counts as changed.
        val newSummaryList = newAddressList.filter { it.isInSummary == true }.map { it.address }
        val newSortedSummaryList = newSummaryList.sorted()

        val oldSummaryList = accountRepository.accountsForSummary.map { it.address }
            .sorted()

        // The summary set changed, so the cached total portfolio is stale
        if (!newSortedSummaryList.toTypedArray().contentEquals(oldSummaryList.toTypedArray())) {
            BalanceUpdatesManager.updateBalanceState("all_wallets", false)
            accountRepository.clearSummaryTotalPortfolio(meta)
        }

        accountRepository.saveAddresses(newAddressList)
        updateAccountList(newAddressList)
    }

    private fun updateAccountList(newAddressList: List<AddressName>) {
        updateSubscriptions()
        // The second value of the pair is true once changedAccountEvent holds a value.
        accountRepository.updateAccountList
            .accept(Pair(newAddressList, accountRepository.changedAccountEvent.hasValue()))
    }

    fun updateSubscriptions() {
        pushRepository.updateSubscriptions()
    }

    fun getAllAccounts(): List<AddressName>? = accountRepository.allAccounts

    fun onDetach() {
    }
}
