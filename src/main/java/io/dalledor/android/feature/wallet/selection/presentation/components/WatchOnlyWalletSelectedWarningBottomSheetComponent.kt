package io.dalledor.android.feature.wallet.selection.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorSwitch
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.components.buttons.secondary.DalledorSecondaryButton
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.wallet.selection.R
import io.dalledor.android.ui.components.compose.AccountAvatar
import io.dalledor.android.ui.components.extensions.colorizeMidPartAddress
import io.dalledor.android.ui.components.models.AvatarUI

/**
 * Shows a warning that the selected wallet is watch-only, with a card for that wallet, a switch
 * the user can flip, and two full-width buttons. It keeps no state beyond the switch position and
 * hands every action to the caller's lambdas. The modifier has no default value, so every caller
 * must pass one.
 */
@Composable
internal fun WatchOnlyWalletSelectedWarningBottomSheetComponent(
    modifier: Modifier,
    avatarDtoUI: AvatarUI,
    addressOrIdentity: String,
    setNotificationAboutReadOnlyWalletShownUseCase: (String, Boolean) -> Unit,
    proceedClick: () -> Unit,
    dismiss: () -> Unit,
) {
    Column(
        modifier = modifier.padding(horizontal = Gap.gap, vertical = Gap.l),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.readOnlyWallet_notification_title),
            color = DalledorTheme.colors.onSurfaceRegular,
            textAlign = TextAlign.Center,
            style = DalledorTheme.typography.h2,
        )
        Text(
            text = stringResource(R.string.readOnlyWallet_notification_description),
            modifier = Modifier.padding(top = Gap.gap),
            color = DalledorTheme.colors.onSurfaceRegular,
            textAlign = TextAlign.Center,
            style = DalledorTheme.typography.bodyRegular,
        )
        // The modifiers run in order. The top padding comes before the clip, so it stays outside
        // the rounded grey card. The background comes after the clip, so its corners are rounded.
        // The last padding insets the content inside the card.
        Column(
            modifier = Modifier
                .padding(top = Gap.xxl)
                .clip(RoundedCornerShape(Corner.s))
                .background(DalledorTheme.colors.neutralBackground)
                .padding(horizontal = Gap.gap, vertical = Gap.xs),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                AccountAvatar(
                    avatarUI = avatarDtoUI,
                    modifier = Modifier.size(28.dp),
                    corner = Corner.middleXs,
                )
                // The caller's text goes here and is cut with an ellipsis after one line. The full
                // address is shown below from the avatar model, so both can appear even when they
                // differ.
                Text(
                    text = addressOrIdentity,
                    modifier = Modifier.padding(start = Gap.xs),
                    color = DalledorTheme.colors.onSurfaceRegular,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = DalledorTheme.typography.bodyAccent,
                )
            }
            // The avatar's address is passed through colorizeMidPartAddress with the tertiary
            // neutral colour. The result is the text, so this line shows no string from
            // addressOrIdentity.
            Text(
                text = avatarDtoUI.address.colorizeMidPartAddress(DalledorTheme.colors.neutralTertiery),
                modifier = Modifier.padding(top = Gap.xs),
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.buttonSmall,
            )
        }
        // The switch always starts off when this composable enters composition. It is not read
        // from any stored setting, and plain remember loses the value when the composition is
        // recreated.
        var isChecked by remember {
            mutableStateOf(false)
        }
        Row(
            modifier = Modifier.padding(top = Gap.l),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            Text(
                text = stringResource(R.string.readOnlyWallet_notification_toggleTitle),
                color = DalledorTheme.colors.neutralTertiery,
                style = DalledorTheme.typography.smallRegular,
            )
            // Each flip calls the callback at once with the avatar's address and the new value,
            // then updates the local state. Turning the switch on and off again sends two calls,
            // true and then false. The buttons never read isChecked, so the choice is only passed
            // on here.
            DalledorSwitch(
                checked = isChecked,
                enabled = true,
                onCheckedChange = { checked ->
                    setNotificationAboutReadOnlyWalletShownUseCase(
                        avatarDtoUI.address,
                        checked
                    )
                    isChecked = checked
                },
                modifier = Modifier.padding(start = Gap.s),
            )
        }
        // The primary, more prominent button is the one that backs out. It calls only dismiss.
        DalledorPrimaryButton(
            text = stringResource(R.string.back),
            onClick = dismiss,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Gap.gap)
        )
        // Proceeding calls only proceedClick. This composable does not also call dismiss, so
        // closing the sheet after proceeding is left to that lambda.
        DalledorSecondaryButton(
            text = stringResource(R.string.proceed_anyway),
            onClick = proceedClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = Gap.xs)
        )
    }
}

@ComponentPreview
@Composable
private fun WatchOnlyWalletSelectedWarningBottomSheetComponentPreview() {
    // The sample wallet gives only an address, and the callbacks do nothing. Flipping the switch
    // here changes only the local state.
    WatchOnlyWalletSelectedWarningBottomSheetComponent(
        avatarDtoUI = AvatarUI(
            address = "0x123456",
        ),
        addressOrIdentity = "",
        setNotificationAboutReadOnlyWalletShownUseCase = { _, _ -> },
        proceedClick = {},
        dismiss = {},
        modifier = Modifier,
    )
}
