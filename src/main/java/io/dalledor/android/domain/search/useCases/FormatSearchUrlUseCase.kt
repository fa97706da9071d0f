/*
 * Contract that rewrites a possible URL string, returning the string to use instead.
 */
package io.dalledor.android.domain.search.useCases

interface FormatSearchUrlUseCase {
    operator fun invoke(possibleUrl: String): String
}
