/*
 * Drives the receive presenter against local accounts, with every fake taken from one shared Calls
 * record so the view's calls can be read back by name afterwards. Before the presenter is built,
 * the watched address is stored with isInSummary set and made the default account. The read-only
 * preference answers false, and the test expects the read-only dialog exactly once. Each presenter
 * step is followed by idling the main looper, so anything posted to the main thread has run before
 * the recorded calls are checked.
 */
package io.dalledor.android.presentation.actions.receive

import android.os.Looper
import com.github.terrakok.cicerone.Cicerone
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.LocalAccounts
import io.dalledor.android.core.domain.actions.GetAccountInteractor
import io.dalledor.android.data.model.system.ResourceManagerImpl
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.accounts.usecases.GetAccountUseCaseImpl
import io.dalledor.android.domain.accounts.usecases.IsReadOnlyWalletNotificationIsNotShownUseCaseImpl
import io.dalledor.android.domain.settings.useCases.IsNotificationAboutReadOnlyWalletShownUseCaseImpl
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.android.domain.useCasesOf
import io.dalledor.android.feature.Calls
import io.dalledor.android.ui.actions.receive.ReceiveActionMvpView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Receive: the screen shows the active wallet's address, tells that a watched
// wallet is read-only, and follows a switch of the active wallet.
@RunWith(RobolectricTestRunner::class)
class ReceiveActionPresenterTest {

    /**
     * Only the first address gets isInSummary below. The assertions expect it with true as the
     * third argument of updateAddressesViews, and the second address with false.
     */
    private val watched = "0x70997970c51812dc3a010c7d01b50e0d17dc79c8"
    private val other = "0x3c44cdddb6a900fa2b585dd299e03d12fa4293bc"

    /**
     * RxJavaPlugins handlers are global, so the trampoline io scheduler set in the test is cleared
     * after it and cannot leak into other tests.
     */
    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun `the active wallet's address is shown and follows a switch`() {
        // With io work on the trampoline, subscriptions run on the calling thread. Only work
        // posted to the main looper is left for idle() to drain.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val calls = Calls()
        // The preference key answers false whatever its arguments, so the read-only notice counts
        // as not yet shown.
        val accounts = LocalAccounts(calls = calls, preferenceAnswers = mapOf("isNotificationAboutReadOnlyWalletShown" to { _ -> false }))
        accounts.localDataSource.addAddresses(listOf(AddressName(watched).apply { isInSummary = true }, AddressName(other)))
        accounts.repository.setDefaultAccount(watched)
        val settings = useCasesOf<SettingsUseCasesProvider>(
            "isNotificationAboutReadOnlyWalletShownUseCase" to IsNotificationAboutReadOnlyWalletShownUseCaseImpl(accounts.preferences),
        )
        // The read-only check goes through the settings use cases built above, and these read the
        // same preferences object that accounts holds.
        fun presenter() = ReceiveActionPresenter<ReceiveActionMvpView>(
            calls.fake(), GetAccountInteractor(accounts.repository), Cicerone.create().router, calls.fake(),
            ResourceManagerImpl(accounts.app), calls.fake(),
            useCasesOf<AccountsUseCases>(
                "getAccountUseCase" to GetAccountUseCaseImpl(accounts.repository),
                "isReadOnlyWalletNotificationIsNotShownUseCase" to IsReadOnlyWalletNotificationIsNotShownUseCaseImpl(settings),
            ),
        )

        val presenter = presenter()
        presenter.onAttach(calls.fake<ReceiveActionMvpView>())
        shadowOf(Looper.getMainLooper()).idle()
        // Takes the first and third arguments of the single updateAddressesViews call. For the
        // watched wallet these are its address and true.
        assertEquals(listOf(watched, true), calls.named("updateAddressesViews").single().let { listOf(it[0], it[2]) })
        assertEquals(1, calls.named("showWalletIsReadOnlyDialog").size)

        // Each switch adds another updateAddressesViews call, so from here on the latest one is
        // read with last().
        presenter.setAddress(other)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(other, false), calls.named("updateAddressesViews").last().let { listOf(it[0], it[2]) })

        // Switching back to the first wallet shows it again.
        presenter.setAddress(watched)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(watched, calls.named("updateAddressesViews").last()[0])
    }
}
