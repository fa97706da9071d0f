/*
 * Maps method names sent from JavaScript to a fixed set of EVM request kinds.
 */
package io.dalledor.android.browser.engine.dapp_browser.models.evm

enum class EvmDAppRequestMethodType(
  val jsNames: List<String>,
) {
  SIGN_TRANSACTION(listOf("signTransaction")),
  SIGN_PERSONAL_MESSAGE(listOf("signPersonalMessage")),
  SIGN_MESSAGE(listOf("signMessage")),
  SIGN_TYPED_MESSAGE(listOf("signTypedMessage")),
  REQUEST_ACCOUNTS(listOf("requestAccounts")),
  SWITCH_ETHEREUM_CHAIN(listOf("switchEthereumChain")),
  ADD_ETHEREUM_CHAIN(listOf("addEthereumChain")),
  UNKNOWN(emptyList()), ;

  companion object {
    /**
     * Names are compared exactly and case-sensitively, and the first entry that lists the value
     * wins. UNKNOWN's empty list never matches, so a name such as "eth_sign" falls through to
     * UNKNOWN.
     */
    fun fromValue(value: String): EvmDAppRequestMethodType = EvmDAppRequestMethodType.entries.find { it.jsNames.contains(value) } ?: UNKNOWN
  }
}
