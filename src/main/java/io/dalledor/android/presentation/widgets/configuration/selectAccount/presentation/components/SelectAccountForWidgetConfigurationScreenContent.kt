/*
 * Builds the widget-configuration screen where the user picks an account. Each section is wrapped
 * in an AnimatedItem and is shown according to its own flag on
 * SelectAccountForWidgetConfigurationUIState. User input is never handled here: every button or
 * row click becomes a SelectAccountForWidgetConfigurationAction sent through the action callback.
 */
package io.dalledor.android.presentation.widgets.configuration.selectAccount.presentation.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valentinilk.shimmer.shimmer

import io.dalledor.android.R
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DalledorErrorComponent
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.feature.android.widgets.WidgetType
import io.dalledor.android.presentation.widgets.configuration.selectAccount.presentation.SelectAccountForWidgetConfigurationAction
import io.dalledor.android.presentation.widgets.configuration.selectAccount.state.SelectAccountForWidgetConfigurationUIState

/**
 * The caller's modifier goes to every section except the loading placeholder. paddingValues insets
 * each section differently.
 */
@Composable
internal fun SelectAccountForNftWidgetConfigurationScreenContent(
    modifier: Modifier = Modifier,
    state: SelectAccountForWidgetConfigurationUIState,
    paddingValues: PaddingValues,
    action: (SelectAccountForWidgetConfigurationAction) -> Unit,
    widgetType: WidgetType,
) {
    // The loading placeholder is a single 60dp shimmering bar whose top sits Gap.gap below the top
    // inset. It starts from a fresh Modifier, so the caller's modifier does not affect it. clip
    // comes before shimmer and background so both stay inside the rounded corners.
    AnimatedItem(isVisible = state.isLoading) {
        Box(
            modifier = Modifier
                .padding(
                    start = Gap.gap,
                    top = paddingValues.calculateTopPadding() + Gap.gap,
                    end = Gap.gap,
                )
                .height(60.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(Gap.xs))
                .shimmer()
                .background(DalledorTheme.colors.shimmerBase),
        )
    }
    // The passcode button is centered inside the caller's modifier and sends EnterPassword.
    AnimatedItem(isVisible = state.shouldEnterPassword) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center,
        ) {
            DalledorPrimaryButton(
                text = stringResource(id = R.string.enter_passcode),
                onClick = { action.invoke(SelectAccountForWidgetConfigurationAction.EnterPassword) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = Gap.xl),
            )
        }
    }
    // This requires isContent as well as an empty list, so an empty list during loading or error
    // never shows NoWalletsYet. Its condition and the one below differ only in emptiness, so at
    // most one of the two shows at a time.
    AnimatedItem(
        isVisible = state.accountSummaryUi.isEmpty() && state.isContent,
    ) {
        NoWalletsYet(
            modifier = modifier.padding(paddingValues),
            widgetType = widgetType,
            onImportClick = {
                action.invoke(SelectAccountForWidgetConfigurationAction.AddWallet)
            },
        )
    }
    AnimatedItem(isVisible = state.isContent && !state.accountSummaryUi.isEmpty()) {
        // A tapped account's value is sent as the address of OnAccountSelected. The top inset gets
        // an extra Gap.xs.
        SelectAccountForNftWidgetAccountsContent(
            modifier = modifier
                .padding(
                    top = paddingValues.calculateTopPadding() + Gap.xs,
                    bottom = paddingValues.calculateBottomPadding(),
                )
                .fillMaxSize(),
            accountsSummaryUi = state.accountSummaryUi,
            onClick = {
                action.invoke(SelectAccountForWidgetConfigurationAction.OnAccountSelected(address = it))
            },
        )
    }
    AnimatedItem(isVisible = state.isError) {
        // Retry sends Load so the data is fetched again. Padding is applied after fillMaxSize, so
        // the inset falls inside the full-size area.
        DalledorErrorComponent(
            title = R.string.something_went_wrong,
            button = R.string.retry,
            img = R.drawable.ic_error_img,
            action = {
                action.invoke(SelectAccountForWidgetConfigurationAction.Load)
            },
            modifier = modifier.fillMaxSize().padding(paddingValues),
        )
    }
}
