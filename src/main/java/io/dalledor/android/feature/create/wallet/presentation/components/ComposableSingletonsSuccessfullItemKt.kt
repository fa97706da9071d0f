/*
 * Builds one SuccessfulConfettiItem filling its container, fed with a SuccessfulUIItem titled
 * "Backup created" that lists four account rows and a referral entry. All four AccountShortUIItem
 * entries carry the same name and address, and each avatar is built from that same address string,
 * so the four rows receive identical data.
 */
package io.dalledor.android.feature.create.wallet.presentation.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.create.wallet.models.ReferralUIItem
import io.dalledor.android.feature.create.wallet.models.SuccessfulUIItem
import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.android.ui.components.models.AvatarUI

@Suppress("PropertyName", "ktlint:standard:property-naming", "ktlint:standard:backing-property-naming")
object ComposableSingletonsSuccessfullItemKt {
    /**
     * The SuccessfulUIItem is passed positionally after the named modifier, which Kotlin accepts
     * only because it sits in its declared second position; the account list inside follows the
     * named title under the same rule. ReferralUIItem is referenced without a constructor call, so
     * the same instance is passed on every composition.
     */
    internal val lambda_1: @Composable (() -> Unit) =
        {
            SuccessfulConfettiItem(
                modifier = Modifier.fillMaxSize(),
                SuccessfulUIItem(
                    title = "Backup created",
                    listOf(
                        AccountShortUIItem(
                            name = "test.wallet.example",
                            address = "0x1111111111111111111111111111111111111111",
                            dtoUi = AvatarUI("0x1111111111111111111111111111111111111111"),
                        ),
                        AccountShortUIItem(
                            name = "test.wallet.example",
                            address = "0x1111111111111111111111111111111111111111",
                            dtoUi = AvatarUI("0x1111111111111111111111111111111111111111"),
                        ),
                        AccountShortUIItem(
                            name = "test.wallet.example",
                            address = "0x1111111111111111111111111111111111111111",
                            dtoUi = AvatarUI("0x1111111111111111111111111111111111111111"),
                        ),
                        AccountShortUIItem(
                            name = "test.wallet.example",
                            address = "0x1111111111111111111111111111111111111111",
                            dtoUi = AvatarUI("0x1111111111111111111111111111111111111111"),
                        ),
                    ),
                    referralUIItem = ReferralUIItem,
                ),
            )
        }
}
