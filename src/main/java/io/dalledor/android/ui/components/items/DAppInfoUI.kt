/*
 * Holds a dApp's name and URL as a UIItem, and the icon URL and description default to null.
 */
package io.dalledor.android.ui.components.items

import io.dalledor.android.ui.components.base.UIItem

data class DAppInfoUI(
    val name: String,
    val url: String,
    val iconUrl: String? = null,
    val description: String? = null,
) : UIItem
