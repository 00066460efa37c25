/*
 * Stand-in servers, sign-in: a plain OpenID Connect provider in place of the app's identity host (BaseUrl.authV2).
 * - GET  /.well-known/openid-configuration  discovery document (AppAuth's mandatory keys; no id_token is issued)
 * - GET|POST /connect/authorize  without username: an HTML sign-in form; with username and password (as a browser's
 *   user would type them, or as a test adds them to the query): a 302 to the redirect URI with code and state
 * - POST /connect/token  grants authorization_code (PKCE S256 checked), refresh_token and password, form or JSON
 *   body; the client authenticates with a Basic header or client_id/client_secret in the body, as the app's
 *   BuildConfig CLIENT_IDS / AUTH_V2_SECRETS pair them. Tokens expire after Data.accessTokenSeconds.
 * The tokens it issues are what the business stand-ins accept as bearer tokens. Not part of the app.
 */
package stubs

import com.galrelor.checkin.BuildConfig
import com.galrelor.checkin.common.BaseUrl
import java.security.MessageDigest
import java.time.Instant
import java.util.Base64
import java.util.UUID

/** Who a token stands for: a sign-in, and the business it signed in to (the authorize request's subscriberId). */
class Grant(val username: String, val siteId: Int?, val scope: String?)

class Token(val grant: Grant, val expires: Instant)

private class Code(
    val grant: Grant, val clientId: String, val redirectUri: String, val challenge: String?, val expires: Instant
)

class SignIn(private val store: Store) {
    private val codes = mutableMapOf<String, Code>()
    private val accessTokens = mutableMapOf<String, Token>()
    private val refreshTokens = mutableMapOf<String, Grant>()

    init {
        store.data.tokens.forEach {
            val grant = Grant(it.username, it.siteId, null)
            accessTokens[it.accessToken] = Token(grant, store.loadedInstant.plusSeconds(it.expiresInSeconds))
            it.refreshToken?.let { refresh -> refreshTokens[refresh] = grant }
        }
    }

    /** The grant of a request's bearer token; a missing, unknown or expired token answers 401. */
    fun grant(request: Request): Grant = grantOf(request.bearer)
        ?: throw HttpError(401, """{"error":"invalid_token"}""")

    fun grantOf(accessToken: String?): Grant? =
        accessTokens[accessToken]?.takeIf { it.expires.isAfter(Instant.now()) }?.grant

    fun handle(request: Request): Reply = when (request.path) {
        "/.well-known/openid-configuration" -> discovery(request)
        "/.well-known/jwks" -> json(mapOf("keys" to emptyList<Any>()))
        "/connect/authorize" -> authorize(request)
        "/connect/token" -> if (request.method == "POST") token(request) else error(405, "invalid_request", "POST only")
        else -> error(404, "not_found", "no such endpoint")
    }

    private fun discovery(request: Request) = json(
        mapOf(
            "issuer" to request.origin,
            "authorization_endpoint" to "${request.origin}/connect/authorize",
            "token_endpoint" to "${request.origin}/connect/token",
            "jwks_uri" to "${request.origin}/.well-known/jwks",
            "response_types_supported" to listOf("code"),
            "subject_types_supported" to listOf("public"),
            "id_token_signing_alg_values_supported" to listOf("RS256"),
            "grant_types_supported" to listOf("authorization_code", "refresh_token", "password"),
            "token_endpoint_auth_methods_supported" to listOf("client_secret_basic", "client_secret_post"),
            "code_challenge_methods_supported" to listOf("S256")
        )
    )

    private fun authorize(request: Request): Reply {
        val p = if (request.method == "POST") request.query + request.fields else request.query
        val clientId = p["client_id"]
        val redirectUri = p["redirect_uri"]
        if (clientId !in BuildConfig.CLIENT_IDS || redirectUri !in redirectUris) {
            return html(page("Sign-in error", "<p>Unknown client or redirect URI.</p>"), 400)
        }
        if (p["response_type"] != "code") return redirectTo(redirectUri!!, "error" to "unsupported_response_type", "state" to p["state"])
        val username = p["username"]
        val password = p["password"]
        if (username.isNullOrEmpty()) return html(form(p, null))
        val login = store.login(username, password.orEmpty()) ?: return html(form(p, "Incorrect username or password."))
        // A challenge sent with no method is refused here. In RFC 7636 a missing
        // code_challenge_method means plain.
        if (p["code_challenge"] != null && p["code_challenge_method"] != "S256") {
            return redirectTo(redirectUri!!, "error" to "invalid_request", "state" to p["state"])
        }
        val code = "code-" + UUID.randomUUID()
        codes[code] = Code(
            Grant(login.username, p["subscriberId"]?.toIntOrNull(), p["scope"]), clientId!!, redirectUri!!,
            p["code_challenge"], Instant.now().plusSeconds(300)
        )
        return redirectTo(redirectUri, "code" to code, "state" to p["state"])
    }

    private fun redirectTo(uri: String, vararg params: Pair<String, String?>): Reply {
        val query = params.filter { it.second != null }.joinToString("&") { "${it.first}=${encode(it.second!!)}" }
        return redirect(uri + (if ('?' in uri) "&" else "?") + query)
    }

    /** The sign-in page: the authorize request's parameters carried as hidden fields, and the user's two fields. */
    private fun form(params: Map<String, String>, message: String?): String {
        val hidden = params.filterKeys { it != "username" && it != "password" }.entries.joinToString("\n") { (k, v) ->
            """<input type="hidden" name="${esc(k)}" value="${esc(v)}">"""
        }
        return page(
            "Sign in",
            """${message?.let { "<p class=\"error\">${esc(it)}</p>" } ?: ""}
<form method="post" action="/connect/authorize">
$hidden
<label>Username <input name="username" autocomplete="username"></label>
<label>Password <input name="password" type="password" autocomplete="current-password"></label>
<button type="submit">Sign in</button>
</form>"""
        )
    }

    private fun page(title: String, body: String) =
        "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>\n$body\n</body></html>\n"

    private fun token(request: Request): Reply {
        val f = request.fields
        val client = basicCredentials(request.header("Authorization")) ?: (f["client_id"] to f["client_secret"])
        val index = BuildConfig.CLIENT_IDS.indexOf(client.first)
        if (index < 0 || BuildConfig.AUTH_V2_SECRETS[index] != client.second) {
            return error(401, "invalid_client", "client authentication failed")
        }
        val grant: Grant = when (f["grant_type"]) {
            "authorization_code" -> {
                val code = codes.remove(f["code"])
                when {
                    code == null || code.expires.isBefore(Instant.now()) || code.clientId != client.first ->
                        return error(400, "invalid_grant", "unknown or expired code")
                    code.redirectUri != f["redirect_uri"] -> return error(400, "invalid_grant", "redirect_uri differs")
                    code.challenge != null && code.challenge != s256(f["code_verifier"]) ->
                        return error(400, "invalid_grant", "code_verifier does not match")
                }
                code!!.grant
            }
            "refresh_token" -> refreshTokens[f["refresh_token"]] ?: return error(400, "invalid_grant", "unknown refresh token")
            "password" -> {
                val login = store.login(f["username"].orEmpty(), f["password"].orEmpty())
                    ?: return error(400, "invalid_grant", "incorrect username or password")
                Grant(login.username, f["subscriberId"]?.toIntOrNull(), f["scope"])
            }
            else -> return error(400, "unsupported_grant_type", "grant_type ${f["grant_type"]} is not supported")
        }
        val access = "at-" + UUID.randomUUID()
        accessTokens[access] = Token(grant, Instant.now().plusSeconds(store.data.accessTokenSeconds))
        // a refresh keeps its refresh token; the other grants get a new one
        val refresh = f["refresh_token"].takeIf { f["grant_type"] == "refresh_token" } ?: ("rt-" + UUID.randomUUID())
        refreshTokens[refresh] = grant
        return json(
            mapOf(
                "access_token" to access, "token_type" to "Bearer", "expires_in" to store.data.accessTokenSeconds,
                "refresh_token" to refresh, "scope" to grant.scope
            )
        )
    }

    private fun error(status: Int, error: String, description: String) =
        json(mapOf("error" to error, "error_description" to description), status)

    private fun s256(verifier: String?): String? = verifier?.let {
        Base64.getUrlEncoder().withoutPadding()
            .encodeToString(MessageDigest.getInstance("SHA-256").digest(it.toByteArray(Charsets.US_ASCII)))
    }

    companion object {
        /** The app's redirect URIs (BaseUrl.authV2Redirect), the only ones the authorize endpoint sends a code to. */
        val redirectUris = setOf(BaseUrl.Production.authV2Redirect, BaseUrl.Development.authV2Redirect)
    }
}
