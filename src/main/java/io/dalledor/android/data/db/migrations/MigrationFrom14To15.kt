/*
 * Builds the explore data model and drops two DeFi classes. AssetInfo, keyed by a string id, is
 * the centre: it links one Asset and one AdditionalAssetInfo and lists ExploreSectionId and
 * SearchWord entries. AdditionalAssetInfo in turn lists WebsiteInfo and UnderlyingAsset entries.
 * ExploreSection stands apart, keyed by an integer id and carrying an order number. Because linked
 * schemas are fetched by name, each class has to be created before the one that links to it, which
 * fixes the creation order below.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom14To15: DBMigration {

    override fun execute(realm: DynamicRealm) {
        realm.schema.also {
            //explore
            it.create("ExploreSection")
                    .addField("id", Integer::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
                    .addField("title", String::class.java, FieldAttribute.REQUIRED)
                    .addField("tagline", String::class.java, FieldAttribute.REQUIRED)
                    .addField("order", Integer::class.java, FieldAttribute.REQUIRED)
                    .addField("alias", String::class.java)
            // UnderlyingAsset records an Asset together with its quantity, share and allocation;
            // the boxed doubles are REQUIRED, so none of them can be null.
            it.create("UnderlyingAsset")
                    .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
                    .addRealmObjectField("asset", it.get("Asset"))
                    .addField("quantity", java.lang.Double::class.java, FieldAttribute.REQUIRED)
                    .addField("share", java.lang.Double::class.java, FieldAttribute.REQUIRED)
                    .addField("allocation", java.lang.Double::class.java, FieldAttribute.REQUIRED)
            // ExploreSectionId and WebsiteInfo have no primary key, so equal entries can be stored
            // more than once.
            it.create("ExploreSectionId")
                    .addField("id", Integer::class.java, FieldAttribute.REQUIRED)
            it.create("WebsiteInfo")
                    .addField("name", String::class.java, FieldAttribute.REQUIRED)
                    .addField("url", String::class.java, FieldAttribute.REQUIRED)
            it.create("AdditionalAssetInfo")
                    .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
                    .addField("yearMin", java.lang.Double::class.java)
                    .addField("yearMax", java.lang.Double::class.java)
                    .addRealmListField("sites", it.get("WebsiteInfo"))
                    .addRealmListField("underlyingAssets", it.get("UnderlyingAsset"))
                    .addField("volume24", java.lang.Double::class.java)
                    .addField("description", String::class.java)
            // Asset and SearchWord are looked up rather than created in this step, so both must
            // already be in the schema. Apart from id, the only required fields are title,
            // gradientStartColor and gradientEndColor.
            it.create("AssetInfo")
                    .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
                    .addRealmObjectField("asset", it.get("Asset"))
                    .addRealmObjectField("additionalAssetInfo", it.get("AdditionalAssetInfo"))
                    .addField("title", String::class.java, FieldAttribute.REQUIRED)
                    .addField("tagline", String::class.java)
                    .addField("subtitle", String::class.java)
                    .addField("relativeChange1d", java.lang.Double::class.java)
                    .addField("relativeChange1m", java.lang.Double::class.java)
                    .addField("relativeChange3m", java.lang.Double::class.java)
                    .addField("relativeChange1y", java.lang.Double::class.java)
                    .addField("totalSupply", java.lang.Double::class.java)
                    .addField("marketCap", java.lang.Double::class.java)
                    .addField("gradientStartColor", String::class.java, FieldAttribute.REQUIRED)
                    .addField("gradientEndColor", String::class.java, FieldAttribute.REQUIRED)
                    .addRealmListField("exploreSectionIds", it.get("ExploreSectionId"))
                    .addRealmListField("searchWords", it.get("SearchWord"))
            //defi
            it.remove("DefiPorfolio")
            // DefiPorfolio and LiquidityPool are dropped together with their stored objects.
            it.remove("LiquidityPool")
        }
    }

}
