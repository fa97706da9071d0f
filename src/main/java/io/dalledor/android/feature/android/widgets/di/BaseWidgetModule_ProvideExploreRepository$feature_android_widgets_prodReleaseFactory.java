/*
 * Supplies an ExploreRepository from five dependencies: user preferences, the remote, local and
 * REST data sources, and the Android BackupManager. The constructor and create() store the module
 * and the providers untouched. get() resolves each provider once, in that order, and passes the
 * values with the module to the static helper. The helper calls the module's explore-repository
 * method and throws NullPointerException instead of returning null.
 */
package io.dalledor.android.feature.android.widgets.di;

import android.app.backup.BackupManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.core.data.net.RestDataSource;
import io.dalledor.android.core.data.repository.ExploreRepository;
import io.dalledor.android.data.local.legacy.LocalDataSource;
import io.dalledor.android.data.prefs.UserPreferences;
import io.dalledor.android.data.socket.legacy.RemoteDataSource;

import javax.inject.Provider;

public final class BaseWidgetModule_ProvideExploreRepository$feature_android_widgets_prodReleaseFactory implements Factory<ExploreRepository> {
  private final BaseWidgetModule module;

  private final Provider<UserPreferences> preferencesProvider;

  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<RestDataSource> restDataSourceProvider;

  /**
   * BackupManager is an Android framework type, but it comes through a provider like the data
   * sources, so this factory never constructs it.
   */
  private final Provider<BackupManager> backupManagerProvider;

  public BaseWidgetModule_ProvideExploreRepository$feature_android_widgets_prodReleaseFactory(
      BaseWidgetModule module, Provider<UserPreferences> preferencesProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider,
      Provider<BackupManager> backupManagerProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.restDataSourceProvider = restDataSourceProvider;
    this.backupManagerProvider = backupManagerProvider;
  }

  /**
   * The argument order matches the module method's parameters. An exception from any provider
   * stops the remaining ones and skips the module call. Example: if the REST source provider
   * (fourth) throws, the BackupManager provider is never asked.
   */
  @Override
  public ExploreRepository get() {
    return provideExploreRepository$feature_android_widgets_prodRelease(module, preferencesProvider.get(), remoteDataSourceProvider.get(), localDataSourceProvider.get(), restDataSourceProvider.get(), backupManagerProvider.get());
  }

  public static BaseWidgetModule_ProvideExploreRepository$feature_android_widgets_prodReleaseFactory create(
      BaseWidgetModule module, Provider<UserPreferences> preferencesProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<RestDataSource> restDataSourceProvider,
      Provider<BackupManager> backupManagerProvider) {
    return new BaseWidgetModule_ProvideExploreRepository$feature_android_widgets_prodReleaseFactory(module, preferencesProvider, remoteDataSourceProvider, localDataSourceProvider, restDataSourceProvider, backupManagerProvider);
  }

  /**
   * Usable without a factory when the dependencies are already resolved; it only forwards to the
   * module and null-checks the result.
   */
  public static ExploreRepository provideExploreRepository$feature_android_widgets_prodRelease(
      BaseWidgetModule instance, UserPreferences preferences, RemoteDataSource remoteDataSource,
      LocalDataSource localDataSource, RestDataSource restDataSource, BackupManager backupManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideExploreRepository$feature_android_widgets_prodRelease(preferences, remoteDataSource, localDataSource, restDataSource, backupManager));
  }
}
