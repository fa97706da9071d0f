/*
 * UIItem for one token, matched by equality on all fields, including id.
 */
package io.dalledor.android.ui.components.items

import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.ui.components.base.UIItem
import kotlin.Pair

/**
 * percentageChange is a single string with its color, while price is a list of such pairs and can
 * mix colors across segments.
 */
data class TokenUIItem(
    val id: String,
    val name: String,
    val iconUrl: String,
    val percentageChange: Pair<String, DalledorColor>,
    val price: List<Pair<String, DalledorColor>>,
) : UIItem
