/*
 * Declares a Dagger module that generates an Android injector for the token details fragment.
 */
package io.dalledor.android.feature.token.details.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.token.details.presentation.TokenDetailsFragment

@Module
abstract class TokenDetailsBindingModule {

    /**
     * The generated subcomponent carries the PerChildFragment scope annotation.
     */
    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun tokenDetailsFragmentInjector(): TokenDetailsFragment
}
