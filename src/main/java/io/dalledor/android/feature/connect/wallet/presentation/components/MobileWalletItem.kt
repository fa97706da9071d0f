/*
 * Renders one wallet option as a single row: a small rounded icon, the wallet's name, and a
 * trailing indicator. The trailing slot depends on WalletConnect.isTryingToConnect, showing a
 * spinner while that flag is true and a chevron otherwise. The row holds no state, so the caller
 * must supply a new model with the flag changed and let recomposition swap the indicator. The
 * preview wraps the item in DalledorTheme and builds the model from three positional arguments,
 * leaving out the connecting flag.
 */
package io.dalledor.android.feature.connect.wallet.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.connect.wallet.R
import io.dalledor.android.feature.connect.wallet.presentation.models.WalletConnect
import io.dalledor.android.core.accounts.models.MobileWalletProvider

@Composable
fun MobileWalletItem(
    walletConnect: WalletConnect,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 24dp size and rounded clip make icons of any intrinsic size line up the same
        // way next to the name.
        Image(
            modifier = Modifier
                .size(24.dp)
                .clip(RoundedCornerShape(Corner.xxs)),
            painter = painterResource(id = walletConnect.icon),
            contentDescription = null,
        )

        // A weight of 1f lets the name take all the width between the icon and the indicator. A
        // long name is squeezed there, so the indicator stays at the row's end.
        Text(
            text = stringResource(walletConnect.name),
            style = DalledorTheme.typography.bodyAccent,
            color = DalledorTheme.colors.onSurfaceRegular,
            modifier = Modifier
                .padding(start = Gap.xxs)
                .weight(1f),
        )

        // Only one of the two trailing elements is ever present, so a pending connection replaces
        // the chevron rather than sitting beside it.
        if (walletConnect.isTryingToConnect) {
            // The 16dp size with a 3dp stroke keeps the spinner smaller than the 24dp icon, so the
            // row height does not change when it appears.
            CircularProgressIndicator(
                modifier = Modifier.size(16.dp),
                color = DalledorTheme.colors.primaryRegular,
                strokeWidth = 3.dp
            )
        } else {
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = null,
                tint = DalledorTheme.colors.onSurfaceRegular,
            )
        }
    }
}

@ComponentPreview
@Composable
private fun MobileWalletItemPreview() {
    DalledorTheme {
        MobileWalletItem(
            walletConnect = WalletConnect(
                R.string.dalledor_fee,
                R.drawable.ic_chevron_right,
                MobileWalletProvider.Dalledor
            )
        )
    }
}
