/*
 * Holds the key under which the preferences backup helper is registered.
 */
@file:JvmName("DalledorBackupAgentKt")

package io.dalledor.android.core.data.model.db

const val PREFS_BACKUP_KEY = "prefs"
