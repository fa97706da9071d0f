/*
 * Draws a rounded, tappable row that sets a struck-through old fee against a highlighted new fee,
 * joined by an arrow and ended by an edit icon. Both fee strings are shown exactly as passed in,
 * and taps on the row are forwarded to onClick; the row holds no state of its own.
 */
package io.dalledor.android.ui.portfolio.history.speedUpOrCancel.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import io.dalledor.android.R
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme

@Composable
internal fun SpeedUpOrCancelNetworkFee(
    modifier: Modifier,
    oldFee: String,
    newFee: String,
    onClick: () -> Unit,
) {
    // clip comes before background so the fill gets the rounded corners; clickable comes after the
    // vertical padding, so taps in those top and bottom strips do not reach onClick.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(DalledorTheme.colors.neutralBackground)
            .padding(vertical = Gap.s)
            .clickable { onClick.invoke() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // The colon is added in code rather than in the localized string, so every locale gets the
        // same punctuation.
        Text(
            text = stringResource(id = R.string.network_fee) + ":",
            modifier = Modifier.padding(start = Gap.xxs),
            color = DalledorTheme.colors.onSurfaceRegular,
            maxLines = 1,
            style = DalledorTheme.typography.bodyAccent,
        )

        // Unlike the other texts this one has no maxLines, so a long old fee may wrap onto a
        // second line.
        Text(
            text = oldFee,
            modifier = Modifier.padding(start = Gap.xs),
            color = DalledorTheme.colors.neutralTertiery,
            style = DalledorTheme.typography.bodyRegular.copy(
                textDecoration = TextDecoration.LineThrough,
            ),
        )

        // Both icons pass a null contentDescription, so accessibility services treat them as
        // decorative.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_right),
            modifier = Modifier.padding(top = Gap.xxxs, start = Gap.xxs),
            contentDescription = null,
            tint = DalledorTheme.colors.neutralTertiery,
        )

        Text(
            text = newFee,
            modifier = Modifier.padding(start = Gap.xxs),
            color = DalledorTheme.colors.primaryRegular,
            maxLines = 1,
            style = DalledorTheme.typography.bodyAccent,
        )

        Icon(
            painter = painterResource(id = R.drawable.ic_edit),
            modifier = Modifier.padding(horizontal = Gap.xxs),
            contentDescription = null,
            tint = DalledorTheme.colors.primaryRegular,
        )
    }
}
