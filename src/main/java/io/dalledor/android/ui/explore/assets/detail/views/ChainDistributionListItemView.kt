/*
 * Hosts a themed Compose chain-distribution list inside a classic View hierarchy. View code pushes
 * data through the setter into a state holder, and Content reads that state.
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
import io.dalledor.android.feature.token.more.details.models.ChainDistributionUIItem
import io.dalledor.android.feature.token.more.details.presentation.components.ChainDistributionListItem

class ChainDistributionListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    AbstractComposeView(context, attrs, defStyle) {

    /**
     * Because Content reads this state, each new value triggers recomposition. It starts empty, so
     * the list composable renders with no rows until the setter runs.
     */
    private val chainDistributionList =
        mutableStateOf<List<ChainDistributionUIItem>>(emptyList())

    @Composable
    override fun Content() {
        DalledorTheme {
            ChainDistributionListItem(
                modifier = Modifier.fillMaxWidth(),
                chainDistributionList.value
            )
        }
    }

    /**
     * Replacing the value causes a redraw. Setting an equal list may not cause any visible change.
     */
    fun setChainDistributionList(chainDistributionList: List<ChainDistributionUIItem>) {
        this.chainDistributionList.value = chainDistributionList
    }
}
