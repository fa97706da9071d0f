/*
 * Contract reporting whether any account must have its access restored.
 */
package io.dalledor.android.domain.accounts.usecases

interface HasAccountsThatNeedToRestoreAccessAfterSyncUseCase {
    operator fun invoke(): Boolean
}
