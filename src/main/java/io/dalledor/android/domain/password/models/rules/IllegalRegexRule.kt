/*
 * Rejects a password as soon as the compiled regex finds any match in it and accepts it when there
 * is none, so an empty password with no match passes. reportAll only decides whether the loop
 * stops at the first match or keeps collecting the distinct matched texts.
 */
package io.dalledor.android.domain.password.models.rules

import io.dalledor.android.domain.password.ValidationRule
import java.util.regex.Pattern

abstract class IllegalRegexRule(
    private val regex: String,
    private val reportAll: Boolean = true
) : ValidationRule {

    /**
     * Compiled once per instance, so an invalid regex throws when the rule is constructed rather
     * than in check.
     */
    private val pattern = Pattern.compile(regex)

    override val isStrict: Boolean = true

    override fun check(password: String): Boolean {

        val matcher = pattern.matcher(password)

        //unique values
        val foundList = mutableSetOf<String>()
        var isValid = true
        while (matcher.find()) {
            val found = matcher.group()
            if (!foundList.contains(found)) {
                if (!reportAll) {
                    isValid = false
                    break
                } else {
                    foundList += found
                }
                isValid = false
            }
        }

        return isValid
    }
}
