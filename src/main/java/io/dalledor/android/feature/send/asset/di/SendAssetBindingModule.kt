/*
 * Dagger module that lets dagger-android generate an injector for SendAssetFragment in the
 * PerChildFragment scope.
 */
package io.dalledor.android.feature.send.asset.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.send.asset.presentation.SendAssetFragment

@Module
internal abstract class SendAssetBindingModule {
    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun sendAssetInjector(): SendAssetFragment
}
