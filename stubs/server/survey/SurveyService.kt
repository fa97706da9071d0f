/*
 * Local servers (stubs/server): the in-app survey service, standing for api.survey.example/v1/ (io.refiner.shared's
 * Environment.PROD). The SDK posts each call as JSON with the project in "X-Project-Id"; any answer may carry a survey
 * to show ({component, component_data:{uuid, config}}). The surveys are data/surveys.json: each has a trigger (an
 * event or a screen name); a survey is handed out when its trigger is tracked, or when asked for by uuid (show-form),
 * until that contact has answered or dismissed it. Submissions and dismissals are kept per project and contact (a view needs no keeping);
 * GET /_local/survey-answers lists what was submitted. Paths answer on any host (tests reach them over plain
 * HTTP), so this service goes before the chain gateway, whose POST /v1/<chain> would take them.
 */
package server.survey

import com.google.gson.JsonObject
import server.Json
import server.bool
import server.http.HttpRequest
import server.http.HttpResponse
import server.http.HttpService
import server.http.Router
import server.obj
import server.objOrNull
import server.str
import java.io.File
import java.util.Collections

class SurveyService(dataDir: File) : HttpService {
    private class Survey(val uuid: String, val event: String?, val screen: String?, val config: JsonObject)

    private val surveys: List<Survey> = File(dataDir, "surveys.json").takeIf { it.isFile }?.let { file ->
        Json.parse(file.readText()).asJsonArray.map { it.asJsonObject }.map { s ->
            val trigger = s.objOrNull("trigger") ?: JsonObject()
            Survey(s.str("uuid")!!, trigger.str("event"), trigger.str("screen"), s.objOrNull("config") ?: JsonObject())
        }
    }.orEmpty()

    /** "project/contact/uuid" of surveys answered in full or dismissed: not handed out again. */
    private val closed: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())
    val answers: MutableList<JsonObject> = Collections.synchronizedList(mutableListOf())

    private val router = Router().apply {
        post("/v1/identify-user") { r -> call(r) { _, _ -> null } }
        post("/v1/track-event") { r -> call(r) { body, who -> pending(who, body.str("event_name")) { it.event } } }
        post("/v1/track-screen") { r -> call(r) { body, who -> pending(who, body.str("screen_name")) { it.screen } } }
        post("/v1/ping") { r -> call(r) { body, who -> body.str("screen_name")?.let { n -> pending(who, n) { it.screen } } } }
        post("/v1/show-form") { r ->
            call(r) { body, who ->
                surveys.firstOrNull { it.uuid == body.str("form_uuid") }
                    ?.takeIf { body.bool("ignore_active") == true || "$who/${it.uuid}" !in closed }
            }
        }
        post("/v1/submit-form") { r ->
            call(r) { body, who ->
                answers += obj("contact" to who, "form_uuid" to body.str("form_uuid"), "data" to body.get("data"), "partial" to (body.bool("partial") == true))
                if (body.bool("partial") != true) closed += "$who/${body.str("form_uuid")}"
                null
            }
        }
        post("/v1/dismiss-form") { r -> call(r) { body, who -> closed += "$who/${body.str("form_uuid")}"; null } }
        post("/v1/mark-form-as-shown") { r -> call(r) { _, _ -> null } }
        get("/_local/survey-answers") { HttpResponse.json(answers.toList()) }
    }

    override fun handle(request: HttpRequest): HttpResponse? = router.handle(request)

    /** The survey of [who] whose trigger ([key]) is [name], if it is still open for them. */
    private fun pending(who: String, name: String?, key: (Survey) -> String?): Survey? =
        surveys.firstOrNull { name != null && key(it) == name && "$who/${it.uuid}" !in closed }

    private fun call(r: HttpRequest, answer: (JsonObject, String) -> Survey?): HttpResponse {
        val project = r.header("X-Project-Id") ?: return HttpResponse.json(obj("error" to "missing project"), 401)
        val body = r.json()
        val who = "$project/${body.str("contact_remote_id") ?: "anonymous"}"
        val survey = answer(body, who) ?: return HttpResponse.json(JsonObject())
        return HttpResponse.json(obj("component" to "form", "component_data" to obj("uuid" to survey.uuid, "config" to survey.config)))
    }

    companion object {
        const val HOST = "api.survey.example"
    }
}
