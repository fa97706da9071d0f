/*
 * Builds display models for price rows from either an asset or a gas speed entry, each with a tap
 * action. The action reads the mutable listener when invoked, so a listener set after mapping
 * still receives the callback.
 */
package io.dalledor.android.feature.android.widgets.models

import io.dalledor.android.core.data.realm.model.Asset
import io.dalledor.android.core.domain.model.SpeedEntity
import io.dalledor.android.core.extensions.formatBalanceUsd
import io.dalledor.android.ui.extensions.getIcon
import io.dalledor.android.ui.extensions.getTitle
import io.dalledor.data.settings.models.Currency

data class ImportantPriceInfo(
    val name: String = "",
    val nameRes: Int? = null,
    val urlIcon: String? = null,
    val resIcon: Int? = null,
    val subtitle: String = "",
    var listener: Listener? = null,
    var action: () -> Unit = {}
) {

    enum class Type {Asset, Speed}
    interface Listener {
        fun action(type: Type, data: String)
    }
    companion object MAPPER {


        /**
         * Any symbol matching "wbtc", ignoring case, is titled "Bitcoin"; the price is formatted
         * in the default currency.
         */
        fun from(asset: Asset, resIcon: Int? = null) =
            ImportantPriceInfo(
                name = if (asset.symbol.equals("wbtc", true)) "Bitcoin" else  asset.name,
                urlIcon = asset.iconUrl,
                resIcon = resIcon,
                subtitle = asset.priceValue.formatBalanceUsd(Currency.default, true)
            ).apply {
                // Reports the asset code as the data; does nothing while the listener is null.
                action = {
                    listener?.action(Type.Asset, asset.assetCode)
                }
            }

        /**
         * Title comes from a resource id, leaving name empty.
         */
        fun from(speedEntity: SpeedEntity) = ImportantPriceInfo(
            nameRes = speedEntity.type.getTitle(),
            resIcon = speedEntity.type.getIcon(),
            subtitle = "${speedEntity.quantityGwei} GWEI"
        ).apply {
            // Sends the speed type's string form as the data.
            action = {
                listener?.action(Type.Speed, speedEntity.type.toString())
            }
        }
    }

}
