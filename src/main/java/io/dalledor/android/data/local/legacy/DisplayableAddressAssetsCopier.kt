/*
 * Returns address positions either as detached copies made through the data source's local Realm
 * instance or as the live managed results unchanged, chosen by shouldBeCopied.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.AddressPositionDB

private class DisplayableAddressAssetsCopier(
    private val shouldBeCopied: Boolean,
    private val source: LocalDataSource
) : (RealmResults<AddressPositionDB>) -> List<AddressPositionDB> {
    override fun invoke(
        assets: RealmResults<AddressPositionDB>
    ): List<AddressPositionDB> {
        return if (shouldBeCopied) {
            source.realmManager.localInstance.copyFromRealm(assets)
        } else {
            assets
        }
    }
}
