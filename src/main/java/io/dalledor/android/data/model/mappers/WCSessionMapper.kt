/*
 * Turns a raw "wc:" pairing string into a version-specific session config, returning null whenever
 * a check fails. After a validity check, the "wc:" prefix is rewritten so Uri parsing reads the
 * text before "@" as user info and the version as host. Host "1" builds a V1 config from bridge
 * and key, and host "2" builds a V2 config from relay-protocol and symKey.
 */
package io.dalledor.android.data.model.mappers

import android.net.Uri

import io.dalledor.android.core.domain.wc.server.models.WCSessionConfig
import io.dalledor.android.core.extensions.WCUtils

object WCSessionMapper {

    /**
     * @param from - raw wc: session URI
     */
    fun from(from: String): WCSessionConfig? {
        if (!WCUtils.isValidWCSessionConfig(from)) {
            return null
        }
        if (!from.startsWith("wc:")) {
            return null
        }
        val fixedUrl = from.replace("wc:", "wc://")
        val uri = Uri.parse(fixedUrl)
        val userInfo = uri.userInfo
        val host = uri.host
        if (host == null || userInfo == null) {
            return null
        }
        if (host == "1") {
            val bridge = uri.getQueryParameter("bridge")
            val key = uri.getQueryParameter("key")
            return if (bridge != null && key != null) {
                WCSessionConfig.WCSessionConfigV1(
                    uuid = userInfo,
                    bridgeUri = bridge,
                    key = key,
                )
            } else {
                null
            }
        } else if (host == "2") {
            val relayProtocol = uri.getQueryParameter("relay-protocol")
            val symKey = uri.getQueryParameter("symKey")
            // The methods parameter is optional, so when it is absent the V2 config gets an empty
            // string.
            val methods = uri.getQueryParameter("methods")
            return if (relayProtocol != null && symKey != null) {
                WCSessionConfig.WCSessionConfigV2(
                    topic = userInfo,
                    symKey = symKey,
                    relayProtocol = relayProtocol,
                    methods = methods.orEmpty(),
                )
            } else {
                null
            }
        }
        // Any host other than "1" or "2" is rejected.
        return null
    }
}
