/*
 * Drives the interceptor through a real OkHttp client against one MockWebServer that serves both
 * the API path and the token path. Each test queues responses in the exact order the interceptor
 * must make its calls, then checks the recorded requests, the stored token and the drop count.
 * Tests put the token in MemoryTokenStorage before the first call builds the client.
 */
package com.galrelor.android.auth.okhttp

import com.galrelor.android.auth.okhttp.data.cache.MemoryTokenStorage
import com.galrelor.android.auth.okhttp.data.remote.service.okhttp.interceptor.AuthenticationInterceptor
import com.galrelor.android.auth.okhttp.domain.interactor.OAuthDataService
import com.galrelor.android.auth.okhttp.domain.interactor.param.OAuthTokenParam
import com.galrelor.android.auth.okhttp.domain.model.AccessToken
import com.galrelor.android.auth.okhttp.domain.model.ClientConfiguration
import java.util.concurrent.TimeUnit
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The token rules of the auth interceptor, joined as the app joins it: the interceptor on its own
 * client, token calls on a separate base client, a 15 minute refresh buffer.
 */
class AuthenticationInterceptorTest {

    /**
     * The server is started in the initializer, so each test instance gets its own server and
     * queue; tearDown shuts it down.
     */
    private val server = MockWebServer().apply { start() }
    private val storage = MemoryTokenStorage()
    /**
     * Counts calls of onTokenDroppedListener; the tests expect 1 when the token is cleared and 0
     * otherwise.
     */
    private var drops = 0
    private val client: OkHttpClient by lazy {
        val configuration = ClientConfiguration("kiosk", "secret", "", server.url("/connect/token"))
        val param = OAuthTokenParam(
            clientConfiguration = configuration,
            storageDelegate = storage,
            onTokenDroppedListener = { drops++ },
            refreshBuffer = 15,
            refreshBufferUnits = TimeUnit.MINUTES,
        )
        // OAuthDataService gets a bare OkHttpClient, so refresh requests do not pass through
        // AuthenticationInterceptor.
        OkHttpClient.Builder()
            .addInterceptor(AuthenticationInterceptor(OAuthDataService(param, OkHttpClient())))
            .build()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * expires_in is in seconds: minutesLeft 10 gives 600, inside the 15-minute buffer, and 30
     * gives 1800, outside it. The refresh token is the access token prefixed with refresh-.
     */
    private fun token(access: String, minutesLeft: Long) =
        AccessToken(access, (minutesLeft * 60).toInt(), "refresh-$access", null, "Bearer")

    /**
     * A token endpoint reply valid for 3600 seconds, well outside the buffer, so the new token is
     * used without another refresh.
     */
    private fun tokenBody(access: String) = MockResponse().setBody(
        """{"access_token":"$access","expires_in":3600,"refresh_token":"refresh-$access","token_type":"Bearer"}"""
    )

    private fun call(): Response = client.newCall(Request.Builder().url(server.url("/classes")).build()).execute()

    /**
     * MockWebServer answers requests in queue order whatever their path, so a misordered queue
     * makes a test fail.
     */
    private fun answer(vararg responses: MockResponse) = responses.forEach { server.enqueue(it) }

    @Test
    fun tokenOutsideBufferIsUsedAsIs() {
        storage.token = token("old", minutesLeft = 30)
        answer(MockResponse())

        assertEquals(200, call().code)
        // A single request shows that nothing went to the token URL first.
        assertEquals(1, server.requestCount)
        assertEquals("Bearer old", server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun tokenInsideBufferIsRefreshedFirstWithClientBasicAndRefreshGrant() {
        storage.token = token("old", minutesLeft = 10)
        answer(tokenBody("new"), MockResponse())

        assertEquals(200, call().code)
        val refresh = server.takeRequest()
        assertEquals("POST /connect/token HTTP/1.1", refresh.requestLine)
        assertEquals(Credentials.basic("kiosk", "secret"), refresh.getHeader("Authorization"))
        // Splitting the form body on & makes the check independent of parameter order.
        val form = refresh.body.readUtf8().split("&").toSet()
        assertTrue(form.containsAll(setOf("grant_type=refresh_token", "refresh_token=refresh-old")))
        assertEquals("Bearer new", server.takeRequest().getHeader("Authorization"))
        assertEquals("new", storage.token?.accessToken)
    }

    @Test
    fun a401IsRetriedOnceWithARefreshedToken() {
        storage.token = token("old", minutesLeft = 30)
        answer(MockResponse().setResponseCode(401), tokenBody("new"), MockResponse())

        assertEquals(200, call().code)
        assertEquals("Bearer old", server.takeRequest().getHeader("Authorization"))
        assertEquals("/connect/token", server.takeRequest().path)
        assertEquals("Bearer new", server.takeRequest().getHeader("Authorization"))
        // A refresh after a single 401 keeps the token, so the listener is not called.
        assertEquals(0, drops)
    }

    @Test
    fun aSecond401DropsTheToken() {
        storage.token = token("old", minutesLeft = 30)
        answer(MockResponse().setResponseCode(401), tokenBody("new"), MockResponse().setResponseCode(401))

        assertEquals(401, call().code)
        // The three requests are the original call, the refresh and one retry; the second 401 is
        // returned without a further refresh.
        assertEquals(3, server.requestCount)
        assertNull(storage.token)
        assertEquals(1, drops)
    }

    @Test
    fun aClientErrorFromTheTokenUrlDropsTheTokenAndIsAnswered() {
        storage.token = token("old", minutesLeft = 10)
        answer(MockResponse().setResponseCode(400).setBody("""{"error":"invalid_grant"}"""))

        val response = call()
        assertEquals(400, response.code)
        assertEquals("""{"error":"invalid_grant"}""", response.body?.string())
        // Only the refresh request was made: the token URL's 400 comes back in place of the API
        // call, with its body intact.
        assertEquals(1, server.requestCount)
        assertNull(storage.token)
        assertEquals(1, drops)
    }

    @Test
    fun aServerErrorFromTheTokenUrlKeepsTheToken() {
        storage.token = token("old", minutesLeft = 10)
        answer(MockResponse().setResponseCode(503))

        assertEquals(503, call().code)
        assertEquals("old", storage.token?.accessToken)
        assertEquals(0, drops)
    }
}
