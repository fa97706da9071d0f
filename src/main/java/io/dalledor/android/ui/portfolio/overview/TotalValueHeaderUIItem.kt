/*
 * A list item that carries a header title, empty by default.
 */
package io.dalledor.android.ui.portfolio.overview

import io.dalledor.android.ui.components.base.UIItem

class TotalValueHeaderUIItem(val firstTitle: CharSequence = "") : UIItem
