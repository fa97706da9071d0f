/*
 * Holds one security warning's texts and severity; UNKNOWN's level of -1 sits below LOW's 0.
 */
package io.dalledor.android.core.domain.model

data class SecurityWarningData(
    val severity: Severity,
    val title: String,
    val description: String,
    val details: String
) {
    enum class Severity(val warningLevel: Int) {
        LOW(0), MEDIUM(1), HIGH(2), UNKNOWN(-1)
    }
}
