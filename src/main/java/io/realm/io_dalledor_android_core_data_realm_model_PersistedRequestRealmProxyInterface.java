/*
 * Getter and setter pairs for a persisted request record: a string id, an int status, a long
 * timestamp, and host, sequence tag, method, body and headers stored as strings.
 */
package io.realm;

public interface io_dalledor_android_core_data_realm_model_PersistedRequestRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public int realmGet$status();
    public void realmSet$status(int value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public String realmGet$host();
    public void realmSet$host(String value);
    public String realmGet$sequenceTag();
    public void realmSet$sequenceTag(String value);
    public String realmGet$method();
    public void realmSet$method(String value);
    /**
     * Body and headers are each held as one string rather than as structured fields.
     */
    public String realmGet$bodyString();
    public void realmSet$bodyString(String value);
    public String realmGet$headersString();
    public void realmSet$headersString(String value);
}
