/*
 * Holds an EIP-681 request's receiver, chain id, amount and optional asset code.
 */
package io.dalledor.android.core.domain.model

import java.math.BigDecimal

data class EIP681Data(val assetCode: String?, val receiver: String, val chainEvmId: Long, val amount: BigDecimal)
