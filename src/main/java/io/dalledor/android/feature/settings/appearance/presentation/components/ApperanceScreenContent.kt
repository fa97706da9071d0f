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
import io.dalledor.android.feature.settings.appearance.R
import io.dalledor.android.feature.settings.appearance.presentation.AppearanceAction
import io.dalledor.android.feature.settings.appearance.presentation.models.AppIconSection
import io.dalledor.android.feature.settings.appearance.presentation.models.AppIconUIItem
import io.dalledor.android.feature.settings.appearance.presentation.models.AppThemeSection
import io.dalledor.android.feature.settings.appearance.presentation.models.AppThemeUIItem
import io.dalledor.android.feature.settings.appearance.presentation.models.DayNightMode
import io.dalledor.android.feature.settings.appearance.state.AppearanceUIState
import io.dalledor.android.ui.components.items.HeaderUIItem
import io.dalledor.android.ui.kit.R as UiKit
import io.dalledor.data.settings.models.AppIcon
import kotlinx.collections.immutable.persistentListOf

/**
 * Stateless screen body: it only renders the given state and reports user choices through action,
 * leaving theme and icon changes to whoever handles the action. An empty item list yields an empty
 * scrollable column.
 */
@Composable
fun AppearanceScreenContent(
    modifier: Modifier = Modifier,
    uiState: AppearanceUIState,
    action: (AppearanceAction) -> Unit,
) {
    // The whole screen scrolls as one column, so the sections must not hold their own vertical
    // scrolling lists in the same direction, or Compose will reject the nested unbounded height.
    // Spacing between every item, headers included, comes from spacedBy rather than per-item
    // padding.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(Gap.gap),
        horizontalAlignment = Alignment.Start,
    ) {
        // Items are drawn in list order, so the state's list alone decides the section order on
        // screen. Types not matched below render nothing, which means an unknown item is silently
        // dropped instead of failing.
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
                        onChange = {
                            action.invoke(
                                AppearanceAction.ChangeTheme(
                                    theme = it,
                                ),
                            )
                        },
                    )

                is AppIconSection ->
                    AppIconChooserComponent(
                        modifier = Modifier.fillMaxWidth(),
                        items = item.items,
                        onChange = {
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
 * Preview with a fixed state holding both sections, one header each, with System theme and Legacy
 * icon marked selected, so both selection styles can be checked at once.
 */
@ScreenContentPreview
@Composable
fun AppearanceScreenContentPreview() {
    // The content reads typography and colors from DalledorTheme, so it has to be wrapped in the
    // theme even in a preview.
    DalledorTheme {
        // Gives the scrolling content a parent with a bounded layout in the preview.
        Column {
            // The action is a no-op here, so taps in the preview change nothing, because selection
            // only comes from the state passed in.
            AppearanceScreenContent(
                uiState =
                AppearanceUIState(
                    items =
                    persistentListOf(
                        HeaderUIItem(
                            title = R.string.common_theme_title,
                        ),
                        AppThemeSection(
                            items =
                            persistentListOf(
                                AppThemeUIItem(
                                    name = DayNightMode.Light,
                                    title = R.string.common_theme_light,
                                    iconRes = UiKit.drawable.ic_sun_medium,
                                    selected = false,
                                ),
                                AppThemeUIItem(
                                    name = DayNightMode.Dark,
                                    title = R.string.common_theme_dark,
                                    iconRes = UiKit.drawable.ic_moon_stars,
                                    selected = false,
                                ),
                                AppThemeUIItem(
                                    name = DayNightMode.System,
                                    title = R.string.common_theme_system,
                                    iconRes = UiKit.drawable.ic_mobile,
                                    selected = true,
                                ),
                            ),
                        ),
                        HeaderUIItem(
                            title = R.string.common_icon_title,
                        ),
                        AppIconSection(
                            items =
                            persistentListOf(
                                AppIconUIItem(
                                    icon = AppIcon.Dalledor,
                                    title = R.string.common_icon_dalledor,
                                    iconRes = UiKit.drawable.ic_z_64,
                                    selected = false,
                                ),
                                AppIconUIItem(
                                    icon = AppIcon.Legacy,
                                    title = R.string.common_icon_legacy,
                                    iconRes = UiKit.drawable.ic_legacy_64,
                                    selected = true,
                                ),
                            ),
                        ),
                    ),
                ),
                action = {},
            )
        }
    }
}
