/*
 * Realm flags, one record per address, showing whether the portfolio total and asset list have
 * loaded.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AccountLoadingState(
    @PrimaryKey var address: String = "",
    var isTotalPortfolioLoaded: Boolean = false,
    var isAssetsLoaded: Boolean = false
) : RealmObject()
