/*
 * Defines the errors a Solana wallet provider reports, each tied by method id to the request that
 * caused it.
 */
package io.dalledor.android.browser.engine.dapp_browser.models.solana

/**
 * These extend Throwable rather than Exception, so catch blocks written for Exception do not catch
 * them.
 */
sealed class SolanaWalletProviderError(val methodId: Long, message: String) : Throwable(message) {
  class InvalidParams(methodId: Long) : SolanaWalletProviderError(methodId, "Invalid transaction params")
  class InvalidMethod(methodId: Long) : SolanaWalletProviderError(methodId, "Invalid message")
  class UnsupportedMethod(methodId: Long) : SolanaWalletProviderError(methodId, "Unknown method")
}
