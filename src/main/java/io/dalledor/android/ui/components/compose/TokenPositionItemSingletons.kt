/*
 * Holds one composable lambda that draws TokenPositionItem for a single position built from fixed
 * TokenPositionUIItem values, inset from its parent's edges by the Gap spacing tokens.
 */
package io.dalledor.android.ui.components.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.ui.components.items.TokenPositionUIItem

internal val tokenPositionItemLambda = 
            @Composable
            {
                TokenPositionItem(
                    modifier = Modifier.padding(
                        horizontal =  Gap.gap,
                        vertical = Gap.s,
                    ).fillMaxWidth(),
                    uiItem = TokenPositionUIItem(
                        assetCode = "id",
                        groupName = "1Inch",
                        iconUrl = "",
                        iconPlaceHolderSymbol = "",
                        titleStart = "Compound V3 Yield: Pool",
                        subtitleStart = "291 DEFI",
                        chainIconUrl = "",
                        chainPlaceholder = "Zero",
                        titleEnd = "$203.01",
                        subtitleEnd = (AnnotatedString("+$2.01 (51.24%)")),
                        isBalanceHidden = false,
                    )
                )
            }
