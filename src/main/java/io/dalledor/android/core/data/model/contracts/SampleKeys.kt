package io.dalledor.android.core.data.model.contracts

import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.Keys

/**
 * The key the read-only contract wrappers are loaded with. Reading a contract signs nothing, so a
 * key made once per process serves.
 */
object SampleKeys {
    val KEY_PAIR: ECKeyPair = Keys.createEcKeyPair()
}
