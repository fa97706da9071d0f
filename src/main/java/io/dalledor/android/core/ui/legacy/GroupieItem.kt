/*
 * Groupie item base that keeps the model it renders next to its view-binding factory.
 */
package io.dalledor.android.core.ui.legacy

import androidx.viewbinding.ViewBinding

abstract class GroupieItem<T, VB : ViewBinding>(val model: T) : BindableGroupieItem<VB>()
