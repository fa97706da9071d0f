// Stand-in for WalletConnect's android-core client (com.reown.android.CoreClient): initialisation, the core delegate
// and pairings. It makes the app's client, a com.reown.sign.engine.SignEngine on the process-wide in-process relay,
// which SignClient and WalletKit then use.
package com.reown.android

import android.app.Application
import com.reown.android.relay.ConnectionType
import com.reown.sign.engine.SignEngine

object CoreClient {
    @Volatile internal var engine: SignEngine? = null
    @Volatile private var delegate: CoreDelegate? = null

    internal fun engine(): SignEngine = checkNotNull(engine) { "CoreClient is not initialized" }

    interface CoreDelegate {
        fun onPairingDelete(deletedPairing: Core.Model.DeletedPairing)
        fun onPairingExpired(expiredPairing: Core.Model.ExpiredPairing)
        fun onPairingState(pairingState: Core.Model.PairingState)
    }

    /** Starts the app's client as [metaData]; a second call replaces the first client and its pairings. */
    @Suppress("UNUSED_PARAMETER")
    fun initialize(
        application: Application,
        projectId: String = "",
        metaData: Core.Model.AppMetaData,
        connectionType: ConnectionType = ConnectionType.AUTOMATIC,
        relayServerUrl: String? = null,
        telemetryEnabled: Boolean = false,
        onError: (Core.Model.Error) -> Unit = {},
    ) {
        try {
            require(metaData.name.isNotBlank() && metaData.url.isNotBlank()) { "App metadata needs a name and a url" }
            engine?.close()
            engine = SignEngine(metaData).also { it.coreDelegate = delegate }
        } catch (e: Exception) {
            onError(Core.Model.Error(e))
        }
    }

    fun setDelegate(delegate: CoreDelegate) {
        this.delegate = delegate
        engine?.coreDelegate = delegate
    }

    object Pairing {
        /** A new pairing whose URI a peer can pair with; null, after [onError], when the client is not initialized. */
        fun create(onError: (Core.Model.Error) -> Unit = {}): Core.Model.Pairing? =
            try { engine().createPairing() } catch (e: Exception) { onError(Core.Model.Error(e)); null }

        fun getPairings(): List<Core.Model.Pairing> = engine().getPairings()

        fun disconnect(disconnect: Core.Params.Disconnect, onError: (Core.Model.Error) -> Unit = {}) =
            try { engine().disconnectPairing(disconnect.topic) } catch (e: Exception) { onError(Core.Model.Error(e)) }
    }
}
