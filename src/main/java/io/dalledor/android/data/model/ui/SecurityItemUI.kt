/*
 * Row models for a security settings list, sealed so a when over them can cover each case;
 * SecureActionItem carries its SecurityOption, and its isChecked is the only mutable field.
 */
package io.dalledor.android.data.model.ui

import androidx.annotation.StringRes

sealed class SecurityItemUI {

    data class SecureActionItem(
        @StringRes val textRes: Int,
        val isChevronVisible: Boolean = true,
        val isCheckable: Boolean = false,
        var isChecked: Boolean = false,
        val isEnabled: Boolean = true,
        @StringRes val labelText: Int? = null,
        val option: SecurityOption,
    ) : SecurityItemUI()

    data class FooterText(@StringRes val textRes: Int) : SecurityItemUI()

    object Divider : SecurityItemUI()
}
