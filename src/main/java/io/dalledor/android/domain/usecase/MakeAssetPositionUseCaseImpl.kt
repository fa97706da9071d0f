/*
 * Adapts AddressPositionMapper.makeAssetPosition to the MakeAssetPositionUseCase interface. Every
 * argument is passed straight through, and the mapper's AddressPositionUIItem is returned as is.
 * The class has no fields, so each call's result depends only on its arguments and the mapper.
 */
package io.dalledor.android.domain.usecase

import io.dalledor.android.core.data.realm.model.AddressPositionDB
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.prefs.models.OverviewViewType
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.android.widgets.usecase.MakeAssetPositionUseCase
import io.dalledor.android.ui.components.models.AddressPositionUIItem
import io.dalledor.android.ui.components.models.ConnectorType
import io.dalledor.android.ui.components.models.SeparatorType
import io.dalledor.android.ui.portfolio.overview.mappers.AddressPositionMapper

class MakeAssetPositionUseCaseImpl : MakeAssetPositionUseCase {

    override fun invoke(
        selectedChain: ChainInfo,
        addressPositionDB: AddressPositionDB,
        resourceManager: ResourceManager,
        overviewViewType: OverviewViewType,
        separator: SeparatorType,
        connector: ConnectorType,
        hideBalance: Boolean
    ): AddressPositionUIItem {
        // selectedChain is passed under the mapper's parameter name chainInfo. The other arguments
        // keep their names, and hideBalance is forwarded unchanged for the mapper to apply.
        return AddressPositionMapper.makeAssetPosition(
            chainInfo = selectedChain,
            addressPositionDB = addressPositionDB,
            resourceManager = resourceManager,
            overviewViewType = overviewViewType,
            separator = separator,
            connector = connector,
            hideBalance = hideBalance,
        )
    }
}
