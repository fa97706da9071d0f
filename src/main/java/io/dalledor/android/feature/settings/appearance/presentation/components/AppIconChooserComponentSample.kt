/*
 * Holds a composable lambda that draws the app icon chooser at full width with two fixed icons,
 * the default one selected.
 */
package io.dalledor.android.feature.settings.appearance.presentation.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.feature.settings.appearance.R
import io.dalledor.android.feature.settings.appearance.presentation.models.AppIconUIItem
import io.dalledor.data.settings.models.AppIcon

internal val AppIconChooserComponentSample =
    @Composable {
        val modifier =
            Modifier
                .fillMaxWidth()
        // This value is a list of two AppIconUIItem entries, passed as the chooser's second
        // argument.
        val context =
            listOf(
                AppIconUIItem(
                    id = AppIcon.DEFAULT,
                    icon = R.mipmap.ic_launcher,
                    isSelected = true,
                ),
                AppIconUIItem(
                    id = AppIcon.WHITE_BLUE,
                    icon = R.mipmap.ic_launcher_black,
                    isSelected = false,
                ),
            )
        // Accepts the chosen AppIcon and ignores it, so taps change no selection.
        val iconChooser =
            { _: AppIcon ->
            }
        AppIconChooserComponent(
            modifier,
            context,
            iconChooser,
        )
    }
