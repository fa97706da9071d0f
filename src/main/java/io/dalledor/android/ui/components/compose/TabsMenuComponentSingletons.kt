/*
 * Holds one composable lambda that draws TabsMenuComponent with a fixed left title and click
 * handlers that do nothing.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val tabsMenuComponentLambda = 
            @Composable
            {
                TabsMenuComponent(
                    modifier = Modifier,
                    leftTitle = "New Tab",
                    onLeftItemClick = { },
                    onDotsClick = { },
                )
            }
