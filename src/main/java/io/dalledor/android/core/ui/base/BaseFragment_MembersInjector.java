/*
 * Sets the child fragment injector on a BaseFragment, reading it from the stored provider each
 * time injectMembers runs.
 */
package io.dalledor.android.core.ui.base;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider) {
    return new BaseFragment_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }

  /**
   * Being public and static lets the injectors for subclasses, such as the MVI fragment and
   * pagination fragment injectors, fill this inherited field before setting their own fields.
   */
  public static void injectChildFragmentInjector(BaseFragment instance,
      DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
