/*
 * Runs CreationPasswordViewModel through entering a backup password, confirming it and accepting
 * the policy. It then checks that a confirmed passcode leads to CreationGDriveBackupScreen with
 * the container id, the passcode bytes and the password bytes. Typed text reaches the state only
 * after a delay on the main looper, so every step waits through await for a predicate on the state
 * before acting again. The second test checks that going back and changing the first password
 * makes the confirmation compare against the new one.
 */
package io.dalledor.android.feature.password

import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.androidx.FragmentScreen
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.password.models.rules.MatchPasswordRule
import io.dalledor.android.feature.Calls
import io.dalledor.android.feature.password.creation.presentation.CreationPasswordAction
import io.dalledor.android.feature.password.creation.presentation.CreationPasswordViewModel
import io.dalledor.android.feature.password.creation.state.CreationPasswordState
import io.dalledor.android.navigation.AppScreens
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Backing up to Google Drive: the backup password must pass the strength rules and be
// entered twice with the policy accepted; after the passcode it goes on to the Drive backup of
// that wallet.
@RunWith(RobolectricTestRunner::class)
class CreationPasswordViewModelTest {

    private val calls = Calls()
    /**
     * onCreated is called once at construction, before any action. Both title and subtitle
     * resources are 0, since the fake ignores them.
     */
    private val viewModel = CreationPasswordViewModel(
        walletContainerId = "container-1",
        titleRes = 0,
        subtitleRes = 0,
        router = Cicerone.create().router,
        resourceManager = calls.fake<ResourceManager>(mapOf("getString" to { "text" })),
        appScreens = calls.fake<AppScreens>(mapOf("CreationGDriveBackupScreen" to { FragmentScreen { Fragment() } })),
    ).apply { onCreated() }

    // The password is read on the main thread after a pause: let the main looper's clock run.
    private fun await(check: (CreationPasswordState) -> Boolean): CreationPasswordState {
        // Makes at most 200 rounds, each advancing the looper clock by 50 ms (10 s of looper time
        // in all). The 5 ms real sleep per round gives work on other threads about one second.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Returns the first state that passes the check, so callers can assert on that exact
            // snapshot.
            viewModel.state.let { if (check(it)) return it }
            Thread.sleep(5)
        }
        // The failure message carries the last state seen, to show which flag never changed.
        throw AssertionError("not reached: ${viewModel.state}")
    }

    /**
     * Each call replaces the whole field value. Whether it lands in the first or the second
     * password follows isConfirming, as the steps below show.
     */
    private fun type(password: String) = viewModel.handle(CreationPasswordAction.PasswordChanged(TextFieldValue(password)))

    @Test
    fun `a strong password entered twice leads to the Drive backup, a weak one does not pass`() {
        type("password")
        // A lowercase dictionary word is expected to fail the strength rules, even though the text
        // itself is accepted into the state.
        assertFalse(await { it.firstPasswordValue == "password" }.isValidEnteredPassword)

        // Has upper and lower case letters, hyphens and a digit, in 19 characters.
        val password = "Kite-Orbit-Velvet-9"
        type(password)
        await { it.firstPasswordValue == password && it.isValidEnteredPassword }
        // Only after a valid first password does the click move on to the confirmation step.
        viewModel.handle(CreationPasswordAction.ButtonClick)
        await { it.isConfirming }
        // One character short of the first password, so the match check fails.
        type(password.dropLast(1))
        assertFalse(await { it.secondPasswordValue == password.dropLast(1) }.isValidConfirmingPassword)
        type(password)
        await { it.isValidConfirmingPassword }
        // Accepting the policy is the last condition for isValid, after both passwords are valid.
        viewModel.handle(CreationPasswordAction.PolicyWarningChecked(true))
        await { it.isValid }

        runBlocking {
            // The collector is launched before the action so the emission cannot be missed.
            // first() ends it, and join is bounded by the timeout.
            val effects = launch { viewModel.sideEffect.first() }
            viewModel.handle(CreationPasswordAction.OnPincodeConfirmed("123456".toByteArray()))
            withTimeout(5_000) { effects.join() }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val screen = calls.named("CreationGDriveBackupScreen").single()
        assertEquals("container-1", screen[0])
        // The byte arrays are compared through their text content, since arrays are compared by
        // identity.
        assertEquals("123456", String(screen[1] as ByteArray))
        assertEquals(password, String(screen[2] as ByteArray))
    }

    @Test
    fun `a first password changed after going back is the one the confirmation must match`() {
        val first = "Kite-Orbit-Velvet-9"
        val second = "Maple-Comet-Harbor-4"
        type(first)
        await { it.firstPasswordValue == first && it.isValidEnteredPassword }
        viewModel.handle(CreationPasswordAction.ButtonClick)
        await { it.isConfirming }
        // Back returns to the first field. The wait confirms the step changed before typing again.
        viewModel.handle(CreationPasswordAction.Back)
        await { !it.isConfirming }
        type(second)
        await { it.firstPasswordValue == second && it.isValidEnteredPassword }
        viewModel.handle(CreationPasswordAction.ButtonClick)
        // The emptied confirmation field has been read against the match rule.
        await { it.isConfirming && it.validationResult.keys.any { rule -> rule is MatchPasswordRule } }
        // This is typed into the confirmation field and must match the second password, not the
        // first.
        type(second)
        assertTrue(await { it.secondPasswordValue == second }.isValidConfirmingPassword)
    }
}
