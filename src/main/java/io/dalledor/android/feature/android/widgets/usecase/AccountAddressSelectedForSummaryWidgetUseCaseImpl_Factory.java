/*
 * Builds AccountAddressSelectedForSummaryWidgetUseCaseImpl objects from a stored Context provider.
 * get fetches a Context and hands it to newInstance, so every get call constructs a fresh use
 * case; callers that already hold a Context can call newInstance directly.
 */
package io.dalledor.android.feature.android.widgets.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountAddressSelectedForSummaryWidgetUseCaseImpl_Factory implements Factory<AccountAddressSelectedForSummaryWidgetUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public AccountAddressSelectedForSummaryWidgetUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountAddressSelectedForSummaryWidgetUseCaseImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AccountAddressSelectedForSummaryWidgetUseCaseImpl_Factory create(
      Provider<Context> contextProvider) {
    return new AccountAddressSelectedForSummaryWidgetUseCaseImpl_Factory(contextProvider);
  }

  public static AccountAddressSelectedForSummaryWidgetUseCaseImpl newInstance(Context context) {
    return new AccountAddressSelectedForSummaryWidgetUseCaseImpl(context);
  }
}
