/*
 * Draws the top bar row of a wallet mints details screen. It places a round back button at the
 * left and a flexible spacer that pushes an optional avatar and an optional overflow menu to the
 * right end. The avatar is a legacy Android view embedded through AndroidView, and its click
 * handler forwards only the mode to the caller. The overflow button opens a dropdown holding one
 * text action. Whether the menu is open is kept locally, and picking the action calls the caller's
 * callback, then closes the menu.
 */
package io.dalledor.android.feature.user.mints.details.presentation.components

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.ui.extensions.dp as pixelDp
import io.dalledor.android.ui.components.R
import io.dalledor.android.ui.components.legacy.views.AvatarClickHandler
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView
import io.dalledor.android.ui.components.models.AvatarUI

@Composable
fun WalletMintsDetailsTopBar(avatarDtoUi: AvatarUI?, isOptionsVisible: Boolean, optionAction: String, backClick: () -> Unit, onAvatarClick: (AvatarClickableView.MODE) -> Unit, onOptionClick: () -> Unit) {
    // Menu visibility is local state that survives recomposition; callers cannot open or close the
    // menu, they can only hide the whole options area through isOptionsVisible.
    var isMenuExpanded by remember { mutableStateOf(false) }
    Row(modifier = Modifier.padding(start = Gap.gap, top = Gap.gap, end = Gap.gap), verticalAlignment = Alignment.CenterVertically) {
        CircleButton(modifier = Modifier, icon = IconHolder.ImageVectorIcon(icon = Icons.Filled.ArrowBack), onClick = backClick)
        // weight(1f) takes all leftover width, so the avatar and the options stay at the right end
        // even when one of them is absent.
        Spacer(modifier = Modifier.weight(1f))
        // When avatarDtoUi is null no view is created and the avatar slot takes no space.
        avatarDtoUi?.let { avatar ->
            AndroidView(factory = {
                AvatarClickableView(it).apply {
                    // ViewGroup.LayoutParams takes pixel sizes, so this uses the View-side dp
                    // extension rather than Compose's dp.
                    layoutParams = ViewGroup.LayoutParams(32.pixelDp, 32.pixelDp)
                    isClickable = true
                    // Passing the view as its own click listener requires AvatarClickableView to
                    // implement View.OnClickListener.
                    setOnClickListener(this)
                    setMode(AvatarClickableView.MODE.CONNECTED_WALLETS)
                    setListener(object : AvatarClickHandler {
                        // selectedAddress and returnResult are dropped here; only the mode reaches
                        // onAvatarClick.
                        override fun onClick(mode: AvatarClickableView.MODE, selectedAddress: String?, returnResult: Boolean) {
                            onAvatarClick(mode)
                        }
                    })
                    // The factory block runs only when the view is first created, so the update
                    // block below reloads the avatar and shows a new AvatarUI on the same view.
                    loadAvatar(dtoUi = avatar)
                }
            }, update = {
                it.loadAvatar(dtoUi = avatar)
            })
        }
        // When this is false, neither the more button nor the menu is composed, and isMenuExpanded
        // keeps its last value.
        if (isOptionsVisible) {
            CircleButton(
                modifier = Modifier.padding(start = Gap.xxs),
                icon = IconHolder.DrawableResIcon(icon = R.drawable.ic_more_vert_black_24dp),
                onClick = { isMenuExpanded = true },
            )
            // The Box gives the DropdownMenu an anchor placed right after the more button.
            Box {
                DropdownMenu(
                    expanded = isMenuExpanded,
                    onDismissRequest = { isMenuExpanded = false },
                    modifier = Modifier
                        .background(DalledorTheme.colors.surface)
                        .padding(Gap.xxs),
                ) {
                    // The callback runs before the menu flag is cleared. A single line with
                    // ellipsis keeps a long action label from widening the menu.
                    Text(text = optionAction, modifier = Modifier
                        .padding(horizontal = Gap.gap, vertical = Gap.xs)
                        .safeClick(onClick = {
                            onOptionClick()
                            isMenuExpanded = false
                        }, ripple = DalledorRipple.Ripple(isBounded = true)), color = DalledorTheme.colors.onSurfaceRegular, textAlign = null, overflow = TextOverflow.Ellipsis, maxLines = 1, fontStyle = null, fontFamily = null, style = DalledorTheme.typography.bodyRegular)
                }
            }
        }
    }
}

@Composable
private fun CircleButton(modifier: Modifier, icon: IconHolder, onClick: () -> Unit) {
    // Size and circle background come before safeClick, so the click area covers the whole 32dp
    // circle, while the trailing padding only insets the icon.
    Box(
        modifier = modifier
            .size(32.dp)
            .background(DalledorTheme.colors.onSurfaceSecondary, RoundedCornerShape(Corner.circle))
            .safeClick(onClick = onClick)
            .padding(Gap.xxs),
        contentAlignment = Alignment.Center
    ) {
        // The 24dp icon is centered inside the 32dp circle.
        DalledorSimpleIcon(modifier = Modifier.size(24.dp), icon = icon, tint = DalledorTheme.colors.onSurfaceRegular)
    }
}
