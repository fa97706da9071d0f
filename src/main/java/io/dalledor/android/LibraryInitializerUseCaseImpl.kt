package io.dalledor.android

import android.app.Application
import com.reown.android.Core
import com.reown.android.CoreClient
import com.reown.android.relay.ConnectionType
import com.reown.sign.client.Sign
import com.reown.sign.client.SignClient
import com.reown.walletkit.client.Wallet
import com.reown.walletkit.client.WalletKit
import io.dalledor.android.core.constants.DalledorUrl
import io.dalledor.android.core.domain.LibraryInitializerUseCase
import io.dalledor.android.core.domain.wc.WCInitializationEmitter
import io.dalledor.android.core_keys.Keys
import io.dalledor.utils.AppCoroutineScope
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler
import io.dalledor.utils.defaultCoroutineExceptionHandler
import io.intercom.android.sdk.Intercom
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Starts the support chat and, off the main thread, the WalletConnect client: the core first, then
 * the wallet side (dApps connecting to the app) and the dApp side (the app connecting to external
 * wallets). WCInitializationEmitter tells the waiting code when each part is up.
 */
class LibraryInitializerUseCaseImpl @Inject constructor(
    private val appCoroutineScope: AppCoroutineScope,
    private val dispatchersProvider: AppDispatchers,
    private val application: Application,
    private val errorHandler: ErrorHandler,
    private val wcInitializationEmitter: WCInitializationEmitter,
) : LibraryInitializerUseCase {

    override fun invoke() {
        try {
            Intercom.initialize(application, Keys.intercomApiKey(), Keys.intercomAppIdKey())
            // The messenger opens only for a registered user; the app has no identity of its own to give the SDK
            Intercom.client().loginUnidentifiedUser()
        } catch (e: Exception) {
            errorHandler.proceed(e)
        }
        appCoroutineScope.launch(dispatchersProvider.io + defaultCoroutineExceptionHandler) {
            initWalletConnect()
        }
    }

    private fun initWalletConnect() {
        var isCoreInitialized = true
        CoreClient.initialize(
            application = application,
            projectId = Keys.wcProjectId(),
            metaData = Core.Model.AppMetaData(
                name = application.getString(R.string.app_name),
                description = application.getString(R.string.app_name),
                url = DalledorUrl.DOMAIN,
                icons = emptyList(),
                redirect = "dalledor://wc",
            ),
            connectionType = ConnectionType.AUTOMATIC,
            onError = { error ->
                isCoreInitialized = false
                errorHandler.proceed(error.throwable)
            },
        )
        wcInitializationEmitter.changeCoreInitializedState(isCoreInitialized)
        // Without a core neither side can start; the emitter keeps reporting them as not ready.
        if (!isCoreInitialized) return

        WalletKit.initialize(
            Wallet.Params.Init(core = CoreClient),
            onSuccess = { wcInitializationEmitter.changeWebWalletInitializedState(true) },
            onError = { error ->
                wcInitializationEmitter.changeWebWalletInitializedState(false)
                errorHandler.proceed(error.throwable)
            },
        )
        SignClient.initialize(
            Sign.Params.Init(core = CoreClient),
            onError = { error -> errorHandler.proceed(error.throwable) },
        )
    }
}
