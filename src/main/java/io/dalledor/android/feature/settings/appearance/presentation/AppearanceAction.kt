/*
 * User intents on the appearance screen: pick a DayNightMode theme, pick an AppIcon, or press
 * back; the two change actions carry the chosen value.
 */
package io.dalledor.android.feature.settings.appearance.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.feature.settings.appearance.presentation.models.DayNightMode
import io.dalledor.data.settings.models.AppIcon

sealed class AppearanceAction : Action {
    class ChangeTheme(
        val dayNightMode: DayNightMode
    ) : AppearanceAction()

    class ChangeAppIcon(
        val appIcon: AppIcon
    ) : AppearanceAction()

    object BackClick : AppearanceAction()
}
