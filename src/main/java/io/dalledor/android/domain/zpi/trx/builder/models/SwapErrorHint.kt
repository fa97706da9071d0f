/*
 * Suggested remedies for a swap error, each with an integer; UNKNOWN is -1.
 */
package io.dalledor.android.domain.zpi.trx.builder.models

enum class SwapErrorHint(val hint: Int) {
    TOP_UP_WALLET(1),
    INCREASE_AMOUNT(2),
    UNKNOWN(-1),
}
