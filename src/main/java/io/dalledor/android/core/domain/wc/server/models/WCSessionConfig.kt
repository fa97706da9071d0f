/*
 * Holds a session's topic, version and connection URI, building the URI string from each variant's
 * fields when it is constructed. The version is stored as the string "1" or "2" and is mapped to
 * WCVersion on every read.
 */
package io.dalledor.android.core.domain.wc.server.models

import io.dalledor.android.api.wc.WCVersion

sealed class WCSessionConfig(
    val topic: String,
    private val _version: String,
    val uri: String
) {
    /**
     * Any value other than "1" maps to V2.
     */
    val version: WCVersion get() = when (_version) {
        "1" -> WCVersion.V1
        else -> WCVersion.V2
    }

    class WCSessionConfigV1(
        uuid: String,
        val bridgeUri: String,
        val key: String
    ): WCSessionConfig(uuid,"1","wc:$uuid@1?bridge=$bridgeUri&key=$key")

    class WCSessionConfigV2(
        topic: String,
        val symKey: String,
        val relayProtocol: String,
        val methods: String,
    ): WCSessionConfig(topic,"2","wc:$topic@2?relay-protocol=$relayProtocol&symKey=$symKey&methods=$methods")
}
