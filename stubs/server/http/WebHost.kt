/*
 * Local servers (stubs/server): the HTTP(S) front that stands in for every web host the app calls (its REST backends,
 * the chains' JSON-RPC gateways, the Drive files API). Built on the JDK's own com.sun.net.httpserver, one listener
 * for plain HTTP on a free port and optionally one for HTTPS (on 443 when the app's https:// URLs are to reach it
 * through the hosts file). Requests go to the first service that answers them.
 */
package server.http

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import server.Json
import java.io.OutputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.Executors
import javax.net.ssl.SSLContext

class HttpRequest(
    val method: String,
    /** Host header without the port, lowercased. */
    val host: String,
    val path: String,
    val rawQuery: String?,
    val headers: Map<String, List<String>>,
    val body: ByteArray,
    /** True when the request came over HTTPS. */
    val secure: Boolean = false,
    /** The Host header as sent (with its port). */
    val authority: String = host,
) {
    /** The origin the request was sent to, e.g. "https://www.googleapis.com" or "http://127.0.0.1:8080". */
    val origin: String get() = (if (secure) "https://" else "http://") + authority

    val query: Map<String, List<String>> = parseQuery(rawQuery)

    /** Path parameters filled in by the route that matched. */
    var params: Map<String, String> = emptyMap()

    fun q(name: String): String? = query[name]?.firstOrNull()

    fun qAll(name: String): List<String> = query[name].orEmpty().flatMap { v -> if (name.endsWith("s") && v.contains(',')) v.split(',') else listOf(v) }

    fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value?.firstOrNull()

    fun text(): String = String(body, StandardCharsets.UTF_8)

    fun json(): JsonObject = if (body.isEmpty()) JsonObject() else Json.parseObject(text())

    fun jsonElement(): JsonElement = Json.parse(text())

    companion object {
        fun parseQuery(raw: String?): Map<String, List<String>> {
            if (raw.isNullOrEmpty()) return emptyMap()
            val out = LinkedHashMap<String, MutableList<String>>()
            raw.split('&').filter { it.isNotEmpty() }.forEach { part ->
                val i = part.indexOf('=')
                val k = URLDecoder.decode(if (i < 0) part else part.substring(0, i), StandardCharsets.UTF_8)
                val v = if (i < 0) "" else URLDecoder.decode(part.substring(i + 1), StandardCharsets.UTF_8)
                out.getOrPut(k) { mutableListOf() }.add(v)
            }
            return out
        }
    }
}

class HttpResponse(
    val status: Int,
    val body: ByteArray = ByteArray(0),
    val contentType: String? = "application/json; charset=utf-8",
    val headers: Map<String, String> = emptyMap(),
    /** When set, the body is written by this function as it goes (chunked), e.g. server-sent events. */
    val stream: ((OutputStream) -> Unit)? = null,
) {
    companion object {
        fun json(value: Any?, status: Int = 200, headers: Map<String, String> = emptyMap()) =
            HttpResponse(status, Json.write(value).toByteArray(StandardCharsets.UTF_8), headers = headers)

        fun text(value: String, status: Int = 200, type: String = "text/plain; charset=utf-8") =
            HttpResponse(status, value.toByteArray(StandardCharsets.UTF_8), type)

        fun bytes(value: ByteArray, type: String = "application/octet-stream", status: Int = 200, headers: Map<String, String> = emptyMap()) =
            HttpResponse(status, value, type, headers)

        fun empty(status: Int = 204) = HttpResponse(status, ByteArray(0), null)
    }
}

/** One web service: answers the requests it knows, returns null for the rest. */
fun interface HttpService {
    fun handle(request: HttpRequest): HttpResponse?
}

/** Path-pattern routing: "/wallets/{address}/abilities" fills params["address"]. */
class Router : HttpService {
    private class Route(val method: String, val pattern: Regex, val names: List<String>, val hosts: Set<String>?, val handler: (HttpRequest) -> HttpResponse)

    private val routes = mutableListOf<Route>()

    fun route(method: String, path: String, hosts: Set<String>? = null, handler: (HttpRequest) -> HttpResponse) {
        val names = mutableListOf<String>()
        val regex = run {
            val sb = StringBuilder("^")
            var i = 0
            while (i < path.length) {
                val c = path[i]
                if (c == '{') {
                    val end = path.indexOf('}', i)
                    names += path.substring(i + 1, end)
                    sb.append("([^/]+)")
                    i = end + 1
                } else {
                    sb.append(Regex.escape(c.toString()))
                    i++
                }
            }
            sb.append("/?$")
            Regex(sb.toString())
        }
        routes += Route(method, regex, names, hosts, handler)
    }

    fun get(path: String, hosts: Set<String>? = null, handler: (HttpRequest) -> HttpResponse) = route("GET", path, hosts, handler)
    fun post(path: String, hosts: Set<String>? = null, handler: (HttpRequest) -> HttpResponse) = route("POST", path, hosts, handler)
    fun put(path: String, hosts: Set<String>? = null, handler: (HttpRequest) -> HttpResponse) = route("PUT", path, hosts, handler)
    fun patch(path: String, hosts: Set<String>? = null, handler: (HttpRequest) -> HttpResponse) = route("PATCH", path, hosts, handler)
    fun delete(path: String, hosts: Set<String>? = null, handler: (HttpRequest) -> HttpResponse) = route("DELETE", path, hosts, handler)

    override fun handle(request: HttpRequest): HttpResponse? {
        for (r in routes) {
            if (r.method != request.method) continue
            if (r.hosts != null && request.host !in r.hosts) continue
            val m = r.pattern.find(request.path) ?: continue
            request.params = r.names.mapIndexed { i, n -> n to java.net.URLDecoder.decode(m.groupValues[i + 1], StandardCharsets.UTF_8) }.toMap()
            return r.handler(request)
        }
        return null
    }
}

/** Thrown by handlers to answer with an HTTP error and a JSON body. */
class HttpError(val status: Int, val body: Any?) : RuntimeException(body.toString())

class WebHost(private val services: List<HttpService>) {
    private val servers = mutableListOf<HttpServer>()
    private val executor = Executors.newCachedThreadPool { r -> Thread(r, "local-web").apply { isDaemon = true } }
    val log: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** Starts plain HTTP on [port] (0 = a free one) of [bind]; returns the port. */
    fun startHttp(port: Int = 0, bind: String = "127.0.0.1"): Int {
        val s = HttpServer.create(InetSocketAddress(bind, port), 64)
        return start(s)
    }

    /** Starts HTTPS with [ssl] on [port] (0 = a free one); returns the port. */
    fun startHttps(ssl: SSLContext, port: Int = 0, bind: String = "127.0.0.1"): Int {
        val s = HttpsServer.create(InetSocketAddress(bind, port), 64)
        s.httpsConfigurator = HttpsConfigurator(ssl)
        return start(s)
    }

    private fun start(s: HttpServer): Int {
        s.createContext("/") { ex -> serve(ex) }
        s.executor = executor
        s.start()
        servers += s
        return s.address.port
    }

    fun stop() {
        servers.forEach { it.stop(0) }
        servers.clear()
        executor.shutdownNow()
    }

    private fun serve(ex: HttpExchange) {
        try {
            val hostHeader = ex.requestHeaders.getFirst("Host") ?: ""
            val host = hostHeader.substringBefore(':').lowercase().removePrefix("[").removeSuffix("]")
            val request = HttpRequest(
                method = ex.requestMethod.uppercase(),
                host = host,
                path = ex.requestURI.rawPath.let { java.net.URLDecoder.decode(it.replace("+", "%2B"), StandardCharsets.UTF_8) },
                rawQuery = ex.requestURI.rawQuery,
                headers = ex.requestHeaders.mapKeys { it.key },
                body = ex.requestBody.readBytes().let { raw ->
                    // Clients such as Google's gzip their request bodies.
                    if (ex.requestHeaders.getFirst("Content-Encoding")?.equals("gzip", true) == true) java.util.zip.GZIPInputStream(raw.inputStream()).readBytes() else raw
                },
                secure = ex is com.sun.net.httpserver.HttpsExchange,
                authority = hostHeader.ifEmpty { "127.0.0.1:" + ex.localAddress.port },
            )
            val response = try {
                services.firstNotNullOfOrNull { it.handle(request) }
                    ?: HttpResponse.json(mapOf("data" to null, "errors" to listOf(mapOf("title" to "Not found", "detail" to "${request.method} ${request.host}${request.path}"))), 404)
            } catch (e: HttpError) {
                HttpResponse.json(e.body, e.status)
            } catch (e: Exception) {
                System.err.println("local servers: ${request.method} ${request.host}${request.path} failed: $e")
                e.printStackTrace()
                HttpResponse.json(mapOf("data" to null, "errors" to listOf(mapOf("title" to e.javaClass.simpleName, "detail" to (e.message ?: "")))), 500)
            }
            log += "${request.method} ${request.host}${request.path} -> ${response.status}"
            // Refusals and failures go to the servers' log (target/local-servers.log), so a call the app saw fail can be found
            if (response.status >= 400) System.err.println("local servers: ${request.method} ${request.host}${request.path}${request.rawQuery?.let { "?$it" } ?: ""} -> ${response.status} ${String(response.body).take(300)}")
            response.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
            response.contentType?.let { ex.responseHeaders.set("Content-Type", it) }
            if (response.stream != null) {
                ex.sendResponseHeaders(response.status, 0)
                ex.responseBody.use { out -> response.stream.invoke(out) }
            } else {
                val noBody = response.status == 204 || response.status == 304 || request.method == "HEAD"
                ex.sendResponseHeaders(response.status, if (noBody) -1 else response.body.size.toLong())
                if (!noBody) ex.responseBody.use { it.write(response.body) } else ex.responseBody.close()
            }
        } catch (e: Exception) {
            // The client went away; nothing to answer.
        } finally {
            ex.close()
        }
    }
}
