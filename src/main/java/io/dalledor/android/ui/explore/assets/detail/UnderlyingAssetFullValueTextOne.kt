package io.dalledor.android.ui.explore.assets.detail

import io.dalledor.android.core.data.model.ui.AddressUnderlyingAssetUi

/**
 * Maps an underlying asset UI model to its full value text for use where a text selector function
 * is expected.
 */
internal object UnderlyingAssetFullValueTextOne : (AddressUnderlyingAssetUi) -> CharSequence {
    override fun invoke(it: AddressUnderlyingAssetUi): CharSequence {
        return it.fullValueText
    }
}
