/*
 * Draws a horizontal row holding a settings button and, when the flag is set, a rewards button
 * placed before it. Each button takes weight 1f, so two buttons split the row width evenly and a
 * single settings button fills it. The rewards button's end padding and the settings button's
 * start padding, both Gap.xxs, together form the gap between them. No state is kept; each click
 * goes straight to the caller's lambda.
 */
package io.dalledor.android.feature.wallet.selection.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondaryButton
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.wallet.selection.R

@Composable
fun SettingsItem(
    modifier: Modifier = Modifier,
    isRewardsButtonVisible: Boolean = false,
    onClick: () -> Unit,
    onRewardsButtonClick: () -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When the flag is false, no rewards button is composed, so onRewardsButtonClick is never
        // called even though the caller must pass it.
        if (isRewardsButtonVisible) {
            DalledorSecondaryButton(
                text = stringResource(id = R.string.global_rewards),
                onClick = onRewardsButtonClick,
                modifier = Modifier
                    .weight(1f)
                    .padding(end = Gap.xxs),
                icon = IconHolder.DrawableResIcon(
                    icon = R.drawable.ic_rewards
                )
            )
        }
        // Its start padding stays even when the rewards button is hidden, so in that case the
        // button is inset by Gap.xxs on the left.
        DalledorSecondaryButton(
            text = stringResource(id = R.string.app_settings),
            onClick = onClick,
            modifier = Modifier
                .weight(1f)
                .padding(start = Gap.xxs),
            icon = IconHolder.DrawableResIcon(icon = R.drawable.ic_settings_on)
        )
    }
}

@ComponentPreview
@Composable
private fun SettingsItemPreview() {
    // The preview relies on the default isRewardsButtonVisible = false, so it shows only the
    // settings button.
    DalledorTheme {
        SettingsItem(
            onClick = {},
            onRewardsButtonClick = {}
        )
    }
}
