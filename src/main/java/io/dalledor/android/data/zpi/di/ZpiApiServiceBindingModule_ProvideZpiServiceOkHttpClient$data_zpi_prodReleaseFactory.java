/*
 * Supplies the ZPI OkHttpClient by passing the module five inputs: a preferences DataStore, a
 * ZpiCloudflareStateHolder, an AppCoroutineScope, AppDispatchers and a SettingsUseCasesProvider.
 * On each get(), all but the DataStore are resolved at once, in field order. The DataStore is
 * wrapped so it is obtained only when the module's code first asks for it. The OkHttpClient result
 * has the type the Retrofit.Builder factory takes as input.
 */
package io.dalledor.android.data.zpi.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.data.zpi.net.ZpiCloudflareStateHolder;
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider;
import io.dalledor.utils.AppCoroutineScope;
import io.dalledor.utils.AppDispatchers;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ZpiApiServiceBindingModule_ProvideZpiServiceOkHttpClient$data_zpi_prodReleaseFactory implements Factory<OkHttpClient> {
  private final ZpiApiServiceBindingModule module;

  /**
   * Kept as a provider so that get() can wrap it in a Lazy instead of resolving it immediately.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<ZpiCloudflareStateHolder> cloudflareStateHolderProvider;

  private final Provider<AppCoroutineScope> appCoroutineScopeProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  private final Provider<SettingsUseCasesProvider> settingsUseCasesProvider;

  public ZpiApiServiceBindingModule_ProvideZpiServiceOkHttpClient$data_zpi_prodReleaseFactory(
      ZpiApiServiceBindingModule module, Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<ZpiCloudflareStateHolder> cloudflareStateHolderProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
    this.cloudflareStateHolderProvider = cloudflareStateHolderProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.appDispatchersProvider = appDispatchersProvider;
    this.settingsUseCasesProvider = settingsUseCasesProvider;
  }

  @Override
  public OkHttpClient get() {
    // DoubleCheck.lazy returns a Lazy that calls dataStoreProvider.get() at most once, on its own
    // first get(), and caches the value using double-checked locking. A new Lazy is created on
    // every call here, so that cache covers only the client built by this call.
    return provideZpiServiceOkHttpClient$data_zpi_prodRelease(module, DoubleCheck.lazy(dataStoreProvider), cloudflareStateHolderProvider.get(), appCoroutineScopeProvider.get(), appDispatchersProvider.get(), settingsUseCasesProvider.get());
  }

  public static ZpiApiServiceBindingModule_ProvideZpiServiceOkHttpClient$data_zpi_prodReleaseFactory create(
      ZpiApiServiceBindingModule module, Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<ZpiCloudflareStateHolder> cloudflareStateHolderProvider,
      Provider<AppCoroutineScope> appCoroutineScopeProvider,
      Provider<AppDispatchers> appDispatchersProvider,
      Provider<SettingsUseCasesProvider> settingsUseCasesProvider) {
    return new ZpiApiServiceBindingModule_ProvideZpiServiceOkHttpClient$data_zpi_prodReleaseFactory(module, dataStoreProvider, cloudflareStateHolderProvider, appCoroutineScopeProvider, appDispatchersProvider, settingsUseCasesProvider);
  }

  public static OkHttpClient provideZpiServiceOkHttpClient$data_zpi_prodRelease(
      ZpiApiServiceBindingModule instance, Lazy<DataStore<Preferences>> dataStore,
      ZpiCloudflareStateHolder cloudflareStateHolder, AppCoroutineScope appCoroutineScope,
      AppDispatchers appDispatchers, SettingsUseCasesProvider settingsUseCasesProvider) {
    // A null client from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideZpiServiceOkHttpClient$data_zpi_prodRelease(dataStore, cloudflareStateHolder, appCoroutineScope, appDispatchers, settingsUseCasesProvider));
  }
}
