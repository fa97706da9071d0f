package io.dalledor.android.domain.device.sync.useCase

/**
 * Tells whether the data backup promo needs no showing any more.
 */
interface IsDataBackupPromoWasShownUseCase {
    operator fun invoke(): Boolean
}
