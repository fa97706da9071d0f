/*
 * Renders one wallet option as a column. The top row shows the wallet's icon on the left and a
 * chevron on the right, and the wallet's name appears below it as a small caption. Both resources
 * come from the WalletConnect model, and the composable holds no state of its own. A preview
 * renders one Ledger entry using fixed resources.
 */
package io.dalledor.android.feature.connect.wallet.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.connect.wallet.R
import io.dalledor.android.feature.connect.wallet.presentation.models.WalletConnect

@Composable
fun HardwareWalletItem(
    walletConnect: WalletConnect,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The null description makes accessibility services skip the image, so the caption
            // text below is what names the wallet.
            Image(
                painter = painterResource(id = walletConnect.icon),
                contentDescription = null,
            )

            // A weight of 1f gives this spacer all of the row's leftover width, which pushes the
            // chevron to the far right edge whatever the icon's width.
            Spacer(Modifier.weight(1f))

            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = DalledorTheme.colors.onSurfaceRegular,
            )
        }

        // The Gap.xxs top padding keeps the caption apart from the icon row, since the column adds
        // no spacing between its children.
        Text(
            text = stringResource(walletConnect.name),
            modifier = Modifier.padding(top = Gap.xxs),
            style = DalledorTheme.typography.caption,
            color = DalledorTheme.colors.neutralTertiery,
        )
    }
}

@ComponentPreview
@Composable
fun HardwareWalletItemPreview() {
    HardwareWalletItem(
        walletConnect = WalletConnect(
            name = R.string.ledger_nano_x,
            icon = R.drawable.ic_ledger,
            provider = MobileWalletProvider.Ledger,
            isTryingToConnect = false,
        )
    )
}
