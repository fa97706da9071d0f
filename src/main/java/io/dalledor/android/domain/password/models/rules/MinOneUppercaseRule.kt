/*
 * Singleton rule that passes once any char of the password satisfies Character.isUpperCase.
 */
package io.dalledor.android.domain.password.models.rules

import io.dalledor.android.domain.password.ValidationRule

object MinOneUppercaseRule : ValidationRule {
    override val id: ValidationRule.RuleId
        get() = ValidationRule.RuleId.MIN_ONE_UPPERCASE
    override val isStrict: Boolean = true

    override fun check(password: String): Boolean {
        var isUpperCase = false
        // Scanning stops at the first uppercase char, so "abC" passes at index 2. An empty
        // password skips the loop and fails.
        for (i in password.indices) {
            if (Character.isUpperCase(password[i])) {
                isUpperCase = true
                break
            }
        }
        return isUpperCase
    }
}
