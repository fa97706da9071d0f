/*
 * Immutable screen model that Compose renders for token details: the list of items, the token
 * image and the title.
 */
package io.dalledor.android.feature.token.more.details.state

import io.dalledor.android.core.arch.UIState
import io.dalledor.android.core.compose.base.ComposeImmutable
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.AssetImageUI

/**
 * The defaults give a blank screen: no items, no title and an image built from two empty strings.
 */
@ComposeImmutable
data class TokenMoreDetailsUIState(
    val items: List<UIItem> = emptyList(),
    val tokenImage: AssetImageUI.TokenImage = AssetImageUI.TokenImage("", ""),
    val screenTitle: String = ""
) : UIState
