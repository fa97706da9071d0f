/*
 * Draws the marker shown when a send finishes. For the two outcome types it is a colored circle
 * holding a check or a cross, and for a type that wraps an asset it is that asset's item. Both
 * branches apply the caller's modifier to their outermost element, so placement set by the parent
 * works the same way for either.
 */
package io.dalledor.android.feature.send.transaction.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ComponentPreview
import io.dalledor.android.feature.send.transaction.R
import io.dalledor.android.feature.send.transaction.presentation.models.FinishingElementType

@Composable
fun SendTransactionFinishingItem(
    modifier: Modifier,
    type: FinishingElementType,
) {
    // Any type not matched below renders nothing, which leaves the slot empty rather than failing.
    when (type) {
        FinishingElementType.Success,
        FinishingElementType.Error,
        -> {
            // Success and Error share one layout; this flag picks only the fill color and the
            // icon, so everything else stays identical between them.
            val isSuccess = type is FinishingElementType.Success
            Box(
                modifier = modifier
                    .size(72.dp)
                    .background(
                        color = when (isSuccess) {
                            true -> DalledorTheme.colors.positiveRegular
                            false -> DalledorTheme.colors.negativeRegular
                        },
                        shape = RoundedCornerShape(Corner.circle),
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // The 36dp icon is half the width of the 72dp circle, and its null content
                // description means accessibility services skip it.
                Icon(
                    painter = painterResource(
                        id = when (isSuccess) {
                            true -> R.drawable.ic_check
                            false -> R.drawable.ic_close
                        },
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(36.dp)
                        .align(Alignment.Center),
                    tint = DalledorTheme.colors.alwaysWhite,
                )
            }
        }

        is FinishingElementType.SendTransactionUIElementItem -> {
            // Delegates to the asset item with the wrapped asset; no circle or icon is drawn in
            // this case.
            SendTransactionAssetItem(
                modifier = modifier,
                sendTransactionUIElement = type.asset,
            )
        }

        else -> Unit
    }
}

@ComponentPreview
@Composable
private fun SendTransactionFinishingItemPreview() {
    DalledorTheme {
        SendTransactionFinishingItem(
            modifier = Modifier,
            type = FinishingElementType.Success,
        )
    }
}
