/*
 * Exposes a yes/no check on whether a provider account exists.
 */
package io.dalledor.android.domain.wallet.actions.usecase

interface DoesProviderAccountExistUseCase {
    operator fun invoke(): Boolean
}
