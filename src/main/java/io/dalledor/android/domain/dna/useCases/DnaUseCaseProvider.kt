/*
 * Gives DnaUseCasesProvider a second name; both names refer to the same class.
 */
package io.dalledor.android.domain.dna.useCases

typealias DnaUseCaseProvider = DnaUseCasesProvider
