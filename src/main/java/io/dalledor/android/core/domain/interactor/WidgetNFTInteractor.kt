/*
 * Thin pass-through over NFTWidgetLocalDataSource for reading, saving and deleting the NFT record
 * kept per widget id, adding no logic of its own.
 */
package io.dalledor.android.core.domain.interactor

import io.dalledor.android.core.data.model.db.NFTWidgetLocalDataSource
import io.dalledor.android.core.data.realm.model.WidgetNFTDB
import javax.inject.Inject

class WidgetNFTInteractor @Inject constructor(
    private val dataSource: NFTWidgetLocalDataSource
) {

    fun getWidgetNFT(widgetId: Int): WidgetNFTDB? {
        return dataSource.getWidgetNFT(widgetId)
    }

    /**
     * The nullable list is returned exactly as the data source gives it, so callers must handle
     * null as well as empty.
     */
    fun getWidgetNfts(): List<WidgetNFTDB>? {
        return dataSource.getWidgetNfts()
    }

    fun saveWidgetNFT(widget: WidgetNFTDB) {
        return dataSource.saveWidgetNFT(widget)
    }

    fun deleteWidgetNFT(widgetId: Int) {
        return dataSource.deleteWidgetNFT(widgetId)
    }

    fun deleteWidgetNFTs(widgetIds: List<Int>) {
        return dataSource.deleteWidgetNFTs(widgetIds)
    }
}
