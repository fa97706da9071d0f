/*
 * Trade status shown to the user, where each variant carries the color resource it is drawn with,
 * and Error also holds the failure type.
 */
package io.dalledor.android.domain.trade.common.models

import androidx.annotation.ColorRes
import io.dalledor.android.core.defi.models.entity.TradeErrorType
import io.dalledor.android.domain.trade.common.R

sealed class StatusState(@ColorRes val color: Int) {
    object Warning : StatusState(R.color.colorNoticeRegular)
    object Success : StatusState(R.color.colorNeutralTertiery)
    data class Error(val tradeErrorType: TradeErrorType) :
        StatusState(R.color.colorNegativeRegular)
}
