/*
 * Binds AnalyticsPreference to AnalyticsPreferenceDataStoreImpl, so every injection of
 * AnalyticsPreference, including this module's providers, receives that one application-scoped
 * implementation.
 */
package io.dalledor.android.analytics.di

import dagger.Binds
import dagger.Module

import io.dalledor.android.analytics.data.AnalyticsPreference
import io.dalledor.android.analytics.data.AnalyticsPreferenceDataStoreImpl
import io.dalledor.android.core.di.PerApplication

@Module
internal abstract class AnalyticsPreferenceModule {

    @Binds
    @PerApplication
    internal abstract fun provideAnalyticsPreference(analyticsPreference: AnalyticsPreferenceDataStoreImpl): AnalyticsPreference
}
