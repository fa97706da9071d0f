/*
 * Acts as the single public entry point of the Android survey library, and initialize must run
 * before the other calls. It marks the object initialized and hands a Koin module built from
 * RefinerModule and a ProjectInitializer to initShared. Most public methods first check that flag,
 * then either write user or project data into the "REFINER_SETTINGS" preferences or forward to a
 * lazily resolved survey view model. Survey responses pass through checkAvailableSurvey into
 * showSurvey, which waits, fires the before-show hook and launches the survey on the main thread.
 * Setters store wrapped lambdas in one internal slot per event, and a new setter call replaces the
 * old handler.
 */
package io.refiner

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import app.refiner.bridge.FormDataHandler
import app.refiner.bridge.FormIdHandler
import app.refiner.bridge.FormIdListener
import app.refiner.bridge.FormIdNotifier
import app.refiner.bridge.FormUuidEventHandler
import app.refiner.bridge.FormUuidHandler
import app.refiner.bridge.KoinContextProvider
import app.refiner.bridge.LaunchSurveyActivity
import app.refiner.bridge.ProjectInitializer
import app.refiner.bridge.RefinerModule
import app.refiner.bridge.SurveyViewModelProvider
import co.touchlab.kermit.Logger
import io.refiner.shared.initShared
import io.refiner.shared.ext.toJsonElement
import io.refiner.shared.ext.toJsonObject
import io.refiner.shared.ext.toJsonString
import io.refiner.shared.model.BaseResponse
import io.refiner.shared.model.DataState
import io.refiner.ui.RefinerSurveyViewModel
import io.refiner.ui.forceClose
import io.refiner.ui.forceDismiss
import io.refiner.utils.px2dp
import java.util.HashMap
import java.util.LinkedHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.koin.dsl.module

object Refiner {
    /**
     * Invoked in showSurvey with the form uuid and its config object just before launch; when
     * null, the survey still launches.
     */
    internal var onBeforeShowCallback: FormUuidHandler? = null

    internal var onShowCallback: FormIdNotifier? = null
    internal var onCloseCallback: FormIdHandler? = null
    internal var onDismissCallback: FormIdListener? = null

    internal var onNavigationCallback: FormUuidEventHandler? = null
    internal var onCompleteCallback: FormDataHandler? = null

    private const val UUID = "uuid"
    private const val CONFIG = "config"
    /**
     * Set by the first initialize call and never cleared, so later initialize calls are ignored;
     * switching projects afterward goes through setProject.
     */
    private var initialized = false

    /**
     * Computed once on first read through the lazy delegate and reused for the object's lifetime.
     */
    val context: Context by lazy(KoinContextProvider.instance)

    val viewModel: RefinerSurveyViewModel by lazy(SurveyViewModelProvider.instance)

    /**
     * Shows a survey only when the exception is null or empty and data is present; a non-empty
     * exception is logged, and a response with neither data nor exception is dropped silently.
     */
    suspend fun checkAvailableSurvey(response: DataState<BaseResponse>) {
        if (response.exception.isNullOrEmpty() && response.data != null) {
            showSurvey(response)
        } else {
            response.exception?.let {
                Logger.e { it }
            }
        }
    }

    @Deprecated("Method name changed", ReplaceWith("addToResponse(contextualData)"))
    fun attachToResponse(contextualData: HashMap<String, Any>? = null) {
        addToResponse(contextualData)
    }

    /**
     * A null or empty map stores null, which removes CONTEXTUAL_DATA from the preferences;
     * otherwise the map is stored as a JSON string that showSurvey later passes to the launched
     * survey.
     */
    fun addToResponse(contextualData: HashMap<String, Any>? = null) {
        if (isInitialized()) {
            val data = contextualData?.takeIf { it.isNotEmpty() }?.toJsonString()
            getSharedPreferences().edit().putString("CONTEXTUAL_DATA", data).apply()
        }
    }

    /**
     * The optional appContext lets callers read preferences without going through the lazy context
     * property.
     */
    fun getSharedPreferences(appContext: Context? = null): SharedPreferences {
        return (appContext ?: context).getSharedPreferences("REFINER_SETTINGS", Context.MODE_PRIVATE)
    }

    /**
     * Only the first call has an effect, even if later calls pass a different projectId or
     * debugMode.
     */
    fun initialize(context: Context, projectId: String, debugMode: Boolean? = null) {
        if (!initialized) {
            initialized = true
            initShared(
                module(moduleDeclaration = RefinerModule(context, projectId, debugMode)),
                ProjectInitializer(projectId)::invoke
            )
        }
    }

    private fun isInitialized(): Boolean {
        // Returns true when initialized; otherwise it logs an error and the caller skips its work.
        return if (initialized) initialized else {
            Log.e("Refiner", "Please initialize Refiner in your Application Class first!")
            false
        }
    }

    suspend fun showSurvey(baseResponse: DataState<BaseResponse>) {
        baseResponse.data?.apply {
            val component = this.component
            val componentData = this.componentData?.toJsonElement()?.jsonObject
            val styles = this.styles
            val formToken = componentData?.get("uuid")?.jsonPrimitive?.content
            val currentConfig = componentData?.get("config")?.toJsonElement()?.jsonObject

            // Read before the onScreenDelay wait, so data added with addToResponse during the wait
            // is not sent with this survey.
            val contextualData = getSharedPreferences().getString("CONTEXTUAL_DATA", null)

            // A missing or empty componentData skips the delay, the hook and the launch entirely.
            if (!componentData.isNullOrEmpty()) {
                onScreenDelay?.let {
                    // onScreenDelay is taken as milliseconds, so a value of 1500 suspends this
                    // coroutine for 1.5 seconds.
                    delay(it.toLong().toDuration(DurationUnit.MILLISECONDS))
                }
                // The hook runs only when componentData carries a "uuid" primitive; the survey
                // then launches even without it.
                formToken?.let { onBeforeShowCallback?.invoke(it, currentConfig) }
                // The launch is switched onto the main dispatcher, while the delay and hook run on
                // the caller's dispatcher.
                withContext(Dispatchers.Main) {
                    LaunchSurveyActivity(component, componentData, styles, baseResponse.data, contextualData)
                }
            }
        }

    }

    val statusBarHeight: Int
        get() {
            // Looks up the platform's status bar dimension by name, then px2dp converts it and
            // toInt truncates any fraction.
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            return context.resources.getDimensionPixelSize(resourceId).px2dp.toInt()
        }


    fun identifyUser(
        userId: String,
        userTraits: LinkedHashMap<String, Any>? = null,
        locale: String? = null,
        signature: String? = null
    ) {
        if (isInitialized()) {
            val preferences = getSharedPreferences()
            val editor = preferences.edit()
            // USER_ID and SIGNATURE are always written; a null signature removes the stored one.
            editor.putString("USER_ID", userId)
            // Null traits or locale leave any previously stored values in place.
            userTraits?.let {
                editor.putString("USER_TRAITS", it.toJsonString())
            }
            locale?.let {
                editor.putString("LOCALE", it)
            }
            editor.putString("SIGNATURE", signature)
            editor.apply()
            // An empty userId is still saved to preferences but is not sent to the view model.
            if (userId.isNotEmpty()) viewModel.identifyUser(userId, userTraits?.toJsonObject(), locale, signature)
        }
    }

    fun onBeforeShow(function: (String, Any?) -> Unit) {
        onBeforeShowCallback = FormUuidHandler(function)
    }

    fun onClose(function: (Any?) -> Unit) {
        onCloseCallback = FormIdHandler(function)
    }

    fun onComplete(function: (Any?, Any?) -> Unit) {
        onCompleteCallback = FormDataHandler(function)
    }

    fun onDismiss(function: (Any?) -> Unit) {
        onDismissCallback = FormIdListener(function)
    }

    fun onNavigation(function: (String, Any?, Any?) -> Unit) {
        onNavigationCallback = FormUuidEventHandler(function)
    }

    fun onShow(function: (Any?) -> Unit) {
        onShowCallback = FormIdNotifier(function)
    }

    fun closeForm(formUuid: String) {
        if (isInitialized()) {
            // Does nothing when no forceClose hook is set.
            forceClose?.invoke(formUuid)
        }
    }

    fun dismissForm(formUuid: String) {
        if (isInitialized()) {
            // The view model is told first, then the UI hook closes the form if one is set.
            viewModel.dismissForm(formUuid)
            forceDismiss?.invoke(formUuid)
        }
    }

    fun ping() {
        if (isInitialized()) {
            viewModel.ping()
        }
    }

    fun resetUser() {
        if (isInitialized()) {
            val preferences = getSharedPreferences()
            val editor = preferences.edit()
            // LOCALE, SIGNATURE and CONTEXTUAL_DATA survive a reset; only the id and traits are
            // removed.
            editor.remove("USER_ID")
            editor.remove("USER_TRAITS")
            editor.apply()
        }
    }

    fun setProject(projectId: String) {
        if (isInitialized()) {
            val preferences = getSharedPreferences()
            val editor = preferences.edit()
            // Only updates the stored PROJECT_ID; it does not rerun initialization.
            editor.putString("PROJECT_ID", projectId)
            editor.apply()
        }
    }

    fun showForm(formUuid: String, force: Boolean = false) {
        if (isInitialized()) viewModel.showForm(formUuid, force)
    }

    fun trackEvent(eventName: String) {
        if (isInitialized()) viewModel.trackEvent(eventName)
    }

    fun trackScreen(screenName: String) {
        if (isInitialized()) viewModel.trackScreen(screenName)
    }
}
