/*
 * Sends each event that has a request name to a Metabase collector endpoint. The payload is a flat
 * map of the event's information plus fixed client, time, device and version fields. The API
 * service is injected lazily and resolved only when an event passes the request-name check. Each
 * post runs on the IO scheduler and is held in a CompositeDisposable until it finishes, and
 * failures are only logged. Identifying and resetting users do nothing here.
 */
package io.dalledor.android.analytics.manager.trackers

import dagger.Lazy

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.analytics.events.DefaultAnalyticsEvent
import io.dalledor.android.analytics.net.MetabaseEventCollectorApiService
import io.dalledor.android.utils.android.AndroidInfoUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import timber.log.Timber

class MetabaseAnalyticsTracker @Inject constructor(
    private val metabaseEventCollectorApiService: Lazy<MetabaseEventCollectorApiService>,
) : AnalyticsTracker {
    private val compositeDisposable = CompositeDisposable()
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")

    override fun track(event: DefaultAnalyticsEvent) {
        if (event.requestName.isNullOrEmpty()) {
            Timber.w("Request name is null or empty for event $event")
            return
        }
        // The elvis return cannot fire after the check above; it only gives a non-null
        // requestName.
        val requestName = event.requestName ?: return
        // Setting the zone before each format makes the literal 'Z' suffix match a UTC time.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val datetime = dateFormat.format(Date())
        // Copying into a new map lets fields be added and user_id removed without touching the
        // event's own information. The fixed fields below overwrite any keys of the same name that
        // come from the event.
        val eventInformation = ConcurrentHashMap<String, Any>(event.information)
        eventInformation["api_client_name"] = "Dalledor Mobile"
        eventInformation["origin"] = "android://dalledor"
        eventInformation["request_name"] = requestName
        eventInformation["datetime"] = datetime
        eventInformation["platform"] = "Android"
        eventInformation["device"] = AndroidInfoUtils.getDeviceName()
        eventInformation["os_version"] = AndroidInfoUtils.androidVersion
        eventInformation["app_version"] = "v4.0.1 (build 400100)"

        if (eventInformation.containsKey("user_id")) {
            eventInformation.remove("user_id")
        }

        var disposableRef: Disposable? = null
        val disposable = metabaseEventCollectorApiService.get().postEvent(requestName, HashMap(eventInformation.toMap()))
            .subscribeOn(Schedulers.io())
            .doFinally { disposableRef?.let { compositeDisposable.delete(it) } }
            .subscribe(
                {
                },
                {
                    Timber.e(it)
                }
            )
        // Subscriptions are kept in the composite only until they finish, then removed.
        disposableRef = disposable
        compositeDisposable.add(disposable)
        // If the post finished before disposableRef was assigned, doFinally saw null and could not
        // remove it, so it is removed here instead.
        if (disposable.isDisposed) {
            compositeDisposable.delete(disposable)
        }
    }

    override val respectPrivacy = false

    override fun identifyUser(userId: String, params: Map<String, Any>, superProperties: Map<String, Any>) {
    }

    override fun resetUser() {
    }
}
