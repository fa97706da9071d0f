/*
 * Shows a Compose TabsItem inside a classic Android View so view-based layouts can host it.
 * Callers pass data through setUIItem, which writes a Compose state holder that Content reads, so
 * each new item recomposes the view.
 */
package io.dalledor.android.ui.explore.assets.detail.views

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.feature.token.more.details.models.TabsUIItem
import io.dalledor.android.feature.token.more.details.presentation.components.TabsItem

class TabsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    // Ui state
    private val uiItem = mutableStateOf<TabsUIItem?>(null)

    @Composable
    override fun Content() {
        DalledorTheme {
            // The state starts as null, so nothing is drawn inside the theme until setUIItem has
            // been called once.
            uiItem.value?.let {
                TabsItem(
                    modifier = Modifier.fillMaxWidth(),
                    uiItem = it
                )
            }
        }
    }

    fun setUIItem(uiItem: TabsUIItem) {
        this.uiItem.value = uiItem
    }
}
