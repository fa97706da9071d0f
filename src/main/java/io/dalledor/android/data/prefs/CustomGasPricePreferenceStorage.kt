package io.dalledor.android.data.prefs

/**
 * The custom network fee the user entered, in gwei, and whether it is selected for the classic or
 * the EIP-1559 fee model.
 */
interface CustomGasPricePreferenceStorage {
    val customSpeedClassicValue: Float
    val customSpeedPriorityFeeValue: Float
    val customSpeedMaxPriorityValue: Float

    fun setCustomSpeedClassicValue(customClassicValue: Float)

    fun setCustomSpeedPriorityFeeValue(priorityFeeValue: Float)

    fun setCustomSpeedMaxPriorityValue(maxPriorityValue: Float)

    fun setCustomSpeedClassicSelected(customClassicSelected: Boolean)

    fun setCustomSpeedEIP1559Selected(customSpeedEIP1559Selected: Boolean)

    fun isCustomSpeedSelectedFor(chainSlug: String, isEIP1559: Boolean): Boolean

    /**
     * True when the value is the one setDefaultValue stores, that is, nothing was entered.
     */
    fun isSetDefaultValue(value: Float): Boolean

    fun setDefaultValue()
}
