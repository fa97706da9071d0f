/*
 * Lists the two protocol versions a session key can carry.
 */
package io.dalledor.android.api.wc

enum class WCVersion {
    V1, V2
}
