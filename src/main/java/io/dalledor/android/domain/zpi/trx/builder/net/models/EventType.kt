/*
 * Lists three event kinds: UPDATE, DONE and INFO.
 */
package io.dalledor.android.domain.zpi.trx.builder.net.models

enum class EventType {
    UPDATE, DONE, INFO
}
