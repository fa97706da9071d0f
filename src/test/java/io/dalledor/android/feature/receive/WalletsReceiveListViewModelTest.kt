/*
 * Checks WalletsReceiveListViewModel's error path. An ErrorHandler from calls.fake() answers
 * "proceed" by calling its second argument with "offline", so reduceError gets a message without
 * real error handling. The test collects commonSideEffect and raises the error only once
 * collection has started. It then checks that the snackbar's action is the try-again string.
 */
package io.dalledor.android.feature.receive

import com.github.terrakok.cicerone.Cicerone
import io.dalledor.android.core.arch.CommonSideEffect
import io.dalledor.android.core.data.repository.LocalAccounts
import io.dalledor.android.data.model.system.ResourceManagerImpl
import io.dalledor.android.domain.accounts.interactor.SummaryInteractor
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.useCasesOf
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.receive.mapper.WalletsReceiveListUIStateMapper
import io.dalledor.android.feature.receive.presentation.WalletsReceiveListViewModel
import io.dalledor.android.ui.mappers.SummaryUIMapper
import io.dalledor.utils.ErrorHandler
import java.io.IOException
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Receive, from the wallet list: when the wallets can't be loaded, the user is told so and can try again.
@RunWith(RobolectricTestRunner::class)
class WalletsReceiveListViewModelTest {

    @Test
    fun `a failed load shows a snackbar whose action tries again`() {
        val app = RuntimeEnvironment.getApplication()
        val resources = ResourceManagerImpl(app)
        val calls = Calls()
        @Suppress("UNCHECKED_CAST")
        val errorHandler = calls.fake<ErrorHandler>(mapOf("proceed" to { args -> (args[1] as (String) -> Unit)("offline") }))
        val viewModel = WalletsReceiveListViewModel(
            WalletsReceiveListUIStateMapper(SummaryUIMapper(resources)), Cicerone.create().router, errorHandler,
            calls.fake(), SummaryInteractor(LocalAccounts().repository), useCasesOf<AccountsUseCases>(), resources,
        )
        // withTimeout(5_000) makes the test fail after five seconds instead of hanging if no side
        // effect is ever emitted.
        val snackbar = runBlocking {
            withTimeout(5_000) {
                (viewModel.commonSideEffect as SharedFlow<CommonSideEffect>)
                    .onSubscription { viewModel.reduceError(IOException("offline")) }.first()
            }
        } as CommonSideEffect.ShowSnackBar
        assertEquals(app.getString(R.string.try_again), snackbar.actionString)
    }
}
