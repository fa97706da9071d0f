/*
 * Converts a transaction-interpretation response into an InterpretActionResult. It maps the
 * optional history action and turns raw warnings into security warnings with a severity level,
 * while the input and the caller's done flag pass through unchanged.
 */
package io.dalledor.android.core.data.mappers

import io.dalledor.android.core.data.model.db.mappers.HistoryActionMapper
import io.dalledor.android.core.data.model.net.response.interpretation.InterpretActionResult
import io.dalledor.android.core.data.model.net.response.interpretation.InterpretTransactionResponse
import io.dalledor.android.core.data.model.net.response.interpretation.WarningResponse
import io.dalledor.android.core.domain.model.SecurityWarningData

object InterpretationActionMapper {
    /**
     * Returns null only when the response itself is null. A missing action gives a null action but
     * still a result.
     */
    fun map(
        interpretationActionResponse: InterpretTransactionResponse?,
        isDone: Boolean
    ): InterpretActionResult? {
        interpretationActionResponse ?: return null
        val action = interpretationActionResponse.action?.let { HistoryActionMapper.map(it) }
        val input = interpretationActionResponse.input
        val warnings = map(interpretationActionResponse.warnings)
        return InterpretActionResult(action, input, warnings, isDone)
    }

    /**
     * A null warning list becomes an empty list, and null title, description or details become
     * empty strings.
     */
    private fun map(warnings: List<WarningResponse>?): List<SecurityWarningData> {
        return warnings?.map {
            SecurityWarningData(
                severity = mapSeverity(it.severity),
                title = it.title.orEmpty(),
                description = it.description.orEmpty(),
                details = it.details.orEmpty()
            )
        }
            .orEmpty()
    }

    /**
     * Matches the colour name case-insensitively, so "RED" gives HIGH. A null or unrecognised
     * value gives UNKNOWN.
     */
    private fun mapSeverity(severity: String?): SecurityWarningData.Severity {
        return when (severity?.lowercase()) {
            "gray" -> SecurityWarningData.Severity.LOW
            "yellow" -> SecurityWarningData.Severity.MEDIUM
            "red" -> SecurityWarningData.Severity.HIGH
            else -> SecurityWarningData.Severity.UNKNOWN
        }
    }
}
