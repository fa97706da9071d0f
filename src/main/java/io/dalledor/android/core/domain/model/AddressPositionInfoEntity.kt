package io.dalledor.android.core.domain.model

import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.data.prefs.models.OverviewViewType
import io.dalledor.android.domain.chains.model.ChainBalanceEntity
import io.dalledor.android.domain.chains.model.ChainInfo

/**
 * A wrap around AddressPositionDB which includes additional chain info
 */
class AddressPositionInfoEntity(
    val addressPositionDBS: List<AddressPositionDB>,

    val chainInfo: ChainInfo,
    var chainBalanceEntity: ChainBalanceEntity?,
    val overviewType: OverviewViewType,
    val hideSmallBalances: Boolean,
    val hideBalance: Boolean,
    val arePositionsLoaded: Boolean = true
)
