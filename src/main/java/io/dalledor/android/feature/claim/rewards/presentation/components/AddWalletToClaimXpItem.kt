/*
 * Renders a two-step prompt for adding a wallet: a heading row, a description and a row of
 * actions. The public composable takes one loading flag and passes it down twice. It becomes the
 * primary button's loading state, and its negation decides whether the secondary action shows. So
 * while loading, only the primary button is on screen. Clicks go straight to the caller's
 * callbacks, and no state is held here.
 */
package io.dalledor.android.feature.claim.rewards.presentation.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondaryButton
import io.dalledor.android.feature.claim.rewards.R

/**
 * The modifier has no default, so every caller must supply it; it applies only to the outer
 * column, while inner spacing comes from fixed Gap values.
 */
@Composable
fun AddWalletToClaimXpItem(
    modifier: Modifier,
    isLoadOnButtonVisible: Boolean,
    onAddWalletClick: () -> Unit,
    notNowClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.loyalty_xpDrop_addWalletStepOne),
                modifier = Modifier,
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.titleAccent,
            )
            // With a null content description, the arrow is decorative and screen readers skip it.
            // The small top padding shifts it down slightly from the row's vertical centre. The
            // arrow and step two share the tertiary colour, while step one uses the regular
            // surface colour.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.padding(start = Gap.s, top = Gap.xxxs),
                tint = DalledorTheme.colors.neutralTertiery,
            )
            Text(
                text = stringResource(R.string.loyalty_xpDrop_addWalletStepTwo),
                modifier = Modifier.padding(start = Gap.s),
                color = DalledorTheme.colors.neutralTertiery,
                style = DalledorTheme.typography.titleAccent,
            )
        }

        Text(
            text = stringResource(R.string.loyalty_xpDrop_addWalletDescription),
            modifier = Modifier.padding(top = Gap.xs),
            color = DalledorTheme.colors.neutralSecondary,
            style = DalledorTheme.typography.smallRegular,
        )

        // The two flags are always opposites here. With true, the primary button is disabled and
        // loading and the not-now button is gone; with false, both buttons show and the primary is
        // enabled.
        AddWalletButtons(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Gap.l),
            isLoadOnButtonVisible = isLoadOnButtonVisible,
            isNotNowButtonVisible = !isLoadOnButtonVisible,
            onCancel = notNowClick,
            onConfirm = onAddWalletClick,
        )
    }
}

/**
 * The two visibility flags are separate parameters, so another caller could show the secondary
 * button during loading.
 */
@Composable
private fun AddWalletButtons(
    modifier: Modifier = Modifier,
    isLoadOnButtonVisible: Boolean,
    isNotNowButtonVisible: Boolean,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Gap.xs),
        verticalAlignment = Alignment.Top,
    ) {
        // The primary button is disabled while loading. When the secondary button appears or
        // disappears, the weighted width changes, and animateContentSize animates that resize
        // instead of jumping.
        DalledorPrimaryButton(
            text = stringResource(R.string.add_wallet),
            onClick = { onConfirm() },
            modifier = Modifier
                .animateContentSize()
                .weight(1f),
            isEnabled = !isLoadOnButtonVisible,
            isLoading = isLoadOnButtonVisible,
        )
        // When hidden, the primary button is the only weighted child and fills the row; when
        // shown, the two split it equally, with Gap.xs between them.
        if (isNotNowButtonVisible) {
            // A weight of 1f equal to the primary's gives each button half the row, less the
            // spacing.
            DalledorSecondaryButton(
                text = stringResource(R.string.loyalty_xpDrop_addWalletSecondaryAction),
                onClick = { onCancel() },
                modifier = Modifier.weight(1f),
            )
        }
    }
}
