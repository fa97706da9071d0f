/*
 * Declares the Realm accessor pairs for an NFT asset record: identifying strings such as token id,
 * contract and chain id, display flags, prices, media descriptions and a linked info object. A
 * model class implementing these methods has each field read and written through the matching
 * pair.
 */
package io.realm;

import io.dalledor.android.core.data.realm.model.MediaInfo;
import io.dalledor.android.core.data.realm.model.NFTInfo;

public interface io_dalledor_android_core_data_realm_model_NFTAssetRealmProxyInterface {
    public String realmGet$tokenId();
    public void realmSet$tokenId(String value);
    public String realmGet$tokenContract();
    public void realmSet$tokenContract(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$interfaceContract();
    public void realmSet$interfaceContract(String value);
    public String realmGet$paymentToken();
    public void realmSet$paymentToken(String value);
    public String realmGet$collectionID();
    public void realmSet$collectionID(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$chainId();
    public void realmSet$chainId(String value);
    /**
     * decimal and the two flags below are primitives, so a stored value is always a number or a
     * boolean and never null.
     */
    public int realmGet$decimal();
    public void realmSet$decimal(int value);
    public String realmGet$symbol();
    public void realmSet$symbol(String value);
    public boolean realmGet$isVerified();
    public void realmSet$isVerified(boolean value);
    public boolean realmGet$isDisplayable();
    public void realmSet$isDisplayable(boolean value);
    public String realmGet$assetCode();
    public void realmSet$assetCode(String value);
    /**
     * All seven price fields are boxed Double, so each may be null, and unboxing one without a
     * check throws NullPointerException.
     */
    public Double realmGet$buyNowPrice();
    public void realmSet$buyNowPrice(Double value);
    public Double realmGet$floorPrice();
    public void realmSet$floorPrice(Double value);
    public Double realmGet$convertedFloorPrice();
    public void realmSet$convertedFloorPrice(Double value);
    public Double realmGet$lastPrice();
    public void realmSet$lastPrice(Double value);
    public Double realmGet$totalFloorPrice();
    public void realmSet$totalFloorPrice(Double value);
    public Double realmGet$totalConvertedFloorPrice();
    public void realmSet$totalConvertedFloorPrice(Double value);
    public Double realmGet$totalLastPrice();
    public void realmSet$totalLastPrice(Double value);
    /**
     * There are two separate MediaInfo links, one for detail and one for preview, plus one NFTInfo
     * link, and each refers to another stored object.
     */
    public MediaInfo realmGet$detailMediaInfo();
    public void realmSet$detailMediaInfo(MediaInfo value);
    public MediaInfo realmGet$previewMediaInfo();
    public void realmSet$previewMediaInfo(MediaInfo value);
    public NFTInfo realmGet$info();
    public void realmSet$info(NFTInfo value);
}
