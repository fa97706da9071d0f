/*
 * Wraps the themed DistributionByItem composable as a View for XML layouts. It shows nothing until
 * setUIItem supplies an item, and its clickability follows that item.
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
import io.dalledor.android.feature.token.more.details.models.DistributionByUIItem
import io.dalledor.android.feature.token.more.details.presentation.components.DistributionByItem

class DistributionByItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    AbstractComposeView(context, attrs, defStyle) {

    /**
     * Stays null until setUIItem runs, and no public call resets it to null.
     */
    private val uiItem = mutableStateOf<DistributionByUIItem?>(null)

    @Composable
    override fun Content() {
        DalledorTheme {
            // While no item is set, the themed wrapper composes with empty content.
            uiItem.value?.let { item ->
                DistributionByItem(
                    modifier = Modifier.fillMaxWidth(),
                    item
                )
            }
        }
    }

    fun setUIItem(uiItem: DistributionByUIItem) {
        this.uiItem.value = uiItem
        // The view accepts clicks only when the item carries navigationData. For example, an item
        // whose navigationData is null leaves isClickable false.
        isClickable = uiItem.navigationData != null
    }
}
