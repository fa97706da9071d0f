package io.dalledor.android.ui.explore.assets.detail

import io.dalledor.android.core.data.model.ui.AddressUnderlyingAssetUi

/**
 * Does the same mapping as UnderlyingAssetFullValueTextOne, returning fullValueText of an
 * AddressUnderlyingAssetUi unchanged.
 */
internal object UnderlyingAssetFullValueTextTwo : (AddressUnderlyingAssetUi) -> CharSequence {
    override fun invoke(it: AddressUnderlyingAssetUi): CharSequence {
        return it.fullValueText
    }
}
