/*
 * Realm record for one transaction speed option on a chain, holding classic, EIP-1559 or
 * optimistic gas prices, a time estimate, the native asset and a selection flag; its methods check
 * EIP-1559 support and clear the selection.
 */
package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SpeedTransactionDB(
    id: String = "",
    chainSlug: String = "",
    classicGasPriceDB: ClassicGasPriceDB? = null,
    eip1559GasPriceDB: EIP1559GasPriceDB? = null,
    optimisticGasPriceDB: OptimisticGasPriceDB? = null,
    estimationSeconds: Long? = null,
    nativeAsset: Asset? = Asset(),
    isSelected: Boolean = false,
    _type: String = "",
) : RealmObject() {

    @PrimaryKey
    var id: String = id
    var chainSlug: String = chainSlug
    var classicGasPriceDB: ClassicGasPriceDB? = classicGasPriceDB
    var eip1559GasPriceDB: EIP1559GasPriceDB? = eip1559GasPriceDB
    var optimisticGasPriceDB: OptimisticGasPriceDB? = optimisticGasPriceDB
    var estimationSeconds: Long? = estimationSeconds
    var nativeAsset: Asset? = nativeAsset
    var isSelected: Boolean = isSelected
    var _type: String = _type

    fun isEIPSupported(): Boolean {
        // EIP-1559 prices can sit directly on this option or inside its optimistic price.
        return eip1559GasPriceDB != null || optimisticGasPriceDB?.eip1559GasPriceDB != null
    }

    /**
     * Clears isSelected unless the custom price is EIP-1559 and this option has no EIP-1559
     * prices; for example, true with both EIP-1559 sources null keeps the selection.
     */
    fun unselectIfCustomPriceSupported(isCustomGasPriceEIP: Boolean) {
        when {
            isCustomGasPriceEIP && isEIPSupported() -> {
                isSelected = false
            }
            !isCustomGasPriceEIP -> {
                isSelected = false
            }
        }
    }
}
