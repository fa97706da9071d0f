/*
 * Holds a composable lambda that draws the theme chooser at full width with three fixed options,
 * System, Dark and Light, of which System is marked selected.
 */
package io.dalledor.android.feature.settings.appearance.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.settings.appearance.R
import io.dalledor.android.feature.settings.appearance.presentation.models.AppThemeUIItem
import io.dalledor.android.feature.settings.appearance.presentation.models.DayNightMode

internal val AppThemeComponentSample =
    @Composable {
        val modifier =
            Modifier
                .fillMaxWidth()
        // Each item pairs a DayNightMode id with a title and a drawable; isSelected is set by hand
        // here, so nothing derives it from a stored setting.
        val items =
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
                AppThemeUIItem(
                    id = DayNightMode.Light,
                    title = "Light",
                    icon = R.drawable.ic_light_dark_phone,
                    isSelected = false,
                ),
            )
        // Takes the chosen mode and does nothing with it, so the selection stays on System.
        val onChooseTheme =
            { _: DayNightMode ->
            }
        AppThemeComponent(
            modifier,
            items,
            onChooseTheme,
        )
    }
