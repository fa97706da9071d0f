/*
 * Holds a single bookmarked URL for a browser widget in backups.
 */
package io.dalledor.android.domain.device.sync.models

class BackupWidgetBrowserBookmark(var url: String = "")
