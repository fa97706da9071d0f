/*
 * Row for the coin segment switch. Its flag shows the derivation-path option, and the mapper sets
 * it only for Solana.
 */
package io.dalledor.android.feature.wallet.select.models

import io.dalledor.android.core.compose.base.components.buttons.segmented.DalledorSegment
import io.dalledor.android.ui.components.base.UIItem

data class SpaceTabsUIItem(
    val segment: List<DalledorSegment>,
    val derivationPathOptionVisible: Boolean = false
) : UIItem
