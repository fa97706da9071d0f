/*
 * Holds one top-level composable lambda that draws a small right-angle icon tinted with the
 * theme's secondary on-surface color, so the same instance can be passed wherever a composable
 * slot is expected.
 */
package io.dalledor.android.feature.user.mints.details.presentation.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.feature.user.mints.details.R

/**
 * Because contentDescription is null, accessibility services treat the icon as decorative; its
 * size is fixed at 14 dp.
 */
internal val lambda1: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_right_angle),
        contentDescription = null,
        modifier = Modifier.size(size = 14.dp),
        tint = DalledorTheme.colors.onSurfaceSecondary,
    )
}
