/*
 * Draws one single-line, ellipsised tab label whose colour depends on isSelected. The same flag is
 * also passed to the Material Tab as its selected state, and a click only calls onClick without
 * changing the selection.
 */
package io.dalledor.android.core.compose.base.components

import androidx.compose.material.Text
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview

/**
 * The row's selectedTabIndex is not read here, so the caller must set isSelected true only for the
 * tab at that index. Otherwise the label colour and the indicator point at different tabs.
 */
@Composable
fun DalledorTab(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    text: String,
    onClick: () -> Unit,
) {
    Tab(
        modifier = modifier,
        selected = isSelected,
        text = {
            Text(
                text = text,
                color = if (isSelected) {
                    // Selected label uses onSurfaceRegular, the same colour DalledorTabRow gives its
                    // indicator.
                    DalledorTheme.colors.onSurfaceRegular
                } else {
                    // This is the same neutralTertiery that DalledorSwitch uses for its unchecked
                    // thumb.
                    DalledorTheme.colors.neutralTertiery
                },
                style = DalledorTheme.typography.smallAccent,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        },
        onClick = onClick,
    )
}

@ComponentPreview
@Composable
private fun DalledorTabPreview() {
    DalledorTheme {
        DalledorTab(
            isSelected = true,
            text = "NFTs",
            onClick = {},
        )
    }
}
