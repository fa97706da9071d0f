/*
 * Data-free list item for a divider; as a plain class, its instances compare by identity.
 */
package io.dalledor.android.ui.components.models

import io.dalledor.android.ui.components.base.UIItem

class DividerUIItem: UIItem
