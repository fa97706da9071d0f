/*
 * Lets a view show a selector preset to the chosen price type.
 */
package io.dalledor.android.ui.portfolio.nft

import io.dalledor.android.data.prefs.models.NFTPriceType

interface PriceNFTTypeHolder {
    fun showPriceTypeSelector(selectedNFTPriceType: NFTPriceType)
}
