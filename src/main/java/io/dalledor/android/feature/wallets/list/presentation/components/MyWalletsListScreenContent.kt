/*
 * Renders the wallet list screen as up to three animated sections: a shimmering loading
 * placeholder, the account list and an error panel. Each section is shown or hidden by its own
 * flag on the UI state. Taps and retries become MyWalletsListAction values passed to the supplied
 * action callback.
 */
package io.dalledor.android.feature.wallets.list.presentation.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.valentinilk.shimmer.shimmer

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.components.DalledorErrorComponent
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.feature.wallets.list.R
import io.dalledor.android.feature.wallets.list.presentation.MyWalletsListAction
import io.dalledor.android.feature.wallets.list.state.MyWalletsListUIState
import io.dalledor.android.ui.components.compose.AccountLoadingItem

@Composable
internal fun MyWalletsListScreenContent(
    state: MyWalletsListUIState,
    paddingValues: PaddingValues,
    action: (MyWalletsListAction) -> Unit,
) {
    // The placeholder sits Gap.xs below the top padding and has a fixed height of 70.dp.
    AnimatedItem(isVisible = state.isLoading) {
        AccountLoadingItem(
            modifier = Modifier
                .padding(top = paddingValues.calculateTopPadding() + Gap.xs)
                .padding(horizontal = Gap.gap)
                .fillMaxWidth()
                .height(70.dp)
                .shimmer()
        )
    }

    AnimatedItem(isVisible = state.isContent) {
        // remember is keyed on action, so the same lambda is reused across recompositions until
        // the callback changes, which keeps MyWalletsListComponent's parameter stable.
        val onAccountClick = remember(action) {
            { walletAddress: String ->
                action(MyWalletsListAction.AccountClicked(walletAddress))
            }
        }

        MyWalletsListComponent(
            modifier = Modifier.padding(top = paddingValues.calculateTopPadding()),
            accounts = state.accounts,
            onAccountClick = onAccountClick
        )
    }

    AnimatedItem(isVisible = state.isError) {
        // Retry sends Load through the same callback, with the lambda remembered the same way.
        val onRetry = remember(action) { { action(MyWalletsListAction.Load) } }

        // Unlike the other sections, which use only the top padding, the error panel fills the
        // screen and applies all of paddingValues.
        DalledorErrorComponent(
            title = R.string.something_went_wrong,
            button = R.string.retry,
            img = R.drawable.ic_error_img,
            action = onRetry,
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues = paddingValues)
        )
    }
}
