/*
 * Models network-related analytics events as a sealed family. Each subclass carries the fields of
 * one event and flattens them into a string-keyed map through toHashMap. The shared name and path
 * are read from the Type passed in at construction. Because Type is a constructor argument rather
 * than fixed per subclass, the caller decides which event label a given payload is reported under.
 */
package io.dalledor.android.analytics.models

import java.util.HashMap

sealed class ChainAnalyticsInformation(
    open val type: Type,
    override var userId: String
) :
    MetabaseEvent {

    /**
     * Each constant pairs a readable event name (value) with a snake_case identifier (path); the
     * name and path overrides below return these.
     */
    enum class Type(val value: String, val path: String) {
        SEARCH(
            "Networks: Network Search",
            "network_search"
        ),

        CREATED(
            "Networks: Custom EVM Network Created",
            "custom_evm_network_created"
        ),

        EDITED(
            "Networks: Custom EVM Network Edited",
            "custom_evm_network_edited"
        ),

        SWITCHED(
            "Networks: Network changed",
            "network_changed"
        )
    }

    data class CreatedOrEditChain(
        override val type: Type,
        val networkName: String,
        val networkChain: String,
        val networkEvmId: Long?,
        val networkNativeAssetSymbol: String,
        val networkExplorerHomeUrl: String,
        val hidden: Boolean,
        val networkType: String,
        val networkRpcUrlInternal: String,
        val networkRpcUrlPublic: String,
        val source: String?,
        override var userId: String
    ) : ChainAnalyticsInformation(type, userId) {

        /**
         * Optional fields are added only when non-null, so the map never holds null values and a
         * missing key means not provided; for example networkEvmId 137 becomes "network_evm_id" =
         * "137", while null leaves the key out.
         */
        override fun toHashMap(): HashMap<String, Any> {
            val information = hashMapOf<String, Any>(
                "user_id" to userId,
                "network_name" to networkName,
                "network_chain" to networkChain,
                "network_native_asset_symbol" to networkNativeAssetSymbol,
                "network_explorer_home_url" to networkExplorerHomeUrl,
                "hidden" to hidden,
                "network_type" to networkType,
                "network_rpc_url_internal" to networkRpcUrlInternal,
                "network_rpc_url_public" to networkRpcUrlPublic
            )

            source?.let {
                information["source"] = it
            }

            networkEvmId?.let {
                information["network_evm_id"] = it.toString()
            }

            return information
        }
    }

    data class SearchChain(
        override val type: Type,
        override var userId: String,
        val numberOfResults: Int,
        val query: String
    ) : ChainAnalyticsInformation(type, userId) {
        /**
         * numberOfResults is sent as text, so 5 becomes "5".
         */
        override fun toHashMap(): HashMap<String, Any> {
            return hashMapOf(
                "user_id" to userId,
                "number_of_results" to "$numberOfResults",
                "query" to query
            )
        }
    }

    /**
     * userId defaults to an empty string, which is sent unchanged under user_id unless it is
     * reassigned before toHashMap runs.
     */
    data class SwitchedChain(
        override val type: Type,
        override var userId: String = "",
        var screenName: String,
        val networkId: String,
        val previousNetworkId: String
    ) : ChainAnalyticsInformation(type, userId) {
        override fun toHashMap(): HashMap<String, Any> {
            return hashMapOf(
                "user_id" to userId,
                "screen_name" to screenName,
                "network_id" to networkId,
                "previous_network_id" to previousNetworkId
            )
        }
    }

    override val name: String
        get() = type.value

    override val path: String
        get() = type.path

}
