/*
 * Shows the referral-applied bottom sheet with the inviter's display name. Nothing is shown while
 * no view is attached.
 */
package io.dalledor.android.presentation.main

import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.data.realm.model.premium.ReferralInviterDB

private class ReferralAppliedSheet(private val presenter: MainPresenter<*>) : (ReferralInviterDB) -> Unit {
    override fun invoke(inviter: ReferralInviterDB) {
        presenter.mvpView?.showSuccessfulRefferralAppliedBottomSheet(
            presenter.appScreens,
            when {
                // A non-null, non-blank handle is used as is; otherwise the shortened address is
                // used, so a handle of only spaces also falls back to the address.
                inviter.handle.isNullOrBlank().not() -> inviter.handle!!
                else -> with(AddressUtil) { inviter.address.shorten() }
            },
        )
    }
}
