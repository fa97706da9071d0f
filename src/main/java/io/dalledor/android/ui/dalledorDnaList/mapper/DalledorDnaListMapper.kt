/*
 * Turns a DalledorDnaListState into the DalledorDnaListUiState the screen draws. The loading,
 * content and error flags and the avatar are copied unchanged, and each DNA asset becomes one list
 * item. showEmpty and shouldShowUserDnas both depend on whether dnaAssets is empty, so exactly one
 * of them is true.
 */
package io.dalledor.android.ui.dalledorDnaList.mapper

import io.dalledor.android.R
import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.ui.dalledorDnaList.models.DalledorDnaListItemUi
import io.dalledor.android.ui.dalledorDnaList.presentation.DalledorDnaListAction
import io.dalledor.android.ui.dalledorDnaList.state.DalledorDnaListState
import io.dalledor.android.ui.dalledorDnaList.state.DalledorDnaListUiState
import javax.inject.Inject

class DalledorDnaListMapper @Inject constructor(
    private val resourceManager: ResourceManager
) : UIMapper<DalledorDnaListState, DalledorDnaListUiState, DalledorDnaListAction> {

    override suspend fun invoke(
        state: DalledorDnaListState,
        actionHandler: (DalledorDnaListAction) -> Unit,
    ): DalledorDnaListUiState {
        return DalledorDnaListUiState(
            isLoading = state.isLoading,
            isContent = state.isContent,
            isError = state.isError,
            showEmpty = state.dnaAssets.isEmpty(),
            shouldShowUserDnas = state.dnaAssets.isNotEmpty(),
            avatarDtoUi = state.avatarDtoUi,
            dnas = state.dnaAssets.map {
                DalledorDnaListItemUi(
                    title = if ((it.getAsset().tags?.lowercase() ?: "").contains("#dna") && (it.getAsset().tags?.lowercase() ?: "").contains("#primary")) {
                        resourceManager.getString(R.string.dalledor_primary_dna)
                    } else {
                        resourceManager.getString(R.string.dalledor_dna)
                    },
                    img = it.getAsset().previewMediaInfo?.url ?: "",
                    tokenId = it.getAsset().tokenId,
                    isPrimary = (it.getAsset().tags?.lowercase() ?: "").contains("#dna") &&
                            (it.getAsset().tags?.lowercase() ?: "").contains("#primary"),
                    contractAddress = it.getAsset().tokenContract,
                    subtitle = "#${it.getAsset().tokenId}",
                )
            },
        )
    }

}
