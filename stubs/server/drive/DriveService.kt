/*
 * Local servers (stubs/server): Google Drive's files API (v3) for the app's cloud backup, standing for
 * www.googleapis.com (the root URL the Drive client uses; GDriveRepositoryImpl does not set another, so the hosts
 * file and the trust store bring it here), and Google's OAuth token endpoint for a local sign-in. Files live in a
 * folder on this machine, one subfolder per signed-in account: the appDataFolder space of files.create (multipart
 * and resumable uploads), files.list (with paging and the fields the app asks for), files.get (metadata, or the
 * bytes with alt=media and Range) and files.delete. A request needs "Authorization: Bearer <token>" from
 * POST /token (or /oauth2/v4/token) with an account's email (login_hint, or username); the stand-in at the Google
 * SDK's edge takes its token from there.
 */
package server.drive

import com.google.gson.JsonObject
import server.Json
import server.http.HttpRequest
import server.http.HttpResponse
import server.http.HttpService
import server.obj
import server.objOrNull
import server.str
import java.io.File
import java.security.SecureRandom
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap

class DriveService(private val root: File) : HttpService {
    private val tokens = ConcurrentHashMap<String, String>()
    /** Resumable upload sessions: id -> (account, metadata, bytes so far). */
    private class Upload(val account: String, val metadata: JsonObject, val data: java.io.ByteArrayOutputStream = java.io.ByteArrayOutputStream())
    private val uploads = ConcurrentHashMap<String, Upload>()
    private val random = SecureRandom()
    private val lock = Any()

    init {
        root.mkdirs()
    }

    private fun newId(n: Int = 16) = ByteArray(n).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    /** Signs [email] in and returns its access token (what a local Google sign-in hands the app). */
    fun issueToken(email: String): String {
        val t = "ya29.local-" + newId()
        tokens[t] = email.lowercase()
        return t
    }

    private fun account(r: HttpRequest): String? = r.header("Authorization")?.trim()?.let { h ->
        if (!h.startsWith("Bearer ", ignoreCase = true)) null else tokens[h.substringAfter(' ').trim()]
    }

    private fun folder(account: String) = File(root, account.replace(Regex("[^a-z0-9@._-]"), "_")).also { it.mkdirs() }

    private fun metaFile(account: String, id: String) = File(folder(account), "$id.json")
    private fun dataFile(account: String, id: String) = File(folder(account), "$id.bin")

    private fun error(status: Int, reason: String, message: String) = HttpResponse.json(
        obj("error" to obj("code" to status, "message" to message, "errors" to listOf(obj("domain" to "global", "reason" to reason, "message" to message)))), status)

    private fun unauthorized() = error(401, "authError", "Request had invalid authentication credentials.")

    private fun store(account: String, metadata: JsonObject, bytes: ByteArray): JsonObject {
        val id = "1" + newId(16)
        val parents = metadata.getAsJsonArray("parents")?.map { it.asString } ?: emptyList()
        val meta = obj(
            "kind" to "drive#file", "id" to id, "name" to (metadata.str("name") ?: "Untitled"),
            "mimeType" to (metadata.str("mimeType") ?: "application/octet-stream"),
            "parents" to parents.map { if (it == "appDataFolder") "appDataFolder" else it },
            "spaces" to listOf(if (parents.contains("appDataFolder")) "appDataFolder" else "drive"),
            "appProperties" to (metadata.objOrNull("appProperties") ?: JsonObject()),
            "createdTime" to Instant.now().toString(), "modifiedTime" to Instant.now().toString(), "size" to bytes.size.toString(),
        )
        synchronized(lock) {
            dataFile(account, id).writeBytes(bytes)
            metaFile(account, id).writeText(Json.write(meta))
        }
        return meta
    }

    private fun files(account: String): List<JsonObject> = synchronized(lock) {
        folder(account).listFiles { f -> f.name.endsWith(".json") }.orEmpty().map { Json.parseObject(it.readText()) }
            .sortedBy { it.str("createdTime") }
    }

    /** Keeps only the fields a "fields" parameter asks for, e.g. "nextPageToken, files(id, name)". */
    private fun select(file: JsonObject, fields: String?): JsonObject {
        // With no fields parameter (or "*") the whole stored metadata comes back, whereas Drive v3
        // returns only kind, id, name and mimeType by default.
        if (fields.isNullOrBlank() || fields == "*") return file
        val wanted = Regex("files\\(([^)]*)\\)").find(fields)?.groupValues?.get(1) ?: fields
        val names = wanted.split(',').map { it.trim() }.filter { it.isNotEmpty() && it != "nextPageToken" && !it.startsWith("files") }
        if (names.isEmpty()) return file
        // A requested field that the file lacks, or a misspelled one, is simply left out here,
        // while Drive answers 400 for an invalid field selection.
        return JsonObject().also { o -> names.forEach { n -> file.get(n)?.let { o.add(n, it) } } }
    }

    private fun multipart(r: HttpRequest): Pair<JsonObject, ByteArray> {
        val type = r.header("Content-Type") ?: ""
        val boundary = Regex("boundary=\"?([^\";]+)\"?").find(type)?.groupValues?.get(1) ?: throw IllegalArgumentException("no multipart boundary")
        val body = r.body
        val delimiter = "--$boundary".toByteArray()
        val parts = ArrayList<ByteArray>()
        var i = indexOf(body, delimiter, 0)
        while (i >= 0) {
            val start = i + delimiter.size
            if (start + 1 < body.size && body[start] == '-'.code.toByte() && body[start + 1] == '-'.code.toByte()) break
            val next = indexOf(body, delimiter, start)
            if (next < 0) break
            parts += body.copyOfRange(start, next)
            i = next
        }
        fun content(part: ByteArray): ByteArray {
            val sep = indexOf(part, "\r\n\r\n".toByteArray(), 0).let { if (it >= 0) it + 4 else indexOf(part, "\n\n".toByteArray(), 0) + 2 }
            var end = part.size
            if (end >= 2 && part[end - 2] == '\r'.code.toByte() && part[end - 1] == '\n'.code.toByte()) end -= 2
            return part.copyOfRange(sep, end)
        }
        val metadata = Json.parseObject(String(content(parts[0])))
        val data = if (parts.size > 1) content(parts[1]) else ByteArray(0)
        return metadata to data
    }

    private fun indexOf(hay: ByteArray, needle: ByteArray, from: Int): Int {
        outer@ for (i in from..hay.size - needle.size) {
            for (j in needle.indices) if (hay[i + j] != needle[j]) continue@outer
            return i
        }
        return -1
    }

    override fun handle(request: HttpRequest): HttpResponse? {
        val path = request.path
        val r = request
        // Local sign-in: an OAuth-style token endpoint.
        if (r.method == "POST" && (path == "/token" || path == "/oauth2/v4/token")) {
            val form = HttpRequest.parseQuery(r.text())
            // Only an email is read from the form; the grant_type, code and client credentials
            // that Google's token endpoint requires are ignored, and the issued token never
            // expires despite expires_in.
            val email = form["login_hint"]?.firstOrNull() ?: form["username"]?.firstOrNull() ?: r.q("login_hint")
                ?: return error(400, "invalid_request", "login_hint (the account's email) is required")
            return HttpResponse.json(obj("access_token" to issueToken(email), "token_type" to "Bearer", "expires_in" to 3600, "scope" to "https://www.googleapis.com/auth/drive.appdata"))
        }
        if (!path.startsWith("/drive/v3/files") && !path.startsWith("/upload/drive/v3/files")) return null
        val account = account(r) ?: return unauthorized()

        if (path.startsWith("/upload/drive/v3/files")) {
            val uploadType = r.q("uploadType")
            if (r.method == "POST" && uploadType == "multipart") {
                val (meta, data) = runCatching { multipart(r) }.getOrElse { return error(400, "badRequest", "bad multipart body: ${it.message}") }
                return HttpResponse.json(select(store(account, meta, data), r.q("fields")))
            }
            if (r.method == "POST" && uploadType == "media") {
                return HttpResponse.json(select(store(account, JsonObject(), r.body), r.q("fields")))
            }
            if (r.method == "POST" && uploadType == "resumable") {
                val id = newId()
                uploads[id] = Upload(account, if (r.body.isEmpty()) JsonObject() else Json.parseObject(r.text()))
                val location = "${r.origin}/upload/drive/v3/files?uploadType=resumable&upload_id=$id" + (r.q("fields")?.let { "&fields=" + java.net.URLEncoder.encode(it, "UTF-8") } ?: "")
                return HttpResponse(200, ByteArray(0), null, mapOf("Location" to location))
            }
            if (r.method == "PUT" && uploadType == "resumable") {
                val id = r.q("upload_id") ?: return error(400, "badRequest", "upload_id is required")
                val up = uploads[id] ?: return error(404, "notFound", "no upload session $id")
                if (up.account != account) return unauthorized()
                val range = r.header("Content-Range")
                // The start offset in Content-Range is not checked: each chunk is appended to the
                // bytes so far, so a resent chunk is stored twice, unlike Drive, which places
                // bytes by the range's offset.
                up.data.write(r.body)
                val total = range?.substringAfter('/')?.toLongOrNull()
                val received = up.data.size().toLong()
                if (range == null || (total != null && received >= total)) {
                    uploads.remove(id)
                    return HttpResponse.json(select(store(account, up.metadata, up.data.toByteArray()), r.q("fields")))
                }
                return HttpResponse(308, ByteArray(0), null, if (received > 0) mapOf("Range" to "bytes=0-${received - 1}") else emptyMap())
            }
            return error(400, "badRequest", "unsupported upload ${r.method} $uploadType")
        }

        val rest = path.removePrefix("/drive/v3/files").trim('/')
        if (rest.isEmpty()) {
            return when (r.method) {
                "GET" -> {
                    val spaces = r.q("spaces") ?: "drive"
                    val q = r.q("q")
                    // q is not parsed: a query mentioning "name" keeps only files whose exact name
                    // appears quoted in it, and other clauses (mimeType, trashed, parents) are
                    // ignored, where Drive evaluates its full query language.
                    val all = files(account).filter { f -> f.getAsJsonArray("spaces")?.any { it.asString in spaces.split(',') } ?: true }
                        .filter { f -> q == null || !q.contains("name") || q.contains("'${f.str("name")}'") }
                    val size = r.q("pageSize")?.toIntOrNull()?.coerceIn(1, 1000) ?: 100
                    val start = r.q("pageToken")?.toIntOrNull() ?: 0
                    val page = all.drop(start).take(size)
                    val next = if (start + page.size < all.size) (start + page.size).toString() else null
                    HttpResponse.json(obj("kind" to "drive#fileList", "incompleteSearch" to false, "nextPageToken" to next,
                        "files" to page.map { select(it, r.q("fields")) }).also { if (next == null) it.remove("nextPageToken") })
                }
                "POST" -> HttpResponse.json(select(store(account, r.json(), ByteArray(0)), r.q("fields")))
                else -> error(405, "methodNotAllowed", "${r.method} is not allowed here")
            }
        }
        val id = rest.substringBefore('/')
        val meta = metaFile(account, id)
        if (!meta.isFile) return error(404, "notFound", "File not found: $id.")
        return when (r.method) {
            "GET" -> if (r.q("alt") == "media") {
                val bytes = dataFile(account, id).readBytes()
                val range = r.header("Range")?.let { Regex("bytes=(\\d+)-(\\d*)").find(it) }
                if (range == null) HttpResponse.bytes(bytes)
                else {
                    val from = range.groupValues[1].toInt().coerceAtMost(bytes.size)
                    val to = (range.groupValues[2].toIntOrNull() ?: (bytes.size - 1)).coerceAtMost(bytes.size - 1)
                    HttpResponse.bytes(bytes.copyOfRange(from, to + 1), status = 206, headers = mapOf("Content-Range" to "bytes $from-$to/${bytes.size}"))
                }
            } else HttpResponse.json(select(Json.parseObject(meta.readText()), r.q("fields")))
            "DELETE" -> {
                synchronized(lock) {
                    meta.delete()
                    dataFile(account, id).delete()
                }
                HttpResponse.empty(204)
            }
            else -> error(405, "methodNotAllowed", "${r.method} is not allowed here")
        }
    }
}
