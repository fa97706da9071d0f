/*
 * A mutable bookmark record whose defaults let it be built without arguments.
 */
package io.dalledor.android.domain.device.sync.models

class BackupBrowserBookmark (
    var url: String = "",
    var title: String = "",
    var iconUrl: String? = "",
    var order: Int = 0
)
