package io.dalledor.android.data.prefs

import io.dalledor.android.data.prefs.utils.DefaultAppIconNameProvider
import io.dalledor.data.settings.models.AppIcon

/**
 * The chosen icon is stored by its AppIcon name, so the default is DEFAULT's name.
 */
class DefaultAppNameProviderImpl : DefaultAppIconNameProvider {
    override fun getDefaultAppIconName(): String = AppIcon.DEFAULT.name
}
