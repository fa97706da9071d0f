/*
 * Abstraction that supplies the name of the default app icon.
 */
package io.dalledor.android.data.prefs.utils

interface DefaultAppIconNameProvider {
    fun getDefaultAppIconName(): String
}
