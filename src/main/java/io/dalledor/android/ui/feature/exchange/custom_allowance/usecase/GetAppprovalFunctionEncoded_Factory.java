/*
 * Dagger Factory for GetAppprovalFunctionEncoded, whose only dependency is an
 * InteractiveRepository read from a Provider.
 */
package io.dalledor.android.ui.feature.exchange.custom_allowance.usecase;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.InteractiveRepository;

import javax.inject.Provider;

public final class GetAppprovalFunctionEncoded_Factory implements Factory<GetAppprovalFunctionEncoded> {
  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  public GetAppprovalFunctionEncoded_Factory(
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
  }

  @Override
  public GetAppprovalFunctionEncoded get() {
    // Each call builds a new use case object. Whether the repository is shared across them depends
    // on how its Provider is bound.
    return newInstance(interactiveRepositoryProvider.get());
  }

  public static GetAppprovalFunctionEncoded_Factory create(
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    return new GetAppprovalFunctionEncoded_Factory(interactiveRepositoryProvider);
  }

  /**
   * For callers that already hold a repository. It calls the constructor directly and never
   * touches a Provider.
   */
  public static GetAppprovalFunctionEncoded newInstance(
      InteractiveRepository interactiveRepository) {
    return new GetAppprovalFunctionEncoded(interactiveRepository);
  }
}
