package io.dalledor.android.ui.components.items

import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.ui.components.base.UIItem

/**
 * Each Pair couples the text with its DalledorColor. The collection id starts with a Cyrillic
 * letter, so callers must use that exact name.
 */
data class DetailedBannerCardUIItem(
    // The first letter is a Cyrillic "с"; it is part of the public name.
    val сollectionId: String,
    val chainSlug: String,
    val bannerUrl: String,
    val iconUrl: String,
    val title: Pair<String, DalledorColor>,
    val subtitle: Pair<String, DalledorColor>,
    val percentChange: Pair<String, DalledorColor>,
) : UIItem
