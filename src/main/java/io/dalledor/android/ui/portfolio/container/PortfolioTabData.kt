/*
 * Describes one portfolio tab: its position, kind, title, owning address and badge flag.
 */
package io.dalledor.android.ui.portfolio.container

import io.dalledor.android.core.data.realm.model.AddressName

data class PortfolioTabData(
    val index: Int,
    val tab: PortfolioTab,
    val tabTitle: CharSequence,
    val addressName: AddressName,
    var showBadge: Boolean
)
