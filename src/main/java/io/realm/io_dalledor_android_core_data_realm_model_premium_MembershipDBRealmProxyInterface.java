/*
 * Declares accessor pairs for a membership record. It combines int counters and levels, a double
 * progress value, an eligibility flag, and links to other premium models: a PremiumDB, a
 * ReferralInfoDB, a LoyaltyXpInfoDB and a list of MembershipTokenDB. The accessors of each linked
 * type appear in the neighbouring interfaces, so this one ties the premium models together.
 */
package io.realm;

import io.dalledor.android.core.data.realm.model.premium.LoyaltyXpInfoDB;
import io.dalledor.android.core.data.realm.model.premium.MembershipTokenDB;
import io.dalledor.android.core.data.realm.model.premium.PremiumDB;
import io.dalledor.android.core.data.realm.model.premium.ReferralInfoDB;

public interface io_dalledor_android_core_data_realm_model_premium_MembershipDBRealmProxyInterface {
    public int realmGet$claimable();
    public void realmSet$claimable(int value);
    public int realmGet$globalTotalXp();
    public void realmSet$globalTotalXp(int value);
    public boolean realmGet$isWalletEligibleForXpClaim();
    public void realmSet$isWalletEligibleForXpClaim(boolean value);
    public int realmGet$level();
    public void realmSet$level(int value);
    public int realmGet$levelCapacity();
    public void realmSet$levelCapacity(int value);
    /**
     * levelProgress is the only double here. The interface does not bound its range.
     */
    public double realmGet$levelProgress();
    public void realmSet$levelProgress(double value);
    /**
     * This is a RealmList rather than a single link, so a membership holds zero or more
     * MembershipTokenDB entries. Each entry carries its own PremiumDB link.
     */
    public RealmList<MembershipTokenDB> realmGet$membershipTokenDB();
    public void realmSet$membershipTokenDB(RealmList<MembershipTokenDB> value);
    public int realmGet$newRewards();
    public void realmSet$newRewards(int value);
    public PremiumDB realmGet$premiumDB();
    public void realmSet$premiumDB(PremiumDB value);
    public ReferralInfoDB realmGet$referralInfo();
    public void realmSet$referralInfo(ReferralInfoDB value);
    public int realmGet$retroLevel();
    public void realmSet$retroLevel(int value);
    public LoyaltyXpInfoDB realmGet$xp();
    public void realmSet$xp(LoyaltyXpInfoDB value);
    public int realmGet$dalledorTotalXp();
    public void realmSet$dalledorTotalXp(int value);
}
