/*
 * Drives the referral-code entry screen. UI actions come in through handle, and the typed text
 * lives in enterCodeState, apart from the reduced screen state. Continue sends that text to the
 * apply use case on the IO scheduler. On success it posts a side effect carrying the inviter's
 * handle or shortened address, then leaves the screen through the router. On failure it clears the
 * busy flag and stores the error in state, and editing the code clears any shown error.
 */
package io.dalledor.android.feature.enter.referral.code.presentation

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.github.terrakok.cicerone.Router
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases
import io.dalledor.android.feature.enter.referral.code.mapper.EnterReferralCodeUIStateMapper
import io.dalledor.android.feature.enter.referral.code.state.EnterReferralCodeState
import io.dalledor.android.feature.enter.referral.code.state.EnterReferralUIState
import io.dalledor.android.navigation.AppScreens
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class EnterReferralCodeViewModel @Inject constructor(
    mapper: EnterReferralCodeUIStateMapper,
    private val appScreens: AppScreens,
    private val router: Router,
    private val referralUseCases: ReferralUseCases,
) : BaseViewModel<
    EnterReferralCodeState,
    EnterReferralCodeSideEffect,
    EnterReferralUIState,
    EnterReferralCodeAction,
    >(EnterReferralCodeState(), mapper) {

    /**
     * Holds the field's text and cursor outside the reduced state, starting empty with the cursor
     * at 0; the screen collects it, and each OnCodeChanged replaces the whole value.
     */
    val enterCodeState = MutableStateFlow(TextFieldValue("", selection = TextRange(0)))

    override fun handle(action: EnterReferralCodeAction) {
        when (action) {
            EnterReferralCodeAction.BackClick -> router.exit()
            EnterReferralCodeAction.ContinueClick -> applyReferralCode()
            is EnterReferralCodeAction.OnCodeChanged -> {
                enterCodeState.value = action.code
                // An earlier failure is dropped as soon as the user edits, so a stale error is not
                // shown against new text.
                reduceState { copy(error = null) }
            }
            EnterReferralCodeAction.ScanClick -> router.navigateTo(
                screen = appScreens.QrCodeScannerScreen(
                    isEnterReferralCodeFlow = true,
                ),
            )
        }
    }

    private fun applyReferralCode() {
        // The busy flag is set and the last error cleared before the request starts, so the state
        // reflects a fresh attempt.
        reduceState { copy(isApplyingCode = true, error = null) }
        referralUseCases.applyReferralCodeUseCase
            .invoke(enterCodeState.value.text)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { db ->
                    // Prefer the inviter's handle, fall back to the shortened address
                    val status = db.handle?.takeIf { !it.isNullOrBlank() }
                        ?: with(AddressUtil) { db.address.shorten() }
                    // A blank handle also falls through to the address, so handle "" yields the
                    // shortened address rather than an empty status.
                    postSideEffect(
                        EnterReferralCodeSideEffect.SetReferralCodeEnteredSuccessful(status),
                    )
                    router.exit()
                },
                { error ->
                    reduceState {
                        // Throwables that are not RuntimeExceptions are wrapped, so the stored
                        // error is always a RuntimeException, and the busy flag goes back to
                        // false.
                        copy(
                            isApplyingCode = false,
                            error = error as? RuntimeException ?: RuntimeException(error),
                        )
                    }
                },
            )
            .connect()
    }
}
