/*
 * Overview view modes; both protocol modes report the same analytics name.
 */
package io.dalledor.android.data.prefs.models

enum class OverviewViewType(val analyticsName: String) {
    ByPosition("Tokens"),
    ByProtocolCollapsed("DeFi"),
    ByProtocolExpanded("DeFi")
}
