/*
 * UI model that pairs an id with its full value text, which can be styled because it is a
 * CharSequence.
 */
package io.dalledor.android.core.data.model.ui

data class AddressUnderlyingAssetUi(
    val id: String,
    val fullValueText: CharSequence
)
