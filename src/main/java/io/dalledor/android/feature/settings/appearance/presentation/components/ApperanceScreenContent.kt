/*
 * Builds the appearance settings screen as a vertically scrolling column from the ordered item
 * list in AppearanceUIState, choosing a widget by each item's type. Header items become small
 * left-aligned labels, the theme section becomes a theme picker and the icon section becomes an
 * icon chooser. A choice made in either picker is wrapped in the matching AppearanceAction and
 * sent through the single action callback. The composable holds only its scroll position. The
 * preview wraps sample content in DalledorTheme.
 */
package io.dalledor.android.feature.settings.appearance.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.feature.settings.appearance.presentation.AppearanceAction
import io.dalledor.android.feature.settings.appearance.presentation.models.AppIconSection
import io.dalledor.android.feature.settings.appearance.presentation.models.AppThemeSection
import io.dalledor.android.feature.settings.appearance.state.AppearanceUIState
import io.dalledor.android.ui.components.items.HeaderUIItem

/**
 * The caller's modifier is applied only to the outer column. Each child starts from a fresh
 * Modifier, so the caller's size or padding never reaches individual rows.
 */
@Composable
fun AppearanceScreenContent(
    modifier: Modifier = Modifier,
    uiState: AppearanceUIState,
    action: (AppearanceAction) -> Unit,
) {
    // The column scrolls because the list can be taller than the screen, and rememberScrollState
    // keeps the position across recompositions. Rows are Gap.gap apart, and the theme section also
    // pads its own bottom by Gap.gap, so the space below it is twice that.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Gap.gap),
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows follow list order, so a list of header, themes, header, icons draws exactly those
        // four rows. Any other item type matches the else branch, which draws nothing and adds no
        // spacing slot.
        uiState.items.forEach { item ->
            when (item) {
                is HeaderUIItem ->
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(item.title),
                        style = DalledorTheme.typography.smallRegular,
                        color = DalledorTheme.colors.neutralTertiery,
                        textAlign = TextAlign.Start,
                    )

                is AppThemeSection ->
                    AppThemeComponent(
                        modifier =
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(bottom = Gap.gap),
                        items = item.items,
                        onSelect = {
                            action.invoke(
                                AppearanceAction.ChangeTheme(
                                    dayNightMode = it,
                                ),
                            )
                        },
                    )

                is AppIconSection ->
                    AppIconChooserComponent(
                        modifier = Modifier.fillMaxWidth(),
                        items = item.items,
                        onIconSelected = {
                            action.invoke(
                                AppearanceAction.ChangeAppIcon(
                                    appIcon = it,
                                ),
                            )
                        },
                    )

                else -> {}
            }
        }
    }
}

/**
 * Preview with the sample state of AppearanceScreenContentSample: a header, two app icons and two
 * themes, the first of each selected.
 */
@ScreenContentPreview
@Composable
fun AppearanceScreenContentPreview() {
    // The content reads typography and colors from DalledorTheme, so it has to be wrapped in the
    // theme even in a preview.
    DalledorTheme {
        // The sample sits in a plain Column that adds no scroll or spacing of its own.
        Column {
            AppearanceScreenContentSample()
        }
    }
}
