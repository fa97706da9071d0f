/*
 * Holds the state shared by the ledger import screens: a list of selected addresses that each
 * click toggles, and a stream of chosen derivation path options. Each selection change rebuilds
 * the list and republishes it, while path choices pass straight to subscribers.
 */
package io.dalledor.android.ui.feature.ledger.importing

import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.dalledor.android.domain.ledger.LedgerDerivationPathOption
import io.dalledor.android.domain.ledger.model.LedgerAddressEntity

class ImportLedgerAccountSharedViewModel : ViewModel() {

    private val selectedAddressesRelay = BehaviorRelay.createDefault(listOf<LedgerAddressEntity>())
    /**
     * This relay keeps no last value, so a subscriber only sees paths set after it subscribes.
     */
    private val subject = PublishRelay.create<LedgerDerivationPathOption>()

    fun onLedgerAccountClick(address: LedgerAddressEntity) {
        val currentList = selectedAddressesRelay.value!!.toMutableList()
        // Entries match by address string, so a second click on an address removes it instead of
        // adding a duplicate.
        val isRemoved = currentList.removeIf { it.addressEntity.address == address.addressEntity.address }
        if (!isRemoved) {
            currentList.add(address)
        }
        selectedAddressesRelay.accept(currentList)
    }

    fun setDerivationPath(path: LedgerDerivationPathOption) = subject.accept(path)
    fun observeDerivationPathType(): Observable<LedgerDerivationPathOption> = subject
    fun observeSelectedAddresses(): Observable<List<LedgerAddressEntity>> = selectedAddressesRelay
}
