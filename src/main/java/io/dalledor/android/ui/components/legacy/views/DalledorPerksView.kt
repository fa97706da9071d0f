/*
 * Hosts the premium perks composable inside a classic Android view so that XML layouts or view
 * code can place it. It takes no inputs and draws the same themed content each time it composes.
 */
package io.dalledor.android.ui.components.legacy.views

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.ui.components.compose.DalledorPremiumPerksComponent

class DalledorPerksView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    @Composable
    override fun Content() {
        DalledorTheme {
            DalledorPremiumPerksComponent()
        }
    }
}
