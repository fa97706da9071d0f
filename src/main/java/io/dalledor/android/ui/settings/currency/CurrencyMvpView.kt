/*
 * Declares currency list view callbacks, plus a save-completion hook.
 */
package io.dalledor.android.ui.settings.currency

import io.dalledor.android.core.ui.legacy.base.ListMvpView

interface CurrencyMvpView : ListMvpView<Any> {

    fun onCurrencySaved()
}
