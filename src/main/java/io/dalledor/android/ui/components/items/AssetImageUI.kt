/*
 * Sealed hierarchy of asset images, each optionally identified by a URL; the drawable case uses a
 * resource id instead.
 */
package io.dalledor.android.ui.components.items

sealed class AssetImageUI(val imageUrl: String? = null) {
    class TokenImage(
        imageUrl: String? = null,
        val assetSymbol: String? = null,
        val assetType: String? = null
    ) : AssetImageUI(imageUrl)

    class NftImage(imageUrl: String? = null) : AssetImageUI(imageUrl)

    /**
     * Passes no URL to the parent, so imageUrl is always null here.
     */
    class DrawableResImage(val imageId: Int) : AssetImageUI()
}
