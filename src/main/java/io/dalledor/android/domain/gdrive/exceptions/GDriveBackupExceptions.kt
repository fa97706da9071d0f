/*
 * Sealed backup errors, so a when over them can be exhaustive; one case exists.
 */
package io.dalledor.android.domain.gdrive.exceptions

sealed class GDriveBackupExceptions(message: String) : RuntimeException(message) {

    class ManualBackupIsNotDoneException :
        GDriveBackupExceptions("User Should do manual backup before deleting GDrive backup")
}
