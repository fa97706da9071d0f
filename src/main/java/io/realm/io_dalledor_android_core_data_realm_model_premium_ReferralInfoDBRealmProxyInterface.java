/*
 * Declares accessor pairs for referral data: an int count of invited users, a String referral
 * code, a String referral link, and a link to a ReferralInviterDB object, which may be null as a
 * reference.
 */
package io.realm;

import io.dalledor.android.core.data.realm.model.premium.ReferralInviterDB;

public interface io_dalledor_android_core_data_realm_model_premium_ReferralInfoDBRealmProxyInterface {
    public int realmGet$countOfInvited();
    public void realmSet$countOfInvited(int value);
    public ReferralInviterDB realmGet$inviter();
    public void realmSet$inviter(ReferralInviterDB value);
    public String realmGet$referralCode();
    public void realmSet$referralCode(String value);
    public String realmGet$referralLink();
    public void realmSet$referralLink(String value);
}
