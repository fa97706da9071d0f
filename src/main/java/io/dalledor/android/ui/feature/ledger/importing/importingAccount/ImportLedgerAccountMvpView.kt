/*
 * The calls the presenter makes on its screen: the list updates from ListMvpView, a toggled
 * address, and an error sheet with an optional icon.
 */
package io.dalledor.android.ui.feature.ledger.importing.importingAccount

import io.dalledor.android.core.ui.legacy.base.ListMvpView
import io.dalledor.android.domain.ledger.model.LedgerAddressEntity

interface ImportLedgerAccountMvpView : ListMvpView<Any> {

    fun onToggleAddress(address: LedgerAddressEntity)

    fun showInfo(title: CharSequence, description: CharSequence, iconRes: Int?)
}
