/*
 * Immutable UIItem row model holding preformatted texts, a colour int and image URLs for one
 * position.
 */
package io.dalledor.android.ui.components.models

import io.dalledor.android.ui.components.base.UIItem

data class AddressPositionUIItem(
    val id: String,
    val title: String,
    val subtitle: CharSequence,
    val subtitleTextColour: Int,
    val logo: String,
    val subtitleIconUrl: String?,
    val topRightValue: CharSequence,
    val bottomRightValue: CharSequence?,
    val connector: ConnectorType,
    val separator: SeparatorType,
    val symbolsForPlaceholder: String = "?",
    val isGasToken: Boolean,
) : UIItem
