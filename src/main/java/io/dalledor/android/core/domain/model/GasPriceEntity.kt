/*
 * Models a gas price as a single legacy price (Classic), a base, priority and max fee triple
 * (EIP1559), or no price at all (Unknown), and derives fee bounds from it. minFee and maxFee
 * prefer the nested optimistic fee data when it holds a value of the matching shape, and otherwise
 * fall back to the entity's own fields. The classicFee and eip accessors expose only the raw
 * fields of their own shape. calculateAdditionalEstValue asks the optimistic info for an extra
 * estimate over the encoded transaction, or returns 0 without it.
 */
package io.dalledor.android.core.domain.model

import kotlinx.serialization.Serializable

@Serializable
sealed class GasPriceEntity {
    companion object {
        const val DEFAULT_MIN_FEE_GWEI = 120
        internal const val MAX_PRICE_GWEI = 10_000L
    }

    val minFee: Long
        get() {
            // The nested null check lets the compiler smart-cast the property. A Classic whose
            // optimistic info lacks a classic value falls through to its own quantityWei. For an
            // EIP1559 with base 30 and priority 2, the result is 32.
            return if (this is Classic && this.optimisticGasPriceInfo?.classic != null) {
                this.optimisticGasPriceInfo.classic.quantityWei
            } else if (this is EIP1559 && this.optimisticGasPriceInfo?.eip1559 != null) {
                this.optimisticGasPriceInfo.eip1559._baseFee + this.optimisticGasPriceInfo.eip1559._priorityFee
            } else {
                when (this) {
                    is Classic -> this.quantityWei
                    is EIP1559 -> this._baseFee + this._priorityFee
                    Unknown -> 0
                }
            }
        }

    /**
     * Classic has one price, so its maxFee equals its minFee.
     */
    val maxFee: Long
        get() {
            return if (this is Classic && this.optimisticGasPriceInfo?.classic != null) {
                this.optimisticGasPriceInfo.classic.quantityWei
            } else if (this is EIP1559 && this.optimisticGasPriceInfo?.eip1559 != null) {
                this.optimisticGasPriceInfo.eip1559._maxFee
            } else {
                when (this) {
                    is Classic -> this.quantityWei
                    is EIP1559 -> this._maxFee
                    Unknown -> 0L
                }
            }
        }

    /**
     * Unlike minFee, this ignores optimistic data and gives null rather than 0 for Unknown.
     */
    val classicFee: Long?
        get() {
            return when (this) {
                is Classic -> this.quantityWei
                is EIP1559 -> null
                Unknown -> null
            }
        }

    val eipBaseFee: Long?
        get() {
            return when (this) {
                is Classic -> null
                is EIP1559 -> this._baseFee
                Unknown -> null
            }
        }

    val eipPriorityFee: Long?
        get() {
            return when (this) {
                is Classic -> null
                is EIP1559 -> this._priorityFee
                Unknown -> null
            }
        }

    val eipMaxFee: Long?
        get() {
            return when (this) {
                is Classic -> null
                is EIP1559 -> this._maxFee
                Unknown -> null
            }
        }

    fun calculateAdditionalEstValue(
        encodedTransaction: String
    ): Long {
        // Only the presence of the optimistic info is checked here, not whether it holds a nested
        // shape.
        return if (this is Classic && this.optimisticGasPriceInfo != null) {
            calculateOptimisticAdditionalFee(this.optimisticGasPriceInfo, encodedTransaction)
        } else if (this is EIP1559 && this.optimisticGasPriceInfo != null) {
            calculateOptimisticAdditionalFee(this.optimisticGasPriceInfo, encodedTransaction)
        } else {
            0
        }
    }

    /**
     * Passes the info's own fixed and dynamic overheads back into its estimation method.
     */
    private fun calculateOptimisticAdditionalFee(
        optimisticGasPriceInfo: OptimisticGasPriceInfo,
        encodedTransaction: String
    ): Long {
        return optimisticGasPriceInfo.calculateL1GasEstimation(
            encodedTransaction = encodedTransaction,
            fixedOverhead = optimisticGasPriceInfo.fixedOverhead,
            dynamicOverhead = optimisticGasPriceInfo.dynamicOverhead
        )
    }

    @Serializable
    data class Classic(
        val quantityWei: Long,
        val optimisticGasPriceInfo: OptimisticGasPriceInfo? = null
    ) : GasPriceEntity() {
    }

    @Serializable
    data class EIP1559(
        val _baseFee: Long,
        val _priorityFee: Long,
        val _maxFee: Long,
        val optimisticGasPriceInfo: OptimisticGasPriceInfo? = null
    ) : GasPriceEntity() {
    }

    /**
     * Unknown yields 0 from minFee, maxFee and calculateAdditionalEstValue, and null from each
     * field accessor.
     */
    object Unknown : GasPriceEntity()

}
