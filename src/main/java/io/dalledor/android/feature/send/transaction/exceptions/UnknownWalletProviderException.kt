/*
 * Marker exception with no message, which mapErrorTitle shows as the no-connected-wallet error
 * text.
 */
package io.dalledor.android.feature.send.transaction.exceptions

internal class UnknownWalletProviderException : RuntimeException()
