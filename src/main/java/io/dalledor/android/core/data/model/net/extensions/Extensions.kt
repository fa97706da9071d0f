package io.dalledor.android.core.data.model.net.extensions

import com.google.gson.Gson
import com.google.gson.JsonParseException

import io.reactivex.Single
import io.dalledor.android.core.data.model.net.HttpError
import io.dalledor.android.core.data.model.net.HttpFailureException

import retrofit2.HttpException

/**
 * Performs map on Single<T> and transforms errors if any occurred.
 *
 * @return Single<R> single with new error body
 */
inline fun <reified T : HttpError, R> Single<out R>.mapError(): Single<R> {
    // map { it } turns Single<out R> into Single<R>. Only an HttpException with code 400 or more
    // is rewritten, and other errors pass through unchanged.
    return this.map { it }.onErrorResumeNext { error ->
        if (error is HttpException && error.code() >= 400) {
            val errorBody: T? = mapErrorBody(error, T::class.java)

            // If the error body cannot be mapped, an IllegalStateException replaces the original
            // HTTP error.
            errorBody?.let {
                // A null body field falls back to a generic message.
                val dalledorError = HttpFailureException(error.code(), errorBody.body ?: "Unknown http error")
                return@onErrorResumeNext Single.error(dalledorError)
            } ?: return@onErrorResumeNext Single.error(IllegalStateException("Mapping http body failed!"))
        }
        Single.error(error)
    }
}

/**
 * Performs map on Single<List<T>> and transforms errors if any occurred.
 *
 * @return Single<List<R>> single containing a list with new error body
 */
inline fun <reified T : HttpError, R> Single<List<R>>.mapErrors(): Single<List<R>> {
    return this.map { it }.onErrorResumeNext { error ->
        if (error is HttpException && error.code() >= 400) {
            val errorBody: T? = mapErrorBody(error, T::class.java)

            errorBody?.let {
                val dalledorError = HttpFailureException(error.code(), errorBody.body ?: "Unknown http error")
                return@onErrorResumeNext Single.error(dalledorError)
            } ?: return@onErrorResumeNext Single.error(IllegalStateException("Mapping http body failed!"))
        }
        Single.error(error)
    }
}

/**
 * Deserializes Retrofit Http error body.
 *
 * @return [T] http error body
 */
fun <T : HttpError> mapErrorBody(error: HttpException, type: Class<T>): T? {
    // string() consumes the response body, so it can be read only once.
    return error.response()?.errorBody()?.let { errorBody ->
        try {
            Gson().fromJson(errorBody.string(), type)
        } catch (e: JsonParseException) {
            null
        }
    }
}
