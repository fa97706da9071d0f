/*
 * Singleton rule that passes once any char satisfies Character.isDigit, which also accepts
 * non-ASCII Unicode digits. "abc1" passes, while an empty or digit-free password fails.
 */
package io.dalledor.android.domain.password.models.rules

import io.dalledor.android.domain.password.ValidationRule

object MinOneNumberRule : ValidationRule {
    override val id: ValidationRule.RuleId
        get() = ValidationRule.RuleId.MIN_ONE_NUMBER
    override val isStrict: Boolean = true

    override fun check(password: String): Boolean {
        var isDigit = false
        for (i in password.indices) {
            if (Character.isDigit(password[i])) {
                isDigit = true
                break
            }
        }
        return isDigit
    }
}
