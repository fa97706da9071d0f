/*
 * Moves the schema toward chain-aware records. It renames a chain field on portfolio totals,
 * creates three classes for chain metadata and balances, and adds an optional EVM chain id to
 * pending actions and transactions. Changes to existing classes run only when the class is
 * present, while the three create calls run unconditionally.
 */
package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm
import io.realm.FieldAttribute

class MigrationFrom68To69 : DBMigration {
    override fun execute(realm: DynamicRealm) {
        with(realm.schema) {
            this["PortfolioChainTotalValueDB"]?.run {
                // renameField keeps the stored values, so existing totals carry their old chainId
                // contents under the name chainSlug.
                renameField("chainId", "chainSlug")
            }

            // Must come before ChainInfoDB, whose nativeAsset and wrappedAsset links need this
            // class to exist already.
            create("ChainInfoAssetDB").run {
                addField("internalId", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                addField("id", String::class.java, FieldAttribute.REQUIRED)
                addField("address", String::class.java)
                addField("name", String::class.java, FieldAttribute.REQUIRED)
                addField("symbol", String::class.java, FieldAttribute.REQUIRED)
                addField("decimals", Int::class.java.kotlin.javaPrimitiveType!!)
            }

            // A standalone class keyed by id; chainId is a primitive long and balance a primitive
            // double, so neither can be null.
            create("ChainBalanceDB").run {
                addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                addField("chainId", Long::class.java.kotlin.javaPrimitiveType!!)
                addField("address", String::class.java, FieldAttribute.REQUIRED)
                addField("balance", Double::class.java.kotlin.javaPrimitiveType!!)
            }

            create("ChainInfoDB").run {
                addField("chainId", Long::class.java.kotlin.javaPrimitiveType!!, FieldAttribute.PRIMARY_KEY, FieldAttribute.INDEXED, FieldAttribute.REQUIRED)
                addField("chainSlug", String::class.java)
                // A boxed Boolean plus REQUIRED gives a non-null flag.
                addField("evmBased", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
                addField("isBuiltin", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
                addField("isTestnet", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
                addField("isVisible", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
                addField("name", String::class.java, FieldAttribute.REQUIRED)
                addField("iconURL", String::class.java)
                addField("explorerURL", String::class.java)
                addField("explorerName", String::class.java)
                addField("defaultRpcURLPublic", String::class.java)
                addField("rpcURLPublic", String::class.java)
                addField("rpcURLInternal", String::class.java)
                addField("supportsTrading", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
                addField("supportsSending", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
                addField("supportsBridge", Boolean::class.javaObjectType, FieldAttribute.REQUIRED)
                // this@with reaches the RealmSchema, since inside run the receiver is the
                // ChainInfoDB object schema.
                addRealmObjectField("nativeAsset", this@with["ChainInfoAssetDB"])
                addRealmObjectField("wrappedAsset", this@with["ChainInfoAssetDB"])
            }

            this["PendingHistoryActionDb"]?.run {
                // A boxed Long without REQUIRED makes the field nullable, so existing rows start
                // with no chain id; TransactionDB gets the same field below.
                addField("chainEvmId", Long::class.javaObjectType)
            }

            this["TransactionDB"]?.run {
                addField("chainEvmId", Long::class.javaObjectType)
            }
        }
    }
}
