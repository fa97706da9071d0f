/*
 * Converts widget browser bookmarks between the database entity and the backup model, copying only
 * the URL.
 */
@file:JvmName("BackupWidgetBrowserBookmarkKt")

package io.dalledor.android.domain.device.sync.models

import io.dalledor.android.core.data.realm.model.WidgetBrowserBookmarkDB

fun WidgetBrowserBookmarkDB.toSyncWidgetBrowserBookmark(): BackupWidgetBrowserBookmark {
    return BackupWidgetBrowserBookmark(url = url)
}

/**
 * Despite the shared name, this one builds the database entity.
 */
fun BackupWidgetBrowserBookmark.toSyncWidgetBrowserBookmark(): WidgetBrowserBookmarkDB {
    return WidgetBrowserBookmarkDB(url = url)
}
