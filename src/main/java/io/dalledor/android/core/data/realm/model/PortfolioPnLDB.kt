/*
 * Realm object holding, per address, PnL values for three PnL types, the selected type and a
 * loaded flag.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * selectedPnLType stores a PnLType.value string, and RETURN_24H has no values field here.
 */
open class PortfolioPnLDB(
    @PrimaryKey
    var address: String = "",
    var allTime: PortfolioPnLValuesDB? = PortfolioPnLValuesDB(),
    var realised: PortfolioPnLValuesDB? = PortfolioPnLValuesDB(),
    var unrealised: PortfolioPnLValuesDB? = PortfolioPnLValuesDB(),
    var selectedPnLType: String = PnLType.RETURN_24H.value,
    var isPnlLoaded: Boolean = false,
) : RealmObject()
