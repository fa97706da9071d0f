/*
 * Turns speed entities into UI option rows. Rows are sorted by speed type order, and each carries
 * a formatted fiat fee, a readable duration, a selection flag, a clickable flag and the shared
 * click callback. Fees are shown only when a gas amount is given.
 */
package io.dalledor.android.presentation.exchange.settings

import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.extensions.asMinSecDurationString
import io.dalledor.android.feature.trade.common.models.SpeedSettingModel
import io.dalledor.android.ui.extensions.getIcon
import io.dalledor.android.ui.extensions.getTitle
import io.dalledor.data.settings.models.Currency
import java.math.BigDecimal
import javax.inject.Inject

class SpeedOptionUIMapper @Inject constructor(
    private val resourceManager: io.dalledor.android.core.res.ResourceManager
) {
    fun map(
        items: List<io.dalledor.android.core.domain.model.SpeedEntity>,
        gas: Long?,
        action: (io.dalledor.android.data.local.legacy.models.SpeedType) -> Unit
    ): List<io.dalledor.android.feature.trade.common.models.SpeedSettingModel.SpeedOptionUi> {
        return items.sortedBy { it.type.order }.map { item ->
            val feeValue = if (gas != null) {
                item.estimatedGasPriceFiat
                    .multiply(BigDecimal.valueOf(gas))
                    .add(item.additionalEstimationFiat ?: BigDecimal.ZERO)
                    .toDouble()
                    .let { fee ->
                        fee.formatBalanceUsd(
                            currency = Currency.default,
                        )
                            .takeIf { fee >= 0.01 || !Currency.default.isFiatCurrency() }
                            ?: "<${0.01.formatBalanceUsd()}"
                    }
            } else {
                null
            }

            val estimationTime = item.estimatedTimeSec?.asMinSecDurationString(resourceManager)

            SpeedSettingModel.SpeedOptionUi(
                id = item.hashCode().toLong(),
                type = item.type,
                icon = item.type.getIcon(),
                title = item.type.getTitle(),
                isSelected = item.isSelected,
                estimatedTime = estimationTime,
                priceFiat = feeValue,
                isClickable = !item.isSelected || item.type == io.dalledor.android.data.local.legacy.models.SpeedType.Custom,
                action = action
            )
        }
    }
}
