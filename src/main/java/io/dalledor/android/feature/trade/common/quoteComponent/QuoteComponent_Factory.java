/*
 * Supplies QuoteComponent instances to Dagger from six providers: transaction-builder use cases,
 * an error handler, an interactive repository, trade use cases, chain info and settings use cases.
 * None of them is wrapped in a Lazy, so get() resolves every dependency eagerly, each time it
 * runs. create() bundles the providers into a factory. newInstance() is the single constructor
 * call, shared by get() and by callers that already hold concrete values.
 */
package io.dalledor.android.feature.trade.common.quoteComponent;

import dagger.internal.Factory;

import io.dalledor.android.core.data.repository.InteractiveRepository;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.domain.settings.useCases.SettingsUseCasesProvider;
import io.dalledor.android.domain.trade.common.usecase.TradeUseCases;
import io.dalledor.android.domain.zpi.trx.builder.useCases.TrxBuilderUseCasesProvider;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class QuoteComponent_Factory implements Factory<QuoteComponent> {
  /**
   * Fields map to constructor parameters by position, not by name: quotesUseCaseProvider feeds the
   * first argument, and chainUseCasesProvider feeds the parameter named ciuc.
   */
  private final Provider<TrxBuilderUseCasesProvider> quotesUseCaseProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<InteractiveRepository> interactiveRepositoryProvider;

  private final Provider<TradeUseCases> tradeUseCasesProvider;

  private final Provider<GetChainInfoUseCase> chainUseCasesProvider;

  private final Provider<SettingsUseCasesProvider> settingsUseCaseProvider;

  public QuoteComponent_Factory(Provider<TrxBuilderUseCasesProvider> quotesUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<TradeUseCases> tradeUseCasesProvider,
      Provider<GetChainInfoUseCase> chainUseCasesProvider,
      Provider<SettingsUseCasesProvider> settingsUseCaseProvider) {
    this.quotesUseCaseProvider = quotesUseCaseProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.interactiveRepositoryProvider = interactiveRepositoryProvider;
    this.tradeUseCasesProvider = tradeUseCasesProvider;
    this.chainUseCasesProvider = chainUseCasesProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
  }

  @Override
  public QuoteComponent get() {
    // Argument order must match the QuoteComponent constructor. All six parameter types differ, so
    // swapping two arguments would fail to compile rather than silently mix them up.
    return newInstance(quotesUseCaseProvider.get(), errorHandlerProvider.get(), interactiveRepositoryProvider.get(), tradeUseCasesProvider.get(), chainUseCasesProvider.get(), settingsUseCaseProvider.get());
  }

  public static QuoteComponent_Factory create(
      Provider<TrxBuilderUseCasesProvider> quotesUseCaseProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<InteractiveRepository> interactiveRepositoryProvider,
      Provider<TradeUseCases> tradeUseCasesProvider,
      Provider<GetChainInfoUseCase> chainUseCasesProvider,
      Provider<SettingsUseCasesProvider> settingsUseCaseProvider) {
    return new QuoteComponent_Factory(quotesUseCaseProvider, errorHandlerProvider, interactiveRepositoryProvider, tradeUseCasesProvider, chainUseCasesProvider, settingsUseCaseProvider);
  }

  /**
   * Forwards the six values unchanged with no checks, so whatever a provider returns, a null
   * included, reaches the QuoteComponent constructor as is.
   */
  public static QuoteComponent newInstance(TrxBuilderUseCasesProvider quotesUseCaseProvider,
      ErrorHandler errorHandler, InteractiveRepository interactiveRepository,
      TradeUseCases tradeUseCasesProvider, GetChainInfoUseCase ciuc,
      SettingsUseCasesProvider settingsUseCaseProvider) {
    return new QuoteComponent(quotesUseCaseProvider, errorHandler, interactiveRepository, tradeUseCasesProvider, ciuc, settingsUseCaseProvider);
  }
}
