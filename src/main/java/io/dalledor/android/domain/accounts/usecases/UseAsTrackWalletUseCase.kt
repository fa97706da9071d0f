/*
 * Contract for marking an address as a tracked wallet, callable as a function.
 */
package io.dalledor.android.domain.accounts.usecases

interface UseAsTrackWalletUseCase {
    operator fun invoke(address: String)
}
