/*
 * Lets ApproveProgressView, a view rather than a fragment, be injected through the same
 * class-keyed injector map. Its subcomponent installs ApprovetModule and carries the
 * PerChildFragment scope.
 */
package io.dalledor.android.di.module.fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import io.dalledor.android.core.di.PerChildFragment;
import io.dalledor.android.ui.components.ApproveProgressView;

@dagger.Module(
    subcomponents = ExchangeFlowModule_ApproveProgressView.ApproveProgressViewSubcomponent.class
)
public abstract class ExchangeFlowModule_ApproveProgressView {
  private ExchangeFlowModule_ApproveProgressView() {
  }

  /**
   * Binds adds no code path: the map entry is the subcomponent's factory itself, upcast to
   * AndroidInjector.Factory<?>.
   */
  @Binds
  @IntoMap
  @ClassKey(ApproveProgressView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ApproveProgressViewSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          ApprovetModule.class
      }
  )
  @PerChildFragment
  public interface ApproveProgressViewSubcomponent extends AndroidInjector<ApproveProgressView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApproveProgressView> {
    }
  }
}
