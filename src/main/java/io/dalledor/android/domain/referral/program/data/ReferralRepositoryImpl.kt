/*
 * Implements ReferralRepository by sending local inviter reads and writes to AppReferralInviterDAO
 * and network calls to ZpiRepository.
 */
package io.dalledor.android.domain.referral.program.data

import io.reactivex.Completable
import io.reactivex.Single
import io.dalledor.android.core.data.realm.model.premium.AppReferralInviterDB
import io.dalledor.android.core.data.realm.model.premium.ReferralInviterDB
import io.dalledor.android.core.domain.mapper.MembershipMapper
import io.dalledor.android.data.zpi.repository.ZpiRepository
import javax.inject.Inject

class ReferralRepositoryImpl @Inject constructor(
    private val zpiRepository: ZpiRepository,
    private val appReferralInviterDao: AppReferralInviterDAO
) : ReferralRepository {

    /**
     * Returns null when no record is stored, and otherwise unwraps the inviter held in the stored
     * AppReferralInviterDB.
     */
    override fun getAppReferralInviter(): ReferralInviterDB? {
        return appReferralInviterDao
            .get()
            ?.inviter
    }

    override fun saveAppReferralInviter(inviter: ReferralInviterDB) {
        // Wraps the inviter in a new AppReferralInviterDB, which the DAO's save then inserts or
        // uses to replace the stored record.
        appReferralInviterDao.save(AppReferralInviterDB(inviter = inviter))
    }

    override fun refer(
        address: String,
        referralCode: String,
        signature: String
    ): Completable {
        return zpiRepository
            .refer(address, referralCode, signature)
    }

    override fun checkReferral(referralCode: String): Single<ReferralInviterDB> {
        // MembershipMapper.map converts the ZpiRepository response into ReferralInviterDB, and any
        // error still reaches subscribers because map only acts on success.
        return zpiRepository
            .checkReferral(referralCode)
            .map(MembershipMapper::map)
    }
}
