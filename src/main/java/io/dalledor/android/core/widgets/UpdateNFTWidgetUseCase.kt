package io.dalledor.android.core.widgets

/**
 * Contract for refreshing the NFT widgets: one widget by its id, or all of them with null.
 */
interface UpdateNFTWidgetUseCase {

  operator fun invoke(appWidgetId: Int? = null)
}
