/*
 * Combines an interpreted action, its input sections and its security warnings; since every field
 * has a default, an empty result has isDone false.
 */
package io.dalledor.android.core.data.model.net.response.interpretation

import io.dalledor.android.core.data.realm.model.HistoryActionDB
import io.dalledor.android.core.domain.model.SecurityWarningData

data class InterpretActionResult(
        val action: HistoryActionDB? = null,
        val input: InputResponse? = null,
        val securityWarnings: List<SecurityWarningData> = emptyList(),
        val isDone: Boolean = false
)
