/*
 * Base type for responses that carry an optional message, empty by default.
 */
package io.dalledor.android.core.data.model.net.response

@Suppress("MemberVisibilityCanBePrivate")
open class BaseResponse(
        val message: String? = "")
