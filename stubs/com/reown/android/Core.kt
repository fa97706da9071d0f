// Stand-in for WalletConnect's android-core models (com.reown.android.Core): the pairing, metadata and error types
// that the app's WalletConnect code reads, filled in by the in-process engine (com.reown.sign.engine.SignEngine).
package com.reown.android

object Core {
    sealed class Model {
        data class Error(val throwable: Throwable) : Model()

        data class AppMetaData(
            val name: String,
            val description: String,
            val url: String,
            val icons: List<String>,
            val redirect: String?,
        ) : Model()

        /** A pairing made from a `wc:` URI: [topic] and the URI's symmetric key identify it on the relay. */
        data class Pairing(
            val topic: String,
            val expiry: Long,
            val peerAppMetaData: AppMetaData? = null,
            val relayProtocol: String,
            val uri: String,
            val isActive: Boolean,
        ) : Model()

        data class DeletedPairing(val topic: String, val reason: String) : Model()
        data class ExpiredPairing(val pairing: Pairing) : Model()
        data class PairingState(val isPairingState: Boolean) : Model()
    }

    sealed class Params {
        data class Disconnect(val topic: String) : Params()
    }
}
