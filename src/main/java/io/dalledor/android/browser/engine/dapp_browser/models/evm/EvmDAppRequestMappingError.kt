/*
 * Lists the ways an EVM dApp request can fail to map, each pairing the failing request's method id
 * with a fixed message.
 */
package io.dalledor.android.browser.engine.dapp_browser.models.evm

/**
 * Extending IllegalArgumentException lets these be thrown and caught as ordinary argument errors,
 * while methodId stays readable on the caught instance.
 */
sealed class EvmDAppRequestMappingError(val methodId: Long, message: String) : IllegalArgumentException(message) {
  class DataOrRawMissing(methodId: Long) : EvmDAppRequestMappingError(methodId, "Data or raw json is missing")
  class TransactionMissing(methodId: Long) : EvmDAppRequestMappingError(methodId, "Transaction is missing")
  class DataMissing(methodId: Long) : EvmDAppRequestMappingError(methodId, "Data is missing")
  class UnsupportedMethod(methodId: Long) : EvmDAppRequestMappingError(methodId, "Unsupported method")
  class ExtractChainIdError(methodId: Long) : EvmDAppRequestMappingError(methodId, "Extract chain info error")
}
