/*
 * Registers NotificationCenterFragment with Dagger's Android injection. A map entry keyed by the
 * fragment class points to the factory of a nested subcomponent scoped per fragment. A dispatching
 * injector can then look up the fragment's class and build a subcomponent that injects it.
 */
package io.dalledor.android.feature.notification.center.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerFragment;
import io.dalledor.android.feature.notification.center.presentation.NotificationCenterFragment;

@Module(subcomponents = NotificationCenterBindingModule_NotificationCenterInjector$feature_notification_center_prodRelease.NotificationCenterFragmentSubcomponent.class)
public abstract class NotificationCenterBindingModule_NotificationCenterInjector$feature_notification_center_prodRelease {
    /**
     * The private constructor keeps the module from being instantiated, since Dagger only reads
     * its annotations.
     */
    private NotificationCenterBindingModule_NotificationCenterInjector$feature_notification_center_prodRelease() {
    }

    /**
     * Puts the subcomponent factory into the map of injector factories under the fragment's class.
     * Dagger rejects a second binding with the same class key.
     */
    @Binds
    @IntoMap
    @ClassKey(NotificationCenterFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotificationCenterFragmentSubcomponent.Factory factory);

    @Subcomponent
    @PerFragment
    public interface NotificationCenterFragmentSubcomponent extends AndroidInjector<NotificationCenterFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotificationCenterFragment> {
        }
    }
}
