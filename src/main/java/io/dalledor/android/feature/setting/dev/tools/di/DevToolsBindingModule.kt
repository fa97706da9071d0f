/*
 * Has Dagger generate a per-fragment injector subcomponent for DevToolsFragment under the
 * PerFragment scope, so the fragment can receive member injection when attached.
 */
package io.dalledor.android.feature.setting.dev.tools.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.setting.dev.tools.presentation.DevToolsFragment

@Module
abstract class DevToolsBindingModule {

    @ContributesAndroidInjector
    @PerFragment
    internal abstract fun DevToolsInjector(): DevToolsFragment
}
