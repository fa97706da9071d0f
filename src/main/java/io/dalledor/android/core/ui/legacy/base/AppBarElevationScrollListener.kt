/*
 * Scroll listener that sets the app bar's elevation to 0 while the list is at its top and to 8
 * once it can scroll back up.
 */
package io.dalledor.android.core.ui.legacy.base

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

class AppBarElevationScrollListener(val toolbar: Toolbar?, val appbar: AppBarLayout?) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Nothing changes when no toolbar was passed, even if an app bar was.
        if (toolbar == null) return
        if (!recyclerView.canScrollVertically(-1)) {
            appbar?.elevation = 0f
        } else {
            appbar?.elevation = 8f
        }
    }
}
