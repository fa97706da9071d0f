/*
 * Renders a 40 dp strip of shortcut buttons for the send-asset screen and chooses its contents by
 * which input has focus. KeyboardButtons puts two AnimatedItem rows in one Box. The address row
 * offers address book, scan and paste, and the amount row offers max amount plus an optional
 * input-mode toggle. Each tap becomes a SendAssetAction sent through the caller's action callback,
 * except paste, which reads the clipboard first. Every button is drawn by the private
 * KeyboardButton, an optional icon followed by an optional label.
 */
package io.dalledor.android.feature.send.asset.presentation.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorDivider
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.feature.send.asset.R
import io.dalledor.android.feature.send.asset.presentation.SendAssetAction

/**
 * isFocusedAddress and isFocusedAmount each drive one row's isVisible, independently of each
 * other. inputMode is only used as the toggle button's label text.
 */
@Composable
fun KeyboardButtons(
    modifier: Modifier = Modifier,
    isFocusedAddress: Boolean,
    isFocusedAmount: Boolean,
    inputMode: String,
    isInputModeVisible: Boolean = true,
    action: (SendAssetAction) -> Unit
) {
    // The clipboard is read here because CompositionLocal.current can only be accessed during
    // composition, and the paste click lambda below is not composable.
    val clipboardManager = LocalClipboardManager.current
    // The Box fixes the strip at 40 dp and paints the divider colour behind both rows. Each row is
    // also 40 dp and full width, so the two occupy the same area.
    Box(
        modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(DalledorTheme.colors.neutralDividers),
        Alignment.TopStart
    ) {
        AnimatedItem(
            Modifier
                .fillMaxWidth()
                .height(40.dp),
            isVisible = isFocusedAddress
        ) {
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.Center)
                    .padding(horizontal = Gap.l),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                KeyboardButton(
                    modifier = Modifier.fillMaxHeight(),
                    res = R.drawable.ic_address_book,
                    name = stringResource(R.string.address_book),
                ) {
                    action.invoke(SendAssetAction.AddressBookClick)
                }
                // Each spacer-divider-spacer group puts a 1 dp wide, 16 dp tall line between two
                // buttons, with Gap.xs on either side.
                Spacer(Modifier.width(Gap.xs))
                DalledorDivider(
                    Modifier
                        .height(16.dp)
                        .width(1.dp),
                    color = DalledorTheme.colors.neutralBorders
                )
                Spacer(Modifier.width(Gap.xs))
                KeyboardButton(
                    modifier = Modifier.fillMaxHeight(),
                    res = R.drawable.ic_scan,
                    name = stringResource(R.string.scan),
                ) {
                    action.invoke(SendAssetAction.QrCodeClicked)
                }
                Spacer(Modifier.width(Gap.xs))
                DalledorDivider(
                    Modifier
                        .height(16.dp)
                        .width(1.dp),
                    color = DalledorTheme.colors.neutralBorders
                )
                Spacer(Modifier.width(Gap.xs))
                // No name is passed, so this button renders as an icon alone.
                KeyboardButton(
                    modifier = Modifier.fillMaxHeight(),
                    res = R.drawable.ic_paste
                ) {
                    // If the clipboard holds no text, getText yields null and nothing is
                    // dispatched. Otherwise the pasted text replaces the whole address.
                    // TextRange(it.length) collapses the selection to the end, so a 42-character
                    // paste leaves the cursor at 42.
                    clipboardManager.getText()?.let {
                        action.invoke(
                            SendAssetAction.OnAddressChanged(
                                TextFieldValue(it, TextRange(it.length))
                            )
                        )
                    }
                }
            }
        }
        AnimatedItem(
            Modifier
                .fillMaxWidth()
                .height(40.dp),
            isVisible = isFocusedAmount
        ) {
            // This row is built from a fresh Modifier, so anything the caller passes in (padding,
            // background) is applied only once, on the outer Box.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .align(Alignment.Center)
                    .padding(horizontal = Gap.gap),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With res null, KeyboardButton draws only the label and skips the label's start
                // padding.
                KeyboardButton(
                    modifier = Modifier.fillMaxHeight(),
                    res = null,
                    name = stringResource(R.string.use_max)
                ) {
                    action.invoke(SendAssetAction.MaxAmountClicked)
                }
                Spacer(Modifier.width(Gap.gap))
                DalledorDivider(
                    Modifier
                        .height(16.dp)
                        .width(1.dp),
                    color = DalledorTheme.colors.neutralBorders
                )
                // The spacer and the toggle are added or dropped together. The divider before them
                // stays in both cases.
                if (isInputModeVisible) {
                    Spacer(Modifier.width(Gap.gap))
                    KeyboardButton(
                        modifier = Modifier.fillMaxHeight(),
                        res = R.drawable.ic_input_mode,
                        name = inputMode
                    ) {
                        action.invoke(SendAssetAction.ToggleInputMode)
                    }
                }
            }
        }
    }
}

/**
 * Draws the icon when res is non-null and the label when name is non-null. The whole row is the
 * tap target, and if both are null it is an empty clickable row.
 */
@Composable
private fun KeyboardButton(
    modifier: Modifier,
    @DrawableRes res: Int?,
    name: String? = null,
    action: () -> Unit,
) {
    // The click handler goes on the caller's modifier, so it covers the icon and label together.
    // The bounded ripple is limited to that same area.
    Row(
        modifier = modifier.safeClick(ripple = DalledorRipple.BOUNDED_RIPPLE) { action.invoke() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        res?.let {
            Icon(
                painter = painterResource(res),
                modifier = Modifier.size(20.dp),
                contentDescription = null,
                tint = DalledorTheme.colors.neutralSecondary
            )
        }
        // The start padding is applied only when an icon precedes the text, so label-only buttons
        // such as "use max" sit flush at the start.
        name?.let {
            Text(
                modifier = if (res == null) Modifier else Modifier.padding(start = Gap.xs),
                text = name,
                color = DalledorTheme.colors.onSurfaceRegular,
                style = DalledorTheme.typography.smallAccent
            )
        }
    }
}

/**
 * Previews the address row with the address field focused and an empty inputMode.
 */
@ComponentPreview
@Composable
private fun KeyboardButtonsPreview() {
    DalledorTheme {
        KeyboardButtons(
            isFocusedAddress = true,
            isFocusedAmount = false,
            inputMode = "",
            action = {}
        )
    }
}
