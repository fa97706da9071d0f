package io.dalledor.android.core.data.model.ui

import io.dalledor.android.core.data.realm.model.Asset

import java.math.BigDecimal

data class PayAsset(
    val asset: Asset?,
    val balance: BigDecimal? = null
) {
    /**
     * Same sign-based zero check as NativePayAsset, so a zero balance of any scale is empty; a null
     * asset does not affect it.
     */
    fun isBalanceEmpty(): Boolean = balance == null || balance.signum() == 0
}
