/*
 * Dagger module that makes dagger-android generate an injector for SearchFragment.
 */
package io.dalledor.android.feature.search.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.search.presentation.SearchFragment

@Module
internal abstract class SearchBindingModule {
    /**
     * The generated subcomponent is PerFragment scoped, so scoped bindings live as long as each
     * injected fragment.
     */
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun SearchInjector(): SearchFragment
}
