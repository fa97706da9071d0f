/*
 * Carries an NFT's standard and network, and whether the standard shows.
 */
package io.dalledor.android.data.model.ui.nfts

data class NftStandardInfoUIItem(val standard: String, val network: String, val isStandardVisible: Boolean)
