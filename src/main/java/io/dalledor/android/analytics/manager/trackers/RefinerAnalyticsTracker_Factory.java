/*
 * Builds RefinerAnalyticsTracker from an ErrorHandler. The provider is stored at construction and
 * read on each get(), so every call creates a new tracker with the ErrorHandler the provider
 * returns at that moment. newInstance accepts an ErrorHandler directly.
 */
package io.dalledor.android.analytics.manager.trackers;

import dagger.internal.Factory;

import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RefinerAnalyticsTracker_Factory implements Factory<RefinerAnalyticsTracker> {
  // Read only inside get(), never in the constructor.
  private final Provider<ErrorHandler> errorHandlerProvider;

  public RefinerAnalyticsTracker_Factory(Provider<ErrorHandler> errorHandlerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RefinerAnalyticsTracker get() {
    return newInstance(errorHandlerProvider.get());
  }

  public static RefinerAnalyticsTracker_Factory create(
      Provider<ErrorHandler> errorHandlerProvider) {
    return new RefinerAnalyticsTracker_Factory(errorHandlerProvider);
  }

  public static RefinerAnalyticsTracker newInstance(ErrorHandler errorHandler) {
    return new RefinerAnalyticsTracker(errorHandler);
  }
}
