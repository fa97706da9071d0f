package io.dalledor.android.domain.password.models.rules

import io.dalledor.android.domain.password.ValidationRule
import io.dalledor.android.domain.password.models.CharacterSequence
import io.dalledor.android.domain.password.models.SequenceData

/**
 * Fails when the password holds [sequenceLength] or more consecutive characters of one of the
 * sequences of [sequenceData], forwards or backwards ("abcde", "54321", "qwert"). Not strict: the
 * password stays valid and the screen shows a warning.
 */
class IllegalSequenceRule(
    private val sequenceData: SequenceData,
    private val sequenceLength: Int = 5
) : ValidationRule {

    override val id: ValidationRule.RuleId
        get() = ValidationRule.RuleId.ILLEGAL_SEQUENCE

    override val isStrict: Boolean = false

    override fun check(password: String): Boolean = sequenceData.sequences.none { sequence ->
        password.indices.any { from ->
            (0 until sequence.length).any { position ->
                runLength(password, sequence, from, position, 1) >= sequenceLength ||
                    runLength(password, sequence, from, position, -1) >= sequenceLength
            }
        }
    }

    // How many characters of the password, from index from, follow the sequence from position on
    // in the direction of step.
    private fun runLength(password: String, sequence: CharacterSequence, from: Int, position: Int, step: Int): Int {
        var length = 0
        while (from + length < password.length && position + length * step in 0 until sequence.length &&
            sequence.matches(position + length * step, password[from + length])
        ) {
            length++
        }
        return length
    }
}
