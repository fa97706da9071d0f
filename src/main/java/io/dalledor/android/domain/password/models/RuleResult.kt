/*
 * Pairs a rule id with whether the password passed that rule.
 */
package io.dalledor.android.domain.password.models

import io.dalledor.android.domain.password.ValidationRule

data class RuleResult(
    val validationRuleId: ValidationRule.RuleId,
    val isValid: Boolean
)
