package io.dalledor.android.domain.password.models.rules

import io.dalledor.android.domain.password.ValidationRule

/**
 * Fails when one printable character repeats [sequenceLength] or more times in a row ("aaa" for
 * 3). Not strict: the password stays valid and the screen shows a warning.
 */
class RepeatCharacterRegexRule(sequenceLength: Int) :
    IllegalRegexRule("([^\\x00-\\x1F])\\1{${sequenceLength - 1},}") {

    override val id: ValidationRule.RuleId
        get() = ValidationRule.RuleId.REPEAT_CHARACTER_REGEX

    override val isStrict: Boolean = false
}
