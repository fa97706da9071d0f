/*
 * Predicate that is true while recipient address-name results stay valid, false once their Realm
 * closes.
 */
package io.dalledor.android.data.local.legacy

import io.realm.RealmResults
import io.dalledor.android.core.data.realm.model.AddressName

private object RecipientsIsValid : (RealmResults<AddressName>) -> Boolean {
    override fun invoke(recipients: RealmResults<AddressName>): Boolean {
        return recipients.isValid
    }
}
