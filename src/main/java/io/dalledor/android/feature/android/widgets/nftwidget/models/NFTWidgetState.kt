/*
 * Models four widget states as a sealed hierarchy that kotlinx.serialization can encode and
 * decode.
 */
package io.dalledor.android.feature.android.widgets.nftwidget.models

import kotlinx.serialization.Serializable

@Serializable
sealed class NFTWidgetState {
    @Serializable
    object Loading : NFTWidgetState()
    @Serializable
    object SelectNFT : NFTWidgetState()
    /**
     * Content is the only state that carries data, holding both strings.
     */
    @Serializable
    data class Content(
        val uri: String,
        val imageUrl: String,
    ) : NFTWidgetState()
    @Serializable
    object Error : NFTWidgetState()
}
