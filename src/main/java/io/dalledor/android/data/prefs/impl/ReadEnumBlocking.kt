/*
 * Reads one stored search engine synchronously, blocking the calling thread while the first
 * preferences snapshot is mapped to an enum or the default.
 */
package io.dalledor.android.data.prefs.impl

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import io.dalledor.android.data.prefs.models.SearchEngine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

fun DataStore<Preferences>.readEnumBlocking(
    key: Preferences.Key<String>,
    defaultValue: SearchEngine,
) = runBlocking {
    withContext(Dispatchers.IO) {
        // first() cancels collection after one value, so runBlocking can return.
        ReadEnumFlow(data, key, defaultValue).first()
    }
}
