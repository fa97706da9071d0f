/*
 * Holds one composable lambda that draws TextWithIconStartItem with the same text, style, colors
 * and drawable as textWithIconEndItemLambda.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.ui.components.R

internal val textWithIconStartItemLambda = 
            @Composable
            {
                // Unlike TextWithIconEndItem, this component takes the drawable through iconRes;
                // wrapContentWidth keeps it at its content's width.
                TextWithIconStartItem(
                    modifier = Modifier.wrapContentWidth(),
                    text = "Wallet lists",
                    textStyle = DalledorTheme.typography.bodyRegular,
                    textColor = DalledorTheme.colors.onSurfaceRegular,
                    iconRes = R.drawable.ic_info,
                    iconTint = DalledorTheme.colors.neutralTertiery,
                )
            }
