package io.dalledor.android.core.domain.exception

/**
 * Stores the contract address and also embeds it in the message text.
 */
class NftContractMissingException(val contractAddress: String) : Exception("NFT contract missing: $contractAddress")
