/*
 * Declares Dagger Android injectors for the summary fragment and the edit-widgets bottom sheet.
 * ContributesAndroidInjector generates a subcomponent for each one, scoped with PerChildFragment,
 * so both can receive their injected members.
 */
package io.dalledor.android.feature.summary.di

import dagger.Module
import dagger.android.ContributesAndroidInjector

import io.dalledor.android.core.di.PerChildFragment
import io.dalledor.android.feature.summary.presentation.SummaryFragment
import io.dalledor.android.feature.summary.presentation.components.EditWidgetsBottomSheetFragment

@Module
abstract class SummaryBindingModule {

    @ContributesAndroidInjector
    @PerChildFragment
    internal abstract fun summaryFragmentInjector(): SummaryFragment

    @ContributesAndroidInjector
    @PerChildFragment
    internal abstract fun editWidgetsBottomSheet(): EditWidgetsBottomSheetFragment
}
