/*
 * Checks a password against a fixed set of known common passwords. check lowercases the input and
 * looks it up in the sorted set given to the constructor. The companion holds a ready-made set
 * that can be passed in. The rule keeps no state besides that set, so one instance can serve any
 * number of checks.
 */
package io.dalledor.android.domain.password.models.rules

import io.dalledor.android.domain.password.ValidationRule
import java.util.SortedSet

/**
 * Fails when the password, ignoring case, is one of [commonPasswords]. Not strict: the password
 * stays valid and the screen shows a warning.
 */
class NotCommonPasswordRule(
    private val commonPasswords: SortedSet<String>
) : ValidationRule {

    /**
     * A getter that returns the same enum constant on every read.
     */
    override val id: ValidationRule.RuleId
        get() = ValidationRule.RuleId.NOT_COMMON_PASSWORD

    override val isStrict: Boolean = false

    /**
     * Only the input is lowercased, so case is ignored only while every entry in the set is itself
     * lower case. For example, "Password" becomes "password", is found, and the check returns
     * false. An entry holding capitals in a custom set could never match.
     */
    override fun check(password: String): Boolean = !commonPasswords.contains(password.lowercase())

    /**
     * sortedSetOf builds a set ordered by natural String order once, when the companion is first
     * used. contains then finds an entry by comparison, not by hashing.
     */
    companion object {
        /**
         * The hundred passwords most often found in published leak statistics, in lower case.
         */
        val commonHundredPasswords: SortedSet<String> = sortedSetOf(
            "123456", "password", "123456789", "12345678", "12345", "qwerty", "1234567", "111111",
            "1234567890", "123123", "abc123", "1234", "password1", "iloveyou", "1q2w3e4r",
            "000000", "qwerty123", "zaq12wsx", "dragon", "sunshine", "princess", "letmein",
            "654321", "monkey", "1qaz2wsx", "123321", "qwertyuiop", "superman", "asdfghjkl",
            "666666", "7777777", "121212", "football", "baseball", "welcome", "admin", "login",
            "starwars", "master", "hello", "freedom", "whatever", "qazwsx", "trustno1", "shadow",
            "michael", "jennifer", "696969", "mustang", "access", "batman", "passw0rd", "charlie",
            "donald", "ashley", "bailey", "123qwe", "112233", "987654321", "solo", "loveme",
            "flower", "hottie", "555555", "lovely", "888888", "nicole", "daniel", "jordan",
            "11111111", "jessica", "pepper", "123abc", "1111", "zxcvbnm", "asdf", "131313",
            "hunter", "buster", "soccer", "harley", "ranger", "thomas", "tigger", "robert",
            "killer", "george", "computer", "andrew", "michelle", "hockey", "cheese", "maggie",
            "summer", "aa123456", "q1w2e3r4", "secret", "1q2w3e", "qwe123", "abcdef"
        )
    }
}
