/*
 * Adds multi-chain support to the schema. It creates a short chain-info class, then links it from
 * address positions and transactions and renames their chain id fields to `chainSlug`.
 * `ChainInfoDB` is rebuilt in one chained sequence. The new fields are filled from the old
 * `chainId`, `evmBased` and `isBuiltin` values. The primary key moves to the derived `caip`, the
 * old fields are dropped, and connection, ordering, custom and pinned flags are set. Each
 * `transform` reads the fields as they stand at that point in the chain, so the order of the steps
 * is required.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace

internal class MigrationLighChainSupportFrom90To91 : DBMigration {

    override fun execute(realm: DynamicRealm) {
        with(realm.schema) {

            //region Blockchain Info

            create("ChainInfoShortDB")
                .addField("chainSlug", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                .addField("name", String::class.java)
                .addField("explorerTxUrl", String::class.java)
                .addField("iconUrl", String::class.java)
                .addField("isTestnet", Boolean::class.java, FieldAttribute.REQUIRED)

            //endregion Blockchain Info

            //region Address Position
            realm.delete("AddressPosition")
            // All stored positions are deleted before the rename, so the renamed
            // `AddressPositionDB` starts empty and its new `chainInfoShort` link needs no
            // backfill. The `get` below has to use the new name.
            rename("AddressPosition", "AddressPositionDB")

            get("AddressPositionDB")
                ?.addRealmObjectField("chainInfoShort", get("ChainInfoShortDB"))
                ?.renameField("_value", "valueFiat")
                ?.renameField("owner_address", "ownerAddress")
                ?.renameField("chainId", "chainSlug")

            //endregion Address Position

            //region Transaction

            get("TransactionDB")
                ?.addRealmObjectField("chainInfoShort", get("ChainInfoShortDB"))
                ?.renameField("chainId", "chainSlug")

            //endregion Transaction

            //region Blockchain Info

            create("ChainInfoEditableMetadataDB")
                ?.addField("customName", String::class.java)
                ?.addField("customExplorerUrl", String::class.java)
                ?.addField("customNativeAssetSymbol", String::class.java)
                ?.setEmbedded(true)

            //endregion Blockchain Info

            //region Chain Info

            get("ChainInfoDB")
                ?.addField("supportsActions", Boolean::class.java, FieldAttribute.REQUIRED)
                ?.addField("supportsNftPositions", Boolean::class.java, FieldAttribute.REQUIRED)
                ?.addField("supportsPositions", Boolean::class.java, FieldAttribute.REQUIRED)
                ?.addField("supportsInstantPositions", Boolean::class.java, FieldAttribute.REQUIRED)
                ?.addField("supportsGasPrice", Boolean::class.java, FieldAttribute.REQUIRED)
                ?.addField("caip", String::class.java, FieldAttribute.REQUIRED)
                ?.addField("chainCode", String::class.java, FieldAttribute.REQUIRED)
                    ?.transform { dynamicRealmObject: DynamicRealmObject ->
                        val caip = dynamicRealmObject.getLong("chainId")
                        // The old `chainId` and `evmBased` values can only be read here, because
                        // both fields are removed further down the chain.
                        val isEvmBased = dynamicRealmObject.getBoolean("evmBased")
                        val chainSlug = dynamicRealmObject.getString("chainSlug")
                        // Only EVM-based chains get a CAIP reference, which is the numeric chain
                        // id as text. For example, `evmBased` true with `chainId` 1 gives
                        // reference "1" under the EVM namespace. Otherwise the reference is null
                        // and the namespace is `UNKNOWN`.
                        val caipReference = if (isEvmBased) caip.toString() else null
                        val caipNamespace = if (isEvmBased) ChainNamespace.EVM else ChainNamespace.UNKNOWN

                        // The slug, namespace and reference are combined into a `ChainCode`. Its
                        // `caip` value and its string form fill the two new required fields.
                        val chainCode = ChainCode(chainSlug,caipNamespace,caipReference)

                        // `caip` is filled in this transform because it becomes the primary key
                        // right after it. Each row's value must therefore be unique by then.
                        dynamicRealmObject.set("caip",chainCode.caip)
                        dynamicRealmObject.set("chainCode",chainCode.toString())

                        // One flag fills all five `supports` fields. It is true only for built-in
                        // mainnet chains. For example, `isTestnet` false with `isBuiltin` true
                        // makes all five true, while any testnet makes all five false.
                        val supports = !dynamicRealmObject.getBoolean("isTestnet") && dynamicRealmObject.getBoolean("isBuiltin")

                        dynamicRealmObject.setBoolean("supportsActions",supports)
                        dynamicRealmObject.setBoolean("supportsNftPositions",supports)
                        dynamicRealmObject.setBoolean("supportsPositions",supports)
                        dynamicRealmObject.setBoolean("supportsInstantPositions",supports)
                        dynamicRealmObject.setBoolean("supportsGasPrice",supports)
                    }
                ?.removePrimaryKey()
                ?.addPrimaryKey("caip")
                ?.removeField("chainId")
                ?.removeField("evmBased")
                ?.addField("isConnected", Boolean::class.java, FieldAttribute.INDEXED)
                ?.transform {
                    // Every existing chain is marked as connected.
                    it.setBoolean("isConnected",true)
                }
                ?.addField("sortingOrder", Int::class.java, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                ?.transform {
                    // Every existing chain starts with sorting order 0, so rows already present
                    // have no relative order.
                    it.setInt("sortingOrder",0)
                }
                ?.renameField("isBuiltin", "isSupported")
                ?.addField("isCustom", Boolean::class.java, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
                ?.addField("isPinned", Boolean::class.java, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
                ?.transform {
                    // `isBuiltin` was renamed to `isSupported` just above, so this reads the old
                    // built-in flag under its new name. A chain is custom exactly when it was not
                    // built in, and none start out pinned.
                    it.setBoolean("isCustom",it.getBoolean("isSupported").not())
                    it.setBoolean("isPinned",false)
                }
                ?.addRealmObjectField("chainInfoEditableMetadataDB", get("ChainInfoEditableMetadataDB"))

            //endregion Chain Info
        }
    }
}
