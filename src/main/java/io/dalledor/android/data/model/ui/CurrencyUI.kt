/*
 * Wraps a Currency as a Selectable whose id and name come from its title.
 */
package io.dalledor.android.data.model.ui

import io.dalledor.android.core.ui.base.legacy.Selectable
import io.dalledor.data.settings.models.Currency

class CurrencyUI(
    val currency: Currency,
    val icon: Int,
    override var isSelected: Boolean,
) : Selectable {

    /**
     * Writes are discarded; the id is the title's string hash widened to Long.
     */
    override var id: Long
        get() = currency.title.hashCode().toLong()
        set(value) {}

    override var name: String
        get() = currency.title
        set(value) {}
}
