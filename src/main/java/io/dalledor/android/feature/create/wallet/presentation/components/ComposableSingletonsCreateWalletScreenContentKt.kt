/*
 * Holds three fixed composable lambdas that render parts of the create-wallet UI from hard-coded
 * data: a progress spinner, a full list of create-wallet items, and an empty list carrying a
 * saving state. Each lambda is created once, when the object is first accessed, and takes no
 * parameters, so it fits anywhere a `@Composable () -> Unit` slot is expected. The second and
 * third lambdas build a CreateWalletUIState directly and pass an action handler that ignores every
 * event, so no user action leaves them.
 */
package io.dalledor.android.feature.create.wallet.presentation.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.feature.create.wallet.R
import io.dalledor.android.feature.create.wallet.models.SavingWalletUIItem
import io.dalledor.android.feature.create.wallet.models.SubtitleHeaderUIItem
import io.dalledor.android.feature.create.wallet.models.WalletNamespaceDivider
import io.dalledor.android.feature.create.wallet.models.WalletNamespaceUIOption
import io.dalledor.android.feature.create.wallet.state.CreateWalletUIState
import io.dalledor.android.ui.components.items.HeaderUIItem
import io.dalledor.android.ui.components.items.LoadingUiItem
import io.dalledor.android.ui.components.items.SpaceUIItem

/**
 * The suppressed lint rules cover the underscore-numbered property names below, which would
 * otherwise fail the property-naming checks.
 */
@Suppress("PropertyName", "ktlint:standard:property-naming", "ktlint:standard:backing-property-naming")
object ComposableSingletonsCreateWalletScreenContentKt {
    /**
     * A standalone spinner sized at 40 dp with a 3 dp stroke, coloured from the theme's primary
     * colour rather than the indicator's default.
     */
    internal val lambda_1: @Composable (() -> Unit) = {
        CircularProgressIndicator(
            modifier = Modifier.size(40.dp),
            color = DalledorTheme.colors.primaryRegular,
            strokeWidth = 3.dp,
        )
    }

    /**
     * The items list interleaves a header, spacers, a subtitle and two namespace options split by
     * a divider; both options pass isSelected = true and differ only in walletCoinRaw (1 and 2).
     * The unnamed false is accepted only because it sits in the constructor's second position
     * after the named items, so reordering these arguments requires naming it.
     */
    internal val lambda_2: @Composable (() -> Unit) =
        {
            CreateWalletScreenContent(
                modifier = Modifier.fillMaxSize(),
                uiState =
                    CreateWalletUIState(
                        items =
                            listOf(
                                HeaderUIItem(titleStr = "Create a new wallet"),
                                SpaceUIItem(Gap.xs),
                                SubtitleHeaderUIItem("Subtitle"),
                                SpaceUIItem(Gap.l),
                                WalletNamespaceUIOption(
                                    walletCoinRaw = 1,
                                    title = "Wallet Namespace",
                                    subtitle = "Subtitle",
                                    isSelected = true,
                                    icon = R.drawable.ic_ether,
                                ),
                                WalletNamespaceDivider(),
                                WalletNamespaceUIOption(
                                    walletCoinRaw = 2,
                                    title = "Wallet Namespace",
                                    subtitle = "Subtitle",
                                    isSelected = true,
                                    icon = R.drawable.ic_ether,
                                ),
                            ),
                        false,
                        mainButtonTitle = "Create",
                    ),
                action = { },
            )
        }

    /**
     * Passes an empty items list together with a SavingWalletUIItem wrapping a LoadingUiItem, so
     * the screen shows only its saving state. The modifier is left at its default here, unlike the
     * full-size second lambda, and the positional false must again stay second.
     */
    internal val lambda_3: @Composable (() -> Unit) =
        {
            CreateWalletScreenContent(
                uiState =
                    CreateWalletUIState(
                        items =
                            emptyList(),
                        false,
                        mainButtonTitle = "Select",
                        savingWalletUIItem =
                            SavingWalletUIItem(
                                loadingUiItem =
                                    LoadingUiItem(
                                        "",
                                    ),
                            ),
                    ),
                action = { },
            )
        }
}
