/*
 * Contract for recording that the data backup promo was shown.
 */
package io.dalledor.android.domain.device.sync.useCase

internal interface SetDataBackupPromoShownUseCase {
    operator fun invoke()
}
