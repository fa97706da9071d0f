/*
 * Builds HistoryActionUIItemMapper objects by pulling a chains use case and an error handler from
 * their providers and passing both to the mapper's constructor. The create method only stores the
 * two providers. Each get() then reads both and returns a new mapper, while newInstance lets a
 * caller that already holds the two dependencies skip the providers.
 */
package io.dalledor.android.ui.mappers;

import dagger.internal.Factory;

import io.dalledor.android.domain.chains.useCase.GetAllAvailableChainsUseCase;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryActionUIItemMapper_Factory implements Factory<HistoryActionUIItemMapper> {
  // Kept as a provider so the use case is fetched on every get() call rather than when the factory
  // is built.
  private final Provider<GetAllAvailableChainsUseCase> getAllAvailableChainsUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public HistoryActionUIItemMapper_Factory(
      Provider<GetAllAvailableChainsUseCase> getAllAvailableChainsUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.getAllAvailableChainsUseCaseProvider = getAllAvailableChainsUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public HistoryActionUIItemMapper get() {
    // Argument order must match the mapper's constructor: use case first, then error handler.
    return newInstance(getAllAvailableChainsUseCaseProvider.get(), errorHandlerProvider.get());
  }

  public static HistoryActionUIItemMapper_Factory create(
      Provider<GetAllAvailableChainsUseCase> getAllAvailableChainsUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new HistoryActionUIItemMapper_Factory(getAllAvailableChainsUseCaseProvider, errorHandlerProvider);
  }

  public static HistoryActionUIItemMapper newInstance(
      GetAllAvailableChainsUseCase getAllAvailableChainsUseCase, ErrorHandler errorHandler) {
    return new HistoryActionUIItemMapper(getAllAvailableChainsUseCase, errorHandler);
  }
}
