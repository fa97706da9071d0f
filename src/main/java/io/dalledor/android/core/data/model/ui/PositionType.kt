/*
 * Maps stored strings to position modes, falling back to Asset for any unknown value.
 */
package io.dalledor.android.core.data.model.ui

enum class PositionType(val value: String) {
    Asset("Asset"),
    NFT("NFT");

    companion object {
        fun fromValue(value: String): PositionType {
            return values().firstOrNull { it.value == value } ?: Asset
        }
    }
}
