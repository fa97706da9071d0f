/*
 * Contract for recording whether the general backup notice was shown.
 */
package io.dalledor.android.core.domain.useCase

interface MarkGeneralBackupNoticeWasShownUseCase {

    operator fun invoke(isShown: Boolean)
}
