/*
 * Dagger module that creates a single Cicerone instance and provides its Router and
 * NavigatorHolder.
 */
package io.dalledor.android.navigation.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import dagger.Module
import dagger.Provides
import io.dalledor.android.core.di.PerApplication

@Module
internal class NavigationModule {

    /**
     * Both providers read this one instance, so commands sent through the Router reach the
     * navigator set on the holder.
     */
    private val cicerone = Cicerone.create()

    @PerApplication
    @Provides
    @JvmName("provideRouter\$navigation_release")
    internal fun provideRouter(): Router = cicerone.router

    @PerApplication
    @Provides
    @JvmName("provideNavigatorHolder\$navigation_release")
    internal fun provideNavigatorHolder(): NavigatorHolder = cicerone.getNavigatorHolder()
}
