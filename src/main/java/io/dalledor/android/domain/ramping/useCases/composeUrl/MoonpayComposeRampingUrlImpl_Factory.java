/*
 * Creates the repository-backed URL composer. On every call, get() pulls a RampingRepository from
 * the injected provider and hands it to newInstance, so each call returns a distinct composer.
 */
package io.dalledor.android.domain.ramping.useCases.composeUrl;

import dagger.internal.Factory;

import io.dalledor.android.domain.ramping.repository.RampingRepository;

import javax.inject.Provider;

public final class MoonpayComposeRampingUrlImpl_Factory implements Factory<MoonpayComposeRampingUrlImpl> {
  private final Provider<RampingRepository> repositoryProvider;

  public MoonpayComposeRampingUrlImpl_Factory(Provider<RampingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoonpayComposeRampingUrlImpl get() {
    // The repository is resolved eagerly here, not through a Lazy, so a failure in obtaining it
    // surfaces as soon as the composer is built.
    return newInstance(repositoryProvider.get());
  }

  public static MoonpayComposeRampingUrlImpl_Factory create(
      Provider<RampingRepository> repositoryProvider) {
    return new MoonpayComposeRampingUrlImpl_Factory(repositoryProvider);
  }

  public static MoonpayComposeRampingUrlImpl newInstance(RampingRepository repository) {
    return new MoonpayComposeRampingUrlImpl(repository);
  }
}
