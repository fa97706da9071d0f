/*
 * Marks the new tag on the actions button as seen.
 */
package io.dalledor.android.domain.wallet.actions.usecase

interface ToggleSomethingNewUseCase {
    operator fun invoke()
}
