/*
 * Contract for reading whether the general backup notice was marked as shown.
 */
package io.dalledor.android.core.domain.useCase

internal interface IsGeneralBackupNoticeWasShownUseCase {

    operator fun invoke(): Boolean
}
