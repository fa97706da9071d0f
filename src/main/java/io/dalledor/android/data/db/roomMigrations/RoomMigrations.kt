/*
 * Adds each migration in roomMigrations to a Room builder and returns that builder for chaining.
 */
package io.dalledor.android.data.db.roomMigrations

import androidx.room.RoomDatabase

fun <T : RoomDatabase> RoomDatabase.Builder<T>.addListMigrations(): RoomDatabase.Builder<T> {
    roomMigrations.forEach { addMigrations(it) }
    return this
}

private val roomMigrations = listOf(RoomMigrationTo2())
