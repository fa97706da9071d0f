/*
 * Function-style contract, invoked with no arguments and returning nothing, for dapp widgets.
 */
package io.dalledor.android.core.widgets

interface UpdateDappWidgetUseCase {

  operator fun invoke()
}
