/*
 * Declares a file-private constant with the same text as the DataStore test-nets key string.
 */
package io.dalledor.android.domain.settings.prefs

private const val KEY_ENABLED_TEST_NETS = "KEY_ENABLED_TEST_NETS"
