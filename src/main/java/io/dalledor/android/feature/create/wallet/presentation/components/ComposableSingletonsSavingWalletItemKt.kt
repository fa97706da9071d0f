/*
 * Shows SavingWalletItem moving from a loading state to a success state. A remembered state holder
 * supplies the item to render, and a one-shot effect replaces that item after a delay. The write
 * triggers recomposition with the new item.
 */
package io.dalledor.android.feature.create.wallet.presentation.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.create.wallet.models.SavingWalletUIItem
import io.dalledor.android.feature.create.wallet.models.SuccessfulUIItem
import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.android.ui.components.items.LoadingUiItem
import io.dalledor.android.ui.components.models.AvatarUI
import kotlinx.coroutines.delay

@Suppress("PropertyName", "ktlint:standard:property-naming", "ktlint:standard:backing-property-naming")
object ComposableSingletonsSavingWalletItemKt {
    /**
     * remember keeps one state holder across recompositions; without it each recomposition would
     * recreate the loading item and the success item would be lost. Reading apiState.value during
     * composition is what makes this lambda recompose when the effect writes to it.
     */
    internal val lambda_1: @Composable (() -> Unit) =
        {
            val apiState = remember { mutableStateOf<SavingWalletUIItem>(SavingWalletUIItem(LoadingUiItem("Loading"))) }
            SavingWalletItem(modifier = Modifier.fillMaxSize(), item = apiState.value)

            // Switches from the loading state to the success state after a second
            LaunchedEffect(key1 = Unit) {
                // The key Unit never changes, so the effect starts only once, on entering
                // composition. If the lambda leaves composition before the 1000 ms pass, the
                // effect is cancelled and the success item is never set.
                delay(1000)
                // The new SavingWalletUIItem is built with only successfulUIItem named, so its
                // loading item falls back to the constructor's default.
                apiState.value =
                    SavingWalletUIItem(
                        successfulUIItem =
                            SuccessfulUIItem(
                                title = "Congrats",
                                listOf(
                                    AccountShortUIItem(
                                        name = "test.wallet.example",
                                        address = "0x1111111111111111111111111111111111111111",
                                        dtoUi = AvatarUI("0x1111111111111111111111111111111111111111"),
                                    ),
                                ),
                            ),
                    )
            }
        }
}
