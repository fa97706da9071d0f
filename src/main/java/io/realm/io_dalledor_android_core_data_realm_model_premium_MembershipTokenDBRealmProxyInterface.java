/*
 * Declares accessor pairs for a membership token's String generation and id, and for a link to a
 * PremiumDB, the same type that MembershipDB links to directly.
 */
package io.realm;

import io.dalledor.android.core.data.realm.model.premium.PremiumDB;

public interface io_dalledor_android_core_data_realm_model_premium_MembershipTokenDBRealmProxyInterface {
    public String realmGet$generation();
    public void realmSet$generation(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public PremiumDB realmGet$premium();
    public void realmSet$premium(PremiumDB value);
}
