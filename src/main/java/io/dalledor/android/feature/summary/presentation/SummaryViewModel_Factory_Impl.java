/*
 * Adapts the provider-backed factory to SummaryViewModel.Factory. create() just calls the
 * factory's get(), so each call builds a separate view model and asks the providers again. The
 * static create() exposes a single adapter as a Provider.
 */
package io.dalledor.android.feature.summary.presentation;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SummaryViewModel_Factory_Impl implements SummaryViewModel.Factory {
  private final SummaryViewModel_Factory delegateFactory;

  public SummaryViewModel_Factory_Impl(SummaryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SummaryViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<SummaryViewModel.Factory> create(
      SummaryViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SummaryViewModel_Factory_Impl(delegateFactory));
  }
}
