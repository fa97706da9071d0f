/*
 * Holds one composable lambda that draws TextWithIconEndItem with fixed text, theme typography and
 * colors, and the info drawable as its icon.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.ui.components.R

internal val textWithIconEndItemLambda = 
            @Composable
            {
                // wrapContentWidth lets the item take only the width its text and icon need, not
                // the parent's width.
                TextWithIconEndItem(
                    modifier = Modifier.wrapContentWidth(),
                    text = "Wallet lists",
                    textStyle = DalledorTheme.typography.bodyRegular,
                    textColor = DalledorTheme.colors.onSurfaceRegular,
                    icon = R.drawable.ic_info,
                    iconTint = DalledorTheme.colors.neutralTertiery,
                )
            }
