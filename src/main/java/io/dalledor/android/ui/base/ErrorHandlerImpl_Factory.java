/*
 * Dagger factory that builds ErrorHandlerImpl from a Context provider. get() asks the provider for
 * a Context on each call and passes it to newInstance, so every get() constructs a new
 * ErrorHandlerImpl.
 */
package io.dalledor.android.ui.base;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ErrorHandlerImpl_Factory implements Factory<ErrorHandlerImpl> {
  private final Provider<Context> contextProvider;

  public ErrorHandlerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorHandlerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static ErrorHandlerImpl_Factory create(Provider<Context> contextProvider) {
    return new ErrorHandlerImpl_Factory(contextProvider);
  }

  public static ErrorHandlerImpl newInstance(Context context) {
    return new ErrorHandlerImpl(context);
  }
}
