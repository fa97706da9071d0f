/*
 * Local servers (stubs/server): Branch's link service, standing for the hosts the Branch SDK 5.x calls
 * (api2.branch.io, api.branch.io, cdn.branch.io). The SDK posts JSON with its "branch_key"; install and open start a
 * session: the answer carries a session id, the device and identity tokens (made at the first call of a device and
 * kept), the identity's own link, and as "data" the session's link data: the opened link the request carries (external_intent_uri or
 * android_app_link_url), with +is_first_session true for install. A link on the app's Branch link domains (link.walletapp.example,
 * link.app.example) is a Branch link (+clicked_branch_link true, ~referring_link the link), whose data is the link's own: its
 * query parameters (code, ~campaign, ...), and as ~campaign, unless the query names one, the first segment of its path
 * (.../referral); any other link is answered as a link that is not a Branch link (+clicked_branch_link false,
 * +non_branch_link). Every other call of the SDK (close, events, profile, logout, ...) is taken with an empty answer,
 * so that its queue moves on. Install and open answer on any host (a test points the SDK at https://127.0.0.1), so
 * this service goes before the chain gateway, whose POST /v1/<chain> would take them.
 */
package server.branch

import server.Json
import server.http.HttpRequest
import server.http.HttpResponse
import server.http.HttpService
import server.http.Router
import server.obj
import server.str
import java.net.URI
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class BranchLinks : HttpService {
    /** Per device token: its identity token and its session id. */
    private val identities = ConcurrentHashMap<String, String>()
    private val sessions = ConcurrentHashMap<String, String>()

    private val router = Router().apply {
        post("/v1/install") { r -> session(r, firstSession = true) }
        post("/v1/open") { r -> session(r, firstSession = false) }
        route("POST", "/{path}", HOSTS) { HttpResponse.json(obj()) }
        route("POST", "/{version}/{path}", HOSTS) { HttpResponse.json(obj()) }
        route("POST", "/{version}/{path}/{more}", HOSTS) { HttpResponse.json(obj()) }
        route("GET", "/{version}/{path}", HOSTS) { HttpResponse.json(obj()) }
    }

    override fun handle(request: HttpRequest): HttpResponse? = router.handle(request)

    private fun session(r: HttpRequest, firstSession: Boolean): HttpResponse {
        val body = r.json()
        if (body.str("branch_key").isNullOrEmpty()) return HttpResponse.json(obj("error" to obj("code" to 400, "message" to "missing branch_key")), 400)
        val device = body.str("randomized_device_token")?.takeIf { it != "bnc_no_value" && identities.containsKey(it) } ?: newId()
        val identity = identities.getOrPut(device) { newId() }
        val session = sessions.getOrPut(device) { newId() }
        val link = listOf("external_intent_uri", "android_app_link_url").firstNotNullOfOrNull { k -> body.str(k)?.takeIf { it.isNotEmpty() && it != "bnc_no_value" } }
        val uri = link?.let { runCatching { URI(it) }.getOrNull() }?.takeIf { it.host?.lowercase() in LINK_DOMAINS }
        val data = obj("+clicked_branch_link" to (uri != null), "+is_first_session" to firstSession)
        if (uri != null) {
            data.addProperty("~referring_link", link)
            uri.path.trim('/').substringBefore('/').takeIf { it.isNotEmpty() }?.let { data.addProperty("~campaign", it) }
            uri.rawQuery?.split('&')?.filter { it.isNotEmpty() }?.forEach { p ->
                data.addProperty(URLDecoder.decode(p.substringBefore('='), Charsets.UTF_8), URLDecoder.decode(p.substringAfter('=', ""), Charsets.UTF_8))
            }
        } else if (link != null) data.addProperty("+non_branch_link", link)
        return HttpResponse.json(obj(
            "session_id" to session,
            "randomized_bundle_token" to identity,
            "randomized_device_token" to device,
            "link" to "https://${r.host}/a/${body.str("branch_key")}?%24randomized_bundle_token=$identity",
            "data" to Json.write(data),
        ))
    }

    private fun newId(): String = (UUID.randomUUID().mostSignificantBits and Long.MAX_VALUE).toString()

    companion object {
        val HOSTS = setOf("api2.branch.io", "api.branch.io", "cdn.branch.io")
        /** The hosts of the app's own Branch links (DalledorUrl.BRANCH_LINK, and the one its referral and receive links name). */
        val LINK_DOMAINS = setOf("link.walletapp.example", "link.app.example")
    }
}
