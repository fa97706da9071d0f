/*
 * Singleton rule that counts any char that is neither a letter nor a digit as a symbol, so spaces
 * and punctuation both satisfy it. "abc def" passes because of its space, while "abc123" and an
 * empty password fail.
 */
package io.dalledor.android.domain.password.models.rules

import io.dalledor.android.domain.password.ValidationRule

object MinOneSymbolRule : ValidationRule {
    override val id: ValidationRule.RuleId
        get() = ValidationRule.RuleId.MIN_ONE_SYMBOL
    override val isStrict: Boolean = true

    override fun check(password: String): Boolean {
        var isSymbol = false
        for (i in password.indices) {
            if (!Character.isLetterOrDigit(password[i])) {
                isSymbol = true
                break
            }
        }
        return isSymbol
    }
}
