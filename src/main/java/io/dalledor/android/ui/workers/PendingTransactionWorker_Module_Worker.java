/*
 * Declares a Dagger subcomponent that injects PendingTransactionWorker and exposes its factory
 * through a class-keyed map binding.
 */
package io.dalledor.android.ui.workers;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = PendingTransactionWorker_Module_Worker.PendingTransactionWorkerSubcomponent.class
)
public abstract class PendingTransactionWorker_Module_Worker {
  private PendingTransactionWorker_Module_Worker() {}

  /**
   * Binds the subcomponent factory into the map under PendingTransactionWorker.class, the key used
   * to look up this worker's injector.
   */
  @Binds
  @IntoMap
  @ClassKey(PendingTransactionWorker.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PendingTransactionWorkerSubcomponent.Factory builder);

  @Subcomponent
  public interface PendingTransactionWorkerSubcomponent extends AndroidInjector<PendingTransactionWorker> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<PendingTransactionWorker> {}
  }
}
