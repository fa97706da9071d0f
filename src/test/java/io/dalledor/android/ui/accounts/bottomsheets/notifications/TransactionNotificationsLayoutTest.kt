package io.dalledor.android.ui.accounts.bottomsheets.notifications

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import io.dalledor.android.R
import io.dalledor.android.databinding.AccountPushNotificationsBottomSheetBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Job 45: a wallet's push alerts sheet
@RunWith(RobolectricTestRunner::class)
class TransactionNotificationsLayoutTest {

    @Test
    fun `the sheet's list lays out its rows`() {
        // TransactionNotificationsBottomSheet sets the list's adapter alone; without a layout manager the sheet was empty
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        assertNotNull(AccountPushNotificationsBottomSheetBinding.inflate(inflater).recyclerView.layoutManager)
    }
}
