/*
 * Builds the passcode screen in two steps. Dagger first calls interactor() to assemble
 * PincodeInteractor, then feeds it into presenter() to make PinCodePresenter. Both are PerFragment
 * scoped, so within one component the presenter and any other consumer share the same interactor.
 * As an object, the module needs no instance for its providers.
 */
package io.dalledor.android.di.module.fragment

import android.content.Context
import com.github.terrakok.cicerone.Router
import dagger.Lazy
import dagger.Module
import dagger.Provides
import io.dalledor.android.PasscodeTimerManager
import io.dalledor.android.core.di.ApplicationContext
import io.dalledor.android.core.di.PerFragment
import io.dalledor.android.core.domain.interactor.passcode.PincodeInteractor
import io.dalledor.android.core.domain.useCase.ResetAllDataUseCase
import io.dalledor.android.core.domain.wc.server.WalletConnectClientManager
import io.dalledor.android.core.domain.wc.server.WalletConnectServerManager
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.prefs.UserPreferences
import io.dalledor.android.domain.wallet.management.useCases.WalletContainerMigrationUseCase
import io.dalledor.android.domain.wallet.management.useCases.WalletManagementUseCasesProvider
import io.dalledor.android.presentation.pincode.PinCodePresenter
import io.dalledor.android.ui.pincode.passcode.PinCodeMvpView

@Module
object PincodeModule {
    /**
     * WalletConnectServerManager arrives as Lazy and is passed on unresolved, so it is only built
     * when the presenter first calls get(). The ApplicationContext qualifier selects the
     * application context rather than an activity one.
     */
    @Provides
    @PerFragment
    internal fun presenter(
        router: Router,
        interactor: PincodeInteractor,
        walletConnectServerManager: Lazy<WalletConnectServerManager>,
        walletContainerMigrationUseCase: WalletContainerMigrationUseCase,
        @ApplicationContext applicationContext: Context,
        resourceManager: ResourceManager,
        walletManagementUseCasesProvider: WalletManagementUseCasesProvider,
    ): PinCodePresenter<PinCodeMvpView> {
        return PinCodePresenter(
            router,
            interactor,
            walletConnectServerManager,
            walletContainerMigrationUseCase,
            applicationContext,
            resourceManager,
            walletManagementUseCasesProvider
        )
    }

    /**
     * All three Lazy dependencies are resolved only on first get(), so building the interactor
     * does not construct them.
     */
    @Provides
    @PerFragment
    internal fun interactor(
        userPreferences: UserPreferences,
        walletConnectClientManager: Lazy<WalletConnectClientManager>,
        walletConnectServerManager: Lazy<WalletConnectServerManager>,
        passcodeTimerManager: PasscodeTimerManager,
        resetAllDataUseCase: Lazy<ResetAllDataUseCase>,
    ): PincodeInteractor {
        // ResetAllDataUseCase comes first in the constructor even though it is the last parameter
        // above. The arguments must keep the interactor's own order.
        return PincodeInteractor(
            resetAllDataUseCase,
            userPreferences,
            walletConnectClientManager,
            walletConnectServerManager,
            passcodeTimerManager
        )
    }
}
