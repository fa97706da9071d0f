/*
 * Dagger module that generates a fragment-scoped Android injector for the analytics event history
 * sheet, which its onAttach call uses to fill in the storage.
 */
package io.dalledor.android.feature.analytics.history.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.analytics.history.presentation.AnalyticsEventHistoryFragment

@Module
abstract class AnalyticsHistoryBindingModule {
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun analyticsEventHistoryFragmentInjector(): AnalyticsEventHistoryFragment
}
