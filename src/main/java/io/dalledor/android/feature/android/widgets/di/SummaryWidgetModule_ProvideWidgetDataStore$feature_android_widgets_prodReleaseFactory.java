/*
 * Supplies the DataStore<Preferences> that holds widget settings, built by the SummaryWidgetModule
 * from an Android Context. This is the type the SummaryWidgetPreferencesDataStore factory in this
 * package consumes through its provider.
 */
package io.dalledor.android.feature.android.widgets.di;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SummaryWidgetModule_ProvideWidgetDataStore$feature_android_widgets_prodReleaseFactory implements Factory<DataStore<Preferences>> {
  private final SummaryWidgetModule module;

  /**
   * Resolved once per get() call and handed to the module as its only input.
   */
  private final Provider<Context> contextProvider;

  public SummaryWidgetModule_ProvideWidgetDataStore$feature_android_widgets_prodReleaseFactory(
      SummaryWidgetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // Each call runs the module method again. Whether one DataStore instance is reused rests on
    // that method or on outer scoping.
    return provideWidgetDataStore$feature_android_widgets_prodRelease(module, contextProvider.get());
  }

  public static SummaryWidgetModule_ProvideWidgetDataStore$feature_android_widgets_prodReleaseFactory create(
      SummaryWidgetModule module, Provider<Context> contextProvider) {
    return new SummaryWidgetModule_ProvideWidgetDataStore$feature_android_widgets_prodReleaseFactory(module, contextProvider);
  }

  public static DataStore<Preferences> provideWidgetDataStore$feature_android_widgets_prodRelease(
      SummaryWidgetModule instance, Context context) {
    // Throws NullPointerException if the module method returns null instead of a DataStore.
    return Preconditions.checkNotNullFromProvides(instance.provideWidgetDataStore$feature_android_widgets_prodRelease(context));
  }
}
