/*
 * Tells Dagger which implementation to inject for each wallet-management interface. Every method
 * is an abstract @Binds declaration: Dagger reads only the parameter type and the return type, so
 * the method names have no effect. The module itself is never instantiated. Only the adapter
 * factory and the private repository are scoped @PerApplication; the other bindings add no scope,
 * so whether their instances are reused is decided by how each implementation class is provided.
 * An interface bound twice in one component fails at compile time.
 */
package io.dalledor.android.domain.wallet.management.di

import dagger.Binds
import dagger.Module
import io.dalledor.android.core.di.PerApplication
import io.dalledor.android.core.domain.interactor.common.adapters.DalledorWalletAdapterFactory
import io.dalledor.android.core.domain.useCase.ResetAllDataUseCase
import io.dalledor.android.domain.accounts.interactor.DeleteAccountAndWalletUseCase
import io.dalledor.android.domain.wallet.management.DalledorWalletAdapterFactoryImpl
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepository
import io.dalledor.android.domain.wallet.management.repository.WalletPrivateRepositoryImpl
import io.dalledor.android.domain.wallet.management.useCases.AddNewWalletUseCaseImpl
import io.dalledor.android.domain.wallet.management.useCases.ChangePasswordUseCaseImpl
import io.dalledor.android.domain.wallet.management.useCases.ClearShowBackupEventsImpl
import io.dalledor.android.domain.wallet.management.useCases.CreateNewWalletUseCaseImpl
import io.dalledor.android.domain.wallet.management.useCases.DeleteAccountAndWalletUseCaseImpl
import io.dalledor.android.domain.wallet.management.useCases.DeleteAllWalletsUseCaseImpl
import io.dalledor.android.domain.wallet.management.useCases.DeleteWalletGroupUseCaseImpl
import io.dalledor.android.domain.wallet.management.useCases.FollowupRequestUseCase
import io.dalledor.android.domain.wallet.management.useCases.FollowupRequestUseCaseImpl
import io.dalledor.android.domain.wallet.management.useCases.GetWalletContainerUseCaseImpl
import io.dalledor.android.domain.wallet.management.useCases.HasAtLeastOneImportedWalletUseCase
import io.dalledor.android.domain.wallet.management.useCases.HasAtLeastOneImportedWalletUseCaseImpl
import io.dalledor.android.domain.wallet.management.useCases.ImportWalletUseCaseImpl
import io.dalledor.android.domain.wallet.management.useCases.ObserveShowBackupPromptEventsUseCaseImpl
import io.dalledor.android.domain.wallet.management.useCases.SaveWalletUseCaseImpl
import io.dalledor.android.domain.wallet.management.useCases.SetDefaultContainerIdUseCaseImpl
import io.dalledor.android.domain.wallet.management.useCases.WalletManagementUseCasesProvider

/**
 * Silences lint rules about the number of functions and about undocumented public functions.
 */
@Suppress("TooManyFunctions", "UndocumentedPublicFunction")
@Module
abstract class WalletManagementUseCasesBindingModule {
    /**
     * Despite the name, this binds the create-new-wallet use case, not the provider type itself.
     */
    @Binds
    internal abstract fun bindWalletManagementUseCasesProvider(
        createNewWalletUseCaseImpl: CreateNewWalletUseCaseImpl,
    ): WalletManagementUseCasesProvider.CreateNewWalletUseCase

    @Binds
    internal abstract fun bindImportWalletUseCase(
        usecase: ImportWalletUseCaseImpl,
    ): WalletManagementUseCasesProvider.ImportWalletUseCase

    @Binds
    internal abstract fun bindGetWalletContainerUseCase(
        usecase: GetWalletContainerUseCaseImpl,
    ): WalletManagementUseCasesProvider.GetWalletContainerUseCase

    @Binds
    internal abstract fun bindAddNewWalletUseCase(
        usecase: AddNewWalletUseCaseImpl,
    ): WalletManagementUseCasesProvider.AddNewWalletUseCase

    @Binds
    internal abstract fun bindSaveWalletUseCase(
        usecase: SaveWalletUseCaseImpl,
    ): WalletManagementUseCasesProvider.SaveWalletUseCase

    /**
     * Being application-scoped, one factory instance, and with it one set of Lazy holders, serves
     * every wallet adapter created in that component.
     */
    @Binds
    @PerApplication
    internal abstract fun bindDalledorWalletAdapterFactory(
        factory: DalledorWalletAdapterFactoryImpl,
    ): DalledorWalletAdapterFactory

    /**
     * A single WalletPrivateRepository instance is shared by every consumer, including each
     * DalledorWalletAdapter the factory creates.
     */
    @Binds
    @PerApplication
    internal abstract fun bindWalletPrivateRepository(
        walletPrivateRepository: WalletPrivateRepositoryImpl,
    ): WalletPrivateRepository

    /**
     * Binds the wallet-group deletion use case, not the account-and-wallet deletion bound below.
     */
    @Binds
    internal abstract fun bindDeleteAccountAndWalletUseCase(deleteWalletGroupUseCaseImpl: DeleteWalletGroupUseCaseImpl):
        WalletManagementUseCasesProvider.DeleteWalletGroupUseCase

    /**
     * Binds the account-and-wallet deletion use case to its implementation from this module.
     */
    @Binds
    internal abstract fun bindDeleAccountAndWalletUseCase(
        deleteAccountAndWalletUseCaseImpl: DeleteAccountAndWalletUseCaseImpl
    ):
        DeleteAccountAndWalletUseCase

    @Binds
    internal abstract fun bindChangePasswordUseCase(
        changePasswordUseCaseImpl: ChangePasswordUseCaseImpl,
    ): WalletManagementUseCasesProvider.ChangePasswordUseCase

    /**
     * The return type keeps the interface name exactly as declared, SetDefaultContainerIdUssCase,
     * so injection sites must request that type.
     */
    @Binds
    internal abstract fun bindSetDefaultIdContainerUseCase(
        usecase: SetDefaultContainerIdUseCaseImpl,
    ): WalletManagementUseCasesProvider.SetDefaultContainerIdUssCase

    @Binds
    internal abstract fun bindShowBackupPromptsUseCase(
        showBackupPromptEventsUseCase: ObserveShowBackupPromptEventsUseCaseImpl
    ): WalletManagementUseCasesProvider.ObserveShowBackupPromptEventsUseCase

    @Binds
    internal abstract fun bindClearShowBackupUseCase(
        clearShowBackupEventsImpl: ClearShowBackupEventsImpl,
    ): WalletManagementUseCasesProvider.ClearShowBackupEvents

    @Binds
    internal abstract fun provideHasAtLeastOneImportedWalletUseCase(
        useCase: HasAtLeastOneImportedWalletUseCaseImpl,
    ): HasAtLeastOneImportedWalletUseCase

    @Binds
    internal abstract fun bindFollowupRequestUseCase(
        followupRequestUseCaseImpl: FollowupRequestUseCaseImpl,
    ): FollowupRequestUseCase

    /**
     * Any request for ResetAllDataUseCase is served by the delete-all-wallets implementation.
     */
    @Binds
    internal abstract fun bindDeleteAllWalletsUseCase(
        deleteAllWalletsUseCaseImpl: DeleteAllWalletsUseCaseImpl,
    ): ResetAllDataUseCase
}
