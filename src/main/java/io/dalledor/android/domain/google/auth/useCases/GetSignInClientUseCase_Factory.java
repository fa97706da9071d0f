/*
 * Supplies GetSignInClientUseCase objects: each get() call asks the provider for a
 * GoogleAuthRepository and hands it to the constructor, so every call builds a new use case.
 */
package io.dalledor.android.domain.google.auth.useCases;

import dagger.internal.Factory;

import io.dalledor.android.data.google.auth.repository.GoogleAuthRepository;

import javax.inject.Provider;

public final class GetSignInClientUseCase_Factory implements Factory<GetSignInClientUseCase> {
  private final Provider<GoogleAuthRepository> googleAuthRepositoryProvider;

  public GetSignInClientUseCase_Factory(
      Provider<GoogleAuthRepository> googleAuthRepositoryProvider) {
    this.googleAuthRepositoryProvider = googleAuthRepositoryProvider;
  }

  @Override
  public GetSignInClientUseCase get() {
    return newInstance(googleAuthRepositoryProvider.get());
  }

  public static GetSignInClientUseCase_Factory create(
      Provider<GoogleAuthRepository> googleAuthRepositoryProvider) {
    return new GetSignInClientUseCase_Factory(googleAuthRepositoryProvider);
  }

  /**
   * This static entry point builds the use case directly from an already-resolved repository and
   * skips the provider; get() delegates here.
   */
  public static GetSignInClientUseCase newInstance(GoogleAuthRepository googleAuthRepository) {
    return new GetSignInClientUseCase(googleAuthRepository);
  }
}
