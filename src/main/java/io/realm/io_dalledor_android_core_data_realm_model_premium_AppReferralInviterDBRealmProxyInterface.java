/*
 * Declares accessor pairs for a String id and a link to a ReferralInviterDB object, the same
 * inviter type that ReferralInfoDB links to.
 */
package io.realm;

import io.dalledor.android.core.data.realm.model.premium.ReferralInviterDB;

public interface io_dalledor_android_core_data_realm_model_premium_AppReferralInviterDBRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public ReferralInviterDB realmGet$inviter();
    public void realmSet$inviter(ReferralInviterDB value);
}
