/*
 * Plain class, so equality is by identity; values arrive as preformatted strings.
 */
package io.dalledor.android.ui.components.items

import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.ui.components.base.UIItem

/**
 * Only iconUrl may be null, and the gain text takes its color from percentageGainesColor.
 */
class TrendingNftCollectionUIItem(
    val iconUrl: String?,
    val name: String,
    val volume: String,
    val percentageGaines: String,
    val percentageGainesColor: DalledorColor,
    val floorPrice: String,
    val collectionId: String,
    val chainSlug: String,
) : UIItem
