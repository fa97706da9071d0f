package io.dalledor.android.core.ui

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A view property of a fragment: found by id in the fragment's current view, or null when the view
 * is not there (or not created yet).
 */
fun <V : View> Fragment.bindOptionalView(id: Int): ReadOnlyProperty<Fragment, V?> =
    optional(id, viewFinder)

val Fragment.viewFinder: Fragment.(Int) -> View?
    get() = { view?.findViewById(it) }

@Suppress("UNCHECKED_CAST")
private fun <T, V : View> optional(id: Int, finder: T.(Int) -> View?) =
    KutterKnifeLazy { t: T, _: KProperty<*> -> t.finder(id) as V? }

/**
 * Resolves the property on each read, so a fragment whose view is recreated gets the new view.
 */
class KutterKnifeLazy<in T, out V>(private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    override fun getValue(thisRef: T, property: KProperty<*>): V = initializer(thisRef, property)
}
