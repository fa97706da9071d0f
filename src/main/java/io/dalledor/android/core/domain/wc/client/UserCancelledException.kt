/*
 * Single shared HttpFailureException with code 404 and a fixed message, used to mark a
 * user-cancelled request.
 */
package io.dalledor.android.core.domain.wc.client

import io.dalledor.android.core.data.model.net.HttpFailureException

object UserCancelledException : HttpFailureException(
    code = 404,
    message = "User cancelled request"
)
