/*
 * Holds an Int title and a drop-over flag defaulting to false.
 */
package io.dalledor.android.core.data.model.ui

data class HeaderAccount(
    val title: Int,
    val canBeDroppedOver: Boolean = false
)
