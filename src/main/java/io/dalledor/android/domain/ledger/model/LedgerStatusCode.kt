/*
 * Maps two-byte device status words to named constants, with lookup from either an unsigned or a
 * signed 16-bit value.
 */
package io.dalledor.android.domain.ledger.model

/**
 * code is the unsigned 16-bit status word. No two entries share a value, so a lookup by code
 * matches at most one entry.
 */
enum class LedgerStatusCode(val code: UShort) {
    ACTION_REJECTED(0x5501u),
    GP_AUTH_FAILED(0x6300u),
    PIN_REMAINING_ATTEMPTS(0x63C0u),
    INCORRECT_LENGTH(0x6700u),
    APP_NOT_INSTALLED(0x6807u),
    COMMAND_INCOMPATIBLE_FILE_STRUCTURE(0x6981u),
    SECURITY_STATUS_NOT_SATISFIED(0x6982u),
    COMMAND_INVALID_DATA(0x6984u),
    CONDITIONS_OF_USE_NOT_SATISFIED(0x6985u),
    APP_NOT_INITIALIZED(0x6986u),
    INCORRECT_DATA(0x6a80u),
    NOT_ENOUGH_MEMORY_SPACE(0x6A84u),
    REFERENCED_DATA_NOT_FOUND(0x6A88u),
    FILE_ALREADY_EXISTS(0x6A89u),
    INCORRECT_P1_P2(0x6b00u),
    SECURITY_STATUS_NOT_SATISFIED2(0x6b0cu),
    INS_NOT_SUPPORTED(0x6D00u),
    CLA_NOT_SUPPORTED(0x6e00u),
    TECHNICAL_PROBLEM(0x6F00u),
    APP_LOCKED(0x6F04u),
    LICENSING(0x6F42u),
    HALTED(0x6faau),
    OKAY(0x9000u),
    MEMORY_PROBLEM(0x9240u),
    NO_EF_SELECTED(0x9400u),
    INVALID_OFFSET(0x9402u),
    FILE_NOT_FOUND(0x9404u),
    INCONSISTENT_FILE(0x9408u),
    ALGORITHM_NOT_SUPPORTED(0x9484u),
    INVALID_KCV(0x9485u),
    CODE_NOT_INITIALIZED(0x9802u),
    ACCESS_CONDITION_NOT_FULFILLED(0x9804u),
    CONTRADICTION_SECRET_CODE_STATUS(0x9808u),
    CONTRADICTION_INVALIDATION(0x9810u),
    CODE_BLOCKED(0x9840u),
    MAX_VALUE_REACHED(0x9850u),

    UNKNOWN(0xFFFFu);

    companion object {
        /**
         * Scans the entries in declaration order. A code with no matching entry makes first throw
         * NoSuchElementException rather than return UNKNOWN.
         */
        fun fromUShort(code: UShort): LedgerStatusCode {
            return LedgerStatusCode.entries.first { it.code == code }
        }
        /**
         * toUShort keeps the bits, so a signed Short of -28672 becomes 36864, which is 0x9000, and
         * maps to OKAY.
         */
        fun fromShort(code: Short): LedgerStatusCode {
            return fromUShort(code.toUShort())
        }
    }
}
