/*
 * Builds a GoogleAuthInteractor on demand: each get() call pulls a GoogleAuthRepository from its
 * provider and passes it to the module's provideGoogleAuthInteractor method, rejecting a null
 * result.
 */
package io.dalledor.android.domain.google.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.data.google.auth.repository.GoogleAuthRepository;
import io.dalledor.android.domain.google.auth.useCases.GoogleAuthInteractor;

import javax.inject.Provider;

public final class GoogleAuthDomainBindingModule_ProvideGoogleAuthInteractorFactory
    implements Factory<GoogleAuthInteractor> {
  private final GoogleAuthDomainBindingModule module;

  private final Provider<GoogleAuthRepository> googleAuthRepositoryProvider;

  public GoogleAuthDomainBindingModule_ProvideGoogleAuthInteractorFactory(
      GoogleAuthDomainBindingModule module,
      Provider<GoogleAuthRepository> googleAuthRepositoryProvider) {
    this.module = module;
    this.googleAuthRepositoryProvider = googleAuthRepositoryProvider;
  }

  @Override
  public GoogleAuthInteractor get() {
    // The repository is fetched from the provider on every call, so whether instances are shared
    // depends on how that provider is scoped, not on this factory.
    return provideGoogleAuthInteractor(module, googleAuthRepositoryProvider.get());
  }

  public static GoogleAuthDomainBindingModule_ProvideGoogleAuthInteractorFactory create(
      GoogleAuthDomainBindingModule module,
      Provider<GoogleAuthRepository> googleAuthRepositoryProvider) {
    return new GoogleAuthDomainBindingModule_ProvideGoogleAuthInteractorFactory(module, googleAuthRepositoryProvider);
  }

  public static GoogleAuthInteractor provideGoogleAuthInteractor(
      GoogleAuthDomainBindingModule instance, GoogleAuthRepository googleAuthRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAuthInteractor(googleAuthRepository));
  }
}
