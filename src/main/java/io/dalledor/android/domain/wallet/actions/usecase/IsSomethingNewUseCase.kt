/*
 * Reports whether the new tag should show on the actions button.
 */
package io.dalledor.android.domain.wallet.actions.usecase

interface IsSomethingNewUseCase {
    operator fun invoke(): Boolean
}
