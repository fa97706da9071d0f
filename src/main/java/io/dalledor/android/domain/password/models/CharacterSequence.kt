package io.dalledor.android.domain.password.models

/**
 * One ordered run of characters, such as a keyboard row, given in one or more forms of equal
 * length (e.g. lower and upper case); a char matches a position when any form has it there.
 */
class CharacterSequence(private vararg val forms: String) {

    val length: Int get() = forms.first().length

    fun matches(index: Int, c: Char): Boolean = forms.any { index < it.length && it[index] == c }
}
