/*
 * Passes only when both MinOneLowerCaseRule and MinOneUppercaseRule pass. all stops at the first
 * failure, so "ABC" fails without the uppercase check running, while "aB" passes.
 */
package io.dalledor.android.domain.password.models.rules

import io.dalledor.android.domain.password.ValidationRule

object MixCaseRule : ValidationRule {
    private val rules = listOf(MinOneLowerCaseRule, MinOneUppercaseRule)
    override fun check(password: String): Boolean {
        return rules.all { it.check(password) }
    }

    override val id: ValidationRule.RuleId
        get() = ValidationRule.RuleId.MIX_CASE
    override val isStrict: Boolean = true
}
