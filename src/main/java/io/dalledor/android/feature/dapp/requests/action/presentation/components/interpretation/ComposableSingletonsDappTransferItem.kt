/*
 * Keeps one composable lambda that stacks two DappTransferItem samples in a column with 16 dp
 * padding, forming a top piece and a bottom piece. Each item gets both a shape argument and a
 * CornerStyle inside its DappTransferUI, and the two are set on matching sides: top with Top, and
 * bottom with Bottom. The lambda is created once, and it holds no state.
 */
@file:Suppress("FunctionName", "PropertyName", "UNCHECKED_CAST")

package io.dalledor.android.feature.dapp.requests.action.presentation.components.interpretation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.CornerStyle
import io.dalledor.android.core.compose.base.DalledorShape
import io.dalledor.android.core.compose.base.modifier.RoundedCornerType
import io.dalledor.android.feature.dapp.requests.action.R
import io.dalledor.android.ui.components.items.DAppActionUIItem

// Sample content rendered through DappTransferItem: a top and a bottom item.
object `ComposableSingletons$DappTransferItemKt` {
    internal var lambda_1: @Composable () -> Unit = composableLambdaInstance(
        key = -550037372,
        tracked = false,
        block = @Composable {
            // Arrangement.Top adds no spacing between children, so the top item's lower edge meets
            // the bottom item's upper edge directly.
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The top piece uses DalledorShape.top with the Corner.middleXs token and carries
                // the "Pay" title. It uses R.color.colorPositiveLight as resId and sets name and
                // imageId to null, so the nullable fields appear in the sample.
                DappTransferItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    shape = DalledorShape.top(Corner.middleXs),
                    dappTransferUI = DAppActionUIItem.DappTransferUI(
                        hasError = false,
                        title = "Pay",
                        value = "0.000000000000000001",
                        symbol = "0x",
                        name = null,
                        iconUrl = "https://cdn.example/logos/0x.png",
                        balance = "\$0.000000000000000001",
                        imageId = null,
                        resId = R.color.colorPositiveLight,
                        corner = CornerStyle.Top(),
                    ),
                )
                // The bottom piece builds its shape through RoundedCornerType.bottom with a
                // literal 6 dp instead of a Corner token. If the top token changes, this radius
                // does not follow it. This piece passes a null title and uses
                // R.color.colorOnSurface.
                DappTransferItem(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    shape = RoundedCornerType.bottom(6.dp),
                    dappTransferUI = DAppActionUIItem.DappTransferUI(
                        hasError = false,
                        title = null,
                        value = "0.000000000000000001",
                        symbol = "0x",
                        name = null,
                        iconUrl = "https://cdn.example/logos/0x.png",
                        balance = "\$0.000000000000000001",
                        imageId = null,
                        resId = R.color.colorOnSurface,
                        corner = CornerStyle.Bottom(),
                    ),
                )
            }
        }
    ) as @Composable () -> Unit
}
