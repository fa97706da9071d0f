/*
 * Keys the state's account lists and loading flags by coin and derivation type.
 */
package io.dalledor.android.feature.wallet.select.state

import io.dalledor.wallet.core.models.WalletCoin
import io.dalledor.wallet.core.models.WalletDerivationType

data class WalletKey private constructor(
    private val key: String
) {
    /**
     * Joins both values' toString with an underscore, so equality and hashing rest on that one
     * string.
     */
    constructor(coin: WalletCoin, type: WalletDerivationType) : this("${coin}_${type}")

    override fun toString(): String = key
}
