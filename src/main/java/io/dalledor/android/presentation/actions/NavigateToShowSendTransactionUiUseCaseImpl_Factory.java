/*
 * Produces NavigateToShowSendTransactionUiUseCaseImpl with no dependencies. Each get() constructs
 * a fresh use case, while create() returns one factory shared through a holder class that the JVM
 * initializes on first access.
 */
package io.dalledor.android.presentation.actions;

import dagger.internal.Factory;

public final class NavigateToShowSendTransactionUiUseCaseImpl_Factory implements Factory<NavigateToShowSendTransactionUiUseCaseImpl> {
  @Override
  public NavigateToShowSendTransactionUiUseCaseImpl get() {
    return newInstance();
  }

  public static NavigateToShowSendTransactionUiUseCaseImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NavigateToShowSendTransactionUiUseCaseImpl newInstance() {
    return new NavigateToShowSendTransactionUiUseCaseImpl();
  }

  private static final class InstanceHolder {
    private static final NavigateToShowSendTransactionUiUseCaseImpl_Factory INSTANCE = new NavigateToShowSendTransactionUiUseCaseImpl_Factory();
  }
}
