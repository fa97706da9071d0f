package io.dalledor.android.feature.suggested.dapps.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.extensions.UrlExtensions.stripScheme
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.suggested.dapps.R
import io.dalledor.android.feature.suggested.dapps.presentation.SuggestedDappsAction
import io.dalledor.android.feature.suggested.dapps.state.SuggestedDappsState
import io.dalledor.android.feature.suggested.dapps.state.SuggestedDappsUIState
import io.dalledor.android.ui.components.models.SiteInfoUI
import io.dalledor.utils.nullOnThrow

import java.util.UUID

/**
 * Turns SuggestedDappsState into SuggestedDappsUIState by copying the three status flags and
 * mapping each suggested dapp to a SiteInfoUI.DappUI row. It keeps no state between calls, and
 * actionHandler is not used here.
 */
internal class SuggestedDappsUIStateMapper(
    private val resourceManager: ResourceManager
) : UIMapper<SuggestedDappsState, SuggestedDappsUIState, SuggestedDappsAction> {

    override suspend fun invoke(
        state: SuggestedDappsState,
        actionHandler: (SuggestedDappsAction) -> Unit
    ): SuggestedDappsUIState {
        return SuggestedDappsUIState(
            isContent = state.isContent,
            isError = state.isError,
            isLoading = state.isLoading,
            items = state.suggestedDapps.map { ui ->
                val subtitle = nullOnThrow { ui.dapp.url.stripScheme() } ?: ""
                SiteInfoUI.DappUI(
                    realUrl = orUUID(ui.dapp.url),
                    title = ui.dapp.title,
                    subtitle = subtitle,
                    iconUrl = ui.dapp.iconUrl,
                    letterPlaceholder = ui.dapp.title.firstOrNull()?.toString()
                        ?: subtitle.firstOrNull()?.toString()
                        ?: resourceManager.getString(R.string.unknown_dapp_letter_placeholder),
                    isInFavorite = ui.isInFavorite
                )
            }
        )
    }

    /**
     * A blank url is replaced by a fresh random UUID, so each such entry gets a different realUrl
     * on every mapping.
     */
    private fun orUUID(value: String): String {
        return value.ifBlank { UUID.randomUUID().toString() }
    }
}
