/*
 * Wraps a single EquityAssetUi value in an immutable holder.
 */
package io.dalledor.android.presentation.assets.detail

class DetailAssetUi(val equityAssetUi: EquityAssetUi)
