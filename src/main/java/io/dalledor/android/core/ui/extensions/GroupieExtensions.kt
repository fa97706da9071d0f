package io.dalledor.android.core.ui.extensions

import android.content.Context
import android.content.res.Resources
import androidx.viewbinding.ViewBinding

/**
 * Common shortcuts for resources that project to [ViewBinding].
 */
fun ViewBinding.resources(): Resources = context().resources

/**
 * Both helpers resolve through the binding root's context.
 */
fun ViewBinding.context(): Context = root.context
