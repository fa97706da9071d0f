/*
 * Draws the empty state shown when no wallets exist: a centred column holding a title, a
 * description and a primary button. The NFT widget type gets import wording, and every other
 * WidgetType shares the add-wallet wording. The button only forwards taps to onImportClick, so the
 * caller decides what happens next.
 */
package io.dalledor.android.presentation.widgets.configuration.selectAccount.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import io.dalledor.android.R
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.feature.android.widgets.WidgetType

/**
 * The modifier is applied only to the outer Box, so the caller sets the panel's size and position.
 */
@Composable
internal fun NoWalletsYet(
    modifier: Modifier,
    widgetType: WidgetType,
    onImportClick: () -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The explicit align(Alignment.Center) overrides the Box's TopStart default for this
        // column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The else branch catches every non-NFT type, so a WidgetType added later shows the
            // add-wallet texts unless a branch is added to all three when blocks.
            val title = when(widgetType) {
                WidgetType.NFT ->  stringResource(id = R.string.no_imported_wallets_yet)
                else -> stringResource(id = R.string.no_wallets_yet)
            }

            val description = when(widgetType) {
                WidgetType.NFT ->  stringResource(id = R.string.import_wallet_to_verify)
                else -> stringResource(id = R.string.add_your_first_wallet)
            }

            val buttonText = when(widgetType) {
                WidgetType.NFT -> stringResource(id = R.string.import_wallet)
                else -> stringResource(id = R.string.add_wallet)
            }

            Text(
                text = title,
                color = DalledorTheme.colors.neutralSecondary,
                textAlign = TextAlign.Center,
                style = DalledorTheme.typography.titleAccent
            )

            // The top padding of Gap.xxs keeps the description close under the title, while the
            // button below gets the larger Gap.xl.
            Text(
                text = description,
                modifier =  Modifier.padding(top = Gap.xxs),
                color = DalledorTheme.colors.neutralTertiery,
                textAlign = TextAlign.Center,
                style = DalledorTheme.typography.bodyRegular
            )

            DalledorPrimaryButton(
                text = buttonText,
                onClick = { onImportClick() },
                modifier = Modifier.padding(top = Gap.xl)
            )
        }
    }
}
