/*
 * Turns the password-creation domain state into what the screen renders, as one of two layouts.
 * The entry step shows the first password with a rule checklist, an optional warning and a
 * strength level. The confirmation step shows the re-entered password with one match rule, a
 * policy checkbox and the submit button. invoke chooses the layout from isConfirming, and all text
 * is read through ResourceManager. Strength combines the minimum-length rule result, the password
 * length and a Zxcvbn score from 0 to 4.
 */
package io.dalledor.android.feature.password.creation.mapper

import com.nulabinc.zxcvbn.Zxcvbn

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.domain.password.PasswordValidator
import io.dalledor.android.domain.password.models.rules.IllegalSequenceRule
import io.dalledor.android.domain.password.models.rules.IllegalWhitespaceRule
import io.dalledor.android.domain.password.models.rules.MinCharactersRule
import io.dalledor.android.domain.password.models.rules.MinOneNumberRule
import io.dalledor.android.domain.password.models.rules.MinOneSymbolRule
import io.dalledor.android.domain.password.models.rules.MixCaseRule
import io.dalledor.android.domain.password.models.rules.NotCommonPasswordRule
import io.dalledor.android.domain.password.models.rules.RepeatCharacterRegexRule
import io.dalledor.android.feature.password.common.model.ButtonUIState
import io.dalledor.android.feature.password.creation.R
import io.dalledor.android.feature.password.creation.model.PasswordComplexityUI
import io.dalledor.android.feature.password.creation.model.ValidationRuleUIItem
import io.dalledor.android.feature.password.creation.presentation.CreationPasswordAction
import io.dalledor.android.feature.password.creation.state.CreationPasswordState
import io.dalledor.android.feature.password.creation.state.CreationPasswordUIState
import io.dalledor.android.ui.components.items.WarningUIItem

/**
 * A default Zxcvbn estimator is built when none is passed in.
 */
class CreationPasswordUIStateMapper(
    private val resourceManager: ResourceManager,
    private val passwordStrengthEstimator: Zxcvbn = Zxcvbn()
) : UIMapper<CreationPasswordState, CreationPasswordUIState, CreationPasswordAction> {

    /**
     * Cases are checked in order. NONE applies until the MinCharactersRule passes. STRONG needs 20
     * or more characters, a valid password and score 4. MEDIUM needs a valid password and a score
     * of at least 2. Everything else is WEAK. For example, a valid 12-character password scoring 4
     * is MEDIUM, because it is too short for STRONG.
     */
    private fun mapToComplexityUI(state: CreationPasswordState): PasswordComplexityUI {
        // This is false when the results hold no MinCharactersRule entry, which also gives NONE.
        val isMin8CharactersValid = state.validationResult.any { rule ->
            val isValid = rule.value
            rule.key is MinCharactersRule && isValid
        }

        val isStrongLength =
            state.firstPasswordValue.length >= 20 && state.isValidEnteredPassword

        // The estimate runs on every mapping, even when the result ends up NONE.
        val passwordStrength = passwordStrengthEstimator.measure(state.firstPasswordValue)
        val zxcvbnScore = passwordStrength.score

        return when {
            !isMin8CharactersValid -> PasswordComplexityUI.NONE
            isStrongLength && zxcvbnScore == 4 -> PasswordComplexityUI.STRONG
            state.isValidEnteredPassword && zxcvbnScore >= 2 -> PasswordComplexityUI.MEDIUM
            else -> PasswordComplexityUI.WEAK
        }
    }

    /**
     * Confirmation step: it has a single match rule whose status PasswordValidator derives from
     * the validation results, and it has no error text.
     */
    private fun mapToConfirmPasswordState(state: CreationPasswordState): CreationPasswordUIState {
        val title = resourceManager.getString(state.screenTitle)
        val subtitle = resourceManager.getString(R.string.confirm_password)
        val description = resourceManager.getString(state.subtitle)
        val text = state.secondPasswordValue
        val label = resourceManager.getString(R.string.reenter_password).capitalizeWords()
        val error = ""
        val validationRules = listOf(
            ValidationRuleUIItem(
                resourceManager.getString(R.string.password_match),
                PasswordValidator.isValid(state.validationResult)
            )
        )
        val isChecked = state.isPolicyWarningChecked
        // No arrow is shown. The button is enabled only when confirmation is valid and the policy
        // box is ticked, and it shows loading while a blocking flow runs.
        val buttonState = ButtonUIState(
            resourceManager.getString(R.string.set_password).capitalizeWords(),
            false,
            state.isValidConfirmingPassword && state.isPolicyWarningChecked,
            state.isBlockingFlowInProgress
        )
        // The checkbox is always shown here, but there is no warning or strength level on this
        // step.
        val isCheckboxVisible = true
        val securityWarning = null
        val complexity = null

        return CreationPasswordUIState(
            title,
            subtitle,
            description,
            text,
            label,
            error,
            buttonState,
            validationRules,
            securityWarning,
            isChecked,
            isCheckboxVisible,
            complexity
        )
    }

    /**
     * Entry step: it shows the first password with the rule checklist, the warning and the
     * strength level computed from the same state.
     */
    private fun mapToSetUpPasswordState(state: CreationPasswordState): CreationPasswordUIState {
        val validationRules = mapToValidationRulesUi(state)
        val securityWarning = mapToWarningUi(state)
        val complexity = mapToComplexityUI(state)

        val title = resourceManager.getString(state.screenTitle)
        val subtitle = resourceManager.getString(R.string.set_up_password)
        val description = resourceManager.getString(state.subtitle)
        val text = state.firstPasswordValue
        val label = resourceManager.getString(R.string.enter_password).capitalizeWords()
        val error = ""
        // The button shows an arrow, never shows loading, and is enabled once the entered password
        // is valid.
        val buttonState = ButtonUIState(
            resourceManager.getString(R.string.confirm_password).capitalizeWords(),
            true,
            state.isValidEnteredPassword,
            false
        )
        // The policy checkbox stays hidden and unchecked until the confirmation step.
        val isChecked = false
        val isCheckboxVisible = false

        return CreationPasswordUIState(
            title,
            subtitle,
            description,
            text,
            label,
            error,
            buttonState,
            validationRules,
            securityWarning,
            isChecked,
            isCheckboxVisible,
            complexity
        )
    }

    /**
     * Keeps only rules that have a label, in the order the result map gives them, and any other
     * rule maps to null and is dropped. MinCharactersRule and IllegalWhitespaceRule are matched by
     * type, while MinOneNumberRule, MinOneSymbolRule and MixCaseRule are matched by equality.
     */
    private fun mapToValidationRulesUi(state: CreationPasswordState): List<ValidationRuleUIItem> {
        return state.validationResult.map { rulesMap ->
            val (rule, isValid) = rulesMap
            val ruleText = when (rule) {
                is MinCharactersRule -> resourceManager.getString(R.string.min_characters)
                MinOneNumberRule -> resourceManager.getString(R.string.min_number)
                MinOneSymbolRule -> resourceManager.getString(R.string.min_symbol)
                MixCaseRule -> resourceManager.getString(R.string.mix_case_letters)
                is IllegalWhitespaceRule -> resourceManager.getString(R.string.validation_no_whitespace)
                else -> null
            }
            ruleText?.let {
                ValidationRuleUIItem(it, isValid)
            }
        }.filterNotNull()
    }

    /**
     * Returns one shared warning when any common-password, illegal-sequence or repeated-character
     * rule fails. The same most_100_common_passwords text is used whichever of the three failed,
     * and null means no warning is shown.
     */
    private fun mapToWarningUi(state: CreationPasswordState): WarningUIItem? {
        return if (
            state.validationResult.any {
                val (rule, isValid) = it
                (rule is NotCommonPasswordRule ||
                        rule is IllegalSequenceRule ||
                        rule is RepeatCharacterRegexRule) && isValid.not()
            }
        ) {
            // The second text is empty, and the item uses the Warning type.
            WarningUIItem(
                resourceManager.getString(R.string.most_100_common_passwords),
                "",
                WarningUIItem.Type.Warning
            )
        } else {
            null
        }
    }

    /**
     * The layout depends only on isConfirming, so the same state fields feed whichever step is
     * active.
     */
    override suspend fun invoke(
        state: CreationPasswordState,
        actionHandler: (CreationPasswordAction) -> Unit
    ): CreationPasswordUIState {
        return if (state.isConfirming) {
            mapToConfirmPasswordState(state)
        } else {
            mapToSetUpPasswordState(state)
        }
    }
}
