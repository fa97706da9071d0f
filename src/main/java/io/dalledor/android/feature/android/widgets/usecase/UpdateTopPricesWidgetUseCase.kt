/*
 * Contract for asking the top prices widget to refresh, taking no arguments.
 */
package io.dalledor.android.feature.android.widgets.usecase

interface UpdateTopPricesWidgetUseCase {
    operator fun invoke()
}
