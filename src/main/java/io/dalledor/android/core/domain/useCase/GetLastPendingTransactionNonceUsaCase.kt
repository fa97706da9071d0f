/*
 * Contract for the highest pending nonce of an account on one EVM chain.
 */
package io.dalledor.android.core.domain.useCase

import java.math.BigInteger

interface GetLastPendingTransactionNonceUsaCase {
    operator fun invoke(accountAddress: String, chainEvmId: Long): BigInteger?
}
