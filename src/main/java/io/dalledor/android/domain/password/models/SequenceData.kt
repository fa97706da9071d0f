/*
 * Declares a source of character sequences, exposed as an array.
 */
package io.dalledor.android.domain.password.models

interface SequenceData {
    val sequences: Array<CharacterSequence>
}
