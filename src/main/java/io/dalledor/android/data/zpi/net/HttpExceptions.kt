/*
 * Returns a Retrofit HttpException's status when it is at least 400, otherwise null.
 */
package io.dalledor.android.data.zpi.net

import retrofit2.HttpException

fun Throwable.statusCode(): Int? = if (this is HttpException && code() >= 400) code() else null
