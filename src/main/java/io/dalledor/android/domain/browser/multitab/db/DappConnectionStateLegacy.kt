/*
 * Older stored dapp connection shape, holding a numeric EVM chain id.
 */
package io.dalledor.android.domain.browser.multitab.db

data class DappConnectionStateLegacy(
    val accountAddress: String? = null,
    val chainEvmId: Long,
)
