/*
 * Callback that receives a Selectable item reported as selected.
 */
package io.dalledor.android.core.ui.legacy.base

import io.dalledor.android.core.ui.base.legacy.Selectable

interface OnItemSelectedListener {
    fun onItemSelected(item: Selectable)
}
