/*
 * Unchecked exception raised when the from and to token addresses are equal.
 */
package io.dalledor.android.core.defi.exceptions

class EqualAddressException : RuntimeException(
    "fromTokenAddress should not be equal to toTokenAddress"
)
