/*
 * Supplies one LocalCiceroneHolder, cached by the @PerApplication scope for the whole component.
 */
package io.dalledor.android.di.module

import dagger.Module
import dagger.Provides

import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.navigation.subnavigation.LocalCiceroneHolder

@Module
object LocalNavigationModule {
    @Provides
    @PerApplication
    internal fun provideLocalNavigationHolder() = LocalCiceroneHolder()
}
