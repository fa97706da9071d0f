/*
 * Function-style contract, invoked with no arguments and returning nothing, for favorite-token
 * widgets.
 */
package io.dalledor.android.core.widgets

interface UpdateFavoriteTokensWidgetUseCase {

  operator fun invoke()
}
