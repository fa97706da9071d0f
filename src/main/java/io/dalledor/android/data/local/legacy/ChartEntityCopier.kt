/*
 * Turns managed chart entities into detached in-memory copies through a default Realm instance,
 * which use closes afterwards, so the copies outlive it.
 */
package io.dalledor.android.data.local.legacy

import io.realm.Realm
import io.dalledor.android.core.data.realm.model.ChartEntity

object ChartEntityCopier : (List<ChartEntity>) -> List<ChartEntity> {
    override fun invoke(charts: List<ChartEntity>): List<ChartEntity> {
        return Realm.getDefaultInstance().use { realm ->
            realm.copyFromRealm(charts)
        }
    }
}
