/*
 * Builds DappConnectionViewModel instances by combining three caller-supplied values with eight
 * dependencies drawn from providers. The constructor stores the providers, and get pulls one
 * object from each and passes everything to newInstance. newInstance calls the view model's
 * constructor in that constructor's parameter order. The class does not implement Dagger's Factory
 * interface, since get needs arguments.
 * DappConnectionViewModel_DappConnectionViewModelFactory_Impl wraps it to expose a create method
 * instead.
 */
package io.dalledor.android.feature.dapp.requests.connection.presentation;

import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.CheckDomainUseCase;
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.proposal.DAppSessionProposalService;
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.proposal.DappSessionInfoProposalInteractor;
import io.dalledor.android.core.domain.model.DappInfo;
import io.dalledor.android.core.res.ResourceManager;
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases;
import io.dalledor.android.domain.chains.useCase.GetChainInfoUseCase;
import io.dalledor.android.domain.ledger.usecase.LedgerUseCases;
import io.dalledor.android.feature.dapp.requests.connection.mapper.DappConnectionUIStateMapper;
import io.dalledor.utils.ErrorHandler;

import javax.inject.Provider;

public final class DappConnectionViewModel_Factory {
    private final Provider<AccountsUseCases> accountsUseCasesProvider;
    private final Provider<CheckDomainUseCase> checkDomainUseCaseProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<GetChainInfoUseCase> getChainInfoUseCaseProvider;
    private final Provider<DappSessionInfoProposalInteractor> interactorProvider;
    private final Provider<LedgerUseCases> ledgerUseCasesProvider;
    private final Provider<DappConnectionUIStateMapper> mapperProvider;
    private final Provider<ResourceManager> resourceManagerProvider;

    /**
     * Providers arrive as DappConnectionUIStateMapper, CheckDomainUseCase, ErrorHandler,
     * LedgerUseCases, AccountsUseCases, ResourceManager, DappSessionInfoProposalInteractor and
     * GetChainInfoUseCase. Each is stored under its own named field, so the field declaration
     * order above has no effect.
     */
    public DappConnectionViewModel_Factory(Provider<DappConnectionUIStateMapper> provider, Provider<CheckDomainUseCase> provider2, Provider<ErrorHandler> provider3, Provider<LedgerUseCases> provider4, Provider<AccountsUseCases> provider5, Provider<ResourceManager> provider6, Provider<DappSessionInfoProposalInteractor> provider7, Provider<GetChainInfoUseCase> provider8) {
        this.mapperProvider = provider;
        this.checkDomainUseCaseProvider = provider2;
        this.errorHandlerProvider = provider3;
        this.ledgerUseCasesProvider = provider4;
        this.accountsUseCasesProvider = provider5;
        this.resourceManagerProvider = provider6;
        this.interactorProvider = provider7;
        this.getChainInfoUseCaseProvider = provider8;
    }

    /**
     * Static entry point that does the same as the constructor, with the same argument order.
     */
    public static DappConnectionViewModel_Factory create(Provider<DappConnectionUIStateMapper> provider, Provider<CheckDomainUseCase> provider2, Provider<ErrorHandler> provider3, Provider<LedgerUseCases> provider4, Provider<AccountsUseCases> provider5, Provider<ResourceManager> provider6, Provider<DappSessionInfoProposalInteractor> provider7, Provider<GetChainInfoUseCase> provider8) {
        return new DappConnectionViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Argument order differs from the constructor's: the mapper comes first, then the three
     * call-time values, then the seven remaining dependencies. For example, provider3, the
     * ErrorHandler, ends up sixth here, right after checkDomainUseCase.
     */
    public static DappConnectionViewModel newInstance(DappConnectionUIStateMapper dappConnectionUIStateMapper, DAppSessionProposalService dAppSessionProposalService, DappInfo dappInfo, String str, CheckDomainUseCase checkDomainUseCase, ErrorHandler errorHandler, LedgerUseCases ledgerUseCases, AccountsUseCases accountsUseCases, ResourceManager resourceManager, DappSessionInfoProposalInteractor dappSessionInfoProposalInteractor, GetChainInfoUseCase getChainInfoUseCase) {
        return new DappConnectionViewModel(dappConnectionUIStateMapper, dAppSessionProposalService, dappInfo, str, checkDomainUseCase, errorHandler, ledgerUseCases, accountsUseCases, resourceManager, dappSessionInfoProposalInteractor, getChainInfoUseCase);
    }

    /**
     * Each call invokes get() once on all eight providers and creates a new view model. The three
     * arguments are passed through unchanged, so whatever the caller gives, null included, reaches
     * the view model as is.
     */
    public DappConnectionViewModel get(DAppSessionProposalService dAppSessionProposalService, DappInfo dappInfo, String str) {
        return newInstance(this.mapperProvider.get(), dAppSessionProposalService, dappInfo, str, this.checkDomainUseCaseProvider.get(), this.errorHandlerProvider.get(), this.ledgerUseCasesProvider.get(), this.accountsUseCasesProvider.get(), this.resourceManagerProvider.get(), this.interactorProvider.get(), this.getChainInfoUseCaseProvider.get());
    }
}
