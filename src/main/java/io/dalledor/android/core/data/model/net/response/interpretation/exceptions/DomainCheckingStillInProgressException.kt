/*
 * Unchecked exception with no message or cause, so callers need not declare it.
 */
package io.dalledor.android.core.data.model.net.response.interpretation.exceptions

class DomainCheckingStillInProgressException : RuntimeException()
