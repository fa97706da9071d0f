/*
 * Accessor pairs for a record holding an AddressName object reference, a primitive boolean and an
 * address string, through which Realm reaches each field.
 */
package io.realm;

import io.dalledor.android.core.data.realm.model.AddressName;

public interface io_dalledor_android_core_data_realm_model_KeyValuePairRealmProxyInterface {
    public AddressName realmGet$_first();
    public void realmSet$_first(AddressName value);
    public boolean realmGet$second();
    public void realmSet$second(boolean value);
    public String realmGet$address();
    public void realmSet$address(String value);
}
