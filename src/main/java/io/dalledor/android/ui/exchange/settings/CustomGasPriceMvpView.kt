/*
 * View contract for a custom gas price screen, adding save toggling, info display, exit and result
 * delivery to a list view.
 */
package io.dalledor.android.ui.exchange.settings

import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.ui.legacy.base.ListMvpView

interface CustomGasPriceMvpView : ListMvpView<Any> {
    fun setSaveEnabled(saveEnabled: Boolean)

    // info
    fun showInfo(title: Int, description: Int)

    // exit
    fun exit()

    /**
     * This exit overload also hands back a chosen gas price entity.
     */
    fun exit(gasPriceEntity: GasPriceEntity)

    fun sendResultFragment()
}
