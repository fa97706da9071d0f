/*
 * Backs the PremiumDB model with a Realm row, so that reads and writes of its three persisted
 * properties go to the database instead of Java fields. The properties are two nullable strings
 * and one string list. Each instance holds a ProxyState, which carries the Realm and Row, and a
 * PremiumDBColumnInfo, which maps each property to its column key; every getter and setter goes
 * through both. Static helpers build the expected schema, create embedded objects from JSON, and
 * copy unmanaged objects in along the path copyOrUpdate, copy, newProxyInstance. Further helpers
 * bulk-insert rows under a parent object and column, and produce detached copies. Instances come
 * from newProxyInstance, which fills the thread-local object context that
 * realm$injectObjectContext reads, because the constructor expects proxyState to be set already.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.dalledor.android.core.data.realm.model.premium.PremiumDB;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of PremiumDB; every accessor override reads or writes the row held in
 * proxyState instead of the inherited fields.
 */
@SuppressWarnings("all")
public class io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy extends PremiumDB
    implements RealmObjectProxy, io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface {
  /**
   * Resolves the column keys of the PremiumDB table for one schema, so accessors can address cells
   * by key rather than by name on each call.
   */
  static final class PremiumDBColumnInfo extends ColumnInfo {
    /**
     * Column keys, one per persisted property; they are filled from the schema or copied from
     * another instance and are only meaningful for that schema.
     */
    long expirationTimeColKey;
    long _planColKey;
    long enabledFeaturesRawColKey;

    PremiumDBColumnInfo(OsSchemaInfo schemaInfo) {
      // The capacity of 3 matches the three columns registered below.
      super(3);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PremiumDB");
      // The Java field name and the internal column name are identical for every property of this
      // class.
      this.expirationTimeColKey = addColumnDetails("expirationTime", "expirationTime", objectSchemaInfo);
      this._planColKey = addColumnDetails("_plan", "_plan", objectSchemaInfo);
      this.enabledFeaturesRawColKey = addColumnDetails("enabledFeaturesRaw", "enabledFeaturesRaw", objectSchemaInfo);
    }

    /**
     * Copy constructor used by copy(boolean) to produce a snapshot with the requested mutability.
     */
    PremiumDBColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new PremiumDBColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both casts assume the two arguments are PremiumDBColumnInfo instances; any other
      // ColumnInfo subtype fails with a ClassCastException.
      final PremiumDBColumnInfo src = (PremiumDBColumnInfo) rawSrc;
      final PremiumDBColumnInfo dst = (PremiumDBColumnInfo) rawDst;
      dst.expirationTimeColKey = src.expirationTimeColKey;
      dst._planColKey = src._planColKey;
      dst.enabledFeaturesRawColKey = src.enabledFeaturesRawColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Assigned in realm$injectObjectContext from the object context; every accessor depends on it.
   */
  private PremiumDBColumnInfo columnInfo;
  private ProxyState<PremiumDB> proxyState;
  /**
   * Lazily created wrapper around the native string list, reused by later calls to
   * realmGet$enabledFeaturesRaw.
   */
  private RealmList<String> enabledFeaturesRawRealmList;

  /**
   * Marks construction finished, so setters called after this point write straight to the row;
   * proxyState must already be non-null when this line runs.
   */
  io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the realm, row, default-value flag and excluded field names out of the thread-local
   * context. The early return makes a repeated call a no-op, so an already initialised proxy keeps
   * its state.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (PremiumDBColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<PremiumDB>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$expirationTime() {
    // Validates the Realm before touching the row, so a read fails up front rather than reaching
    // native code with an unusable instance.
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.expirationTimeColKey);
  }

  @Override
  public void realmSet$expirationTime(String value) {
    // While the model's constructor is still running, field initialisers may call this setter.
    // When acceptDefaultValue is false, as newProxyInstance sets it, the value is dropped so those
    // defaults cannot overwrite stored data.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // During construction the write goes through the table with the default flag set to true,
      // instead of the normal row setter used below.
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.expirationTimeColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.expirationTimeColKey, row.getObjectKey(), value, true);
      return;
    }
    // After construction every write validates the Realm first; a null value clears the cell,
    // because the column is nullable.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.expirationTimeColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.expirationTimeColKey, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$_plan() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo._planColKey);
  }

  @Override
  public void realmSet$_plan(String value) {
    // Same construction rules as realmSet$expirationTime: defaults are ignored unless
    // acceptDefaultValue is true, and are otherwise written with the default flag.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo._planColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo._planColKey, row.getObjectKey(), value, true);
      return;
    }
    // Normal path after construction: null clears the cell, any other value replaces it.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo._planColKey);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo._planColKey, value);
  }

  @Override
  public RealmList<String> realmGet$enabledFeaturesRaw() {
    // The wrapper is built once around the native list and returned on later calls, so callers
    // share one live view of the stored strings.
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (enabledFeaturesRawRealmList != null) {
      return enabledFeaturesRawRealmList;
    } else {
      Class realmListType = java.lang.String.class;
      OsList osList = proxyState.getRow$realm().getValueList(columnInfo.enabledFeaturesRawColKey, RealmFieldType.STRING_LIST);
      enabledFeaturesRawRealmList = new RealmList<String>(realmListType, osList, proxyState.getRealm$realm());
      return enabledFeaturesRawRealmList;
    }
  }

  @Override
  public void realmSet$enabledFeaturesRaw(RealmList<String> value) {
    // During construction the setter writes only if defaults are accepted and the property is not
    // listed in excludeFields.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("enabledFeaturesRaw")) {
        return;
      }
    }
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getValueList(columnInfo.enabledFeaturesRawColKey, RealmFieldType.STRING_LIST);
    // Existing entries are removed first, so the stored list always ends up equal to the argument.
    // For example, ["a", null] stores exactly "a" followed by a null entry, and a null argument
    // leaves the list empty.
    osList.removeAll();
    if (value == null) {
      return;
    }
    for (String item : value) {
      if (item == null) {
        osList.addNull();
      } else {
        osList.addString(item);
      }
    }
  }

  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // Registers the class under the name PremiumDB with the embedded flag, 3 persisted properties
    // and 0 computed ones; the embedded flag matches the embedded-object creation paths below.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PremiumDB", true, 3, 0);
    // Both string columns are neither primary key, indexed nor required, so they accept null.
    builder.addPersistedProperty("", "expirationTime", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("", "_plan", RealmFieldType.STRING, false, false, false);
    builder.addPersistedValueListProperty("", "enabledFeaturesRaw", RealmFieldType.STRING_LIST, false);
    return builder.build();
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Called once per schema to resolve column keys; accessors then use the result through
   * columnInfo.
   */
  public static PremiumDBColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new PremiumDBColumnInfo(schemaInfo);
  }

  public static String getSimpleClassName() {
    return "PremiumDB";
  }

  /**
   * The embedded object is created and attached to parent under parentProperty before any value is
   * set. Only keys present in json are applied: an explicit JSON null writes null, and an absent
   * key leaves the value untouched.
   */
  @SuppressWarnings("cast")
  public static PremiumDB createOrUpdateEmbeddedUsingJsonObject(Realm realm,
      RealmModel parent,
      String parentProperty, JSONObject json, boolean update) throws JSONException {
    final List<String> excludeFields = new ArrayList<String>(1);
    if (json.has("enabledFeaturesRaw")) {
      excludeFields.add("enabledFeaturesRaw");
    }
    PremiumDB obj = realm.createEmbeddedObject(PremiumDB.class, parent, parentProperty);
    final io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface) obj;
    if (json.has("expirationTime")) {
      if (json.isNull("expirationTime")) {
        objProxy.realmSet$expirationTime(null);
      } else {
        objProxy.realmSet$expirationTime((String) json.getString("expirationTime"));
      }
    }
    if (json.has("_plan")) {
      if (json.isNull("_plan")) {
        objProxy.realmSet$_plan(null);
      } else {
        objProxy.realmSet$_plan((String) json.getString("_plan"));
      }
    }
    // Filling the list from json is delegated to ProxyUtils, which receives the live list of the
    // new object together with the update flag.
    ProxyUtils.setRealmListWithJsonObject(realm, objProxy.realmGet$enabledFeaturesRaw(), json, "enabledFeaturesRaw", update);
    return obj;
  }

  @SuppressWarnings("cast")
  public static PremiumDB createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    final PremiumDB obj = new PremiumDB();
    final io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("expirationTime")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$expirationTime((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$expirationTime(null);
        }
      } else if (name.equals("_plan")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$_plan((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$_plan(null);
        }
      } else if (name.equals("enabledFeaturesRaw")) {
        // The whole array is parsed into a list before the setter runs, so the setter receives the
        // complete list at once.
        objProxy.realmSet$enabledFeaturesRaw(ProxyUtils.createRealmListWithJsonStream(java.lang.String.class, reader));
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    return obj;
  }

  /**
   * Fills the thread-local context before construction, so realm$injectObjectContext can pick up
   * realm, row and column info; acceptDefaultValue is false and no fields are excluded.
   */
  static io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(PremiumDB.class), false, Collections.<String> emptyList());
    io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy obj = new io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy();
    // Clearing afterwards stops a later construction on this thread from picking up this row.
    objectContext.clear();
    return obj;
  }

  /**
   * Reuses or copies an object into realm. A live, non-frozen proxy from another thread's Realm
   * throws an exception. One already stored in the same file is returned as is. Frozen objects and
   * objects from other files go on to be copied.
   */
  public static PremiumDB copyOrUpdate(Realm realm, PremiumDBColumnInfo columnInfo,
      PremiumDB object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // An object already copied during this operation maps to its earlier copy, so repeated
    // references to it produce a single row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (PremiumDB) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Collects the three property values in an OsObjectBuilder, creates the row in a single step and
   * wraps it in a new proxy.
   */
  public static PremiumDB copy(Realm realm, PremiumDBColumnInfo columnInfo,
      PremiumDB newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (PremiumDB) cachedRealmObject;
    }

    io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface) newObject;

    Table table = realm.getTable(PremiumDB.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.expirationTimeColKey, realmObjectSource.realmGet$expirationTime());
    builder.addString(columnInfo._planColKey, realmObjectSource.realmGet$_plan());
    builder.addStringList(columnInfo.enabledFeaturesRawColKey, realmObjectSource.realmGet$enabledFeaturesRaw());

    // Create the underlying object and cache it
    Row row = builder.createNewObject();
    io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    // Recorded in the cache before returning, so later references to newObject during the same
    // operation resolve to this copy.
    cache.put(newObject, realmObjectCopy);

    return realmObjectCopy;
  }

  /**
   * Creates one embedded object in table under the given parent object and column, then writes its
   * values through native calls and returns its object key. Null strings are not written, so those
   * cells keep their initial value. A null list is skipped, while null list elements are appended
   * as null entries.
   */
  public static long insert(Realm realm, Table table, long parentColumnKey, long parentObjectKey,
      PremiumDB object, Map<RealmModel,Long> cache) {
    Table realmObjectTable = realm.getTable(PremiumDB.class);
    long tableNativePtr = realmObjectTable.getNativePtr();
    PremiumDBColumnInfo columnInfo = (PremiumDBColumnInfo) realm.getSchema().getColumnInfo(PremiumDB.class);
    long objKey = OsObject.createEmbeddedObject(table, parentObjectKey, parentColumnKey);
    // The key is cached before the properties are written, so the caller's cache already maps
    // object when this method returns.
    cache.put(object, objKey);
    String realmGet$expirationTime = ((io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface) object).realmGet$expirationTime();
    if (realmGet$expirationTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.expirationTimeColKey, objKey, realmGet$expirationTime, false);
    }
    String realmGet$_plan = ((io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface) object).realmGet$_plan();
    if (realmGet$_plan != null) {
      Table.nativeSetString(tableNativePtr, columnInfo._planColKey, objKey, realmGet$_plan, false);
    }

    RealmList<String> realmGet$enabledFeaturesRaw = ((io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface) object).realmGet$enabledFeaturesRaw();
    if (realmGet$enabledFeaturesRaw != null) {
      OsList enabledFeaturesRawOsList = new OsList(realmObjectTable.getUncheckedRow(objKey), columnInfo.enabledFeaturesRawColKey);
      for (String enabledFeaturesRawItem : realmGet$enabledFeaturesRaw) {
        if (enabledFeaturesRawItem == null) {
          enabledFeaturesRawOsList.addNull();
        } else {
          enabledFeaturesRawOsList.addString(enabledFeaturesRawItem);
        }
      }
    }
    return objKey;
  }

  /**
   * Bulk form of insert: every object not yet in cache becomes a new embedded object under the
   * same parent object and column, with the same null handling as the single-object form.
   */
  public static void insert(Realm realm, Table table, long parentColumnKey, long parentObjectKey,
      Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table realmObjectTable = realm.getTable(PremiumDB.class);
    long tableNativePtr = realmObjectTable.getNativePtr();
    PremiumDBColumnInfo columnInfo = (PremiumDBColumnInfo) realm.getSchema().getColumnInfo(PremiumDB.class);
    while (objects.hasNext()) {
      PremiumDB object = (PremiumDB) objects.next();
      // Objects already handled in this call, or in an earlier call that shares the cache, are
      // skipped.
      if(cache.containsKey(object)) {
        continue;
      }
      // A live proxy of the same Realm file is not inserted again; its existing row key is
      // recorded in the cache instead.
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long objKey = OsObject.createEmbeddedObject(table, parentObjectKey, parentColumnKey);
      cache.put(object, objKey);
      String realmGet$expirationTime = ((io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface) object).realmGet$expirationTime();
      if (realmGet$expirationTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.expirationTimeColKey, objKey, realmGet$expirationTime, false);
      }
      String realmGet$_plan = ((io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface) object).realmGet$_plan();
      if (realmGet$_plan != null) {
        Table.nativeSetString(tableNativePtr, columnInfo._planColKey, objKey, realmGet$_plan, false);
      }

      RealmList<String> realmGet$enabledFeaturesRaw = ((io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface) object).realmGet$enabledFeaturesRaw();
      if (realmGet$enabledFeaturesRaw != null) {
        OsList enabledFeaturesRawOsList = new OsList(realmObjectTable.getUncheckedRow(objKey), columnInfo.enabledFeaturesRawColKey);
        for (String enabledFeaturesRawItem : realmGet$enabledFeaturesRaw) {
          if (enabledFeaturesRawItem == null) {
            enabledFeaturesRawOsList.addNull();
          } else {
            enabledFeaturesRawOsList.addString(enabledFeaturesRawItem);
          }
        }
      }
    }
  }

  /**
   * Unlike insert, this writes null explicitly for null strings and clears the list before
   * refilling it. A null source list therefore leaves an empty stored list. A non-frozen proxy
   * already stored in the same file returns its own key without creating anything.
   */
  public static long insertOrUpdate(Realm realm, Table table, long parentColumnKey,
      long parentObjectKey, PremiumDB object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table realmObjectTable = realm.getTable(PremiumDB.class);
    long tableNativePtr = realmObjectTable.getNativePtr();
    PremiumDBColumnInfo columnInfo = (PremiumDBColumnInfo) realm.getSchema().getColumnInfo(PremiumDB.class);
    long objKey = OsObject.createEmbeddedObject(table, parentObjectKey, parentColumnKey);
    cache.put(object, objKey);
    String realmGet$expirationTime = ((io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface) object).realmGet$expirationTime();
    if (realmGet$expirationTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.expirationTimeColKey, objKey, realmGet$expirationTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.expirationTimeColKey, objKey, false);
    }
    String realmGet$_plan = ((io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface) object).realmGet$_plan();
    if (realmGet$_plan != null) {
      Table.nativeSetString(tableNativePtr, columnInfo._planColKey, objKey, realmGet$_plan, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo._planColKey, objKey, false);
    }

    // The list is cleared before refilling, so the stored list matches the source exactly, even if
    // the native list already held entries.
    OsList enabledFeaturesRawOsList = new OsList(realmObjectTable.getUncheckedRow(objKey), columnInfo.enabledFeaturesRawColKey);
    enabledFeaturesRawOsList.removeAll();
    RealmList<String> realmGet$enabledFeaturesRaw = ((io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface) object).realmGet$enabledFeaturesRaw();
    if (realmGet$enabledFeaturesRaw != null) {
      for (String enabledFeaturesRawItem : realmGet$enabledFeaturesRaw) {
        if (enabledFeaturesRawItem == null) {
          enabledFeaturesRawOsList.addNull();
        } else {
          enabledFeaturesRawOsList.addString(enabledFeaturesRawItem);
        }
      }
    }
    return objKey;
  }

  /**
   * Bulk form of insertOrUpdate: it skips cached objects, records the keys of same-file proxies,
   * and for each remaining object creates an embedded child whose nulls are written explicitly and
   * whose list is rebuilt.
   */
  public static void insertOrUpdate(Realm realm, Table table, long parentColumnKey,
      long parentObjectKey, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table realmObjectTable = realm.getTable(PremiumDB.class);
    long tableNativePtr = realmObjectTable.getNativePtr();
    PremiumDBColumnInfo columnInfo = (PremiumDBColumnInfo) realm.getSchema().getColumnInfo(PremiumDB.class);
    while (objects.hasNext()) {
      PremiumDB object = (PremiumDB) objects.next();
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objectProxy = (RealmObjectProxy) object;
        if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long objKey = OsObject.createEmbeddedObject(table, parentObjectKey, parentColumnKey);
      cache.put(object, objKey);
      String realmGet$expirationTime = ((io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface) object).realmGet$expirationTime();
      if (realmGet$expirationTime != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.expirationTimeColKey, objKey, realmGet$expirationTime, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.expirationTimeColKey, objKey, false);
      }
      String realmGet$_plan = ((io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface) object).realmGet$_plan();
      if (realmGet$_plan != null) {
        Table.nativeSetString(tableNativePtr, columnInfo._planColKey, objKey, realmGet$_plan, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo._planColKey, objKey, false);
      }

      OsList enabledFeaturesRawOsList = new OsList(realmObjectTable.getUncheckedRow(objKey), columnInfo.enabledFeaturesRawColKey);
      enabledFeaturesRawOsList.removeAll();
      RealmList<String> realmGet$enabledFeaturesRaw = ((io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface) object).realmGet$enabledFeaturesRaw();
      if (realmGet$enabledFeaturesRaw != null) {
        for (String enabledFeaturesRawItem : realmGet$enabledFeaturesRaw) {
          if (enabledFeaturesRawItem == null) {
            enabledFeaturesRawOsList.addNull();
          } else {
            enabledFeaturesRawOsList.addString(enabledFeaturesRawItem);
          }
        }
      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed object, returning null beyond maxDepth or for a null
   * input. The cache keeps one copy per source together with the smallest depth it was reached at.
   */
  public static PremiumDB createDetachedCopy(PremiumDB realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    PremiumDB unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new PremiumDB();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // A copy reached at a depth no deeper than the current one is reused as is. Otherwise the
      // same copy is refilled and its depth lowered: for example, a copy cached at depth 2 and now
      // reached at depth 1 has minDepth set to 1 and its fields copied again.
      if (currentDepth >= cachedObject.minDepth) {
        return (PremiumDB) cachedObject.object;
      }
      unmanagedObject = (PremiumDB) cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface unmanagedCopy = (io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface) unmanagedObject;
    io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface realmSource = (io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface) realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // Deep copy of expirationTime
    unmanagedCopy.realmSet$expirationTime(realmSource.realmGet$expirationTime());

    // Deep copy of _plan
    unmanagedCopy.realmSet$_plan(realmSource.realmGet$_plan());

    // Deep copy of enabledFeaturesRaw
    unmanagedCopy.realmSet$enabledFeaturesRaw(new RealmList<String>());
    // The strings go into a new RealmList, so the detached copy does not hold the managed list
    // that realmGet$enabledFeaturesRaw returns.
    unmanagedCopy.realmGet$enabledFeaturesRaw().addAll(realmSource.realmGet$enabledFeaturesRaw());

    return unmanagedObject;
  }

  /**
   * Overwrites the managed embedded object realmObject with all three values from newObject,
   * through a builder, and returns that same managed instance.
   */
  static PremiumDB update(Realm realm, PremiumDBColumnInfo columnInfo, PremiumDB realmObject,
      PremiumDB newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface realmObjectTarget = (io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface) realmObject;
    io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxyInterface) newObject;
    Table table = realm.getTable(PremiumDB.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    builder.addString(columnInfo.expirationTimeColKey, realmObjectSource.realmGet$expirationTime());
    builder.addString(columnInfo._planColKey, realmObjectSource.realmGet$_plan());
    builder.addStringList(columnInfo.enabledFeaturesRawColKey, realmObjectSource.realmGet$enabledFeaturesRaw());
    builder.updateExistingEmbeddedObject((RealmObjectProxy) realmObject);
    return realmObject;
  }

  public static void updateEmbeddedObject(Realm realm, PremiumDB unmanagedSource,
      PremiumDB managedTarget, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // The argument order is swapped here: managedTarget becomes the object to update and
    // unmanagedSource supplies the values.
    update(realm, (PremiumDBColumnInfo) realm.getSchema().getColumnInfo(PremiumDB.class), managedTarget, unmanagedSource, cache, flags);
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // Validity is checked first because the getters below cannot read from an invalid object. The
    // list is shown only by its size, giving for example PremiumDB =
    // proxy[{expirationTime:null},{_plan:x},{enabledFeaturesRaw:RealmList<String>[2]}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PremiumDB = proxy[");
    stringBuilder.append("{expirationTime:");
    stringBuilder.append(realmGet$expirationTime() != null ? realmGet$expirationTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{_plan:");
    stringBuilder.append(realmGet$_plan() != null ? realmGet$_plan() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{enabledFeaturesRaw:");
    stringBuilder.append("RealmList<String>[").append(realmGet$enabledFeaturesRaw().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes identity rather than content: the Realm path, the table name and the object key. Two
   * proxies for the same row therefore hash alike, whatever their field values.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit object key into an int by XOR-ing its high and low halves.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only if they share a class, Realm path, frozen state, Realm version,
   * table name and object key. Proxies that are equal here always share the path, table and key
   * that hashCode uses.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy aPremiumDB = (io_dalledor_android_core_data_realm_model_premium_PremiumDBRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aPremiumDB.proxyState.getRealm$realm();
    String path1 = realm.getPath();
    String path2 = otherRealm.getPath();
    if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Proxies of the same row taken at different Realm versions compare unequal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aPremiumDB.proxyState.getRow$realm().getTable().getName();
    if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

    if (proxyState.getRow$realm().getObjectKey() != aPremiumDB.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Exposes the internal class name as a compile-time constant.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "PremiumDB";
  }
}
