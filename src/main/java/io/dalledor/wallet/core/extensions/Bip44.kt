package io.dalledor.wallet.core.extensions

import io.dalledor.wallet.core.models.WalletCoin

/**
 * The BIP44 purpose level, m/44'/...
 */
const val purposeBIP44: Int = 44

/**
 * SLIP-44 coin type of Ethereum, the second level of m/44'/60'/...
 */
val ethereumCoinType: Int
    get() = WalletCoin.Ethereum.rawValue
