/*
 * Draws the home bottom bar: a top-rounded, shadowed panel of fixed height that holds
 * caller-supplied top content, a spacer and the HomeTabs row. When tabsVisible turns false, the
 * panel shifts down by 48 dp and the spacer grows from 12 to 30 dp, both over the same 500 ms. On
 * each layout pass, the outer modifier chain reports the panel's height, less its shadow padding,
 * to the caller.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.RoundedCornerType
import io.dalledor.android.core.compose.utils.advancedShadow
import io.dalledor.android.core.compose.utils.dpToPx
import io.dalledor.android.ui.components.models.AvatarUI

/**
 * Used by both the offset animation and the spacer's size animation, so the two move in step.
 */
private const val ANIMATION_DURATION_MILLIS = 500
private const val SLIDE_ANIMATION_LABEL = "Slide up/down tabs animation"

@Composable
fun HomeBottomBarContent(
  modifier: Modifier = Modifier,
  topCornerSize: Dp = Corner.xl,
  avatarUI: AvatarUI? = null,
  tabsVisible: Boolean,
  isSomethingNewPointVisible: Boolean = false,
  isEligibleForRewardsStarVisible: Boolean,
  topContent: @Composable ColumnScope.() -> Unit,
  onHomeClick: () -> Unit,
  onAvatarClick: () -> Unit,
  onAccountSelected: (address: String) -> Unit,
  onActionsClick: () -> Unit,
  onBottomBarContentHeightListener: (heightPx: Int) -> Unit = {},
) {
  // Animates between 0 and 48 dp. absoluteOffset moves only where the panel is drawn, so the
  // height reported to the caller is unchanged.
  val highElevationOffsetScale by
      animateDpAsState(
          targetValue = if (!tabsVisible) 48.dp else 0.dp,
          animationSpec = tween(ANIMATION_DURATION_MILLIS),
          label = SLIDE_ANIMATION_LABEL
      )

  val verticalSpacerHeight = remember { mutableStateOf<Dp>(12.dp) }

  // Reassigned on every recomposition, so the remembered initial value only matters before this
  // line runs.
  verticalSpacerHeight.value = if (tabsVisible) 12.dp else 30.dp

  val highElevationTopPadding = 44.dp
  // Pixel form of the top padding, subtracted from the measured height in the listener below.
  val topPaddingInPixels = highElevationTopPadding.dpToPx().toInt()

  // Modifier order matters here. onGloballyPositioned comes before the padding, so it measures 44
  // dp padding plus the 120 dp height. Subtracting 44 dp in pixels reports exactly the 120 dp
  // panel.
  val m6ContentTopContainer = modifier
        .onGloballyPositioned {
          // reported height excludes the top padding
          onBottomBarContentHeightListener(it.size.height - topPaddingInPixels)
        }
        .absoluteOffset(y = highElevationOffsetScale)
        .padding(top = highElevationTopPadding) // this padding is used to prevent shades from being cut off
        .background(color = Color.Transparent)
        .advancedShadow(
            alpha = 0.16f,
            shadowBlurRadius = 24.dp,
            offsetY = highElevationTopPadding,
            offsetX = 12.dp,
        )
        .background(
            color = DalledorTheme.colors.onSurfaceSecondary,
            shape = RoundedCornerType.top(topCornerSize)
        )
        .fillMaxWidth()
        .height(120.dp)
        .padding(start = Gap.xs, top = Gap.xs, end = Gap.xs, bottom = Gap.m)
  Column(
      modifier = m6ContentTopContainer,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
  ) {
    topContent()

    // animateContentSize turns the 12 dp to 30 dp change into a 500 ms transition instead of a
    // jump.
    Spacer(
        Modifier.animateContentSize(
                animationSpec = tween(durationMillis = ANIMATION_DURATION_MILLIS)
            )
            .height(height = verticalSpacerHeight.value)
    )
    // Every click and selection callback is passed through unchanged.
    HomeTabs(
        modifier = Modifier.fillMaxWidth(),
        avatarUI = avatarUI,
        isSomethingNewPointVisible = isSomethingNewPointVisible,
        isEligibleForRewardsStarVisible = isEligibleForRewardsStarVisible,
        onHomeClick = onHomeClick,
        onAvatarClick = onAvatarClick,
        onAccountSelected = onAccountSelected,
        onActionsClick = onActionsClick,
    )
  }
}
