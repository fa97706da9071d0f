/*
 * Builds Groupie placeholder content. fillDumpyLayouts adds an optional header and a number of
 * ClearLayoutItem rows to a section. setDefaultPlaceholder puts that content in a new section and
 * installs it as another section's placeholder.
 */
package io.dalledor.android.core.ui.legacy

import androidx.annotation.LayoutRes
import com.xwray.groupie.Section
import io.dalledor.android.core.ui.legacy.components.ClearLayoutItem

fun Section.setDefaultPlaceholder(
    @LayoutRes layoutRes: Int,
    placeholderCount: Int = 1,
    @LayoutRes headerPlaceholder: Int? = null,
    hideWhenEmpty: Boolean = false
) {
    // A fresh Section holds the placeholder rows, so the receiver's own items are left untouched.
    setPlaceholder(Section().fillDumpyLayouts(layoutRes, placeholderCount, headerPlaceholder))
    setHideWhenEmpty(hideWhenEmpty)
}

fun Section.fillDumpyLayouts(
    @LayoutRes layoutRes: Int,
    placeholderCount: Int = 1,
    @LayoutRes headerPlaceholder: Int? = null
): Section {
    headerPlaceholder?.let { setHeader(ClearLayoutItem(it)) }
    // A count of zero or less adds no rows.
    repeat(placeholderCount) { add(ClearLayoutItem(layoutRes)) }
    return this
}
