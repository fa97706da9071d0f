/*
 * Produces the gas price for a transaction by overriding a base GasPriceEntity with custom values
 * kept in CustomGasPricePreferenceStorage. The first overload maps a stored SpeedTransactionDB to
 * an entity and then applies the same overrides. A stored value replaces its field only when
 * isSetDefaultValue reports it is not the default. Values are held in gwei and converted to wei as
 * Long. For EIP-1559 the priority fee and max fee are overridden independently, the base fee is
 * kept, and the results are copied into the eip1559 block of optimisticGasPriceInfo as well.
 */
package io.dalledor.android.core.data.model.mappers

import io.dalledor.android.core.data.realm.model.SpeedTransactionDB
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.data.prefs.CustomGasPricePreferenceStorage

import org.web3j.utils.Convert

object CustomGasPriceCreator {

    fun create(
        preferences: CustomGasPricePreferenceStorage,
        speedTransactionDB: SpeedTransactionDB
    ): GasPriceEntity = create(GasPriceEntityMapper.map(speedTransactionDB), preferences)

    fun create(
        gasPrice: GasPriceEntity,
        preferences: CustomGasPricePreferenceStorage
    ): GasPriceEntity {
        return when (gasPrice) {
            is GasPriceEntity.Classic -> {
                // With the default value stored, the incoming entity is returned as is.
                if (preferences.isSetDefaultValue(preferences.customSpeedClassicValue)) {
                    gasPrice
                } else {
                    // Converts gwei to wei, e.g. 25 gwei becomes 25000000000. toLong drops any
                    // fraction of a wei.
                    GasPriceEntity.Classic(
                        quantityWei = Convert.toWei(
                            preferences.customSpeedClassicValue.toString()
                                .toBigDecimal(),
                            Convert.Unit.GWEI
                        ).toLong(),
                        optimisticGasPriceInfo = gasPrice.optimisticGasPriceInfo
                    )
                }
            }

            is GasPriceEntity.EIP1559 -> {
                val priorityFee: Long =
                    if (preferences.isSetDefaultValue(
                            preferences.customSpeedPriorityFeeValue
                        )
                    ) {
                        gasPrice._priorityFee
                    } else {
                        Convert.toWei(
                            preferences.customSpeedPriorityFeeValue.toString()
                                .toBigDecimal(),
                            Convert.Unit.GWEI
                        ).toLong()
                    }

                val maxFee: Long = if (preferences.isSetDefaultValue(
                        preferences.customSpeedMaxPriorityValue
                    )
                ) {
                    gasPrice._maxFee
                } else {
                    Convert.toWei(
                        preferences.customSpeedMaxPriorityValue.toString()
                            .toBigDecimal(), Convert.Unit.GWEI
                    ).toLong()
                }

                // A null optimisticGasPriceInfo stays null, and a null eip1559 block stays null
                // inside the copy. Otherwise its fees are set to the same values as the top-level
                // entity, so both views of the price agree.
                val infoInner = gasPrice.optimisticGasPriceInfo?.let {
                    it.copy(
                        eip1559 = it.eip1559?.copy(
                            _baseFee = gasPrice._baseFee,
                            _priorityFee = priorityFee,
                            _maxFee = maxFee
                        )
                    )
                }

                GasPriceEntity.EIP1559(
                    _baseFee = gasPrice._baseFee,
                    _priorityFee = priorityFee,
                    _maxFee = maxFee,
                    optimisticGasPriceInfo = infoInner
                )
            }

            // Unknown passes through without reading any preference.
            GasPriceEntity.Unknown -> GasPriceEntity.Unknown
        }
    }
}
