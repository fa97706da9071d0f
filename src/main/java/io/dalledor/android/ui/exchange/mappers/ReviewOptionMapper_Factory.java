/*
 * Creates ReviewOptionMapper objects for Dagger from four providers. get resolves ResourceManager
 * and ReferralUseCases at once. It wraps RemoteConfigSource and InteractiveRepository in Lazy
 * handles instead, so those two are only obtained when the mapper first asks for them. newInstance
 * is the direct construction path and takes the same four arguments, two of them already as Lazy.
 */
package io.dalledor.android.ui.exchange.mappers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.InteractiveRepository;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.data.remote.config.RemoteConfigSource;
import io.dalledor.android.domain.referral.program.usecase.ReferralUseCases;

import javax.inject.Provider;

public final class ReviewOptionMapper_Factory implements Factory<ReviewOptionMapper> {
  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<RemoteConfigSource> remoteConfigSourceProvider;

  private final Provider<ReferralUseCases> referralUseCasesProvider;

  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  public ReviewOptionMapper_Factory(Provider<ResourceManager> resourceManagerProvider,
      Provider<RemoteConfigSource> remoteConfigSourceProvider,
      Provider<ReferralUseCases> referralUseCasesProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
    this.remoteConfigSourceProvider = remoteConfigSourceProvider;
    this.referralUseCasesProvider = referralUseCasesProvider;
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
  }

  @Override
  public ReviewOptionMapper get() {
    // DoubleCheck.lazy returns a Lazy that calls the provider on the first Lazy.get and returns
    // that same value afterwards. Creating the mapper therefore never forces the remote config
    // source or the interactive repository to be built.
    return newInstance(resourceManagerProvider.get(), DoubleCheck.lazy(remoteConfigSourceProvider), referralUseCasesProvider.get(), DoubleCheck.lazy(interactiveRepositoryProvider));
  }

  public static ReviewOptionMapper_Factory create(Provider<ResourceManager> resourceManagerProvider,
      Provider<RemoteConfigSource> remoteConfigSourceProvider,
      Provider<ReferralUseCases> referralUseCasesProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider) {
    return new ReviewOptionMapper_Factory(resourceManagerProvider, remoteConfigSourceProvider, referralUseCasesProvider, interactiveRepositoryProvider);
  }

  /**
   * Takes Lazy values rather than instances, so a caller building a mapper by hand must wrap these
   * two arguments itself.
   */
  public static ReviewOptionMapper newInstance(ResourceManager resourceManager,
      Lazy<RemoteConfigSource> remoteConfigSource, ReferralUseCases referralUseCases,
      Lazy<InteractiveRepository> interactiveRepository) {
    return new ReviewOptionMapper(resourceManager, remoteConfigSource, referralUseCases, interactiveRepository);
  }
}
