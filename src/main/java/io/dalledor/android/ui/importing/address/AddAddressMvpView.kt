/*
 * Extends the input-wallet view with progress-dialog, dismissal and add-wallet bottom-sheet
 * callbacks for an address.
 */
package io.dalledor.android.ui.importing.address

interface AddAddressMvpView : InputWalletMvpView {
    fun showProgressDialog()
    fun hideProgressDialog()
    fun dismiss()
    fun displayAddWalletBottomSheet(address: String)
}
