/*
 * Contract the options presenter drives: list updates, dismissal, button state and opening filter
 * settings.
 */
package io.dalledor.android.bottomsheet.options

import io.dalledor.android.core.ui.legacy.base.ListMvpView

interface UserOptionsMvpView: ListMvpView<OptionItemUI> {

    fun notifyDataChanged()

    fun dismiss()

    fun refreshButtons(
        mainButton: Boolean,
        auxButton: Boolean
    )

    fun openFilterSettings(filterOptionItem: OptionItemUI.FilterGroupItem)
}
