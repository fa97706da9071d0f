package io.dalledor.android.core.ui.base.legacy

/**
 * An item of a single-choice list.
 */
interface Selectable {
    var id: Long
    var name: String
    var isSelected: Boolean
}
