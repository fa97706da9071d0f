/*
 * Stores outgoing HTTP requests in Realm and replays them in a WorkManager job once a network is
 * connected. persistAndEnqueue saves a PersistedRequest row and schedules the worker; doWork loads
 * pending rows from the last 30 days, groups them by sequence tag and sends each through
 * fetchRequest. A success or 4xx response deletes the row, while other responses and errors leave
 * it stored for a later run.
 */
package io.dalledor.android.ui.workers

import android.content.Context

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.network.FirebasePerfOkHttpClient

import dagger.android.ContributesAndroidInjector
import dagger.android.HasAndroidInjector

import io.realm.Realm
import io.realm.Sort
import io.dalledor.android.core.data.realm.model.PersistedRequest

import java.io.IOException
import java.util.Calendar
import java.util.UUID

import javax.inject.Inject

import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import timber.log.Timber

class PersistedRequestWorker(
    context: Context, params: WorkerParameters,
) : Worker(context, params) {

    @Inject
    lateinit var okhttpClient: OkHttpClient

    /**
     * Fills okhttpClient from the application's Dagger injector before doWork uses it; the cast
     * fails if the application does not implement HasAndroidInjector.
     */
    init {
        (context.applicationContext as HasAndroidInjector)
            .androidInjector()
            .inject(this)
    }

    override fun doWork(): Result {
        val calendar = Calendar.getInstance()
        // Rows older than 30 days before this run are skipped here, though not deleted.
        calendar.add(Calendar.DAY_OF_MONTH, -30)
        val realm = Realm.getDefaultInstance()
        // Selects rows whose status id is above SUCCESS.id, oldest first, so each group below
        // keeps the order the requests were stored in.
        val realmRequestedPersisted = realm
            .where(PersistedRequest::class.java)
            .greaterThan("status", PersistedRequest.STATUS.SUCCESS.id)
            .greaterThan("timestamp", calendar.timeInMillis)
            .sort("timestamp", Sort.ASCENDING)
            .findAll()

        if (realmRequestedPersisted == null) {
            realm.close()
            return Result.success()
        } else {
            Timber.d("Persisted requests FOUND: ${realmRequestedPersisted.size}")
        }

        // The map keeps insertion order, so groups run in order of their oldest request; all
        // untagged requests share the null key.
        val requestsMap = mutableMapOf<String?, MutableList<PersistedRequest>>()
        realmRequestedPersisted.forEach {
            val list = requestsMap.getOrPut(it.sequenceTag) { mutableListOf() }
            list.add(it)
        }

        for ((tag, sequentialRequests) in requestsMap) {
            // Unmanaged copies stay usable while fetchRequest deletes or rewrites the same rows
            // through other Realm instances.
            val realmRequests = realm.copyFromRealm(sequentialRequests)
            for (request in realmRequests) {
                val requestDelivered = fetchRequest(request)
                // Tagged requests must go out in order, so stop the sequence at the first failure
                if (!requestDelivered && tag != null) {
                    break
                } else {
                    Timber.d("Persisted request SENT for tag: $tag")
                }
            }
        }
        realm.close()
        // Success is returned even when requests failed; they stay stored and are retried only
        // when enqueue runs again.
        return Result.success()
    }

    private fun fetchRequest(requestInfo: PersistedRequest): Boolean {
        val newBody = requestInfo.bodyString?.toRequestBody("application/json".toMediaType())
        val headers = Headers.Builder().apply {
            // headersString holds one "name: value" line per header, as written by
            // Headers.toString in persistAndEnqueue; blank lines such as the trailing newline are
            // skipped.
            requestInfo.headersString.split("\n").filter { it.isNotBlank() }.forEach {
                add(it)
            }
        }.build()
        val request = Request.Builder()
            .headers(headers)
            .method(requestInfo.method, newBody)
            .url(requestInfo.host)
            .build()

        Timber.w("Persisted request SENDING...")
        return try {
            val response = FirebasePerfOkHttpClient.execute(okhttpClient.newCall(request))
            response.close()
            when {
                response.isSuccessful -> {
                    deleteRequest(requestInfo)
                    true
                }
                (response.code in 400..499) -> {
                    Timber.w("Persisted request SENDING failed ${response.code}")
                    deleteRequest(requestInfo)
                    true
                }
                else -> {
                    Timber.w("Persisted request SENDING failed ${response.code}")
                    // The HTTP code, e.g. 503, replaces the stored status, so the row is picked up
                    // again only if that code is above SUCCESS.id.
                    updateRequestStatus(requestInfo, response.code)
                    false
                }
            }
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.e("Persisted request IllegalStateException ${e.message}")
            false
        } catch (e: IOException) {
            Timber.w("Persisted request IOException ${e.message}")
            false
        }
    }

    private fun deleteRequest(requestInfo: PersistedRequest) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transaction ->
                val result = transaction
                    .where(PersistedRequest::class.java)
                    .equalTo("id", requestInfo.id)
                    .findAll()
                result.deleteAllFromRealm()
            }
        }
    }

    private fun updateRequestStatus(requestInfo: PersistedRequest, status: Int) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transaction ->
                requestInfo.status = status
                // requestInfo is an unmanaged copy, so its status can be set here and then written
                // over the stored row with the same id.
                transaction.copyToRealmOrUpdate(requestInfo)
            }
        }
    }

    @dagger.Module
    interface Module {

        @ContributesAndroidInjector
        fun worker(): PersistedRequestWorker
    }

    companion object {
        /**
         * Adds a one-time request that WorkManager runs only while a network is connected; each
         * call adds a separate request.
         */
        fun enqueue(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val request = OneTimeWorkRequestBuilder<PersistedRequestWorker>()
                .setConstraints(constraints)
                .build()

            WorkManager.getInstance(context).enqueue(request)
        }

        fun persistAndEnqueue(
            context: Context,
            request: Request,
            bodyString: String,
            sequenceTag: String?,
        ) {
            // A random UUID as id makes copyToRealmOrUpdate insert a new row every time, marked
            // NOT_INITIATED and timestamped now.
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { transaction ->
                    val requestInfoRealm = PersistedRequest(
                        id = UUID.randomUUID().toString(),
                        host = request.url.toUrl().toString(),
                        method = request.method,
                        headersString = request.headers.toString(),
                        bodyString = bodyString,
                        status = PersistedRequest.STATUS.NOT_INITIATED.id,
                        timestamp = System.currentTimeMillis(),
                        sequenceTag = sequenceTag,
                    )
                    transaction.copyToRealmOrUpdate(requestInfoRealm)
                }
            }
            enqueue(context)
        }
    }
}
