/*
 * Shows the wallet selection empty state when there is no active wallet: a banner image, then a
 * title, then a hint, stacked and centered. Both texts are read from this module's string
 * resources, so they follow the device locale.
 */
package io.dalledor.android.feature.wallet.selection.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.wallet.selection.R

@Composable
internal fun NoActiveWalletsItem(modifier: Modifier) {
    // The caller's modifier is used unchanged. Arrangement.Center only has a visible effect when
    // that modifier gives the column more height than its content needs.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With a null content description, accessibility services treat the banner as decorative
        // and skip it.
        Image(
            painter = painterResource(id = R.drawable.ic_banner_wallets_questions),
            contentDescription = null,
            modifier = Modifier,
        )

        Text(
            text = stringResource(R.string.no_active_wallets),
            modifier = Modifier.padding(top = Gap.s),
            color = DalledorTheme.colors.onSurfaceRegular,
            textAlign = TextAlign.Center,
            style = DalledorTheme.typography.titleAccent,
        )

        // The hint is set off by Gap.xxs padding and uses the neutral secondary color, unlike the
        // title above it.
        Text(
            text = stringResource(R.string.create_or_import_wallet_to_explore_web3),
            modifier = Modifier.padding(top = Gap.xxs),
            color = DalledorTheme.colors.neutralSecondary,
            textAlign = TextAlign.Center,
            style = DalledorTheme.typography.bodyRegular,
        )
    }
}

@ComponentPreview
@Composable
private fun NoActiveWalletsItemPreview() {
    // The preview adds the horizontal padding itself, because this composable applies none of its
    // own.
    NoActiveWalletsItem(modifier = Modifier.padding(horizontal = Gap.gap))
}
