/*
 * Assigns a default among the user's accounts, returning a nullable String.
 */
package io.dalledor.android.domain.wallet.actions.usecase

interface SetDefaultAccountForUserAccountsUseCase {
    operator fun invoke(): String?
}
