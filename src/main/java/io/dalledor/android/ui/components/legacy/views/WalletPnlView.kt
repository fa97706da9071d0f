/*
 * Bridges the wallet PnL composable into a classic view. setWalletPnl puts the item into Compose
 * state and the three callbacks into plain fields, and Content passes all four on without any
 * DalledorTheme wrapper.
 */
package io.dalledor.android.ui.components.legacy.views

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import io.dalledor.android.ui.components.compose.WalletPnlComponent
import io.dalledor.android.ui.components.items.WalletPnLUIItem

class WalletPnlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * The value is null until setWalletPnl runs, and it is passed through as is, so the component
     * receives null before the first call.
     */
    private val walletPnL = mutableStateOf<WalletPnLUIItem?>(null)
    private var onSelected: (String) -> Unit = {}
    private var onClick: () -> Unit = {}
    private var onPremiumClick: () -> Unit = {}

    @Composable
    override fun Content() {
        WalletPnlComponent(
            walletPnLUIItem = walletPnL.value,
            onSelected = onSelected,
            onClick = onClick,
            onPremiumClick = onPremiumClick,
        )
    }

    fun setWalletPnl(
        walletPnl: WalletPnLUIItem,
        onSelected: (String) -> Unit,
        onClick: () -> Unit,
        onPremiumClick: () -> Unit,
    ) {
        // The state write only schedules a recomposition, which runs after this method returns, so
        // that recomposition also sees the callbacks assigned below.
        walletPnL.value = walletPnl
        this.onSelected = onSelected
        this.onClick = onClick
        this.onPremiumClick = onPremiumClick
    }
}
