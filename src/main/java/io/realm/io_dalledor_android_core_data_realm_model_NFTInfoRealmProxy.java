/*
 * Backs a managed NFTInfo with a row in a Realm table, so each getter and setter reads or writes a
 * native column instead of a Java field. The static helpers move data into that table: copy and
 * copyOrUpdate turn an NFTInfo object graph into managed rows, the insert and insertOrUpdate
 * variants write rows directly by key, and the JSON readers build objects from JSONObject or a
 * JsonReader stream. createDetachedCopy goes the other way and produces unmanaged copies down to a
 * chosen depth. Each instance's state is its column keys, its proxyState (Realm plus row) and two
 * cached list wrappers. Every factory puts the Realm, row and column info into the thread-local
 * BaseRealm.objectContext just before calling the constructor and clears it afterwards, because
 * realm$injectObjectContext reads that context to fill this state.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import io.dalledor.android.core.data.realm.model.NFTAttribute;
import io.dalledor.android.core.data.realm.model.NFTCollection;
import io.dalledor.android.core.data.realm.model.NFTInfo;
import io.dalledor.android.core.data.realm.model.NFTOpenseaCollectionDB;
import io.dalledor.android.core.data.realm.model.WebsiteInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extending NFTInfo lets a proxy stand wherever an NFTInfo is expected. The static helpers cast
 * any NFTInfo, managed or not, to the proxy interface and read it through the same realmGet$
 * accessors.
 */
public class io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy extends NFTInfo
    implements RealmObjectProxy, io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface {

  /**
   * Holds the native column key for each of the six persisted NFTInfo properties. Every row read
   * and write in this class indexes columns through these keys, never through property names.
   */
  static final class NFTInfoColumnInfo extends ColumnInfo {
    long idColKey;
    long descriptionColKey;
    long collectionColKey;
    long openseaCollectionColKey;
    long sitesColKey;
    long attributesColKey;

    /**
     * super(6) sizes the base for six columns. Each addColumnDetails call looks a property up by
     * name in the "NFTInfo" object schema and returns its column key, so a property missing from
     * the schema surfaces here, when column info is built.
     */
    NFTInfoColumnInfo(OsSchemaInfo schemaInfo) {
      super(6);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("NFTInfo");
      this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
      this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
      this.collectionColKey = addColumnDetails("collection", "collection", objectSchemaInfo);
      this.openseaCollectionColKey = addColumnDetails("openseaCollection", "openseaCollection", objectSchemaInfo);
      this.sitesColKey = addColumnDetails("sites", "sites", objectSchemaInfo);
      this.attributesColKey = addColumnDetails("attributes", "attributes", objectSchemaInfo);
    }

    /**
     * The base constructor copies the shared state and applies the requested mutability. copy(src,
     * this) then fills in the six keys that only this subclass knows about.
     */
    NFTInfoColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Gives the base class a way to duplicate column info without knowing the concrete subclass.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new NFTInfoColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final NFTInfoColumnInfo src = (NFTInfoColumnInfo) rawSrc;
      final NFTInfoColumnInfo dst = (NFTInfoColumnInfo) rawDst;
      dst.idColKey = src.idColKey;
      dst.descriptionColKey = src.descriptionColKey;
      dst.collectionColKey = src.collectionColKey;
      dst.openseaCollectionColKey = src.openseaCollectionColKey;
      dst.sitesColKey = src.sitesColKey;
      dst.attributesColKey = src.attributesColKey;
    }
  }

  private static final String NO_ALIAS = "";
  /**
   * Built once when the class loads. It describes the table layout this model expects and is
   * handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by realm$injectObjectContext, from the context that was active when this proxy was
   * constructed.
   */
  private NFTInfoColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs. It holds the owning Realm, the backing row, the
   * under-construction flag, whether default values are accepted, and the names of excluded
   * fields.
   */
  private ProxyState<NFTInfo> proxyState;
  /**
   * Lazily created wrapper around the native sites list. Caching it means repeated realmGet$sites
   * calls return the same RealmList instance.
   */
  private RealmList<WebsiteInfo> sitesRealmList;
  /**
   * Same caching as sitesRealmList, for the attributes list.
   */
  private RealmList<NFTAttribute> attributesRealmList;

  /**
   * proxyState is dereferenced here, so the object context must already have been injected by the
   * time this body runs. Marking construction finished switches every setter from the construction
   * path to the normal, validated write path.
   */
  io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * The early return makes the call idempotent, so a second call cannot swap the row or Realm
   * under a live proxy. Otherwise it copies the realm, row, column info, default-value flag and
   * excluded fields from the thread-local context that the factories set before construction.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (NFTInfoColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<NFTInfo>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Validates the owning Realm first, then reads the string directly from the row through the id
   * column key.
   */
  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
  }

  /**
   * While the proxy is under construction, writes are dropped because the row was already created
   * with its key. Once construction is finished, every call validates the Realm and then throws
   * RealmException, so id can never change on a managed object.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.isUnderConstruction()) {
      // the primary key is already set when the object is created
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$description() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
  }

  /**
   * During construction the value is written only when default values are accepted, and it goes
   * through the Table with the final flag set to true, marking a default-value write. After
   * construction a null clears the column and any other value is stored as is.
   */
  @Override
  public void realmSet$description(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
    } else {
      proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }
  }

  /**
   * A null link maps to a Java null. Otherwise the linked object key is resolved through the Realm
   * into a managed NFTCollection, with no excluded fields.
   */
  @Override
  @SuppressWarnings("cast")
  public NFTCollection realmGet$collection() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.collectionColKey)) {
      return null;
    }
    return (NFTCollection) proxyState.getRealm$realm().get(NFTCollection.class, proxyState.getRow$realm().getLink(columnInfo.collectionColKey), false, Collections.<String>emptyList());
  }

  /**
   * During construction the write is skipped when defaults are not accepted or when "collection"
   * is excluded, which happens when JSON import sets the field itself afterwards. An unmanaged
   * value is first copied in with copyToRealmOrUpdate so that a row exists to link to. In both
   * phases checkValidObject vets the value before its row's object key is stored as the link.
   */
  @Override
  public void realmSet$collection(NFTCollection value) {
    // The cast to Realm happens on every call, including the path after construction that never
    // uses the local.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("collection")) {
        return;
      }
      if (value != null && !(RealmObject.isManaged(value))) {
        value = realm.copyToRealmOrUpdate(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.collectionColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.collectionColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.collectionColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.collectionColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * Same read path as realmGet$collection, applied to the openseaCollection link column.
   */
  @Override
  @SuppressWarnings("cast")
  public NFTOpenseaCollectionDB realmGet$openseaCollection() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.openseaCollectionColKey)) {
      return null;
    }
    return (NFTOpenseaCollectionDB) proxyState.getRealm$realm().get(NFTOpenseaCollectionDB.class, proxyState.getRow$realm().getLink(columnInfo.openseaCollectionColKey), false, Collections.<String>emptyList());
  }

  /**
   * Mirrors realmSet$collection for the openseaCollection link: it is skipped when defaults are
   * refused or the field is excluded, unmanaged values are copied in first, and null clears the
   * link.
   */
  @Override
  public void realmSet$openseaCollection(NFTOpenseaCollectionDB value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("openseaCollection")) {
        return;
      }
      if (value != null && !(RealmObject.isManaged(value))) {
        value = realm.copyToRealmOrUpdate(value);
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.openseaCollectionColKey);
      } else {
        proxyState.checkValidObject(value);
        row.getTable().setLink(columnInfo.openseaCollectionColKey, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
      }
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().nullifyLink(columnInfo.openseaCollectionColKey);
    } else {
      proxyState.checkValidObject(value);
      proxyState.getRow$realm().setLink(columnInfo.openseaCollectionColKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
    }
  }

  /**
   * The native list is wrapped on the first call only. Later calls return the cached wrapper,
   * which is live, so it reflects writes made through either this wrapper or setRow and addRow.
   */
  @Override
  public RealmList<WebsiteInfo> realmGet$sites() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (sitesRealmList != null) {
      return sitesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sitesColKey);
      sitesRealmList = new RealmList<WebsiteInfo>(WebsiteInfo.class, osList, proxyState.getRealm$realm());
      return sitesRealmList;
    }
  }

  /**
   * During construction an unmanaged list is rebuilt with each unmanaged item copied into the
   * Realm, while nulls and already-managed items are kept. The construction branch has no return,
   * so both phases fall through to the write below.
   */
  @Override
  public void realmSet$sites(RealmList<WebsiteInfo> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("sites")) {
        return;
      }
      // A managed list is used as it is, because its elements already have rows whose keys can be
      // linked.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<WebsiteInfo> original = value;
        value = new RealmList<WebsiteInfo>();
        for (WebsiteInfo item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    // Reached both after construction and by the construction path that did not return early, so
    // the list write below is shared by both.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.sitesColKey);
    // For lists of equal lengths, each element is overwritten in place instead of clearing the list.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        WebsiteInfo linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Runs before the null check, so passing null leaves the stored list empty rather than
      // untouched.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        WebsiteInfo linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Same lazy, cached wrapping as realmGet$sites, for the attributes list column.
   */
  @Override
  public RealmList<NFTAttribute> realmGet$attributes() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (attributesRealmList != null) {
      return attributesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attributesColKey);
      attributesRealmList = new RealmList<NFTAttribute>(NFTAttribute.class, osList, proxyState.getRealm$realm());
      return attributesRealmList;
    }
  }

  /**
   * Same algorithm as realmSet$sites for attributes: it copies unmanaged items in during
   * construction, overwrites in place when sizes match, and otherwise empties the list and
   * appends. Null leaves the list empty.
   */
  @Override
  public void realmSet$attributes(RealmList<NFTAttribute> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("attributes")) {
        return;
      }
      // Only unmanaged lists are rebuilt. Each unmanaged NFTAttribute is copied in so that its row
      // key exists when linked below.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<NFTAttribute> original = value;
        value = new RealmList<NFTAttribute>();
        for (NFTAttribute item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealmOrUpdate(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.attributesColKey);
    // For lists of equal lengths, each element is overwritten in place instead of clearing the list.
    if (value != null && value.size() == osList.size()) {
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        NFTAttribute linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    } else {
      // Emptying happens before the null test, so null results in an empty stored list.
      osList.removeAll();
      if (value == null) {
        return;
      }
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        NFTAttribute linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * The builder is given 6 persisted and 0 computed properties. id is declared as a string primary
   * key and required, and description as an optional string. The remaining four are links: two
   * single-object links and two lists, each naming its target class.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "NFTInfo", false, 6, 0);
    builder.addPersistedProperty("", "id", RealmFieldType.STRING, true, false, true);
    builder.addPersistedProperty("", "description", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("", "collection", RealmFieldType.OBJECT, "NFTCollection");
    builder.addPersistedLinkProperty("", "openseaCollection", RealmFieldType.OBJECT, "NFTOpenseaCollectionDB");
    builder.addPersistedLinkProperty("", "sites", RealmFieldType.LIST, "WebsiteInfo");
    builder.addPersistedLinkProperty("", "attributes", RealmFieldType.LIST, "NFTAttribute");
    return builder.build();
  }

  /**
   * Returns the single instance built at class load. Callers compare it against the table layout
   * actually stored.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Resolves the column keys against the given schema. The result is the column info that the
   * static helpers cast to NFTInfoColumnInfo.
   */
  public static NFTInfoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new NFTInfoColumnInfo(schemaInfo);
  }

  /**
   * The model name used for this class's table and schema entry, matching
   * ClassNameHelper.INTERNAL_CLASS_NAME.
   */
  public static String getSimpleClassName() {
    return "NFTInfo";
  }

  /**
   * Upserts one NFTInfo from a JSONObject. With update set, an existing row with the same id is
   * wrapped; otherwise a new object is created with the JSON id. After that, only keys present in
   * the JSON are written, so absent keys keep their stored values. Nested objects and list items
   * are created or updated through their own proxies with the same update flag. A JSON object
   * without "id" is rejected with IllegalArgumentException.
   */
  public static io.dalledor.android.core.data.realm.model.NFTInfo createOrUpdateUsingJsonObject(
      Realm realm, JSONObject json, boolean update) throws JSONException {
    // Capacity 4 covers the four link and list fields. Naming a field here makes its setter skip
    // default values during createObjectInternal, since the JSON will set it right after.
    final List<String> excludeFields = new ArrayList<String>(4);
    if (json.has("collection")) {
      excludeFields.add("collection");
    }
    if (json.has("openseaCollection")) {
      excludeFields.add("openseaCollection");
    }
    if (json.has("sites")) {
      excludeFields.add("sites");
    }
    if (json.has("attributes")) {
      excludeFields.add("attributes");
    }
    io.dalledor.android.core.data.realm.model.NFTInfo obj = null;
    if (update) {
      Table table = realm.getTable(io.dalledor.android.core.data.realm.model.NFTInfo.class);
      NFTInfoColumnInfo columnInfo = (NFTInfoColumnInfo) realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.NFTInfo.class);
      long pkColumnKey = columnInfo.idColKey;
      long rowIndex = Table.NO_MATCH;
      // org.json's isNull is also true when the key is missing, so both an absent and a null id
      // leave rowIndex at NO_MATCH and fall through to the creation path.
      if (!json.isNull("id")) {
        rowIndex = table.findFirstString(pkColumnKey, json.getString("id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        // The row, column info and an empty exclusion list go into the thread-local context just
        // before the proxy is constructed. finally clears the context even if construction throws,
        // so nothing stale is left for the next construction on this thread.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(io.dalledor.android.core.data.realm.model.NFTInfo.class), false, Collections.<String> emptyList());
          obj = new io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched. A JSON null id creates the object with a
    // null primary key, while an absent id throws.
    if (obj == null) {
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = (io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy) realm.createObjectInternal(io.dalledor.android.core.data.realm.model.NFTInfo.class, null, true, excludeFields);
        } else {
          obj = (io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy) realm.createObjectInternal(io.dalledor.android.core.data.realm.model.NFTInfo.class, json.getString("id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    // Both the found proxy and the newly created object are written through the accessor
    // interface, so the code below is the same for the update and create paths.
    final io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) obj;
    if (json.has("description")) {
      if (json.isNull("description")) {
        objProxy.realmSet$description(null);
      } else {
        objProxy.realmSet$description((String) json.getString("description"));
      }
    }
    if (json.has("collection")) {
      if (json.isNull("collection")) {
        objProxy.realmSet$collection(null);
      } else {
        io.dalledor.android.core.data.realm.model.NFTCollection collectionObj = io_dalledor_android_core_data_realm_model_NFTCollectionRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("collection"), update);
        objProxy.realmSet$collection(collectionObj);
      }
    }
    if (json.has("openseaCollection")) {
      if (json.isNull("openseaCollection")) {
        objProxy.realmSet$openseaCollection(null);
      } else {
        io.dalledor.android.core.data.realm.model.NFTOpenseaCollectionDB openseaCollectionObj = io_dalledor_android_core_data_realm_model_NFTOpenseaCollectionDBRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("openseaCollection"), update);
        objProxy.realmSet$openseaCollection(openseaCollectionObj);
      }
    }
    if (json.has("sites")) {
      if (json.isNull("sites")) {
        objProxy.realmSet$sites(null);
      } else {
        // The list is cleared before the JSON elements are appended, so the stored list ends up
        // with exactly the array's items. An empty array leaves it empty.
        objProxy.realmGet$sites().clear();
        JSONArray array = json.getJSONArray("sites");
        for (int i = 0; i < array.length(); i++) {
          io.dalledor.android.core.data.realm.model.WebsiteInfo item = io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$sites().add(item);
        }
      }
    }
    if (json.has("attributes")) {
      if (json.isNull("attributes")) {
        objProxy.realmSet$attributes(null);
      } else {
        // As with sites, clearing first makes the attributes list equal the JSON array. For
        // example, ["x","y"] style input of two objects leaves two links.
        objProxy.realmGet$attributes().clear();
        JSONArray array = json.getJSONArray("attributes");
        for (int i = 0; i < array.length(); i++) {
          io.dalledor.android.core.data.realm.model.NFTAttribute item = io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          objProxy.realmGet$attributes().add(item);
        }
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from the stream into a plain unmanaged NFTInfo, then stores it with
   * copyToRealmOrUpdate, so a row with the same id is updated rather than duplicated. Unknown
   * names are skipped. The id check happens only after the whole object has been consumed, so a
   * missing id throws after the reader has moved past the object.
   */
  @SuppressWarnings("cast")
  public static io.dalledor.android.core.data.realm.model.NFTInfo createUsingJsonStream(Realm realm,
      JsonReader reader) throws IOException {
    boolean jsonHasPrimaryKey = false;
    // A plain NFTInfo rather than a proxy, so the accessor calls below only fill in the Java
    // object and nothing reaches the database until the final copy.
    final io.dalledor.android.core.data.realm.model.NFTInfo obj = new io.dalledor.android.core.data.realm.model.NFTInfo();
    final io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface objProxy = (io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // A JSON null is consumed with skipValue before null is assigned; otherwise the reader
        // would be left on the null token.
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$id((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$id(null);
        }
        jsonHasPrimaryKey = true;
      } else if (name.equals("description")) {
        if (reader.peek() != JsonToken.NULL) {
          objProxy.realmSet$description((String) reader.nextString());
        } else {
          reader.skipValue();
          objProxy.realmSet$description(null);
        }
      } else if (name.equals("collection")) {
        // Null is checked first so skipValue consumes the token. Otherwise the nested proxy reads
        // the whole nested object from the same reader.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$collection(null);
        } else {
          objProxy.realmSet$collection(io_dalledor_android_core_data_realm_model_NFTCollectionRealmProxy.createUsingJsonStream(realm, reader));
        }
      } else if (name.equals("openseaCollection")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$openseaCollection(null);
        } else {
          objProxy.realmSet$openseaCollection(io_dalledor_android_core_data_realm_model_NFTOpenseaCollectionDBRealmProxy.createUsingJsonStream(realm, reader));
        }
      } else if (name.equals("sites")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$sites(null);
        } else {
          // A fresh empty list is installed before reading the array, so realmGet$sites returns a
          // list that the loop can append to.
          objProxy.realmSet$sites(new RealmList<io.dalledor.android.core.data.realm.model.WebsiteInfo>());
          reader.beginArray();
          while (reader.hasNext()) {
            io.dalledor.android.core.data.realm.model.WebsiteInfo item = io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$sites().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("attributes")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$attributes(null);
        } else {
          // Same pattern as sites: an empty list is installed first, then one NFTAttribute is
          // appended per array element until the array ends.
          objProxy.realmSet$attributes(new RealmList<io.dalledor.android.core.data.realm.model.NFTAttribute>());
          reader.beginArray();
          while (reader.hasNext()) {
            io.dalledor.android.core.data.realm.model.NFTAttribute item = io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$attributes().add(item);
          }
          reader.endArray();
        }
      } else {
        // Any unrecognised field is consumed whole, which keeps the reader aligned on the next
        // name.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Presence alone counts, so "id": null still passes this check.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // The unmanaged graph is copied or merged into the Realm, and the returned managed instance is
    // what the caller receives.
    return realm.copyToRealmOrUpdate(obj);
  }

  /**
   * Wraps an existing row in a new proxy. Unlike the JSON and copyOrUpdate paths, the context is
   * cleared without try/finally, so if construction throws, the context stays set.
   */
  static io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(NFTInfo.class), false, Collections.<String>emptyList());
    io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy proxyObject = new io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy();
    objectContext.clear();
    return proxyObject;
  }

  /**
   * A live proxy whose Realm has the same path is returned as it is, and one from a Realm on
   * another thread is rejected. A source already in the cache returns its managed copy. With
   * update set, an existing row matching the id is wrapped, cached and overwritten through update;
   * otherwise copy creates a new row. Frozen objects skip the managed checks and are treated like
   * unmanaged ones.
   */
  public static NFTInfo copyOrUpdate(Realm realm, NFTInfoColumnInfo columnInfo,
      NFTInfo object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same path on the same thread means the object already lives in this Realm, so no
        // copy is needed.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed counterparts, so shared or cyclic references
    // within one copy operation resolve to a single row.
    RealmModel realmObject = cache.get(object);
    if (realmObject != null) {
      return (NFTInfo) realmObject;
    }

    NFTInfo realmObject2 = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(NFTInfo.class);
      long pkColumnKey = columnInfo.idColKey;
      long rowIndex = Table.NO_MATCH;
      // The id is read from the source object. If no row matches, canUpdate becomes false and the
      // call falls back to creating a new object even though update was requested.
      rowIndex = table.findFirstString(pkColumnKey, ((io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) object).realmGet$id());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject2 = new io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy();
          // The wrapped proxy is cached before update runs, so a nested reference back to this
          // object resolves to the existing row instead of recursing.
          cache.put(object, (RealmObjectProxy) realmObject2);
        } finally {
          objectContext.clear();
        }
      }
    }

    return (canUpdate) ? update(realm, columnInfo, realmObject2, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row holding id and description, then sets links and lists. Each linked object
   * reuses a cached copy or is sent through its own proxy's copyOrUpdate with the same update flag
   * and the same cache, so an object reachable twice is stored once.
   */
  public static NFTInfo copy(Realm realm, NFTInfoColumnInfo columnInfo,
      NFTInfo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    // A source that was already copied earlier in this operation returns its existing managed
    // copy.
    RealmObjectProxy realmObjectProxy = cache.get(newObject);
    if (realmObjectProxy != null) {
      return (NFTInfo) realmObjectProxy;
    }

    io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface unmanagedSource = (io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) newObject;

    Table table = realm.getTable(NFTInfo.class);
    // The builder collects column values and creates the row in one step, with the primary key
    // included among those values.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    // Add all non-"object reference" fields
    builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
    // Written as is, so a null description is stored as null on the new row.
    builder.addString(columnInfo.descriptionColKey, unmanagedSource.realmGet$description());

    // Create the underlying object and cache it before setting any object/objectlist references
    UncheckedRow row = builder.createNewObject();
    // The proxy is cached immediately, before any link is followed. A cycle back to newObject then
    // finds this copy instead of creating a second row.
    io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    NFTCollection collectionObj = unmanagedSource.realmGet$collection();
    // A null source link leaves the new object's collection link null.
    if (collectionObj == null) {
      realmObjectCopy.realmSet$collection(null);
    } else {
      NFTCollection cachecollection = (NFTCollection) cache.get(collectionObj);
      if (cachecollection != null) {
        realmObjectCopy.realmSet$collection(cachecollection);
      } else {
        realmObjectCopy.realmSet$collection(io_dalledor_android_core_data_realm_model_NFTCollectionRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_NFTCollectionRealmProxy.NFTCollectionColumnInfo) realm.getSchema().getColumnInfo(NFTCollection.class), collectionObj, update, cache, flags));
      }
    }

    // Same lookup order as collection: null, then the cache, then a recursive copyOrUpdate of the
    // linked NFTOpenseaCollectionDB.
    NFTOpenseaCollectionDB openseaCollectionObj = unmanagedSource.realmGet$openseaCollection();
    if (openseaCollectionObj == null) {
      realmObjectCopy.realmSet$openseaCollection(null);
    } else {
      NFTOpenseaCollectionDB cacheopenseaCollection = (NFTOpenseaCollectionDB) cache.get(openseaCollectionObj);
      if (cacheopenseaCollection != null) {
        realmObjectCopy.realmSet$openseaCollection(cacheopenseaCollection);
      } else {
        realmObjectCopy.realmSet$openseaCollection(io_dalledor_android_core_data_realm_model_NFTOpenseaCollectionDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_NFTOpenseaCollectionDBRealmProxy.NFTOpenseaCollectionDBColumnInfo) realm.getSchema().getColumnInfo(NFTOpenseaCollectionDB.class), openseaCollectionObj, update, cache, flags));
      }
    }

    RealmList<WebsiteInfo> sitesList = unmanagedSource.realmGet$sites();
    // A null source list is skipped and leaves the new row's list untouched.
    if (sitesList != null) {
      RealmList<WebsiteInfo> sitesManagedCopy = realmObjectCopy.realmGet$sites();
      // Emptied before filling so the managed list contains exactly the source items, in source
      // order.
      sitesManagedCopy.clear();
      for (int i = 0; i < sitesList.size(); i++) {
        WebsiteInfo sitesItem = sitesList.get(i);
        WebsiteInfo cachesites = (WebsiteInfo) cache.get(sitesItem);
        if (cachesites != null) {
          sitesManagedCopy.add(cachesites);
        } else {
          sitesManagedCopy.add(io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.WebsiteInfoColumnInfo) realm.getSchema().getColumnInfo(WebsiteInfo.class), sitesItem, update, cache, flags));
        }
      }
    }

    RealmList<NFTAttribute> attributesList = unmanagedSource.realmGet$attributes();
    // Same as sites: a null list is skipped, otherwise the list is emptied and each item is taken
    // from the cache or copied recursively.
    if (attributesList != null) {
      RealmList<NFTAttribute> attributesManagedCopy = realmObjectCopy.realmGet$attributes();
      attributesManagedCopy.clear();
      for (int i = 0; i < attributesList.size(); i++) {
        NFTAttribute attributesItem = attributesList.get(i);
        NFTAttribute cacheattributes = (NFTAttribute) cache.get(attributesItem);
        if (cacheattributes != null) {
          attributesManagedCopy.add(cacheattributes);
        } else {
          attributesManagedCopy.add(io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxy.NFTAttributeColumnInfo) realm.getSchema().getColumnInfo(NFTAttribute.class), attributesItem, update, cache, flags));
        }
      }
    }

    return realmObjectCopy;
  }

  /**
   * Writes one object as a new row and returns its object key. A proxy already managed in this
   * Realm returns its own key. A non-null id that already exists is reported as a duplicate
   * through Table.throwDuplicatePrimaryKeyException. Nulls are simply not written here, and linked
   * objects are inserted recursively unless the cache already holds their row keys.
   */
  public static long insert(Realm realm, NFTInfo object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy)object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(NFTInfo.class);
    long tableNativePtr = table.getNativePtr();
    NFTInfoColumnInfo columnInfo = (NFTInfoColumnInfo) realm.getSchema().getColumnInfo(NFTInfo.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) object).realmGet$id();
    // A null id skips the lookup, so rowIndex stays NO_MATCH and a row is created with a null key.
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // The key is cached before links are followed, so a cycle back to this object reuses rowIndex
    // instead of inserting again.
    cache.put(object, rowIndex);
    String realmGet$description = ((io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) object).realmGet$description();
    if (realmGet$description != null) {
      // The final flag is false, so this is a plain write rather than a default-value write.
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
    }

    NFTCollection collectionObj = ((io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) object).realmGet$collection();
    if (collectionObj != null) {
      // In this cache the values are row keys rather than proxies, and the key is used directly as
      // the link target.
      Long cachecollection = cache.get(collectionObj);
      if (cachecollection == null) {
        cachecollection = io_dalledor_android_core_data_realm_model_NFTCollectionRealmProxy.insert(realm, collectionObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.collectionColKey, rowIndex, cachecollection, false);
    }

    NFTOpenseaCollectionDB openseaCollectionObj = ((io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) object).realmGet$openseaCollection();
    if (openseaCollectionObj != null) {
      Long cacheopenseaCollection = cache.get(openseaCollectionObj);
      if (cacheopenseaCollection == null) {
        cacheopenseaCollection = io_dalledor_android_core_data_realm_model_NFTOpenseaCollectionDBRealmProxy.insert(realm, openseaCollectionObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.openseaCollectionColKey, rowIndex, cacheopenseaCollection, false);
    }

    RealmList<WebsiteInfo> sitesList = ((io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) object).realmGet$sites();
    if (sitesList != null) {
      // A fresh OsList view over the new row's sites column. Items are appended in source order,
      // and an item seen before reuses its cached row key.
      OsList sitesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sitesColKey);
      for (WebsiteInfo sitesItem : sitesList) {
        Long cacheItemIndexsites = cache.get(sitesItem);
        if (cacheItemIndexsites == null) {
          cacheItemIndexsites = io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.insert(realm, sitesItem, cache);
        }
        sitesOsList.addRow(cacheItemIndexsites);
      }
    }

    RealmList<NFTAttribute> attributesList = ((io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) object).realmGet$attributes();
    if (attributesList != null) {
      // Attributes are appended the same way as sites, with each item inserted recursively unless
      // its key is already cached.
      OsList attributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attributesColKey);
      for (NFTAttribute attributesItem : attributesList) {
        Long cacheItemIndexattributes = cache.get(attributesItem);
        if (cacheItemIndexattributes == null) {
          cacheItemIndexattributes = io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxy.insert(realm, attributesItem, cache);
        }
        attributesOsList.addRow(cacheItemIndexattributes);
      }
    }

    return rowIndex;
  }

  /**
   * Batch form of insert. The table, native pointer and column info are resolved once and reused
   * for every object. Objects already in the cache, including ones inserted earlier as links of
   * another object in this batch, are skipped. Objects managed in this Realm are only recorded
   * with their existing keys.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(NFTInfo.class);
    long tableNativePtr = table.getNativePtr();
    NFTInfoColumnInfo columnInfo = (NFTInfoColumnInfo) realm.getSchema().getColumnInfo(NFTInfo.class);
    long pkColumnKey = columnInfo.idColKey;
    NFTInfo object = null;
    while (objects.hasNext()) {
      object = (NFTInfo) objects.next();
      // Without this skip, an object reached first as a nested link and then again from the
      // iterator would be inserted twice and fail as a duplicate key.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objectProxy = (RealmObjectProxy)object;
        if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) object).realmGet$id();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
      }
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      } else {
        // Duplicates stop the batch here. Rows created for earlier objects in the iteration are
        // not undone by this method.
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      }
      // Recorded before the links, as in the single insert, so cyclic references resolve to this
      // row.
      cache.put(object, rowIndex);
      String realmGet$description = ((io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) object).realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
      }

      NFTCollection collectionObj = ((io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) object).realmGet$collection();
      if (collectionObj != null) {
        Long cachecollection = cache.get(collectionObj);
        if (cachecollection == null) {
          cachecollection = io_dalledor_android_core_data_realm_model_NFTCollectionRealmProxy.insert(realm, collectionObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.collectionColKey, rowIndex, cachecollection, false);
      }

      NFTOpenseaCollectionDB openseaCollectionObj = ((io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) object).realmGet$openseaCollection();
      if (openseaCollectionObj != null) {
        Long cacheopenseaCollection = cache.get(openseaCollectionObj);
        if (cacheopenseaCollection == null) {
          cacheopenseaCollection = io_dalledor_android_core_data_realm_model_NFTOpenseaCollectionDBRealmProxy.insert(realm, openseaCollectionObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.openseaCollectionColKey, rowIndex, cacheopenseaCollection, false);
      }

      RealmList<WebsiteInfo> sitesList = ((io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) object).realmGet$sites();
      if (sitesList != null) {
        OsList sitesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sitesColKey);
        for (WebsiteInfo sitesItem : sitesList) {
          Long cacheItemIndexsites = cache.get(sitesItem);
          if (cacheItemIndexsites == null) {
            cacheItemIndexsites = io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.insert(realm, sitesItem, cache);
          }
          sitesOsList.addRow(cacheItemIndexsites);
        }
      }

      RealmList<NFTAttribute> attributesList = ((io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) object).realmGet$attributes();
      if (attributesList != null) {
        OsList attributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attributesColKey);
        for (NFTAttribute attributesItem : attributesList) {
          Long cacheItemIndexattributes = cache.get(attributesItem);
          if (cacheItemIndexattributes == null) {
            cacheItemIndexattributes = io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxy.insert(realm, attributesItem, cache);
          }
          attributesOsList.addRow(cacheItemIndexattributes);
        }
      }

    }
  }

  /**
   * Like insert, but an existing row with the same id is reused instead of reported. Every field
   * is then written, including nulls through nativeSetNull and nativeNullifyLink, so the stored
   * row matches the object completely. Linked objects go through their own insertOrUpdate.
   */
  public static long insertOrUpdate(Realm realm, NFTInfo object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy)object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(NFTInfo.class);
    long tableNativePtr = table.getNativePtr();
    NFTInfoColumnInfo columnInfo = (NFTInfoColumnInfo) realm.getSchema().getColumnInfo(NFTInfo.class);
    long pkColumnKey = columnInfo.idColKey;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
    }
    // An existing row is simply reused. Only a missing match creates a new row with the object's
    // key.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    String realmGet$description = ((io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) object).realmGet$description();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
    } else {
      // An explicit null write is needed here because the reused row may still hold an older
      // description.
      Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
    }

    NFTCollection collectionObj = ((io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) object).realmGet$collection();
    if (collectionObj != null) {
      Long cachecollection = cache.get(collectionObj);
      if (cachecollection == null) {
        cachecollection = io_dalledor_android_core_data_realm_model_NFTCollectionRealmProxy.insertOrUpdate(realm, collectionObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.collectionColKey, rowIndex, cachecollection, false);
    } else {
      // Clears any link left from a previous version of this row when the source has none.
      Table.nativeNullifyLink(tableNativePtr, columnInfo.collectionColKey, rowIndex);
    }

    NFTOpenseaCollectionDB openseaCollectionObj = ((io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) object).realmGet$openseaCollection();
    if (openseaCollectionObj != null) {
      Long cacheopenseaCollection = cache.get(openseaCollectionObj);
      if (cacheopenseaCollection == null) {
        cacheopenseaCollection = io_dalledor_android_core_data_realm_model_NFTOpenseaCollectionDBRealmProxy.insertOrUpdate(realm, openseaCollectionObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.openseaCollectionColKey, rowIndex, cacheopenseaCollection, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.openseaCollectionColKey, rowIndex);
    }

    // The native list is opened first so its current length can decide between overwriting and
    // rebuilding.
    OsList sitesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sitesColKey);
    RealmList<WebsiteInfo> sitesList = ((io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) object).realmGet$sites();
    // Example: 2 stored links and a 2-item source overwrite positions 0 and 1. A 3-item source, or
    // null, empties the list first, then appends 3 items, or none for null.
    if (sitesList != null && sitesList.size() == sitesOsList.size()) {
      int objectCount = sitesList.size();
      for (int i = 0; i < objectCount; i++) {
        WebsiteInfo sitesItem = sitesList.get(i);
        Long cacheItemIndexsites = cache.get(sitesItem);
        if (cacheItemIndexsites == null) {
          cacheItemIndexsites = io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.insertOrUpdate(realm, sitesItem, cache);
        }
        sitesOsList.setRow(i, cacheItemIndexsites);
      }
    } else {
      sitesOsList.removeAll();
      if (sitesList != null) {
        for (WebsiteInfo sitesItem : sitesList) {
          Long cacheItemIndexsites = cache.get(sitesItem);
          if (cacheItemIndexsites == null) {
            cacheItemIndexsites = io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.insertOrUpdate(realm, sitesItem, cache);
          }
          sitesOsList.addRow(cacheItemIndexsites);
        }
      }
    }

    // Same size-based choice for attributes: overwrite in place when lengths match, otherwise
    // empty and rebuild. Null ends up as an empty list.
    OsList attributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attributesColKey);
    RealmList<NFTAttribute> attributesList = ((io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) object).realmGet$attributes();
    if (attributesList != null && attributesList.size() == attributesOsList.size()) {
      int objectCount = attributesList.size();
      for (int i = 0; i < objectCount; i++) {
        NFTAttribute attributesItem = attributesList.get(i);
        Long cacheItemIndexattributes = cache.get(attributesItem);
        if (cacheItemIndexattributes == null) {
          cacheItemIndexattributes = io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxy.insertOrUpdate(realm, attributesItem, cache);
        }
        attributesOsList.setRow(i, cacheItemIndexattributes);
      }
    } else {
      attributesOsList.removeAll();
      if (attributesList != null) {
        for (NFTAttribute attributesItem : attributesList) {
          Long cacheItemIndexattributes = cache.get(attributesItem);
          if (cacheItemIndexattributes == null) {
            cacheItemIndexattributes = io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxy.insertOrUpdate(realm, attributesItem, cache);
          }
          attributesOsList.addRow(cacheItemIndexattributes);
        }
      }
    }

    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate. It resolves the table and column info once, skips objects
   * already cached, records keys of objects already managed in this Realm, and upserts the rest
   * with the same full overwrite of scalars, links and lists.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(NFTInfo.class);
    long tableNativePtr = table.getNativePtr();
    NFTInfoColumnInfo columnInfo = (NFTInfoColumnInfo) realm.getSchema().getColumnInfo(NFTInfo.class);
    long pkColumnKey = columnInfo.idColKey;
    NFTInfo object = null;
    while (objects.hasNext()) {
      object = (NFTInfo) objects.next();
      // Objects written earlier in this batch, directly or as a link of another object, are not
      // written again.
      if(cache.containsKey(object)) {
        continue;
      }
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
        RealmObjectProxy objectProxy = (RealmObjectProxy)object;
        if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
          continue;
        }
      }
      long rowIndex = Table.NO_MATCH;
      Object primaryKeyValue = ((io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) object).realmGet$id();
      if (primaryKeyValue != null) {
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
      }
      // No duplicate check in this variant: a matching row is overwritten in place.
      if (rowIndex == Table.NO_MATCH) {
        rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
      }
      // Cached before links so cycles among batch objects resolve to this row key.
      cache.put(object, rowIndex);
      String realmGet$description = ((io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) object).realmGet$description();
      if (realmGet$description != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.descriptionColKey, rowIndex, realmGet$description, false);
      } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.descriptionColKey, rowIndex, false);
      }

      NFTCollection collectionObj = ((io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) object).realmGet$collection();
      if (collectionObj != null) {
        Long cachecollection = cache.get(collectionObj);
        if (cachecollection == null) {
          cachecollection = io_dalledor_android_core_data_realm_model_NFTCollectionRealmProxy.insertOrUpdate(realm, collectionObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.collectionColKey, rowIndex, cachecollection, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.collectionColKey, rowIndex);
      }

      NFTOpenseaCollectionDB openseaCollectionObj = ((io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) object).realmGet$openseaCollection();
      if (openseaCollectionObj != null) {
        Long cacheopenseaCollection = cache.get(openseaCollectionObj);
        if (cacheopenseaCollection == null) {
          cacheopenseaCollection = io_dalledor_android_core_data_realm_model_NFTOpenseaCollectionDBRealmProxy.insertOrUpdate(realm, openseaCollectionObj, cache);
        }
        Table.nativeSetLink(tableNativePtr, columnInfo.openseaCollectionColKey, rowIndex, cacheopenseaCollection, false);
      } else {
        Table.nativeNullifyLink(tableNativePtr, columnInfo.openseaCollectionColKey, rowIndex);
      }

      // Lists are reconciled per object exactly as in the single insertOrUpdate, so a null source
      // list leaves an empty stored list.
      OsList sitesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.sitesColKey);
      RealmList<WebsiteInfo> sitesList = ((io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) object).realmGet$sites();
      if (sitesList != null && sitesList.size() == sitesOsList.size()) {
        int objectCount = sitesList.size();
        for (int i = 0; i < objectCount; i++) {
          WebsiteInfo sitesItem = sitesList.get(i);
          Long cacheItemIndexsites = cache.get(sitesItem);
          if (cacheItemIndexsites == null) {
            cacheItemIndexsites = io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.insertOrUpdate(realm, sitesItem, cache);
          }
          sitesOsList.setRow(i, cacheItemIndexsites);
        }
      } else {
        sitesOsList.removeAll();
        if (sitesList != null) {
          for (WebsiteInfo sitesItem : sitesList) {
            Long cacheItemIndexsites = cache.get(sitesItem);
            if (cacheItemIndexsites == null) {
              cacheItemIndexsites = io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.insertOrUpdate(realm, sitesItem, cache);
            }
            sitesOsList.addRow(cacheItemIndexsites);
          }
        }
      }

      OsList attributesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.attributesColKey);
      RealmList<NFTAttribute> attributesList = ((io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) object).realmGet$attributes();
      if (attributesList != null && attributesList.size() == attributesOsList.size()) {
        int objectCount = attributesList.size();
        for (int i = 0; i < objectCount; i++) {
          NFTAttribute attributesItem = attributesList.get(i);
          Long cacheItemIndexattributes = cache.get(attributesItem);
          if (cacheItemIndexattributes == null) {
            cacheItemIndexattributes = io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxy.insertOrUpdate(realm, attributesItem, cache);
          }
          attributesOsList.setRow(i, cacheItemIndexattributes);
        }
      } else {
        attributesOsList.removeAll();
        if (attributesList != null) {
          for (NFTAttribute attributesItem : attributesList) {
            Long cacheItemIndexattributes = cache.get(attributesItem);
            if (cacheItemIndexattributes == null) {
              cacheItemIndexattributes = io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxy.insertOrUpdate(realm, attributesItem, cache);
            }
            attributesOsList.addRow(cacheItemIndexattributes);
          }
        }
      }

    }
  }

  /**
   * Builds an unmanaged copy whose links are followed up to maxDepth. Example with maxDepth 1: at
   * depth 0, id and description are copied, the two links are copied at depth 1, and list items
   * are copied at depth 1. At depth 1 the lists become null, and anything those objects reach at
   * depth 2 becomes null through the depth check. The cache ensures that an object reached twice
   * yields one unmanaged instance.
   */
  public static NFTInfo createDetachedCopy(NFTInfo realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // This check is what turns links beyond maxDepth into null in the parent copy.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    io.dalledor.android.core.data.realm.model.NFTInfo unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new io.dalledor.android.core.data.realm.model.NFTInfo();
      // Records the depth at which this object was first copied, so later encounters can tell
      // whether a shallower visit needs to fill in more.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        // Reached at the same depth or deeper, so the earlier copy already holds at least as much
        // data and is reused.
        return (io.dalledor.android.core.data.realm.model.NFTInfo)cachedObject.object;
      }
      // Reached at a shallower depth than before. The existing instance is refilled with the lower
      // depth so that deeper links now fit under maxDepth.
      unmanagedObject = (io.dalledor.android.core.data.realm.model.NFTInfo)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface unmanagedCopy = (io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) unmanagedObject;
    io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface realmSource = (io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) realmObject;
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

    // Deep copy of id
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());

    // Deep copy of description
    unmanagedCopy.realmSet$description(realmSource.realmGet$description());

    // Deep copy of collection
    unmanagedCopy.realmSet$collection(io_dalledor_android_core_data_realm_model_NFTCollectionRealmProxy.createDetachedCopy(realmSource.realmGet$collection(), currentDepth + 1, maxDepth, cache));

    // Deep copy of openseaCollection
    unmanagedCopy.realmSet$openseaCollection(io_dalledor_android_core_data_realm_model_NFTOpenseaCollectionDBRealmProxy.createDetachedCopy(realmSource.realmGet$openseaCollection(), currentDepth + 1, maxDepth, cache));

    // Deep copy of sites
    if (currentDepth == maxDepth) {
      // At the depth limit the list itself is not followed, so the copy gets null rather than an
      // empty list.
      unmanagedCopy.realmSet$sites(null);
    } else {
      RealmList<io.dalledor.android.core.data.realm.model.WebsiteInfo> managedsitesList = realmSource.realmGet$sites();
      RealmList<io.dalledor.android.core.data.realm.model.WebsiteInfo> unmanagedsitesList = new RealmList<io.dalledor.android.core.data.realm.model.WebsiteInfo>();
      // The new list is attached before it is filled, so the copy already points at it if an item
      // refers back to this object.
      unmanagedCopy.realmSet$sites(unmanagedsitesList);
      int nextDepth = currentDepth + 1;
      int size = managedsitesList.size();
      for (int i = 0; i < size; i++) {
        io.dalledor.android.core.data.realm.model.WebsiteInfo item = io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.createDetachedCopy(managedsitesList.get(i), nextDepth, maxDepth, cache);
        unmanagedsitesList.add(item);
      }
    }

    // Deep copy of attributes
    if (currentDepth == maxDepth) {
      // Attributes follow the same rule as sites: null at the depth limit, otherwise each item is
      // copied at the next depth.
      unmanagedCopy.realmSet$attributes(null);
    } else {
      RealmList<io.dalledor.android.core.data.realm.model.NFTAttribute> managedattributesList = realmSource.realmGet$attributes();
      RealmList<io.dalledor.android.core.data.realm.model.NFTAttribute> unmanagedattributesList = new RealmList<io.dalledor.android.core.data.realm.model.NFTAttribute>();
      unmanagedCopy.realmSet$attributes(unmanagedattributesList);
      int nextDepth = currentDepth + 1;
      int size = managedattributesList.size();
      for (int i = 0; i < size; i++) {
        io.dalledor.android.core.data.realm.model.NFTAttribute item = io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxy.createDetachedCopy(managedattributesList.get(i), nextDepth, maxDepth, cache);
        unmanagedattributesList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Overwrites the existing row behind realmObject with every value from newObject and returns
   * realmObject. Links and list items use a cached copy or are copied recursively with update
   * forced to true. A null link is written as null and a null list as an empty list, so no old
   * value survives. All values are gathered in one builder and applied together.
   */
  static io.dalledor.android.core.data.realm.model.NFTInfo update(Realm realm,
      NFTInfoColumnInfo columnInfo, io.dalledor.android.core.data.realm.model.NFTInfo realmObject,
      io.dalledor.android.core.data.realm.model.NFTInfo newObject,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface realmObjectTarget = (io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) realmObject;
    io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface realmObjectSource = (io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface) newObject;
    Table table = realm.getTable(io.dalledor.android.core.data.realm.model.NFTInfo.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
    // id is included even though the row was found by it, so the builder carries a full set of
    // values.
    builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
    builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());

    NFTCollection collectionObj = realmObjectSource.realmGet$collection();
    if (collectionObj == null) {
      builder.addNull(columnInfo.collectionColKey);
    } else {
      NFTCollection cachecollection = (NFTCollection) cache.get(collectionObj);
      if (cachecollection != null) {
        builder.addObject(columnInfo.collectionColKey, cachecollection);
      } else {
        builder.addObject(columnInfo.collectionColKey, io_dalledor_android_core_data_realm_model_NFTCollectionRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_NFTCollectionRealmProxy.NFTCollectionColumnInfo) realm.getSchema().getColumnInfo(NFTCollection.class), collectionObj, true, cache, flags));
      }
    }

    NFTOpenseaCollectionDB openseaCollectionObj = realmObjectSource.realmGet$openseaCollection();
    if (openseaCollectionObj == null) {
      builder.addNull(columnInfo.openseaCollectionColKey);
    } else {
      NFTOpenseaCollectionDB cacheopenseaCollection = (NFTOpenseaCollectionDB) cache.get(openseaCollectionObj);
      if (cacheopenseaCollection != null) {
        builder.addObject(columnInfo.openseaCollectionColKey, cacheopenseaCollection);
      } else {
        builder.addObject(columnInfo.openseaCollectionColKey, io_dalledor_android_core_data_realm_model_NFTOpenseaCollectionDBRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_NFTOpenseaCollectionDBRealmProxy.NFTOpenseaCollectionDBColumnInfo) realm.getSchema().getColumnInfo(NFTOpenseaCollectionDB.class), openseaCollectionObj, true, cache, flags));
      }
    }

    RealmList<io.dalledor.android.core.data.realm.model.WebsiteInfo> sitesList = realmObjectSource.realmGet$sites();
    if (sitesList != null) {
      RealmList<io.dalledor.android.core.data.realm.model.WebsiteInfo> sitesManagedCopy = new RealmList<io.dalledor.android.core.data.realm.model.WebsiteInfo>();
      for (int i = 0; i < sitesList.size(); i++) {
        io.dalledor.android.core.data.realm.model.WebsiteInfo sitesItem = sitesList.get(i);
        io.dalledor.android.core.data.realm.model.WebsiteInfo cachesites = (io.dalledor.android.core.data.realm.model.WebsiteInfo) cache.get(sitesItem);
        if (cachesites != null) {
          sitesManagedCopy.add(cachesites);
        } else {
          sitesManagedCopy.add(io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_WebsiteInfoRealmProxy.WebsiteInfoColumnInfo) realm.getSchema().getColumnInfo(WebsiteInfo.class), sitesItem, true, cache, flags));
        }
      }
      // The builder replaces the stored list with these items in source order.
      builder.addObjectList(columnInfo.sitesColKey, sitesManagedCopy);
    } else {
      // A null source list still replaces the stored list, with an empty one.
      builder.addObjectList(columnInfo.sitesColKey, new RealmList<WebsiteInfo>());
    }

    RealmList<io.dalledor.android.core.data.realm.model.NFTAttribute> attributesList = realmObjectSource.realmGet$attributes();
    if (attributesList != null) {
      RealmList<io.dalledor.android.core.data.realm.model.NFTAttribute> attributesManagedCopy = new RealmList<io.dalledor.android.core.data.realm.model.NFTAttribute>();
      for (int i = 0; i < attributesList.size(); i++) {
        io.dalledor.android.core.data.realm.model.NFTAttribute attributesItem = attributesList.get(i);
        io.dalledor.android.core.data.realm.model.NFTAttribute cacheattributes = (io.dalledor.android.core.data.realm.model.NFTAttribute) cache.get(attributesItem);
        if (cacheattributes != null) {
          attributesManagedCopy.add(cacheattributes);
        } else {
          attributesManagedCopy.add(io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxy.copyOrUpdate(realm, (io_dalledor_android_core_data_realm_model_NFTAttributeRealmProxy.NFTAttributeColumnInfo) realm.getSchema().getColumnInfo(NFTAttribute.class), attributesItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.attributesColKey, attributesManagedCopy);
    } else {
      builder.addObjectList(columnInfo.attributesColKey, new RealmList<NFTAttribute>());
    }

    // Applies all collected values to the row that already has this primary key, rather than
    // creating a new object.
    builder.updateExistingTopLevelObject();
    return realmObject;
  }

  /**
   * Returns "Invalid object" once the proxy is no longer valid. Otherwise links show only their
   * type name or "null" and lists show only their size, for example
   * {sites:RealmList<WebsiteInfo>[2]}, so building the string never walks linked objects.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("NFTInfo = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(realmGet$description() != null ? realmGet$description() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{collection:");
    stringBuilder.append(realmGet$collection() != null ? "NFTCollection" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{openseaCollection:");
    stringBuilder.append(realmGet$openseaCollection() != null ? "NFTOpenseaCollectionDB" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sites:");
    stringBuilder.append("RealmList<WebsiteInfo>[").append(realmGet$sites().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{attributes:");
    stringBuilder.append("RealmList<NFTAttribute>[").append(realmGet$attributes().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Gives the static helpers and the Realm access to this proxy's Realm and row.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes row identity rather than field values: Realm path, table name and object key combined
   * with the usual 17 and 31 scheme. The 64-bit key is folded by XOR-ing its high and low halves
   * before the int cast.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getObjectKey();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they are the same class and share the Realm path, frozen
   * state, snapshot version, table name and object key. Field values are never compared, so
   * proxies for the same row at different versions are not equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy aNFTInfo = (io_dalledor_android_core_data_realm_model_NFTInfoRealmProxy)o;

    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = aNFTInfo.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Comparing version IDs keeps snapshots taken at different versions of the same row from
    // counting as equal.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aNFTInfo.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getObjectKey() != aNFTInfo.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Exposes the internal table name as a compile-time constant, matching getSimpleClassName.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "NFTInfo";
  }
}
