/*
 * Stores one wallet in Realm under its containerId, keeping type and origin as enum-name strings
 * and rebuilding the enums in getters on each read; both backup flags are derived from those
 * getters.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.Required

open class Wallet(
    @PrimaryKey var containerId: String = "",
    var name: String = "",
    var isDefault: Boolean = false,
    var isBackupVerified: Boolean = false,
    @Required private var mType: String = WalletContainerType.MnemonicBased.toString(),
    @Required private var mOrigin: String = WalletOrigin.App.toString(),
    var accounts: RealmList<AddressName> = RealmList()
) : RealmObject() {

    /**
     * valueOf throws if the stored text names no constant, so mOrigin and mType must hold exact
     * enum names.
     */
    val origin: WalletOrigin
        get() = WalletOrigin.valueOf(mOrigin)

    val type: WalletContainerType
        get() = WalletContainerType.valueOf(mType)

    val shouldMakeManualBackup: Boolean
        get() = origin == WalletOrigin.App && !isBackupVerified

    val shouldMakeGDriveBackup: Boolean
        get() = origin == WalletOrigin.Imported && type == WalletContainerType.MnemonicBased

    /**
     * True when accounts holds 100 or more entries.
     */
    fun isMaxWalletsReached() = accounts.size >= MAX_SIZE_WALLETS

    companion object {
        private const val MAX_SIZE_WALLETS = 100
    }
}
