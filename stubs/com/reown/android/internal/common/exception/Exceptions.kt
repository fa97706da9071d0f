// Stand-in for WalletConnect's android-core exceptions: the ones the app tests for by type.
package com.reown.android.internal.common.exception

abstract class WalletConnectException(message: String?) : Exception(message)

/** An internal failure of the SDK that the app deliberately neither logs nor shows. */
open class GenericException(message: String?) : WalletConnectException(message)

/** Pairing with a `wc:` URI whose topic is already paired. */
class PairWithExistingPairingIsNotAllowed(message: String?) : WalletConnectException(message)
