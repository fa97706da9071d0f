package io.dalledor.android.domain.password.models.rules

/**
 * Where a character has to stand in the text to count as a match.
 */
enum class MatchBehavior {
    StartsWith,
    EndsWith,
    Contains,
    Exactly;

    fun match(text: String, c: Char): Boolean = when (this) {
        StartsWith -> text.startsWith(c)
        EndsWith -> text.endsWith(c)
        Contains -> text.indexOf(c) >= 0
        Exactly -> text.length == 1 && text[0] == c
    }
}
