/*
 * Two input modes, where toggle always returns the other one.
 */
package io.dalledor.android.feature.trade.common.models

enum class InputMode {
    Currency,
    Amount;

    fun toggle(): InputMode {
        return if (this == Currency) {
            Amount
        } else {
            Currency
        }
    }
}
