/*
 * Creates UpdateSummaryWidgetUseCaseImpl instances on demand from a stored Context provider. The
 * provider is read only inside get, never at construction, and each get builds a new use case
 * through newInstance, which callers holding a Context may also use directly.
 */
package io.dalledor.android.feature.android.widgets.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateSummaryWidgetUseCaseImpl_Factory implements Factory<UpdateSummaryWidgetUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public UpdateSummaryWidgetUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateSummaryWidgetUseCaseImpl get() {
    return newInstance(contextProvider.get());
  }

  public static UpdateSummaryWidgetUseCaseImpl_Factory create(
      Provider<Context> contextProvider) {
    return new UpdateSummaryWidgetUseCaseImpl_Factory(contextProvider);
  }

  public static UpdateSummaryWidgetUseCaseImpl newInstance(Context context) {
    return new UpdateSummaryWidgetUseCaseImpl(context);
  }
}
