/*
 * Predicate that is true once the Realm query for recipient address names has finished loading.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.AddressName

private object RecipientsIsLoaded : (RealmResults<AddressName>) -> Boolean {
    override fun invoke(recipients: RealmResults<AddressName>): Boolean {
        return recipients.isLoaded
    }
}
