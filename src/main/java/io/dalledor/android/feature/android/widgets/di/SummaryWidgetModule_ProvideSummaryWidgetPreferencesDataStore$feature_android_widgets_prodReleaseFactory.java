/*
 * Supplies a SummaryWidgetPreferencesDataStore by passing a DataStore<Preferences> into the
 * SummaryWidgetModule's provide method. get() resolves the data store from its provider first,
 * then calls the static provide method, which null-checks the module's result. The wrapped type is
 * the same DataStore<Preferences> type that the widget data store factory in this package yields
 * from a Context.
 */
package io.dalledor.android.feature.android.widgets.di;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.dalledor.android.data.prefs.SummaryWidgetPreferencesDataStore;

import javax.inject.Provider;

public final class SummaryWidgetModule_ProvideSummaryWidgetPreferencesDataStore$feature_android_widgets_prodReleaseFactory implements Factory<SummaryWidgetPreferencesDataStore> {
  private final SummaryWidgetModule module;

  /**
   * Asked once per get() call. Whether that yields the same DataStore each time depends on how the
   * provider is bound.
   */
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  public SummaryWidgetModule_ProvideSummaryWidgetPreferencesDataStore$feature_android_widgets_prodReleaseFactory(
      SummaryWidgetModule module, Provider<DataStore<Preferences>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SummaryWidgetPreferencesDataStore get() {
    // The data store is resolved before the module runs, so a failure in that provider stops the
    // call before any preferences object is built.
    return provideSummaryWidgetPreferencesDataStore$feature_android_widgets_prodRelease(module, dataStoreProvider.get());
  }

  public static SummaryWidgetModule_ProvideSummaryWidgetPreferencesDataStore$feature_android_widgets_prodReleaseFactory create(
      SummaryWidgetModule module, Provider<DataStore<Preferences>> dataStoreProvider) {
    return new SummaryWidgetModule_ProvideSummaryWidgetPreferencesDataStore$feature_android_widgets_prodReleaseFactory(module, dataStoreProvider);
  }

  public static SummaryWidgetPreferencesDataStore provideSummaryWidgetPreferencesDataStore$feature_android_widgets_prodRelease(
      SummaryWidgetModule instance, DataStore<Preferences> dataStore) {
    // Throws NullPointerException if the module returns null instead of a preferences data store.
    return Preconditions.checkNotNullFromProvides(instance.provideSummaryWidgetPreferencesDataStore$feature_android_widgets_prodRelease(dataStore));
  }
}
