/*
 * Runs a two-step password creation. The user types a password, which is checked against a list of
 * common passwords, then types it again, and the second entry must match the first. handle writes
 * text edits into passwordState and step switches into isConfirmingFlow. One collector, started in
 * onCreated, combines both, validates the text and writes the result into the screen state. Once
 * the confirmation is valid, the button asks for a pincode, the confirmed pincode yields
 * PasswordCreated, and handleSideEffect turns Back and PasswordCreated into router navigation.
 */
package io.dalledor.android.feature.password.creation.presentation

import androidx.annotation.VisibleForTesting
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope

import com.github.terrakok.cicerone.Router

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.dalledor.android.core.arch.BaseViewModel
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.domain.password.PasswordValidator
import io.dalledor.android.domain.password.ValidationRule
import io.dalledor.android.domain.password.models.rules.MatchPasswordRule
import io.dalledor.android.domain.password.models.rules.NotCommonPasswordRule
import io.dalledor.android.feature.password.creation.mapper.CreationPasswordUIStateMapper
import io.dalledor.android.feature.password.creation.state.CreationPasswordState
import io.dalledor.android.feature.password.creation.state.CreationPasswordUIState
import io.dalledor.android.navigation.AppScreens
import io.dalledor.utils.defaultCoroutineExceptionHandler

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Dagger uses these qualifier strings to tell the two Int assisted parameters apart, so the
 * factory and the constructor must use the same strings.
 */
private const val TITLE = "title"

private const val SUBTILE = "subtitle"

class CreationPasswordViewModel @AssistedInject constructor(
    @Assisted private val walletContainerId: String? = null,
    @Assisted(TITLE) titleRes: Int,
    @Assisted(SUBTILE) subtitleRes: Int,
    private val router: Router,
    resourceManager: ResourceManager,
    private val appScreens: AppScreens
) :
    BaseViewModel<CreationPasswordState, CreationPasswordSideEffect, CreationPasswordUIState, CreationPasswordAction>(
        CreationPasswordState(titleRes, subtitleRes),
        CreationPasswordUIStateMapper(resourceManager)
    ) {

    @AssistedFactory
    interface Factory {
        fun create(
            walletContainerId: String?,
            @Assisted(TITLE) titleRes: Int,
            @Assisted(SUBTILE) subtitleRes: Int
        ): CreationPasswordViewModel
    }

    /**
     * Built on first use in validate from the first password, and dropped whenever the flow leaves
     * confirmation, so a changed first password gets a new match rule.
     */
    private var confirmPasswordValidator: PasswordValidator? = null
    /**
     * Built once, because its rules never depend on what the user typed.
     */
    private val setupPasswordValidator = PasswordValidator(NotCommonPasswordRule.commonHundredPasswords)

    /**
     * The step just requested; state.isConfirming only catches up after the collector has handled
     * this value.
     */
    private val isConfirmingFlow = MutableStateFlow(false)

    /**
     * Holds the field's text and its selection; the screen binds its text field to this public
     * flow.
     */
    val passwordState = MutableStateFlow(TextFieldValue(""))

    private fun handleBackClick() {
        if (state.isConfirming) {
            confirmPasswordValidator = null
            // Puts the first password back into the field with the cursor after its last
            // character, so the user can keep editing it.
            passwordState.value =
                TextFieldValue(state.firstPasswordValue, TextRange(state.firstPasswordValue.length))
            isConfirmingFlow.value = false
        } else {
            postSideEffect(CreationPasswordSideEffect.Back)
        }
    }

    private fun subscribeOnPasswordChanges() {
        // Only the text is debounced, so a step switch emits at once, paired with the last text
        // that settled for 200 ms. TextFieldValue equality also covers the selection, so a cursor
        // move on its own still gets past distinctUntilChanged.
        val passwordChanges = combine(
            isConfirmingFlow,
            passwordState
                .debounce(200L)
                .distinctUntilChanged()
        ) { isConfirming, passwordState -> isConfirming to passwordState }
        viewModelScope.launch(coroutineExceptionHandler + defaultCoroutineExceptionHandler) {
            // collectLatest cancels a pass that is still running when a newer pair arrives.
            passwordChanges.collectLatest { (isConfirming, passwordState) ->
                // While the mode switch has not reached the state yet, the field text belongs to the previous step
                val actualPassword = when {
                    // Right after ButtonClick the pair is (true, old first text) while
                    // state.isConfirming is still false, so an empty string is used. After Back
                    // the pair is (false, last second-step text), so the stored first password is
                    // used.
                    state.isConfirming != isConfirming -> if (state.isConfirming) state.firstPasswordValue else ""
                    else -> passwordState.text
                }
                // validate picks its rules from state.isConfirming, not from the new step, so
                // during a switch the previous step's rules check this text.
                val validationResult = validate(actualPassword)
                val isValid = PasswordValidator.isValid(validationResult)
                reduceState {
                    if (isConfirming) {
                        // The confirmation step keeps the first password and stores the retyped
                        // text as the second.
                        copy(
                            isConfirming = isConfirming,
                            firstPasswordValue = state.firstPasswordValue,
                            secondPasswordValue = actualPassword,
                            validationResult = validationResult,
                            isValidConfirmingPassword = isValid
                        )
                    } else {
                        // The first step overwrites the first password and clears any second
                        // value.
                        copy(
                            isConfirming = isConfirming,
                            firstPasswordValue = actualPassword,
                            secondPasswordValue = "",
                            validationResult = validationResult,
                            isValidEnteredPassword = isValid
                        )
                    }
                }
                // Dropping the cached rule here means the next confirmation compares against
                // whatever first password is current by then.
                if (!isConfirming) confirmPasswordValidator = null
            }
        }
    }

    @VisibleForTesting
    fun validate(password: String): Map<ValidationRule, Boolean> {
        val validator = if (state.isConfirming) {
            if (confirmPasswordValidator == null) {
                confirmPasswordValidator = PasswordValidator(
                    rules = listOf(
                        MatchPasswordRule(state.firstPasswordValue)
                    )
                )
            }
            confirmPasswordValidator!!
        } else {
            setupPasswordValidator
        }
        return validator.validate(password)
    }

    override fun onCleared() {
        super.onCleared()
        confirmPasswordValidator = null
    }

    override fun onCreated() {
        super.onCreated()

        subscribeOnPasswordChanges()
    }

    override fun handle(action: CreationPasswordAction) {
        when (action) {
            CreationPasswordAction.Back -> handleBackClick()
            CreationPasswordAction.ButtonClick -> {
                // In the first step the button moves on; in the second it submits, and it does
                // nothing while the confirmation is invalid.
                if (state.isConfirming) {
                    if (state.isValid) {
                        postSideEffect(CreationPasswordSideEffect.ShowPincodeBottomSheet)
                    }
                } else {
                    // Clearing the field before switching makes the confirmation start empty; the
                    // first password stays in the state.
                    passwordState.value = TextFieldValue("")
                    isConfirmingFlow.value = true
                }
            }
            is CreationPasswordAction.PasswordChanged -> {
                passwordState.value = action.password
            }
            is CreationPasswordAction.PolicyWarningChecked -> reduceState {
                copy(isPolicyWarningChecked = action.isChecked)
            }
            is CreationPasswordAction.OnPincodeConfirmed -> {
                // Checks again, so a pincode that arrives after the user went back, or while the
                // confirmation is invalid, produces nothing.
                if (state.isConfirming && state.isValid) {
                    // The password is encoded with Kotlin's default UTF-8 charset.
                    postSideEffect(
                        CreationPasswordSideEffect.PasswordCreated(
                            passwordValue = state.firstPasswordValue.toByteArray(),
                            pincodeValue = action.pincode
                        )
                    )
                }
            }
        }
    }

    override fun handleSideEffect(sideEffect: CreationPasswordSideEffect) {
        super.handleSideEffect(sideEffect)
        when (sideEffect) {
            CreationPasswordSideEffect.Back -> {
                router.exit()
            }
            is CreationPasswordSideEffect.PasswordCreated -> {
                // Without a wallet container id, PasswordCreated leaves this screen where it is.
                walletContainerId?.let {
                    // replaceScreen puts the backup screen in place of this one, so going back
                    // from it does not return to password entry.
                    router.replaceScreen(
                        appScreens.CreationGDriveBackupScreen(
                            it,
                            sideEffect.pincodeValue,
                            sideEffect.passwordValue
                        )
                    )
                }
            }
            // This side effect needs no router call.
            CreationPasswordSideEffect.ShowPincodeBottomSheet -> Unit
        }
    }
}
