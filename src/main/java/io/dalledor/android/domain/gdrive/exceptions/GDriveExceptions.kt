package io.dalledor.android.domain.gdrive.exceptions

/**
 * Sealed Drive errors with no message; callers tell them apart by subclass.
 */
sealed class GDriveExceptions : RuntimeException() {
    class UnauthorizedAccessException : GDriveExceptions()
    class WrongCredentialsException : GDriveExceptions()
}
