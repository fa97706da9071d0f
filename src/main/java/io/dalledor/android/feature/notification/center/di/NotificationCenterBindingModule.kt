/*
 * Registers a Dagger Android injector for the notification center fragment, bound under the
 * PerFragment scope annotation.
 */
package io.dalledor.android.feature.notification.center.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.feature.notification.center.presentation.NotificationCenterFragment

@Module
abstract class NotificationCenterBindingModule {

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun NotificationCenterInjector(): NotificationCenterFragment

}
