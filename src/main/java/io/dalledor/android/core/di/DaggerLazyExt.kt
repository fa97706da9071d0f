package io.dalledor.android.core.di

import dagger.Lazy
import kotlin.reflect.KProperty

/**
 * Lets a property delegate to a dagger [Lazy] (`val x by lazyX`): each read goes through
 * [Lazy.get], which builds the instance once.
 */
operator fun <T> Lazy<T>.getValue(thisRef: Any?, property: KProperty<*>): T = get()
