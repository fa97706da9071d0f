/*
 * Wraps the segmented buttons composable in a classic view so that view-based screens can supply a
 * segment list and a click callback. setSegments writes to Compose state, which redraws the
 * buttons, while the callback sits in a plain field.
 */
package io.dalledor.android.ui.components.legacy.views

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.segmented.DalledorSegment
import io.dalledor.android.core.compose.base.components.buttons.segmented.DalledorSegmentedButtons

class DalledorSegmentedButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * This is Compose state, so a write from setSegments recomposes Content. It starts empty, so
     * no buttons appear until segments are set.
     */
    private val segments: MutableState<List<DalledorSegment>> = mutableStateOf(emptyList())
    /**
     * This is not state. Content passes the lambda as it stands at composition, so a listener set
     * after the first draw takes effect only when Content recomposes, for example after
     * setSegments.
     */
    private var listener: (DalledorSegment) -> Unit = {}

    fun setListener(listener: (DalledorSegment) -> Unit) {
        this.listener = listener
    }

    fun setSegments(segment: List<DalledorSegment>) {
        segments.value = segment
    }

    @Composable
    override fun Content() {
        DalledorTheme {
            DalledorSegmentedButtons(
                modifier = Modifier.fillMaxSize(),
                segments = segments.value,
                onSegmentClicked = listener,
            )
        }
    }
}
