/*
 * Passes only when the password exactly equals oldPassword under case-sensitive String equality,
 * so any difference in case or spacing fails.
 */
package io.dalledor.android.domain.password.models.rules

import io.dalledor.android.domain.password.ValidationRule

data class MatchPasswordRule(
    private val oldPassword: String
) : ValidationRule {
    override val id: ValidationRule.RuleId
        get() = ValidationRule.RuleId.MATCH_PASSWORD
    override val isStrict: Boolean = true

    override fun check(password: String): Boolean {
        return password == oldPassword
    }
}
