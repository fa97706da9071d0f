/*
 * Declares a Dagger module that generates an Android injector for the explorers bottom sheet in
 * token details.
 */
package io.dalledor.android.feature.token.details.explorers.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.token.details.explorers.presentation.ExplorersBottomSheet

@Module
abstract class TokenDetailsExplorersBottomSheetBindingModule {

    /**
     * The generated subcomponent carries the PerChildFragment scope annotation.
     */
    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun explorersBottomSheetInjector(): ExplorersBottomSheet
}
