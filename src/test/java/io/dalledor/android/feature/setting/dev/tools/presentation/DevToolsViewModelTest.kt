/*
 * Drives DevToolsViewModel through its testnet list, the testnet switch and back navigation.
 * viewModel() installs a Navigator that records every router command, and it backs the
 * enabled-testnets use cases with a DataStore file in a temporary folder. It serves three chains
 * from a ChainsRepository made by calls.fake(), then calls onCreated. Every other settings and
 * history lazy throws when fetched. awaitState suspends until a state passes its check or five
 * seconds elapse. The tests read results from the stored preference, the calls recorder and the
 * recorded commands.
 */
package io.dalledor.android.feature.setting.dev.tools.presentation

import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.domain.chains.repository.ChainsRepository
import io.dalledor.android.domain.chains.useCase.GetAllAvailableChainsUseCase
import io.dalledor.android.domain.history.useCase.HistoryUseCases
import io.dalledor.android.domain.settings.prefs.DevToolsPreferenceDataStoreImpl
import io.dalledor.android.domain.settings.useCases.GetEnabledTestNetsUseCaseImpl
import io.dalledor.android.domain.settings.useCases.SetEnabledTestNetsUseCaseImpl
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.setting.dev.tools.mapper.DevToolsUIStateMapper
import io.dalledor.android.feature.setting.dev.tools.presentation.models.DevToolMode
import io.dalledor.android.feature.setting.dev.tools.presentation.models.DevToolsItemId
import io.dalledor.api.chain.ChainNamespace
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

// The developer menu: the testnet list and switch, and back from the faucets page.
@RunWith(RobolectricTestRunner::class)
class DevToolsViewModelTest {

    /**
     * The rule gives each test a new directory, so every test starts with an empty preferences
     * file.
     */
    @get:Rule
    val folder = TemporaryFolder()

    private val calls = Calls()
    private val cicerone = Cicerone.create()
    /**
     * This collects every command the router passes to the navigator, in order.
     */
    private val commands = mutableListOf<Command>()

    /**
     * get() throws, so a code path that starts fetching one of these lazies fails the test at
     * once.
     */
    private fun <T> unused(): dagger.Lazy<T> = dagger.Lazy { error("not used") }

    /**
     * Builds a chain whose caip and sortingOrder come from order; only the code and the testnet
     * flag differ between calls.
     */
    private fun chain(code: String, testnet: Boolean, order: Int) = ChainInfo(
        caip = "eip155:$order", chainCodeStr = code, chainSlug = code, name = code, isSupported = true,
        isTestnet = testnet, isVisible = true, namespace = ChainNamespace.EVM, baseExplorerURL = null,
        iconURL = "", defaultRPCUrlPublic = null, userRpcUrlPublic = null, rpcURLInternal = null, sortingOrder = order,
    )

    private fun viewModel(): Pair<DevToolsViewModel, DevToolsPreferenceDataStoreImpl> {
        // Without a navigator set, router commands would not reach commands.
        cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { this@DevToolsViewModelTest.commands += commands }
        })
        // DataStore writes to dev.preferences_pb inside the temporary folder.
        val preference = DevToolsPreferenceDataStoreImpl(PreferenceDataStoreFactory.create { File(folder.root, "dev.preferences_pb") })
        // Only sepolia (order 5) and holesky (order 2) are testnets. The expected list, holesky
        // then sepolia, drops ethereum and sorts by sortingOrder rather than by position here.
        val chains = listOf(chain("sepolia", true, 5), chain("ethereum", false, 1), chain("holesky", true, 2))
        // The arguments are positional. Only the two testnet lazies and the two custom-nonce
        // lazies yield objects; each other lazy throws if fetched.
        val settings = SettingsUseCasesProvider(
            unused(), unused(), unused(), unused(),
            dagger.Lazy { SetEnabledTestNetsUseCaseImpl(preference) }, dagger.Lazy { GetEnabledTestNetsUseCaseImpl(preference) },
            unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(), unused(),
            dagger.Lazy { calls.fake<SettingsUseCasesProvider.SetEnabledCustomNonceUseCase>() },
            dagger.Lazy { calls.fake<SettingsUseCasesProvider.GetEnabledCustomNonceUseCase>() },
            unused(),
        )
        // The mapper's ResourceManager answers every getString with "text".
        val viewModel = DevToolsViewModel(
            mapper = DevToolsUIStateMapper(calls.fake<ResourceManager>(mapOf("getString" to { "text" }))),
            settingUseCaseProvider = settings,
            getAllAvailableChainsUseCase = GetAllAvailableChainsUseCase(calls.fake<ChainsRepository>(mapOf("getChainInfoListByCodes" to { chains }))),
            router = cicerone.router,
            appScreens = calls.fake(),
            resourceManager = calls.fake(),
            errorHandler = calls.fake(),
            historyUseCases = HistoryUseCases(unused(), unused(), unused(), unused(), unused()),
            analyticsManager = calls.fake(),
        )
        // onCreated starts the loading, so awaitState calls only come after it.
        viewModel.onCreated()
        return viewModel to preference
    }

    /**
     * first(check) takes the first state matching check, including the current one. withTimeout
     * turns a state that never arrives into a failure after 5000 ms.
     */
    private fun DevToolsViewModel.awaitState(check: (io.dalledor.android.feature.setting.dev.tools.state.DevToolsState) -> Boolean) =
        runBlocking { withTimeout(5_000) { container.stateFlow.first(check) } }

    @Test
    fun `the developer menu lists the testnets in order and stores the testnet switch`() {
        val (viewModel, preference) = viewModel()
        val opened = viewModel.awaitState { it.testNets.isNotEmpty() }
        assertEquals(listOf("holesky", "sepolia"), opened.testNets.map { it.chainCodeStr })
        // A new preferences file reads as testnets disabled.
        assertEquals(false, opened.enabledTestNets)

        viewModel.handle(DevToolsAction.SwitchChange(DevToolsItemId.SWITCH_TESTNETS, true))
        // This waits for the state to show the switch before the stored value is read.
        viewModel.awaitState { it.enabledTestNets }
        assertEquals(true, preference.enabledTestNets)
        // "Developer Tools" is expected as the first argument of exactly one trackOpenedScreen
        // call.
        assertEquals(listOf("Developer Tools"), calls.named("trackOpenedScreen").map { it.first() })
    }

    @Test
    fun `back from the faucets page returns to the menu, then leaves it`() {
        val (viewModel, _) = viewModel()
        viewModel.handle(DevToolsAction.ItemClick(DevToolsItemId.TESTNET_FAUCETS))
        viewModel.awaitState { it.mode == DevToolMode.TESTNET_FAUCETS }
        viewModel.handle(DevToolsAction.BackClick)
        // The first back only returns the mode to MAIN.
        viewModel.awaitState { it.mode == DevToolMode.MAIN }
        shadowOf(Looper.getMainLooper()).idle()
        // The looper is idled first, so a command posted through it would already be recorded. The
        // list must still be empty.
        assertEquals(emptyList<Command>(), commands)

        // Back pressed again in MAIN mode sends exactly one Back command to the router.
        viewModel.handle(DevToolsAction.BackClick)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(Back::class), commands.map { it::class })
    }
}
