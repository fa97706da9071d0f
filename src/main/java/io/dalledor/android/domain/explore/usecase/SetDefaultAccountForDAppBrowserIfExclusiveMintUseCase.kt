/*
 * Contract for choosing the dApp browser account when a mint is exclusive.
 */
package io.dalledor.android.domain.explore.usecase

interface SetDefaultAccountForDAppBrowserIfExclusiveMintUseCase {
    fun invoke(isExclusive: Boolean, wallets: List<String>?)
}
