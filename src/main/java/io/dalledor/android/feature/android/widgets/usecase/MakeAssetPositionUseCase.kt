/*
 * Contract that maps a stored address position on a selected chain to a UI list item. The overview
 * view type, the separator and connector styles and a hide-balance flag come in as arguments, and
 * the resource manager is passed alongside them.
 */
package io.dalledor.android.feature.android.widgets.usecase

import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.prefs.models.OverviewViewType
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.ui.components.models.AddressPositionUIItem
import io.dalledor.android.ui.components.models.ConnectorType
import io.dalledor.android.ui.components.models.SeparatorType

interface MakeAssetPositionUseCase {
    operator fun invoke(
        selectedChain: ChainInfo,
        addressPositionDB: AddressPositionDB,
        resourceManager: ResourceManager,
        overviewViewType: OverviewViewType,
        separator: SeparatorType,
        connector: ConnectorType,
        hideBalance: Boolean
    ): AddressPositionUIItem
}
