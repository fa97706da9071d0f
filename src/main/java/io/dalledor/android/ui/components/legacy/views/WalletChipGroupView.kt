/*
 * Shows one mnemonic wallet as a full-width item with no background, inside a classic view. The
 * wallet arrives through setWallet into Compose state, and a click hands that same wallet to the
 * listener field.
 */
package io.dalledor.android.ui.components.legacy.views

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.ui.components.compose.MnemonicWalletItem
import io.dalledor.android.ui.components.models.WalletUI.MnemonicWalletUI

class WalletChipGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    private val state = mutableStateOf<MnemonicWalletUI?>(null)

    private var listener: (MnemonicWalletUI) -> Unit = {}

    fun setListener(listener: (MnemonicWalletUI) -> Unit) {
        this.listener = listener
    }

    fun setWallet(wallet: MnemonicWalletUI) {
        state.value = wallet
    }

    @Composable
    override fun Content() {
        DalledorTheme {
            // The state stays null until setWallet is called, so the themed block returns early
            // and the view draws nothing.
            val wallet = state.value ?: return@DalledorTheme

            MnemonicWalletItem(
                modifier = Modifier.fillMaxWidth(),
                mnemonicWalletUI = wallet,
                showBackground = false,
                sectionPadding = Gap.xs,
                onClick = { listener(wallet) },
            )
        }
    }
}
