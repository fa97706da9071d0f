/*
 * Describes a password rule as an id, a strictness flag and a check, with checkResult pairing the
 * check's Boolean with the id.
 */
package io.dalledor.android.domain.password

import io.dalledor.android.domain.password.models.RuleResult

interface ValidationRule {

    enum class RuleId {
        MIN_CHARACTERS,
        MIN_ONE_NUMBER,
        MIN_ONE_SYMBOL,
        MIN_ONE_UPPERCASE,
        NOT_COMMON_PASSWORD,
        ILLEGAL_SEQUENCE,
        REPEAT_CHARACTER_REGEX,
        MATCH_PASSWORD,
        ILLEGAL_WHITESPACE,
        MIN_ONE_LOWERCASE,
        MIX_CASE,
    }

    val id: RuleId

    /**
     * Only a failing strict rule makes PasswordValidator.isValid return false.
     */
    val isStrict: Boolean

    fun check(password: String) : Boolean
    fun checkResult(password: String) : RuleResult = RuleResult(this.id, check(password))
}
