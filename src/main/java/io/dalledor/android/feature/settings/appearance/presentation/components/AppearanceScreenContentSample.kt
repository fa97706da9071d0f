/*
 * Draws the appearance settings screen from a fixed AppearanceUIState. Its items mix a header row,
 * an app icon section and a theme section in one list, handed to the screen content in that order.
 * Selection is fixed in the data: the default icon and the System theme are selected, and nothing
 * updates them because the action handler is empty.
 */
package io.dalledor.android.feature.settings.appearance.presentation.components

import androidx.compose.runtime.Composable
import io.dalledor.android.feature.settings.appearance.R
import io.dalledor.android.feature.settings.appearance.presentation.models.AppIconSection
import io.dalledor.android.feature.settings.appearance.presentation.models.AppIconUIItem
import io.dalledor.android.feature.settings.appearance.presentation.models.AppThemeSection
import io.dalledor.android.feature.settings.appearance.presentation.models.AppThemeUIItem
import io.dalledor.android.feature.settings.appearance.presentation.models.DayNightMode
import io.dalledor.android.feature.settings.appearance.state.AppearanceUIState
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.HeaderUIItem
import io.dalledor.data.settings.models.AppIcon

internal val AppearanceScreenContentSample =
    @Composable {
        // The explicit UIItem type argument makes the compiler check that the header and both
        // sections are UIItems, and gives the list that element type; the icon section lists the
        // default and pink icons, the theme section only System and Dark.
        val state =
            AppearanceUIState(
                title = R.string.appearance,
                items =
                    listOf<UIItem>(
                        HeaderUIItem(R.string.theme),
                        AppIconSection(
                            items =
                                listOf(
                                    AppIconUIItem(
                                        id = AppIcon.DEFAULT,
                                        icon = R.mipmap.ic_launcher,
                                        isSelected = true,
                                    ),
                                    AppIconUIItem(
                                        id = AppIcon.PINK,
                                        icon = R.mipmap.ic_launcher_pink,
                                        isSelected = false,
                                    ),
                                ),
                        ),
                        AppThemeSection(
                            items =
                                listOf(
                                    AppThemeUIItem(
                                        id = DayNightMode.System,
                                        title = "System",
                                        icon = R.drawable.ic_light_dark_phone,
                                        isSelected = true,
                                    ),
                                    AppThemeUIItem(
                                        id = DayNightMode.Dark,
                                        title = "Dark",
                                        icon = R.drawable.ic_dark_phone,
                                        isSelected = false,
                                    ),
                                ),
                        ),
                    ),
            )
        // Every action the screen sends goes to this empty lambda and is dropped, so the state
        // never changes.
        AppearanceScreenContent(
            uiState = state,
            action = {
            },
        )
    }
