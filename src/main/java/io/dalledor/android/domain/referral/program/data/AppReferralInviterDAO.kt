/*
 * Stores and reads the single app referral inviter record in Realm.
 */
package io.dalledor.android.domain.referral.program.data

import io.realm.Realm
import io.dalledor.android.core.data.realm.RealmManager
import io.dalledor.android.core.data.realm.model.premium.AppReferralInviterDB
import javax.inject.Inject

class AppReferralInviterDAO @Inject constructor(
    private val realmManager: RealmManager
) {

    fun save(inviter: AppReferralInviterDB) {
        // The default instance is closed by use after the transaction, and copyToRealmOrUpdate
        // replaces any row with the same primary key.
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { it.copyToRealmOrUpdate(inviter) }
        }
    }

    fun get(): AppReferralInviterDB? {
        // refresh lets the shared local instance see writes committed elsewhere, such as by save.
        // copyFromRealm returns a detached copy, or null when nothing is stored.
        realmManager.localInstance.refresh()
        return realmManager.localInstance
            .where(AppReferralInviterDB::class.java)
            .findFirst()
            ?.let { realmManager.localInstance.copyFromRealm(it) }
    }
}
