/*
 * Wraps a list of chain distribution rows as a single UIItem.
 */
package io.dalledor.android.feature.token.more.details.models

import io.dalledor.android.ui.components.base.UIItem

class ChainDistributionListUIItem(val itemList: List<ChainDistributionUIItem>) : UIItem
