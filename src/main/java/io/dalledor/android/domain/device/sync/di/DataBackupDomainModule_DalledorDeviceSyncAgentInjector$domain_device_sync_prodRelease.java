/*
 * Registers how dagger-android injects DataBackupAgent. It declares a subcomponent whose injector
 * targets that class, then binds the subcomponent's factory into the injector-factory map under
 * the key DataBackupAgent.class, which is the key an injection lookup for that class uses.
 */
package io.dalledor.android.domain.device.sync.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.domain.device.sync.DataBackupAgent;

@dagger.Module(
    subcomponents = DataBackupDomainModule_DalledorDeviceSyncAgentInjector$domain_device_sync_prodRelease.DataBackupAgentSubcomponent.class
)
public abstract class DataBackupDomainModule_DalledorDeviceSyncAgentInjector$domain_device_sync_prodRelease {
  /**
   * Private, so the abstract module is never instantiated; only its annotations and abstract
   * bindings are used.
   */
  private DataBackupDomainModule_DalledorDeviceSyncAgentInjector$domain_device_sync_prodRelease() {
  }

  @Binds
  @ClassKey(DataBackupAgent.class)
  @IntoMap
  public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DataBackupAgentSubcomponent.Factory builder
      );

  @Subcomponent
  public interface DataBackupAgentSubcomponent extends AndroidInjector<DataBackupAgent> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DataBackupAgent> {
    }
  }
}
