package io.dalledor.android

import android.app.Application
import com.reown.android.Core
import com.reown.android.CoreClient
import com.reown.walletkit.client.Wallet
import com.reown.walletkit.client.WalletKit
import io.dalledor.android.core.domain.LibraryInitializerUseCase
import io.dalledor.android.core.domain.wc.WCInitializationEmitter
import io.dalledor.android.core_keys.Keys
import io.dalledor.android.domain.wc.WCConstants
import io.dalledor.utils.AppCoroutineScope
import io.dalledor.utils.AppDispatchers
import io.dalledor.utils.ErrorHandler
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Sets up WalletConnect off the main thread: the core client first, then the wallet client on top
 * of it. The emitter reports each step, so code that needs WalletConnect waits for it.
 */
class LibraryInitializerUseCaseImpl @Inject constructor(
    private val appCoroutineScope: AppCoroutineScope,
    private val dispatchersProvider: AppDispatchers,
    private val application: Application,
    private val errorHandler: ErrorHandler,
    private val wcInitializationEmitter: WCInitializationEmitter,
) : LibraryInitializerUseCase {

    override fun invoke() {
        appCoroutineScope.launch(dispatchersProvider.io) {
            var coreFailed = false
            CoreClient.initialize(
                application = application,
                projectId = Keys.wcProjectId(),
                metaData = Core.Model.AppMetaData(
                    WCConstants.NAME,
                    WCConstants.DESCRIPTION,
                    WCConstants.URL,
                    WCConstants.ICON_URL,
                    WCConstants.REDIRECT,
                ),
                onError = { error ->
                    coreFailed = true
                    errorHandler.proceed(error.throwable)
                },
            )
            // The wallet client rides on the core client, so it is not started when that failed.
            if (coreFailed) return@launch
            wcInitializationEmitter.changeCoreInitializedState(true)
            WalletKit.initialize(
                Wallet.Params.Init(CoreClient),
                onSuccess = { wcInitializationEmitter.changeWebWalletInitializedState(true) },
                onError = { error -> errorHandler.proceed(error.throwable) },
            )
        }
    }
}
