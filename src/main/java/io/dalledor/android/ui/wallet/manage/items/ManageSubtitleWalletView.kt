/*
 * Shows a section subtitle, drawn with Compose, inside the classic View hierarchy. A host calls
 * setWallet with a SectionSubtitleUI, and the view stores it in Compose state. Content reads that
 * state and draws a small icon followed by the subtitle text. Because the value lives in a
 * MutableState, each later setWallet call triggers recomposition without a manual invalidate.
 * Until the first call, nothing is drawn inside the theme.
 */
package io.dalledor.android.ui.wallet.manage.items

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.data.model.ui.SectionSubtitleUI

class ManageSubtitleWalletView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Starts as null, so the view stays empty until data arrives. Reading state.value inside
     * Content subscribes the composition to later writes.
     */
    private val state: MutableState<SectionSubtitleUI?> = mutableStateOf(null)

    fun setWallet(subtitleUI: SectionSubtitleUI) {
        // Compose observes the replacement of the value, not changes inside the object. Under the
        // default structural equality policy, setting an equal value again does not force a
        // redraw.
        state.value = subtitleUI
    }

    @Composable
    override fun Content() {
        DalledorTheme {
            // The let skips the whole Row while no subtitle is set, so neither an empty icon slot
            // nor an empty text is laid out.
            state.value?.let { item ->
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = Gap.gap)
                        .padding(top = Gap.xs),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The icon is fixed at 16dp with small clipped corners, and its end padding
                    // starts the text Gap.xs after it. Top alignment keeps the icon level with the
                    // first line when the text wraps.
                    DalledorSimpleIcon(
                        modifier = Modifier
                            .padding(end = Gap.xs)
                            .size(16.dp)
                            .clip(RoundedCornerShape(Corner.xxs)),
                        icon = IconHolder.DrawableResIcon(item.icon),
                    )
                    Text(
                        text = item.text,
                        color = DalledorTheme.colors.onSurfaceRegular,
                        style = DalledorTheme.typography.smallRegular,
                    )
                }
            }
        }
    }
}
