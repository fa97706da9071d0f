/*
 * Keeps the user's custom gas fee values and the custom-mode selection in the shared Preferences
 * DataStore. It goes through the readBlocking and writeBlocking helpers, so every getter and
 * setter is an ordinary synchronous call. Three float keys hold the classic value and the two
 * EIP-1559 values, and two boolean keys record whether custom speed is selected for each fee
 * model.
 */
package io.dalledor.android.data.prefs.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import io.dalledor.android.data.prefs.CustomGasPricePreferenceStorage
import io.dalledor.android.utils.datastore.readBlocking
import io.dalledor.android.utils.datastore.writeBlocking
import javax.inject.Inject

class CustomGasPricePreferenceStorageDataStoreImpl @Inject constructor(
    private val dataStore: DataStore<Preferences>
) : CustomGasPricePreferenceStorage {

    /**
     * Reads return -1 until a value is written, and setDefaultValue writes that same number. A
     * caller therefore tests the result with isSetDefaultValue, which gives true both on a fresh
     * install and after a reset.
     */
    override val customSpeedClassicValue: Float
        get() = dataStore.readBlocking(CLASSIC_VALUE, DEFAULT_VALUE)
    override val customSpeedPriorityFeeValue: Float
        get() = dataStore.readBlocking(PRIORITY_FEE_VALUE, DEFAULT_VALUE)
    override val customSpeedMaxPriorityValue: Float
        get() = dataStore.readBlocking(MAX_FEE_VALUE, DEFAULT_VALUE)

    override fun setCustomSpeedClassicValue(customClassicValue: Float) =
        dataStore.writeBlocking(CLASSIC_VALUE, customClassicValue)

    override fun setCustomSpeedPriorityFeeValue(priorityFeeValue: Float) =
        dataStore.writeBlocking(PRIORITY_FEE_VALUE, priorityFeeValue)

    override fun setCustomSpeedMaxPriorityValue(maxPriorityValue: Float) =
        dataStore.writeBlocking(MAX_FEE_VALUE, maxPriorityValue)

    override fun setCustomSpeedClassicSelected(customClassicSelected: Boolean) =
        dataStore.writeBlocking(CLASSIC_SELECTED, customClassicSelected)

    override fun setCustomSpeedEIP1559Selected(customSpeedEIP1559Selected: Boolean) =
        dataStore.writeBlocking(EIP1559_SELECTED, customSpeedEIP1559Selected)

    /**
     * The selection is kept per fee model, not per chain.
     */
    override fun isCustomSpeedSelectedFor(chainSlug: String, isEIP1559: Boolean): Boolean =
        dataStore.readBlocking(if (isEIP1559) EIP1559_SELECTED else CLASSIC_SELECTED, false)

    /**
     * Exact float equality works here because -1 is stored and read back as the same float.
     */
    override fun isSetDefaultValue(value: Float): Boolean = value == DEFAULT_VALUE

    /**
     * Resets only the three values; both selection flags keep whatever they held.
     */
    override fun setDefaultValue() {
        setCustomSpeedClassicValue(DEFAULT_VALUE)
        setCustomSpeedPriorityFeeValue(DEFAULT_VALUE)
        setCustomSpeedMaxPriorityValue(DEFAULT_VALUE)
    }

    companion object {
        private const val DEFAULT_VALUE = -1f
        /**
         * The key strings, not the constant names, identify the values on disk. Editing a string
         * makes saved values unreachable, and reads then fall back to -1 or false.
         */
        private val CLASSIC_VALUE = floatPreferencesKey("CUSTOM_SPEED_CLASSIC_VALUE")
        private val PRIORITY_FEE_VALUE = floatPreferencesKey("CUSTOM_SPEED_PRIORITY_FEE_VALUE")
        private val MAX_FEE_VALUE = floatPreferencesKey("CUSTOM_SPEED_MAX_PRIORITY_VALUE")
        private val CLASSIC_SELECTED = booleanPreferencesKey("CUSTOM_SPEED_CLASSIC_SELECTED")
        private val EIP1559_SELECTED = booleanPreferencesKey("CUSTOM_SPEED_EIP1559_SELECTED")
    }
}
