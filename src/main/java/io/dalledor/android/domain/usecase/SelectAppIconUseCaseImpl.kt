/*
 * Switches the launcher icon by toggling activity aliases through PackageManager. The chosen
 * icon's alias is enabled first. The choice is then stored in SettingsHolder and in
 * UserPreferences. Finally, every other AppIcon entry's alias is disabled. Because enabling comes
 * before disabling, the chosen alias is already on while the others are turned off.
 */
package io.dalledor.android.domain.usecase

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import io.dalledor.android.core.di.ApplicationContext
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.domain.settings.SettingsHolder
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider
import io.dalledor.android.extensions.alias
import io.dalledor.data.settings.models.AppIcon
import javax.inject.Inject

class SelectAppIconUseCaseImpl @Inject constructor(
    private val userPreferences: UserPreferences,
    @ApplicationContext private val context: Context
) : SettingsUseCasesProvider.SelectAppIconUseCase {

    override fun invoke(appIcon: AppIcon) {
        enableAppIcon(appIcon.alias())
        SettingsHolder.chosenAppIcon = appIcon
        // Persisted as the enum constant's name, not its ordinal.
        userPreferences.chosenAppIcon = appIcon.name
        AppIcon.entries
            .filter { it != appIcon }
            .forEach { disableAppIcon(it.alias()) }
    }

    private fun disableAppIcon(aliasName: String) {
        // DONT_KILL_APP keeps the running process alive while the component state changes. The two
        // helpers differ only in the new state.
        context.packageManager.setComponentEnabledSetting(
            /* componentName = */ ComponentName(context, aliasName),
            /* newState = */ PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            /* flags = */ PackageManager.DONT_KILL_APP
        )
    }

    private fun enableAppIcon(enabledAlias: String) {
        context.packageManager.setComponentEnabledSetting(
            /* componentName = */ ComponentName(context, enabledAlias),
            /* newState = */ PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            /* flags = */ PackageManager.DONT_KILL_APP
        )
    }
}
