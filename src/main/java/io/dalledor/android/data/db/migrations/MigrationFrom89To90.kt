package io.dalledor.android.data.db.migrations

import io.realm.DynamicRealm

class MigrationFrom89To90: DBMigration {
    override fun execute(realm: DynamicRealm) {
        // The L1 and L2 estimates are dropped without conversion; the new classic and EIP1559
        // links start out null.
        realm.schema.get("OptimisticGasPriceDB")?.removeField("l1Estimation")?.removeField("l2Estimation")
            ?.addRealmObjectField("classicGasPriceDB", realm.schema.get("ClassicGasPriceDB"))
            ?.addRealmObjectField("eip1559GasPriceDB", realm.schema.get("EIP1559GasPriceDB"))

        // Renames the chainId key inside the stored dapp connection state
        realm.schema.get("RecoverableTabDb")?.transform {
            // dappConnectionStateJson is nullable, so a null
            // value is left as it is.
            val connectionStateJson: Any? = it["dappConnectionStateJson"]
            // Replaces every occurrence of the text, including inside longer keys or values.
            if (connectionStateJson != null) it["dappConnectionStateJson"] = (connectionStateJson as String).replace("chainId", "chainEvmId")
        }
    }
}
