/*
 * Stand-in servers, HTTP helpers: one request as the stand-ins read it (host, path, query, headers, body, bearer
 * token) and the answers they give (JSON, XML, HTML, redirect, static file). Not part of the app.
 */
package stubs

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.io.File
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Base64

/** Gson for answers: nulls are left out, as the services leave out what they do not have. */
val gson: Gson = GsonBuilder().create()

/** Thrown by a handler to answer at once with [status] and [body] (of [type]). */
class HttpError(val status: Int, val body: String, val type: String = "application/json") : RuntimeException(body)

class Reply(val status: Int, val body: ByteArray, val type: String?, val headers: Map<String, String> = emptyMap())

fun json(value: Any?, status: Int = 200) = Reply(status, gson.toJson(value).toByteArray(), "application/json; charset=utf-8")
fun xml(text: String, status: Int = 200) = Reply(status, text.toByteArray(), "text/xml; charset=utf-8")
fun html(text: String, status: Int = 200) = Reply(status, text.toByteArray(), "text/html; charset=utf-8")
fun empty(status: Int = 204) = Reply(status, ByteArray(0), null)
fun redirect(location: String) = Reply(302, ByteArray(0), null, mapOf("Location" to location))

/** A request as read off the exchange. */
class Request(val exchange: HttpExchange) {
    val method: String = exchange.requestMethod
    val host: String = (exchange.requestHeaders.getFirst("Host") ?: "").substringBefore(':').lowercase()
    val path: String = exchange.requestURI.rawPath
    val query: Map<String, String> = form(exchange.requestURI.rawQuery)
    val body: String = exchange.requestBody.readBytes().toString(Charsets.UTF_8)

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    /** Query parameter, case-insensitive in its name (the services mix PascalCase and camelCase). */
    fun param(name: String): String? = query.entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value

    fun intParam(name: String): Int? = param(name)?.toIntOrNull()

    fun boolParam(name: String): Boolean? = param(name)?.toBooleanStrictOrNull()

    /** Base of the URLs the answers carry (logos, photos, icons): the host that was asked. */
    val origin: String get() = "https://$host"

    /** Access token of an `Authorization: Bearer` header. */
    val bearer: String?
        get() = header("Authorization")?.takeIf { it.startsWith("Bearer ", ignoreCase = true) }?.substring(7)?.trim()

    /** Form fields, or the top-level members of a JSON object body. */
    val fields: Map<String, String> by lazy {
        if (body.trimStart().startsWith("{")) {
            JsonParser.parseString(body).asJsonObject.entrySet()
                .filter { !it.value.isJsonNull }
                .associate { (k, v) -> k to if (v.isJsonPrimitive) v.asString else v.toString() }
        } else form(body)
    }

    fun jsonBody(): JsonObject = try {
        JsonParser.parseString(body).asJsonObject
    } catch (e: Exception) {
        throw HttpError(400, """{"error":"a JSON object body is expected"}""")
    }
}

fun JsonObject.str(name: String): String? = get(name)?.takeUnless(JsonElement::isJsonNull)?.asString
fun JsonObject.int(name: String): Int? = str(name)?.toIntOrNull()
fun JsonObject.long(name: String): Long? = str(name)?.toLongOrNull()

fun form(raw: String?): Map<String, String> =
    raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        decode(it.substringBefore('=')) to decode(it.substringAfter('=', ""))
    }

fun decode(s: String): String = URLDecoder.decode(s, Charsets.UTF_8)
fun encode(s: String): String = URLEncoder.encode(s, Charsets.UTF_8)

/** `user:password` of an `Authorization: Basic` header. */
fun basicCredentials(header: String?): Pair<String, String>? {
    if (header == null || !header.startsWith("Basic ", ignoreCase = true)) return null
    val decoded = try {
        String(Base64.getDecoder().decode(header.substring(6).trim()))
    } catch (e: IllegalArgumentException) {
        return null
    }
    return if (':' in decoded) decoded.substringBefore(':') to decoded.substringAfter(':') else null
}

private val contentTypes = mapOf(
    "png" to "image/png", "gif" to "image/gif", "jpg" to "image/jpeg", "svg" to "image/svg+xml", "json" to "application/json"
)

/** A file of stubs/static, for the URLs the answers carry. */
fun staticFile(dir: File, path: String): Reply {
    val name = path.removePrefix("/static/")
    val file = File(dir, name)
    if (name.contains("..") || !file.isFile) return Reply(404, "no such file".toByteArray(), "text/plain")
    return Reply(200, file.readBytes(), contentTypes[file.extension] ?: "application/octet-stream")
}

/** Escapes text for XML and HTML. */
fun esc(s: String): String = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
