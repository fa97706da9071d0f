/*
 * Draws a header row with an assets title, a two-segment toggle that switches between distribution
 * by token and by app, and a settings icon button. The selected segment is kept in local Compose
 * state, seeded once from uiItem. Each tab click updates that state first and then forwards the
 * matching AccountTokenListAction through onAction. The token tab reports its measured width, and
 * the app tab reuses it so both segments are the same width.
 */
package io.dalledor.android.feature.account.token.list.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.IconHolder
import io.dalledor.android.core.compose.base.modifier.DalledorRipple
import io.dalledor.android.core.compose.base.modifier.safeClick
import io.dalledor.android.core.compose.image.DalledorSimpleIcon
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.core.compose.utils.pxToDp
import io.dalledor.android.feature.account.token.list.presentation.AccountTokenListAction
import io.dalledor.android.feature.account.token.list.presentation.models.TabsUIItem
import io.dalledor.android.feature.account.token.list.R

/**
 * Created once at file level, so every recomposition and every instance shares this 30dp settings
 * ripple.
 */
private val settingsRipple = DalledorRipple.Ripple(radius = 30.dp)

@Composable
fun AssetsTitleWithSettingsIconItem(
    modifier: Modifier,
    uiItem: TabsUIItem,
    onAction: (AccountTokenListAction) -> Unit
) {
    // Holds pixels, not dp, and stays 0 until the token tab's first layout pass. Until then the
    // app tab is 0dp wide, and it lays out again once the width is written.
    val tokenTabWidth = remember { mutableIntStateOf(0) }
    val appTabWidth = remember { mutableIntStateOf(0) }

    // remember has no key, so a later change to uiItem.isByDefiTabSelected does not reset it.
    // After the first composition, only the tab clicks change the selection.
    val isByDefiTabSelected = remember { mutableStateOf(uiItem.isByDefiTabSelected) }
    // Derived as the negation, so exactly one of the two tabs is ever marked selected.
    val isByTokenTabSelected = remember { derivedStateOf { !isByDefiTabSelected.value } }

    // Keyed on onAction so a new callback from the caller gives a new click lambda. The selection
    // flips locally before the action is dispatched.
    val onDistributionByAccountClick = remember(onAction) {
        {
            isByDefiTabSelected.value = false
            onAction(AccountTokenListAction.ShowDistributionByAccountToken)
        }
    }

    // Needs no key because it only writes to remembered state. Writing a new width recomposes the
    // app tab with that width.
    val onTokenTabPositioned = remember {
        { coordinates: LayoutCoordinates ->
            tokenTabWidth.intValue = coordinates.size.width
        }
    }

    val onDistributionByAppClick = remember(onAction) {
        {
            isByDefiTabSelected.value = true
            onAction(AccountTokenListAction.ShowDistributionByApp)
        }
    }

    // Forwards the action only and leaves the tab selection unchanged.
    val onSettingsClick = remember(onAction) { { onAction(AccountTokenListAction.SettingsClick) } }


    val tokenTabRipple = DalledorRipple.Ripple(isBounded = true)
    val appTabRipple = DalledorRipple.Ripple(isBounded = true)


    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = stringResource(id = R.string.assets),
            style = DalledorTheme.typography.titleAccent,
            color = DalledorTheme.colors.onSurfaceRegular
        )
        // Takes all leftover width, which pushes the toggle and the settings icon to the end of
        // the row.
        Spacer(modifier = Modifier.weight(1f))

        Row(
            modifier = Modifier
                .height(45.dp)
                .clip(RoundedCornerShape(Corner.s))
                .background(DalledorTheme.colors.surface)
                .align(Alignment.CenterVertically),
            verticalAlignment = Alignment.Top
        ) {
            SizedTabItem(
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .wrapContentWidth()
                    .conditional(isByTokenTabSelected.value) {
                        // A selected token tab moves 2dp right, toward the app tab, so the
                        // selected segment overlaps the seam.
                        offset(x = 2.dp)
                    }
                    .safeClick(ripple = tokenTabRipple, onClick = onDistributionByAccountClick)
                    .onGloballyPositioned(onTokenTabPositioned),
                title = stringResource(id = R.string.assetPositions_grouped_byToken),
                isSelected = isByTokenTabSelected.value,
                backgroundShape = RoundedCornerShape(topStart = Corner.s, bottomStart = Corner.s)
            )
            // The app tab takes the measured width of the token tab
            SizedTabItem(
                modifier = Modifier
                    .height(IntrinsicSize.Max)
                    .width(tokenTabWidth.intValue.pxToDp())
                    .conditional(isByDefiTabSelected.value) {
                        // A selected app tab moves 2dp left, toward the token tab, mirroring the
                        // token tab's shift. Only one shift applies at a time.
                        offset(x = (-2).dp)
                    }
                    .safeClick(ripple = appTabRipple, onClick = onDistributionByAppClick),
                title = stringResource(id = R.string.assetPositions_grouped_byApp),
                isSelected = isByDefiTabSelected.value,
                backgroundShape = RoundedCornerShape(topEnd = Corner.s, bottomEnd = Corner.s)
            )
        }
        // Modifier order matters here. The start padding sits outside the border, while the border
        // and background span the inner horizontal Gap.m padding that surrounds the icon.
        DalledorSimpleIcon(
            modifier = Modifier
                .padding(start = Gap.xs)
                .height(45.dp)
                .border(
                    2.dp,
                    DalledorTheme.colors.neutralDividers,
                    RoundedCornerShape(Corner.s)
                )
                .background(DalledorTheme.colors.surface, RoundedCornerShape(Corner.s))
                .padding(horizontal = Gap.m)
                .safeClick(ripple = settingsRipple, onClick = onSettingsClick),
            icon = IconHolder.DrawableResIcon(R.drawable.ic_setting_info),
            tint = DalledorTheme.colors.onSurfaceRegular
        )
    }
}

/**
 * Preview entry point that wraps its content in the app theme.
 */
@ComponentPreview
@Composable
private fun AssetsTitleWithSettingsIconItemPreview() {
    DalledorTheme {
    }
}
