/*
 * Reads the view model's UI state with lifecycle awareness and gets one action dispatcher from it.
 * The top bar and the content both use that dispatcher, so back and item choices reach the same
 * view model. The Scaffold's padding is passed on so content is laid out below the top bar.
 */
package io.dalledor.android.presentation.widgets.configuration.selectNft.presentation.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.dalledor.android.R
import io.dalledor.android.core.arch.collectUIStateWithLifecycle
import io.dalledor.android.core.arch.rememberAction
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.DefaultTopAppBar
import io.dalledor.android.presentation.widgets.configuration.selectNft.presentation.SelectNFTForWidgetAction
import io.dalledor.android.presentation.widgets.configuration.selectNft.presentation.SelectNFTForWidgetViewModel
import io.dalledor.android.presentation.widgets.configuration.selectNft.presentation.components.SelectNFTForWidgetScreenContent

/**
 * Screen for choosing the NFT an NFT widget shows, below a top bar that goes back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectNFTForWidgetScreen(
    modifier: Modifier = Modifier,
    viewModel: SelectNFTForWidgetViewModel,
) {
    // State collection follows the lifecycle, so this screen's collection does not continue while
    // the screen is stopped.
    val state by viewModel.collectUIStateWithLifecycle()
    // The same dispatcher is passed to both the top bar and the content, so every user action ends
    // up in the view model.
    val action = viewModel.rememberAction()

    // The Scaffold, top bar and container share the background colour. paddingValues is forwarded
    // instead of applied here, so the content decides where the inset goes.
    Scaffold(
        modifier = modifier,
        topBar = {
            DefaultTopAppBar(
                modifier = Modifier.fillMaxWidth(),
                titleSimpleText = stringResource(R.string.select_nft),
                backgroundColor = DalledorTheme.colors.background,
                onNavigationIconClicked = { action(SelectNFTForWidgetAction.BackClick) },
            )
        },
        containerColor = DalledorTheme.colors.background,
    ) { paddingValues ->
        SelectNFTForWidgetScreenContent(
            modifier = Modifier.fillMaxSize(),
            paddingValues = paddingValues,
            state = state,
            action = action,
        )
    }
}
