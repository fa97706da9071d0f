/*
 * Singleton rule that passes when at least one char of the password is lowercase according to
 * Character.isLowerCase.
 */
package io.dalledor.android.domain.password.models.rules

import io.dalledor.android.domain.password.ValidationRule

object MinOneLowerCaseRule : ValidationRule {
    override fun check(password: String): Boolean {
        var isLowerCase = false
        // Stops at the first lowercase char, so "ABc" passes at index 2. An empty password never
        // enters the loop and fails.
        for (i in password.indices) {
            if (Character.isLowerCase(password[i])) {
                isLowerCase = true
                break
            }
        }

        return isLowerCase
    }

    override val id: ValidationRule.RuleId
        get() = ValidationRule.RuleId.MIN_ONE_LOWERCASE

    override val isStrict: Boolean = true
}
