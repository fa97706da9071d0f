/*
 * Declares accessor pairs for four String fields of a referral inviter: address, avatar URL,
 * handle and referral code. ReferralInfoDB and AppReferralInviterDB both link to this type.
 */
package io.realm;

public interface io_dalledor_android_core_data_realm_model_premium_ReferralInviterDBRealmProxyInterface {
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$avatarUrl();
    public void realmSet$avatarUrl(String value);
    public String realmGet$handle();
    public void realmSet$handle(String value);
    public String realmGet$referralCode();
    public void realmSet$referralCode(String value);
}
