/*
 * Realm record of a hardware wallet account keyed by address, with the MAC address stored under
 * the field name mac_address.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

open class HardwareWalletAccountDB(
    @PrimaryKey
    var address: String = "",
    @RealmField("mac_address")
    var macAddress: String = "",
    var name: String = "",
    var type: Short = 0
) : RealmObject()
