/*
 * Lays out a one-row bottom-sheet header with an optional clickable left icon, the title,
 * caller-supplied actions and an optional right icon that calls onCloseClick. All items are
 * vertically centred and tinted with the theme colour onSurfaceRegular, and the caller's modifier
 * applies only to the Row.
 */
package io.dalledor.android.core.compose.base.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.modifier.safeClick

@Composable
fun HeaderBottomSheetComponent(
    modifier: Modifier,
    title: String,
    @DrawableRes leftIcon: Int?,
    @DrawableRes rightIcon: Int?,
    actions: @Composable (() -> Unit)? = null,
    onCloseClick: () -> Unit,
    onLeftIconClick: () -> Unit = {}
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The left icon is 24dp, and its Gap.xxxs padding comes after size, so the image is drawn
        // smaller inside that 24dp box; clicks go to onLeftIconClick, which does nothing by
        // default.
        if (leftIcon != null) {
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .padding(Gap.xxxs)
                    .safeClick(onClick = onLeftIconClick),
                painter = painterResource(id = leftIcon),
                contentDescription = null,
                tint = DalledorTheme.colors.onSurfaceRegular,
            )
        }
        Text(
            modifier = Modifier.padding(start = Gap.xs),
            text = title,
            color = DalledorTheme.colors.onSurfaceRegular,
            style = DalledorTheme.typography.bodyAccent,
        )
        // This spacer takes all leftover width, which pushes the actions and the right icon to the
        // row's end.
        Spacer(modifier = Modifier.weight(1f))
        actions?.invoke()

        // onCloseClick can only be triggered through this icon, so when rightIcon is null the
        // header has no close tap target.
        if (rightIcon != null) {
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .safeClick(onClick = onCloseClick),
                painter = painterResource(id = rightIcon),
                contentDescription = null,
                tint = DalledorTheme.colors.onSurfaceRegular,
            )
        }
    }
}
