/*
 * Turns the NFT selection screen state into its UI state. It copies the status flags, avatar and
 * search input, narrows the NFT list to items matching the search text, and marks the chosen item.
 * The apply button is enabled only when some NFT is selected.
 */
package io.dalledor.android.presentation.widgets.configuration.selectNft

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.presentation.widgets.configuration.selectNft.presentation.SelectNFTForWidgetAction
import io.dalledor.android.presentation.widgets.configuration.selectNft.presentation.models.SelectWidgetNftItemUI
import io.dalledor.android.presentation.widgets.configuration.selectNft.state.SelectNFTForWidgetState
import io.dalledor.android.presentation.widgets.configuration.selectNft.state.SelectNFTForWidgetUIState

class SelectNFTForWidgetUIStateMapper :
    UIMapper<SelectNFTForWidgetState, SelectNFTForWidgetUIState, SelectNFTForWidgetAction> {

    override suspend fun invoke(
        state: SelectNFTForWidgetState,
        actionHandler: (SelectNFTForWidgetAction) -> Unit
    ): SelectNFTForWidgetUIState {
        // An empty or whitespace-only input keeps every NFT. Otherwise the match is a
        // case-insensitive substring test on the NFT name or the collection name, so the input
        // "sun" keeps an item named "Sunset #4".
        return SelectNFTForWidgetUIState(
            isLoading = state.isLoading,
            isError = state.isError,
            isContent = state.isContent,
            avatarDtoUi = state.avatarDtoUi,
            nfts = state.nfts
                .filter {
                    // Keep NFTs whose name or collection matches the search input
                    state.input.isBlank() ||
                        it.assetEntity.nftName.contains(
                            state.input,
                            ignoreCase = true
                        ) ||
                        it.assetEntity.collectionName.contains(state.input, true)
                }
                .map {
                    // The image uses the detail media URL first, then the preview URL, then an
                    // empty string when both are null. isSelected is true only for the item whose
                    // id equals the selected id. An empty selected id marks nothing and disables
                    // apply.
                    SelectWidgetNftItemUI(
                        id = it.id,
                        assetCode = it.assetEntity.assetCode,
                        contractAddress = it.contractAddress,
                        name = it.assetEntity.nftName,
                        imageUrl = it.assetEntity.mediaDetail.url
                            ?: it.assetEntity.mediaPreview.url
                            ?: "",
                        isSelected = (it.id == state.selectedAddressNftEntityId)
                    )
                },
            isApplyButtonEnabled = state.selectedAddressNftEntityId.isNotEmpty(),
            input = state.input
        )
    }
}
