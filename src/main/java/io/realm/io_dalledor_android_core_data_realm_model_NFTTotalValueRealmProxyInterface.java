/*
 * Accessor pairs for an NFT total value record: two strings and a RealmList of
 * NFTFloorPriceByChain entries, so one record can hold several per-chain floor prices.
 */
package io.realm;

import io.dalledor.android.core.data.realm.model.NFTFloorPriceByChain;

public interface io_dalledor_android_core_data_realm_model_NFTTotalValueRealmProxyInterface {
    public String realmGet$mType();
    public void realmSet$mType(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public RealmList<NFTFloorPriceByChain> realmGet$floorPrices();
    public void realmSet$floorPrices(RealmList<NFTFloorPriceByChain> value);
}
