/*
 * Supplies the interactor used to edit a custom gas price. It needs an interactive repository, a
 * native pay-asset interactor, a Web3 client and a chain gas prices repository. get() resolves
 * these four providers and passes them to the static method. That method asks the
 * CustomGasPriceModule singleton to create the interactor and rejects null. Like the presenter
 * factory for the same module, it keeps no state beyond the providers.
 */
package io.dalledor.android.di.module.fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.repository.InteractiveRepository;
import io.dalledor.android.core.domain.interactor.exchange.GetNativePayAssetInteractor;
import io.dalledor.android.data.web3.Web3Client;
import io.dalledor.android.domain.gas.repository.ChainGasPricesRepository;
import io.dalledor.android.domain.interactor.exchange.settings.EditCustomGasPriceInteractor;

import javax.inject.Provider;

public final class CustomGasPriceModule_ProvideInteractor$app_prodReleaseFactory implements Factory<EditCustomGasPriceInteractor> {
  /**
   * Each of the four providers is consulted once per get() call. Reuse of the resulting objects is
   * decided by the providers' scopes, not by this class.
   */
  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  private final Provider<GetNativePayAssetInteractor> getNativePayAssetInteractorProvider;

  private final Provider<Web3Client> web3ClientProvider;

  private final Provider<ChainGasPricesRepository> chainGasPricesRepositoryProvider;

  public CustomGasPriceModule_ProvideInteractor$app_prodReleaseFactory(
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<GetNativePayAssetInteractor> getNativePayAssetInteractorProvider,
      Provider<Web3Client> web3ClientProvider,
      Provider<ChainGasPricesRepository> chainGasPricesRepositoryProvider) {
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
    this.getNativePayAssetInteractorProvider = getNativePayAssetInteractorProvider;
    this.web3ClientProvider = web3ClientProvider;
    this.chainGasPricesRepositoryProvider = chainGasPricesRepositoryProvider;
  }

  @Override
  public EditCustomGasPriceInteractor get() {
    // Resolution order is repository, pay-asset interactor, Web3 client, then gas prices
    // repository, matching the module method's parameters.
    return provideInteractor$app_prodRelease(interactiveRepositoryProvider.get(), getNativePayAssetInteractorProvider.get(), web3ClientProvider.get(), chainGasPricesRepositoryProvider.get());
  }

  public static CustomGasPriceModule_ProvideInteractor$app_prodReleaseFactory create(
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<GetNativePayAssetInteractor> getNativePayAssetInteractorProvider,
      Provider<Web3Client> web3ClientProvider,
      Provider<ChainGasPricesRepository> chainGasPricesRepositoryProvider) {
    return new CustomGasPriceModule_ProvideInteractor$app_prodReleaseFactory(interactiveRepositoryProvider, getNativePayAssetInteractorProvider, web3ClientProvider, chainGasPricesRepositoryProvider);
  }

  /**
   * Callable directly with ready instances, for example by a component that already resolved them.
   * It bypasses the providers entirely.
   */
  public static EditCustomGasPriceInteractor provideInteractor$app_prodRelease(
      InteractiveRepository interactiveRepository,
      GetNativePayAssetInteractor getNativePayAssetInteractor, Web3Client web3Client,
      ChainGasPricesRepository chainGasPricesRepository) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than returning it.
    return Preconditions.checkNotNullFromProvides(CustomGasPriceModule.INSTANCE.provideInteractor$app_prodRelease(interactiveRepository, getNativePayAssetInteractor, web3Client, chainGasPricesRepository));
  }
}
