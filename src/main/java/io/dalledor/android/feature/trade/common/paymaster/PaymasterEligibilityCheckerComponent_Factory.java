/*
 * Builds PaymasterEligibilityCheckerComponent instances for Dagger, passing the error handler
 * directly and the eligibility use case wrapped in a Lazy. get() is the injection path. create()
 * wraps the two providers in a factory, and newInstance() builds the component from values the
 * caller already holds.
 */
package io.dalledor.android.feature.trade.common.paymaster;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import io.dalledor.android.domain.paymaster.trx.useCases.PaymasterTrxUseCasesProvider;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class PaymasterEligibilityCheckerComponent_Factory implements Factory<PaymasterEligibilityCheckerComponent> {
  private final Provider<PaymasterTrxUseCasesProvider.IsEligiblePaymasterTrxUseCase> isEligiblePaymasterTrxUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public PaymasterEligibilityCheckerComponent_Factory(
      Provider<PaymasterTrxUseCasesProvider.IsEligiblePaymasterTrxUseCase> isEligiblePaymasterTrxUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.isEligiblePaymasterTrxUseCaseProvider = isEligiblePaymasterTrxUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PaymasterEligibilityCheckerComponent get() {
    // DoubleCheck.lazy puts off fetching the use case until the component first calls get() on the
    // Lazy, then caches it. Building the component therefore does not build the use case, and the
    // use case is fetched at most once per Lazy.
    return newInstance(DoubleCheck.lazy(isEligiblePaymasterTrxUseCaseProvider), errorHandlerProvider.get());
  }

  public static PaymasterEligibilityCheckerComponent_Factory create(
      Provider<PaymasterTrxUseCasesProvider.IsEligiblePaymasterTrxUseCase> isEligiblePaymasterTrxUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new PaymasterEligibilityCheckerComponent_Factory(isEligiblePaymasterTrxUseCaseProvider, errorHandlerProvider);
  }

  /**
   * Takes the Lazy as given, so a caller passing its own Lazy decides when, and how often, the use
   * case is resolved.
   */
  public static PaymasterEligibilityCheckerComponent newInstance(
      Lazy<PaymasterTrxUseCasesProvider.IsEligiblePaymasterTrxUseCase> isEligiblePaymasterTrxUseCase,
      ErrorHandler errorHandler) {
    return new PaymasterEligibilityCheckerComponent(isEligiblePaymasterTrxUseCase, errorHandler);
  }
}
