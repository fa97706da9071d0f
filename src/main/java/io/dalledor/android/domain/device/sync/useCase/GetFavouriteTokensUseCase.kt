package io.dalledor.android.domain.device.sync.useCase

/**
 * Returns the asset codes of the favourite tokens to put into a backup.
 */
interface GetFavouriteTokensUseCase {
    operator fun invoke(): List<String>
}
