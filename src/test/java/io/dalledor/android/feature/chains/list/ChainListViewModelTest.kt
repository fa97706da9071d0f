package io.dalledor.android.feature.chains.list

import com.github.terrakok.cicerone.Cicerone
import dagger.Lazy
import io.dalledor.android.data.model.system.ResourceManagerImpl
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.domain.chains.mapper.ChainSectionMapper
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.model.ChainInfoBalanceEntity
import io.dalledor.android.domain.chains.useCase.ChainUseCaseProvider
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.android.domain.useCasesOf
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.chains.common.models.PinnableAddressChainUIItem
import io.dalledor.android.feature.chains.list.presentation.ChainListViewModel
import io.dalledor.utils.AppDispatchers
import io.reactivex.Flowable
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Job 38 (manage networks): Settings > Networks lists the chains as soon as they arrive.
@RunWith(RobolectricTestRunner::class)
class ChainListViewModelTest {

    @Test
    fun `the arrived chains are listed`() = runBlocking {
        val calls = Calls()
        val chains = object : ChainUseCaseProvider.ObserveAllChainsUseCase {
            override fun invoke(walletAddress: String?) = Flowable.just(listOf(ChainInfoBalanceEntity(ChainInfo.eth, null)))
        }
        val viewModel = ChainListViewModel(
            null, null, ResourceManagerImpl(RuntimeEnvironment.getApplication()), calls.fake(), calls.fake(),
            Cicerone.create().router, calls.fake(), useCasesOf<ChainUseCaseProvider>("observeAllChainsUseCase" to chains),
            AppDispatchers.test,
            useCasesOf<SettingsUseCasesProvider>("getEnabledTestNetsUseCase" to object : SettingsUseCasesProvider.GetEnabledTestNetsUseCase {
                override fun invoke() = false
            }),
            useCasesOf<AccountsUseCases>(), ChainSectionMapper(), Lazy { error("unused") },
        )
        viewModel.onCreated()
        withTimeout(5_000) { viewModel.container.stateFlow.first { it.choices.isNotEmpty() } }

        val rows = viewModel.uiState.first().uiItems.filterIsInstance<PinnableAddressChainUIItem>()
        assertEquals(listOf(ChainInfo.eth.name), rows.map { it.chainItem.name })
    }
}
