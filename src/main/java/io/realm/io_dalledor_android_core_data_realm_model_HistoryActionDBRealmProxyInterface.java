/*
 * Declares a getter and setter pair for each persisted field of a history action record, through
 * which Realm reads and writes the fields of an implementing model object. The long and boolean
 * pairs cannot carry null, while the String ones can.
 */
package io.realm;

import io.dalledor.android.core.data.realm.model.ContentDB;
import io.dalledor.android.core.data.realm.model.LabelDB;
import io.dalledor.android.core.data.realm.model.TransactionDB;
import io.dalledor.android.core.data.realm.model.TypeDB;

public interface io_dalledor_android_core_data_realm_model_HistoryActionDBRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$accountAddress();
    public void realmSet$accountAddress(String value);
    public long realmGet$_timestamp();
    public void realmSet$_timestamp(long value);
    public boolean realmGet$_isPending();
    public void realmSet$_isPending(boolean value);
    public String realmGet$_isoDateTime();
    public void realmSet$_isoDateTime(String value);
    /**
     * From here on, each pair holds a reference to another model object rather than a scalar
     * value.
     */
    public TypeDB realmGet$_type();
    public void realmSet$_type(TypeDB value);
    public ContentDB realmGet$_content();
    public void realmSet$_content(ContentDB value);
    public LabelDB realmGet$label();
    public void realmSet$label(LabelDB value);
    public TransactionDB realmGet$transaction();
    public void realmSet$transaction(TransactionDB value);
}
