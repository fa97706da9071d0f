/*
 * Checks the wallet push alerts sheet in two ways. First, its inflated layout must already carry a
 * layout manager for its list. Second, its presenter, built over local fakes and opened with the
 * address "all_wallets", must go through attach, view creation and pause, dismissing the sheet
 * once and tracking no event.
 */
package io.dalledor.android.ui.accounts.bottomsheets.notifications

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import io.dalledor.android.R
import io.dalledor.android.core.data.repository.LocalAccounts
import io.dalledor.android.core.data.repository.PushRepository
import io.dalledor.android.core.domain.actions.GetAccountInteractor
import io.dalledor.android.core.domain.interactor.PushNotificationsInteractor
import io.dalledor.android.databinding.AccountPushNotificationsBottomSheetBinding
import io.dalledor.android.feature.Calls
import io.dalledor.android.ui.accounts.bottomsheets.notifications.mappers.EventNotificationSubscriptionMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Push notifications: a wallet's push alerts sheet
@RunWith(RobolectricTestRunner::class)
class TransactionNotificationsLayoutTest {

    @Test
    fun `the sheet's list lays out its rows`() {
        // TransactionNotificationsBottomSheet sets the list's adapter alone; without a layout manager the sheet was empty
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // No code here sets the layout manager, so a non-null value can only come from the layout
        // itself, inflated under AppTheme without the sheet.
        assertNotNull(AccountPushNotificationsBottomSheetBinding.inflate(inflater).recyclerView.layoutManager)
    }

    @Test
    fun `the sheet opened for all wallets closes and pauses without a crash`() {
        val calls = Calls()
        val accounts = LocalAccounts(calls = calls)
        val presenter = TransactionNotificationsBottomSheetPresenter<PushNotificationsBottomSheetMvpView>(
            GetAccountInteractor(accounts.repository),
            PushNotificationsInteractor(accounts.repository, PushRepository(accounts.preferences, accounts.remoteDataSource, accounts.localDataSource)),
            calls.fake(), EventNotificationSubscriptionMapper(calls.fake()), AccountAnalyticsMapper(), calls.fake(), calls.fake(),
        )
        // The map answers the fake view's arguments with a Bundle. Its address "all_wallets" is
        // the case that leads the presenter to close the sheet in onViewCreated.
        val sheet = calls.fake<PushNotificationsBottomSheetMvpView>(
            mapOf("arguments" to { _ -> Bundle().apply { putString("KEY_ACCOUNT_ADDRESS", "all_wallets") } }),
        )
        // As the sheet does: attached, its view created (no managed account: it closes), then paused.
        presenter.onAttach(sheet)
        presenter.onViewCreated(sheet)
        // Pausing after the sheet has closed must neither crash nor report anything, which the two
        // assertions below check.
        presenter.onPause()
        // Exactly one dismiss is expected, so a second dismiss coming from onPause would fail
        // here.
        assertEquals(1, calls.named("dismiss").size)
        assertEquals(emptyList<Any>(), calls.named("trackEvent"))
    }
}
