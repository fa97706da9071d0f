/*
 * Unwraps two Optional AssetInfo values into a Pair of nullable AssetInfo, turning an empty
 * Optional into null and keeping argument order.
 */
package io.dalledor.android.presentation.exchange

import com.gojuno.koptional.Optional
import io.dalledor.android.core.data.realm.model.AssetInfo

object TradePresenterSendFormFilledPair : Function2<Optional<AssetInfo>,Optional<AssetInfo>,Pair<AssetInfo?,AssetInfo?>> {
    override fun invoke(amount:Optional<AssetInfo>, amounts: Optional<AssetInfo>) = Pair(amount.toNullable(),amounts.toNullable())
}
