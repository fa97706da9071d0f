/*
 * Converts bookmarks between the backup model and BrowserBookmarkDB in both directions, copying
 * url, title, iconUrl and order unchanged.
 */
@file:JvmName("BackupBrowserBookmarkKt")

package io.dalledor.android.domain.device.sync.models

import io.dalledor.android.core.data.realm.model.BrowserBookmarkDB

fun BackupBrowserBookmark.mapToBrowserBookmarkDB() = BrowserBookmarkDB(
    url = url,
    title = title,
    iconUrl = iconUrl,
    order = order
)

fun BrowserBookmarkDB.mapToSyncBrowserBookmark() = BackupBrowserBookmark(
    url = url,
    title = title,
    iconUrl = iconUrl,
    order = order
)
