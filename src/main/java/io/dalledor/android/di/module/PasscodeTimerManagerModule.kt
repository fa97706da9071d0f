/*
 * Supplies one application-scoped PasscodeTimerManager built from the navigation router, user
 * preferences and resources.
 */
package io.dalledor.android.di.module

import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

import io.dalledor.android.PasscodeTimerManager
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.prefs.UserPreferences

@Module
class PasscodeTimerManagerModule {

    @Provides
    @PerApplication
    internal fun providePasscodeTimerManager(
        userPreferences: UserPreferences,
        router: Router,
        resourceManager: ResourceManager
    ): PasscodeTimerManager = PasscodeTimerManager(
        router,
        userPreferences,
        resourceManager
    )
}
