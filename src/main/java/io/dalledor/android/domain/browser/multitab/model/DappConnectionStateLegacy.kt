/*
 * Records a dapp connection by account address and numeric EVM chain id.
 */
package io.dalledor.android.domain.browser.multitab.model

data class DappConnectionStateLegacy(
    val accountAddress: String? = null,
    val chainEvmId: Long,
)
