/*
 * Realm accessor pairs for an NFT info record: a string id and description, two list fields for
 * sites and attributes, and single links to an NFTCollection and an NFTOpenseaCollectionDB object.
 */
package io.realm;

import io.dalledor.android.core.data.realm.model.NFTAttribute;
import io.dalledor.android.core.data.realm.model.NFTCollection;
import io.dalledor.android.core.data.realm.model.NFTOpenseaCollectionDB;
import io.dalledor.android.core.data.realm.model.WebsiteInfo;

public interface io_dalledor_android_core_data_realm_model_NFTInfoRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * List fields are typed RealmList, so each field holds many WebsiteInfo or NFTAttribute
     * objects rather than a single reference.
     */
    public RealmList<WebsiteInfo> realmGet$sites();
    public void realmSet$sites(RealmList<WebsiteInfo> value);
    public RealmList<NFTAttribute> realmGet$attributes();
    public void realmSet$attributes(RealmList<NFTAttribute> value);
    public NFTCollection realmGet$collection();
    public void realmSet$collection(NFTCollection value);
    public NFTOpenseaCollectionDB realmGet$openseaCollection();
    public void realmSet$openseaCollection(NFTOpenseaCollectionDB value);
}
