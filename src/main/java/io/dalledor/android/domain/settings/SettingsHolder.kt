/*
 * Keeps the chosen app icon in one mutable process-wide field, starting at AppIcon.DEFAULT.
 */
package io.dalledor.android.domain.settings

import io.dalledor.data.settings.models.AppIcon

object SettingsHolder {

    var chosenAppIcon: AppIcon = AppIcon.DEFAULT
    
}
