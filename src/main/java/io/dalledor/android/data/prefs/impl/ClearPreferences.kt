/*
 * Empties a mutable preferences snapshot by delegating to its clear call.
 */
package io.dalledor.android.data.prefs.impl

import androidx.datastore.preferences.core.MutablePreferences

internal fun MutablePreferences.clearPreferences() = clear()
