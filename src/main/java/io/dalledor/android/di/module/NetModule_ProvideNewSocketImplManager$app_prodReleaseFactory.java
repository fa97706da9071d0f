/*
 * Builds the socket.io Manager; the socket client factories in this package each take a Provider
 * of this type. get() resolves an OkHttpClient and then a GetBackendEnvStageFieldActiveUseCase,
 * and hands both to NetModule, which returns the Manager. A null result is rejected before it is
 * returned.
 */
package io.dalledor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.socket.client.Manager;
import io.dalledor.android.core.domain.useCase.GetBackendEnvStageFieldActiveUseCase;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideNewSocketImplManager$app_prodReleaseFactory implements Factory<Manager> {
  private final NetModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The use case is resolved again on every get() call. Each Manager is created with whatever that
   * provider returns at that moment.
   */
  private final Provider<GetBackendEnvStageFieldActiveUseCase> getBackendEnvStageFieldActiveUseCaseProvider;

  public NetModule_ProvideNewSocketImplManager$app_prodReleaseFactory(NetModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GetBackendEnvStageFieldActiveUseCase> getBackendEnvStageFieldActiveUseCaseProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.getBackendEnvStageFieldActiveUseCaseProvider = getBackendEnvStageFieldActiveUseCaseProvider;
  }

  @Override
  public Manager get() {
    // Both dependencies are fetched before the module method runs. If either provider throws, no
    // Manager is created.
    return provideNewSocketImplManager$app_prodRelease(module, okHttpClientProvider.get(), getBackendEnvStageFieldActiveUseCaseProvider.get());
  }

  public static NetModule_ProvideNewSocketImplManager$app_prodReleaseFactory create(
      NetModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<GetBackendEnvStageFieldActiveUseCase> getBackendEnvStageFieldActiveUseCaseProvider) {
    return new NetModule_ProvideNewSocketImplManager$app_prodReleaseFactory(module, okHttpClientProvider, getBackendEnvStageFieldActiveUseCaseProvider);
  }

  public static Manager provideNewSocketImplManager$app_prodRelease(NetModule instance,
      OkHttpClient okHttpClient,
      GetBackendEnvStageFieldActiveUseCase getBackendEnvStageFieldActiveUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewSocketImplManager$app_prodRelease(okHttpClient, getBackendEnvStageFieldActiveUseCase));
  }
}
