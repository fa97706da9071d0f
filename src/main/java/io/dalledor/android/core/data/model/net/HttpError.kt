package io.dalledor.android.core.data.model.net

/**
 * All classes representing http error bodies should implement this interface.
 *
 * This way [body] will be used for exception message.
 */
interface HttpError {

    /**
     * Plain text error response.
     */
    var body: String?
}
