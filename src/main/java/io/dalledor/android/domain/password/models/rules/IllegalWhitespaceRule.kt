/*
 * Fails blank passwords, including empty ones. Otherwise it fails the password when matchBehavior
 * reports a match for any of the whitespace characters in CHARS.
 */
package io.dalledor.android.domain.password.models.rules

import io.dalledor.android.domain.password.ValidationRule

data class IllegalWhitespaceRule(
    private val matchBehavior: MatchBehavior = MatchBehavior.Contains,
    private val reportAllFailures: Boolean = true
) : ValidationRule {

    companion object {
        /**
         * Tab, newline, vertical tab, form feed, carriage return and space.
         */
        private val CHARS = charArrayOf('\t', '\n', '\u000b', '\u000c', '\r', ' ')
    }

    override fun check(password: String): Boolean {
        var isValid = password.isNotBlank()
        if (isValid) {
            isValid = CHARS.none { matchBehavior.match(password, it) }
        }

        return isValid && password.isNotBlank()

    }

    override val id: ValidationRule.RuleId
        get() = ValidationRule.RuleId.ILLEGAL_WHITESPACE

    override val isStrict: Boolean = true
}
