/*
 * Passes when the password length in UTF-16 chars is at least minCharacters: with 8, "abc12345"
 * passes and "abc1234" fails.
 */
package io.dalledor.android.domain.password.models.rules

import io.dalledor.android.domain.password.ValidationRule

data class MinCharactersRule(
    val minCharacters: Int
) : ValidationRule {
    override val id: ValidationRule.RuleId
        get() = ValidationRule.RuleId.MIN_CHARACTERS
    override val isStrict: Boolean = true

    override fun check(password: String): Boolean {
        return password.length >= minCharacters
    }


}
