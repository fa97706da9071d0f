/*
 * A String callback that does nothing: it ignores its argument and returns Unit.
 */
package io.dalledor.android.core.compose.base.components.inputs

internal object DalledorInputWithoutLabel2 : Function1<String, Unit> {
    override fun invoke(it: String) = Unit
}
