package io.dalledor.android.core.domain.model

import kotlinx.serialization.Serializable

/**
 * Transaction context.
 */
@Serializable
public data class TransactionMetadata(
    public val recipient: String,
    public val contractAddress: String? = null,
    public val amountNative: String,
    public val isTokenTransfer: Boolean = false,
    public val isNativeTransfer: Boolean = false,
    public val isTrade: Boolean = false,
    public val contactIcon: String? = null,
    public val contractName: String? = null,
    public val tokenOutputName: String? = null,
    public val tokenOutputIcon: String? = null,
    public val tokenOutputQuantity: String? = null,
    public val tokenOutputFiat: Double? = null,
    public val tokenOutputSymbol: String? = null
)
