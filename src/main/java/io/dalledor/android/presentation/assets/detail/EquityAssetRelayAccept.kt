/*
 * Pushes each received pair into a BehaviorRelay, which keeps the latest pair and replays it to
 * new subscribers.
 */
package io.dalledor.android.presentation.assets.detail

import com.jakewharton.rxrelay2.BehaviorRelay

import io.dalledor.android.core.data.model.ui.EquityAssetInfo

class EquityAssetRelayAccept(private val relay: BehaviorRelay<Pair<EquityAssetInfo,
        DetailAssetUi>>) : (Pair<EquityAssetInfo, DetailAssetUi>) -> Unit {
    override fun invoke(pair: Pair<EquityAssetInfo, DetailAssetUi>) {
        relay.accept(pair)
    }
}
