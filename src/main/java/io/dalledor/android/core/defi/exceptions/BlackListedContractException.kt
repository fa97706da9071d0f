/*
 * Unchecked exception that puts the rejected contract address in its message.
 */
package io.dalledor.android.core.defi.exceptions

class BlackListedContractException(val address: String) : RuntimeException(
    "address $address isn't in the white list"
)
