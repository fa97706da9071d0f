/*
 * Tests a PasswordValidator built with the common-password list. isValid on a string applies the
 * strict rules, while validate returns every rule's outcome, and the static isValid judges that
 * map.
 */
package io.dalledor.android.domain.password

import io.dalledor.android.domain.password.ValidationRule.RuleId
import io.dalledor.android.domain.password.models.rules.NotCommonPasswordRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// Password rules: the strict rules decide, sequences, repeats and common passwords only warn.
class PasswordValidatorTest {

    private val validator = PasswordValidator(NotCommonPasswordRule.commonHundredPasswords)

    @Test
    fun `strict rules make a password invalid, warnings do not`() {
        assertTrue(validator.isValid("Velvet-Harbor-72!"))
        // This password has both cases, digits and a symbol, so only its eight-character length
        // can fail it.
        assertFalse("too short", validator.isValid("Vel-72!a"))
        assertFalse("no symbol", validator.isValid("VelvetHarbor72x"))
        assertFalse("one case only", validator.isValid("velvet-harbor-72!"))

        // Passes every strict rule but fails two warnings, the run abcdef and the repeated 9999,
        // so the static isValid still accepts the map.
        val warned = validator.validate("Abcdef-9999-xyz!")
        assertTrue(PasswordValidator.isValid(warned))
        val failed = warned.filterValues { !it }.keys.map { it.id }.toSet()
        assertEquals(setOf(RuleId.ILLEGAL_SEQUENCE, RuleId.REPEAT_CHARACTER_REGEX), failed)
    }
}
