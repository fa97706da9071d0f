/*
 * Turns an AppearanceState into the screen's AppearanceUIState, titled with the appearance string.
 * invoke puts the theme part first, a header plus a section with one item per DayNightMode, and
 * the app icon part after it, a header plus a section of icons filtered by premium and rewards
 * status. Theme titles are resolved to text through ResourceManager, while icon items carry
 * resource ids. Each call builds new lists from the given state and leaves the state unchanged.
 */
package io.dalledor.android.feature.settings.appearance.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.settings.appearance.R
import io.dalledor.android.feature.settings.appearance.presentation.AppearanceAction
import io.dalledor.android.feature.settings.appearance.presentation.models.AppIconSection
import io.dalledor.android.feature.settings.appearance.presentation.models.AppIconUIItem
import io.dalledor.android.feature.settings.appearance.presentation.models.AppThemeSection
import io.dalledor.android.feature.settings.appearance.presentation.models.AppThemeUIItem
import io.dalledor.android.feature.settings.appearance.presentation.models.DayNightMode
import io.dalledor.android.feature.settings.appearance.state.AppearanceState
import io.dalledor.android.feature.settings.appearance.state.AppearanceUIState
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.HeaderUIItem
import io.dalledor.data.settings.models.AppIcon

import javax.inject.Inject

class AppearanceUIStateMapper @Inject constructor(
    private val resourceManager: ResourceManager
) : UIMapper<AppearanceState, AppearanceUIState, AppearanceAction> {

    private fun buildAppIcons(state: AppearanceState): List<UIItem> {
        return buildList {
            add(HeaderUIItem(R.string.title_app_icon))
            var currentIcon = state.chosenAppIcon
            // Without premium the premium icon is shown as the default one
            if (currentIcon == AppIcon.PREMIUM && !state.hasPremium) {
                // Example: with chosenAppIcon PREMIUM and hasPremium false, DEFAULT is marked
                // selected, because the PREMIUM entry is dropped below and no item would otherwise
                // be selected.
                currentIcon = AppIcon.DEFAULT
            }
            // Walks AppIcon entries in declaration order; PREMIUM is dropped without premium, and
            // REWARDS is dropped when isRewardIconVisible is false, so the section can hold fewer
            // items than the enum has entries.
            val uiItems = AppIcon.entries.mapNotNull { appIcon ->
                val disable = appIcon == AppIcon.REWARDS && !state.hasRewardAppIcon
                // disable is true only for REWARDS when it is visible but not owned
                // (isRewardIconVisible true, hasRewardAppIcon false); that item stays in the list
                // but shows a lock.
                if (appIcon == AppIcon.PREMIUM && !state.hasPremium) null
                else if (appIcon == AppIcon.REWARDS && !state.isRewardIconVisible) null
                else AppIconUIItem(
                    id = appIcon,
                    icon = when (appIcon) {
                        AppIcon.DEFAULT -> R.mipmap.ic_launcher
                        AppIcon.BLACK -> R.mipmap.ic_launcher_black
                        AppIcon.RAINBOW -> R.mipmap.ic_launcher_rainbow
                        AppIcon.WHITE_BLUE -> R.mipmap.ic_launcher_white_blue
                        AppIcon.WHITE_BLACK -> R.mipmap.ic_launcher_white_black
                        AppIcon.WHITE_RAINBOW -> R.mipmap.ic_launcher_white_rainbow
                        AppIcon.CYAN -> R.mipmap.ic_launcher_cyan
                        AppIcon.PINK -> R.mipmap.ic_launcher_pink
                        AppIcon.PREMIUM -> R.mipmap.ic_launcher_premium
                        // A rewards icon that is not owned uses a blurred drawable instead of a
                        // mipmap, which is why isMipMap is the inverse of the lock flag.
                        AppIcon.REWARDS -> {
                            if (state.hasRewardAppIcon) R.mipmap.ic_launcher_rewards
                            else R.drawable.ic_reward_icon_blur
                        }

                    },
                    isSelected = currentIcon == appIcon,
                    showLockIcon = disable,
                    isMipMap = !disable
                )
            }
            add(
                AppIconSection(uiItems)
            )

        }
    }

    private fun buildThemes(state: AppearanceState): List<UIItem> {
        return buildList {
            add(HeaderUIItem(R.string.theme))
            // The DayNightMode that valeOf returns for the stored chosenTheme is the one whose
            // item gets isSelected; every mode is listed whatever is chosen.
            val selected = DayNightMode.valeOf(state.chosenTheme)
            add(
                AppThemeSection(
                    items = DayNightMode.entries.map { theme ->
                        AppThemeUIItem(
                            id = theme,
                            title = resourceManager.getString(theme.title),
                            icon = theme.icon,
                            isSelected = theme == selected
                        )
                    }
                )

            )
        }
    }

    override suspend fun invoke(
        state: AppearanceState,
        actionHandler: (AppearanceAction) -> Unit
    ): AppearanceUIState {
        val uiItems = buildThemes(state) + buildAppIcons(state)
        return AppearanceUIState(
            title = R.string.appearance,
            items = uiItems
        )
    }
}
