/*
 * Checks a password against a list of rules and records pass or fail for each one. It then folds
 * that map into a single verdict in which only strict rules can reject. The default list asks for
 * at least 14 characters, a digit, a symbol and mixed case. It also forbids alphabetical,
 * numerical and USQwerty runs, applies a repeat-character limit of 3, and rejects passwords found
 * in the given common set.
 */
package io.dalledor.android.domain.password

import io.dalledor.android.domain.password.models.dictionary.EnglishSequenceData
import io.dalledor.android.domain.password.models.rules.IllegalSequenceRule
import io.dalledor.android.domain.password.models.rules.MinCharactersRule
import io.dalledor.android.domain.password.models.rules.MinOneNumberRule
import io.dalledor.android.domain.password.models.rules.MinOneSymbolRule
import io.dalledor.android.domain.password.models.rules.MixCaseRule
import io.dalledor.android.domain.password.models.rules.NotCommonPasswordRule
import io.dalledor.android.domain.password.models.rules.RepeatCharacterRegexRule

import java.util.SortedSet

/**
 * commonPasswords only feeds the default NotCommonPasswordRule, so a custom rules list leaves it
 * unused.
 */
class PasswordValidator(
    commonPasswords: SortedSet<String> = sortedSetOf(),
    private val rules: List<ValidationRule> = listOf(
        MinCharactersRule(14),
        MinOneNumberRule,
        MinOneSymbolRule,
        IllegalSequenceRule(EnglishSequenceData.Alphabetical),
        IllegalSequenceRule(EnglishSequenceData.Numerical),
        IllegalSequenceRule(EnglishSequenceData.USQwerty),
        RepeatCharacterRegexRule(3),
        MixCaseRule,
        NotCommonPasswordRule(commonPasswords)
    )
) {

    fun isValid(password: String): Boolean {
        return isValid(validate(password))
    }

    fun validate(password: String): Map<ValidationRule, Boolean> {
        return rules.associateWith { it.check(password) }
    }

    companion object {

        fun isValid(result: Map<ValidationRule, Boolean>): Boolean {
            // An empty map, which comes from an empty rules list, counts as valid.
            if (result.isEmpty()) return true

            // Non-strict failures are ignored: a failing non-strict rule with every strict rule
            // passing still gives true.
            return result.entries.none { (k, v) -> k.isStrict && v == false }
        }
    }
}
