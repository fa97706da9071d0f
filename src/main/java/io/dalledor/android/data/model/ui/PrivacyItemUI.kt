/*
 * Models privacy list rows as a closed set of variants.
 */
package io.dalledor.android.data.model.ui

sealed class PrivacyItemUI {

    data class FooterText(
        val textRes: Int
    ) : PrivacyItemUI()

    data class PrivacyToggleItem(
        val textRes: Int,
        var isChecked: Boolean = false
    ) : PrivacyItemUI()

    object Divider : PrivacyItemUI()
}
