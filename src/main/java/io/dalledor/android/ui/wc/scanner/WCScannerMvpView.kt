/*
 * Declares the calls the scanner presenter makes on its screen: handing on a session link,
 * resuming the scan, setting the connection button, and opening bottom sheets for info, suggested
 * addresses and applied referrals.
 */
package io.dalledor.android.ui.wc.scanner

import io.dalledor.android.core.ui.base.legacy.MvpView

interface WCScannerMvpView : MvpView {
    fun passUriToWC(uri: String)
    fun resumeScan()
    fun setWCButtonText(text: CharSequence)
    fun setWCButtonIcon(iconResourceId: Int?)
    fun showInfoBottomSheet(title: String, subtitle: String)
    fun showSuggestedAddressBottomSheet(addressOrIdentity: String)
    fun showSuccessfulReferralAppliedBottomSheet(handleOrAddress: String)
}
