/*
 * Unchecked exception that names an adapter protocol that actions don't support.
 */
package io.dalledor.android.core.defi.exceptions

class UnsupportedAdapterProtocolException(adapterProtocol: String) : RuntimeException(
    "Protocol $adapterProtocol is not supported in actions"
)
