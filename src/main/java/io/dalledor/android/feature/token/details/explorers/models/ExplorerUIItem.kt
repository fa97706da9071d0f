/*
 * Display data for one explorer row. Both address fields may be null, and the shortened one is
 * also null for a blank address.
 */
package io.dalledor.android.feature.token.details.explorers.models

import io.dalledor.android.ui.components.base.UIItem

class ExplorerUIItem(
    val chainIconUrl: String,
    val chainSymbol: String,
    val chainName: String,
    val addressToCopy: String?,
    val addressToCopyShorted: String?,
    val explorerLink: String,
) : UIItem
