/*
 * Gives fragments a nullable SwipeRefreshLayout property bound by id through the fragment's
 * viewFinder. The view is cast with as?, so a missing view or another view type yields null.
 */
package io.dalledor.android.core.ui.legacy.base

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.dalledor.android.core.ui.KutterKnifeLazy
import io.dalledor.android.core.ui.viewFinder
import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun <V: SwipeRefreshLayout> Fragment.bindPreciseTypeOptionalView(id: Int): ReadOnlyProperty<Fragment, V?>
        = optionalCast<Fragment, V>(id, viewFinder)

/**
 * The final cast to V is unchecked; here V is bounded only by View.
 */
@Suppress("UNCHECKED_CAST")
private fun <T : Any, V: View> optionalCast(id: Int, finder: T.(Int) -> View?)
        = KutterKnifeLazy { t: T, _: KProperty<*> -> (t.finder(id) as? SwipeRefreshLayout) as V? }
