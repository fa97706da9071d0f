/*
 * Getter and setter pairs for the persisted fields of a label record: four strings, including an
 * id and a type stored as text, plus a reference to a DisplayDB object.
 */
package io.realm;

import io.dalledor.android.core.data.realm.model.DisplayDB;

public interface io_dalledor_android_core_data_realm_model_LabelDBRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$_type();
    public void realmSet$_type(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public String realmGet$iconUrl();
    public void realmSet$iconUrl(String value);
    public DisplayDB realmGet$_displayValue();
    public void realmSet$_displayValue(DisplayDB value);
}
