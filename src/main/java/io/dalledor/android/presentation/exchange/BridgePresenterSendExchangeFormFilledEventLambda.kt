/*
 * Combiner that unwraps two Optional<AssetInfo> values into a Pair of nullable AssetInfo, keeping
 * argument order. An empty Optional becomes null in its slot.
 */
package io.dalledor.android.presentation.exchange

import com.gojuno.koptional.Optional

import io.dalledor.android.core.data.realm.model.AssetInfo

import kotlin.jvm.internal.Lambda

internal object BridgePresenterSendExchangeFormFilledEventLambda :
    Lambda<Pair<AssetInfo?, AssetInfo?>>(2),
    Function2<Optional<AssetInfo>, Optional<AssetInfo>, Pair<AssetInfo?, AssetInfo?>> {
    override fun invoke(
        p1: Optional<AssetInfo>,
        p2: Optional<AssetInfo>,
    ) = Pair(p1.toNullable(), p2.toNullable())
}
