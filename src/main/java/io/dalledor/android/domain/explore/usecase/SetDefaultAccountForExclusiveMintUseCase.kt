/*
 * Contract for setting the default account when a mint is exclusive.
 */
package io.dalledor.android.domain.explore.usecase

interface SetDefaultAccountForExclusiveMintUseCase {
    fun invoke(isExclusive: Boolean, wallets: List<String>)
}
