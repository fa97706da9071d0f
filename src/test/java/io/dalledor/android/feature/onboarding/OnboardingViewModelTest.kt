/*
 * Builds OnboardingViewModel with a Cicerone router whose navigator captures commands in a list.
 * An AppScreens fake records screen-factory calls and returns a bare FragmentScreen. A
 * UserPreferences fake answers isPasswordProtectionEnabled with the test's hasPasscode flag. The
 * first test checks that create-wallet branches on that flag between the creation screen and the
 * auth screen. The second feeds step numbers, including repeats and an out-of-range one, and
 * checks the analytics events, the screen-open report and the add-wallet side effect.
 */
package io.dalledor.android.feature.onboarding

import android.os.Looper
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.dalledor.android.analytics.SendAnalyticsEventOnUserUIIDReadyUseCase
import io.dalledor.android.analytics.manager.AnalyticsManager
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.onboarding.presentation.OnboardingAction
import io.dalledor.android.feature.onboarding.presentation.OnboardingSideEffect
import io.dalledor.android.feature.onboarding.presentation.OnboardingViewModel
import io.dalledor.android.navigation.AppScreens
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// First-run onboarding: the intro's buttons lead to wallet creation behind the passcode,
// or to the add-wallet sheet; each intro step is reported once.
@RunWith(RobolectricTestRunner::class)
class OnboardingViewModelTest {

    /**
     * The recorder is shared by every view model built in one test, so records accumulate. That is
     * why the first test expects exactly one call to each screen but two Forward commands.
     */
    private val calls = Calls()
    /**
     * Filled by the navigator set in viewModel(). Commands reach it only after the main looper
     * runs, so the tests idle the looper before reading it.
     */
    private val commands = mutableListOf<Command>()

    private fun viewModel(hasPasscode: Boolean): OnboardingViewModel {
        val cicerone = Cicerone.create()
        // Once a navigator is set on the holder, the router's commands are passed to
        // applyCommands, which appends them to the list.
        cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) {
                this@OnboardingViewModelTest.commands += commands
            }
        })
        // One factory serves both screen names and ignores its arguments. Only the recorded call
        // is inspected.
        val screen: (List<Any?>) -> Any? = { FragmentScreen { Fragment() } }
        return OnboardingViewModel(
            analyticsManager = calls.fake<AnalyticsManager>(),
            router = cicerone.router,
            appScreens = calls.fake<AppScreens>(mapOf("CreationPinCodeScreen" to screen, "PincodeAuthScreen" to screen)),
            resourceManager = calls.fake<ResourceManager>(),
            passcodePreferencesStorage = calls.fake<UserPreferences>(mapOf("isPasswordProtectionEnabled" to { hasPasscode })),
            sendAnalyticsEventOnUserUIIDReadyUseCase = object : SendAnalyticsEventOnUserUIIDReadyUseCase {
                // Runs the action at once with "user", so events that wait for a user id are sent
                // synchronously inside the handled action.
                override fun invoke(action: (String) -> Unit) = action("user")
            }
        )
    }

    @Test
    fun `create leads to setting a passcode first, or to entering the one already set`() {
        viewModel(hasPasscode = false).handle(OnboardingAction.CreateNewWalletClicked)
        // Indexes 4 and 5 are positions in the recorded argument list of CreationPinCodeScreen.
        // Reordering that method's parameters moves them.
        val creation = calls.named("CreationPinCodeScreen").single()
        assertEquals("CREATE", creation[4])
        assertEquals(R.string.set_passcode_hint, creation[5])

        viewModel(hasPasscode = true).handle(OnboardingAction.CreateNewWalletClicked)
        // Index 9 is the same create mode, at its position in PincodeAuthScreen's arguments.
        assertEquals("CREATE", calls.named("PincodeAuthScreen").single()[9])
        shadowOf(Looper.getMainLooper()).idle()
        // One Forward comes from each of the two create clicks.
        assertEquals(2, commands.filterIsInstance<Forward>().size)
    }

    @Test
    fun `add opens the add-wallet sheet and every step is reported once`() {
        val viewModel = viewModel(hasPasscode = false)
        // Steps 2 and 1 repeat, and 7 is outside the three expected. The assertion below expects
        // one event each for 1, 2 and 3, and nothing else.
        listOf(1, 2, 2, 3, 1, 7).forEach { viewModel.handle(OnboardingAction.PassedStep(it)) }
        viewModel.handle(OnboardingAction.AddExistingWalletClicked)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf("Onboarding: Passed 1st step, Explore", "Onboarding: Passed 2d step, Buy&sell", "Onboarding: Passed 3d step, Track your portfolio"),
            calls.named("trackEvent").map { it.first() }
        )
        // This view model's screen opening is reported once, under the name "Onboarding".
        assertEquals(listOf("Onboarding"), calls.named("trackOpenedScreen").map { it.first() })
        // The side effect is read after the click. first() waits for the emission, bounded by the
        // timeout.
        val sideEffect = runBlocking { withTimeout(5_000) { viewModel.sideEffect.first() } }
        assertEquals(OnboardingSideEffect.ShowAddWalletBottomSheet, sideEffect)
    }
}
