/*
 * Lists contract interface kinds; safeFromValue matches text ignoring case, so "erc20" gives
 * ERC20, and any unmatched text gives null.
 */
package io.dalledor.android.core.defi

enum class ContractInterface(val value: String) {
    ERC20("ERC20"),
    ERC1155("ERC1155"),
    ERC721("ERC721"),
    SPL("SPL");

    companion object {
        fun safeFromValue(value: String) =
            entries.find { it.value.equals(value, ignoreCase = true) }
    }
}
