package io.dalledor.android.ui.components.legacy.views

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import io.dalledor.android.core.compose.base.DalledorTheme

/**
 * A view wrapper that lets XML layouts host the Compose quick actions; handlers default to no-ops.
 */
class QuickActionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    var onSendClick: () -> Unit = {}

    var onBridgeClick: () -> Unit = {}

    var onSwapClick: () -> Unit = {}

    @Composable
    override fun Content() {
        DalledorTheme {
            QuickActionsComponent(
                modifier = Modifier,
                onSendClick = { onSendClick() },
                onBridgeClick = { onBridgeClick() },
                onSwapClick = { onSwapClick() },
            )
        }
    }
}
