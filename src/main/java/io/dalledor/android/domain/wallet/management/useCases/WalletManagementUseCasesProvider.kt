/*
 * Groups the wallet-management operations behind one injectable object. Dagger supplies each
 * implementation as a Lazy, and each public property delegates to its Lazy, so building the
 * provider never requests an implementation. Most nested interfaces declare an operator invoke, so
 * a property can be called like a function, as in saveWalletUseCase(data, args). SaveWalletArgs
 * chooses one of three save paths, whose fields match the parameters of AddNewWalletUseCase,
 * CreateNewWalletUseCase and ImportWalletUseCase.
 */
package io.dalledor.android.domain.wallet.management.useCases

import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.Single
import io.dalledor.android.core.di.getValue
import io.dalledor.android.data.api.socket.RequestMeta
import io.dalledor.android.domain.wallet.management.models.ShowBackupPromptEvent
import io.dalledor.wallet.core.models.WalletAccount
import io.dalledor.wallet.core.models.WalletCoin
import io.dalledor.wallet.core.models.WalletContainer
import javax.inject.Inject

/**
 * The constructor parameters are not stored as properties; callers reach them only through the
 * delegated vals below.
 */
class WalletManagementUseCasesProvider @Inject constructor(
    _deleteWalletUseCase: Lazy<DeleteWalletGroupUseCase>,
    _observeShowBackupUseCase: Lazy<ObserveShowBackupPromptEventsUseCase>,
    _clearShowBackupUseCase: Lazy<ClearShowBackupEvents>,
    _changePasswordUseCase: Lazy<ChangePasswordUseCase>,
    _getWalletContainer: Lazy<GetWalletContainerUseCase>,
    _saveWallet: Lazy<SaveWalletUseCase>,
    _setDefaultWalletContainerIdUseCase: Lazy<SetDefaultContainerIdUssCase>,
) {
    /**
     * Reads go through the imported getValue extension on Lazy; a Dagger Lazy creates its instance
     * on the first get() and returns that same instance afterwards.
     */
    val deleteWalletGroupUseCase: DeleteWalletGroupUseCase by _deleteWalletUseCase
    val showBackupPromptEventsUseCase: ObserveShowBackupPromptEventsUseCase by _observeShowBackupUseCase
    val clearShowBackupEvents: ClearShowBackupEvents by _clearShowBackupUseCase
    val changePasswordUseCase: ChangePasswordUseCase by _changePasswordUseCase
    val getWalletContainerUseCase: GetWalletContainerUseCase by _getWalletContainer
    val saveWalletUseCase: SaveWalletUseCase by _saveWallet
    val setDefaultContainerIdUssCase: SetDefaultContainerIdUssCase by _setDefaultWalletContainerIdUseCase

    interface DeleteWalletGroupUseCase {
        operator fun invoke(containerId: String, address: String?, meta: RequestMeta): Observable<Boolean>
    }

    interface ObserveShowBackupPromptEventsUseCase {
        operator fun invoke(): Observable<ShowBackupPromptEvent>
    }

    interface ChangePasswordUseCase {
        /**
         * Nothing is returned, so a failure can only reach the caller as a thrown exception.
         */
        operator fun invoke(oldPincode: ByteArray, newPincode: ByteArray)
    }

    interface ClearShowBackupEvents {
        operator fun invoke()
    }

    interface GetWalletContainerUseCase {
        /**
         * The nullable result means callers must handle the case where no container matches the
         * id.
         */
        operator fun invoke(walletContainerId: String): WalletContainer?
    }

    interface SaveWalletUseCase {

        operator fun invoke(privateData: ByteArray, saveWalletArgs: SaveWalletArgs): Single<List<String>>

        /**
         * Being sealed, a when over these cases can be exhaustive without an else branch, so
         * adding a case forces every such when to be updated.
         */
        sealed class SaveWalletArgs {
            data class AddNewWallet(val walletContainerId: String, val coins: List<WalletCoin>) : SaveWalletArgs()
            data class CreateNewWallet(val coins: List<WalletCoin>) : SaveWalletArgs()
            data class ImportWallet(
                val meta: RequestMeta,
                val walletContainer: WalletContainer,
                val selectedAccounts: List<WalletAccount>,
                val addingToExisting: Boolean = false,
                val isFromCloudBackup: Boolean = false
            ) : SaveWalletArgs()
        }
    }

    interface SetDefaultContainerIdUssCase {
        operator fun invoke(containerId: String)
    }

    interface AddNewWalletUseCase {
        /**
         * Without the operator modifier this must be called as .invoke(...), not with call syntax.
         */
        fun invoke(privateData: ByteArray, walletContainerId: String, coins: List<WalletCoin>): Single<List<String>>
    }

    interface ImportWalletUseCase {
        /**
         * Unlike ImportWallet, isFromCloudBackup has no default here, so callers must pass it
         * explicitly.
         */
        fun invoke(
            privateData: ByteArray,
            meta: RequestMeta,
            walletContainer: WalletContainer,
            selectedAccounts: List<WalletAccount>,
            addingToExisting: Boolean = false,
            isFromCloudBackup: Boolean
        ): Single<List<String>>
    }

    interface CreateNewWalletUseCase {
        fun invoke(privateData: ByteArray, coins: List<WalletCoin>): Single<List<String>>
    }
}
