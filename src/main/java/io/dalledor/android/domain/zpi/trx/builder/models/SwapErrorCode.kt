/*
 * Swap failure codes with integer values; UNKNOWN is -1, and the others run from 1.
 */
package io.dalledor.android.domain.zpi.trx.builder.models

enum class SwapErrorCode(val code: Int) {
    NOT_ENOUGH_INPUT_ASSET_BALANCE(1),
    NOT_ENOUGH_GAS_ASSET_BALANCE(2),
    INPUT_AMOUNT_IS_TOO_LOW(3),
    UNKNOWN(-1),
}
