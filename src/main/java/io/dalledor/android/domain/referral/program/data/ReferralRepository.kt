/*
 * Defines referral access: reading and saving the locally kept inviter, submitting a signed
 * referral for an address, and looking up the inviter behind a referral code.
 */
package io.dalledor.android.domain.referral.program.data

import io.reactivex.Completable
import io.reactivex.Single
import io.dalledor.android.core.data.realm.model.premium.ReferralInviterDB

interface ReferralRepository {

    fun getAppReferralInviter(): ReferralInviterDB?
    fun saveAppReferralInviter(inviter: ReferralInviterDB)
    fun refer(address: String, referralCode: String, signature: String): Completable
    fun checkReferral(referralCode: String): Single<ReferralInviterDB>
}
