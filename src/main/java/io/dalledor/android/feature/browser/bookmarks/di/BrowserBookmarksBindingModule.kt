/*
 * Dagger module that generates an Android injector subcomponent for BrowserBookmarksFragment,
 * scoped PerFragment, so each fragment instance gets its dependencies injected.
 */
package io.dalledor.android.feature.browser.bookmarks.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.browser.bookmarks.presentation.BrowserBookmarksFragment

@Module
abstract class BrowserBookmarksBindingModule {

    @PerFragment
    @ContributesAndroidInjector()
    internal abstract fun BrowserBookmarksInjector(): BrowserBookmarksFragment
}
