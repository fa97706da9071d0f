/*
 * Declares a Dagger subcomponent that injects PersistedRequestWorker and adds its factory to a map
 * keyed by class.
 */
package io.dalledor.android.ui.workers;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = PersistedRequestWorker_Module_Worker.PersistedRequestWorkerSubcomponent.class
)
public abstract class PersistedRequestWorker_Module_Worker {
  private PersistedRequestWorker_Module_Worker() {}

  /**
   * The key must be PersistedRequestWorker.class to match the subcomponent's injected type. A
   * second binding under the same key in one map would be a Dagger duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(PersistedRequestWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersistedRequestWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface PersistedRequestWorkerSubcomponent extends AndroidInjector<PersistedRequestWorker> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PersistedRequestWorker> {}
  }
}
