/*
 * Dagger Android module that generates a per-child-fragment scoped injector for the history action
 * details bottom sheet.
 */
package io.dalledor.android.feature.history.action.details.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.history.action.details.presentation.HistoryActionDetailsBottomSheet

@Module
abstract class FeatureHistoryActionsDetailsBindingModule {
    /**
     * Each sheet instance gets its own scoped subcomponent.
     */
    @PerChildFragment
    @ContributesAndroidInjector
    internal abstract fun HistoryActionDetailsInjector(): HistoryActionDetailsBottomSheet
}
