/*
 * Stand-in servers, entry point: one HTTPS server on 127.0.0.1:443 that answers for every host the app calls,
 * dispatching on the Host header: the v5 host (SOAP in Soap.kt, REST in Rest.kt), the business gateway (Rest.kt), the
 * identity host (SignIn.kt), and any other host (the pick-a-spot hosts) with the pick-a-spot API (PickASpot.kt).
 * Every host also serves /static/ (files of stubs/static: logos, photos, icons) and the stand-ins' own
 * POST /__stubs/reset (reload stubs/data.json: bookings, sign-ins, reservations and tokens back to the start, times
 * counted anew from now). The host names reach 127.0.0.1 through stubs/hosts (-Djdk.net.hosts.file), and the JVM
 * trusts the certificate of target/stubs/tls/keystore.p12 through its truststore.p12 (-Djavax.net.ssl.trustStore);
 * stubs/tls/make.sh makes both at build time.
 *
 * Tests: Stubs.start() (idempotent in a JVM, whichever class loader calls it), then Stubs.reset() before each test.
 * By hand: run main() (the class path of the tests, the same -D settings); it serves until stopped.
 * Not part of the app.
 */
package stubs

import com.galrelor.checkin.common.BaseUrl
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.BindException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URL
import java.security.KeyStore
import java.util.concurrent.Executors
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

object Stubs {
    const val PORT = 443

    /** Set once a server listens in this JVM (started by any class loader) or is found listening already. */
    private const val STARTED = "stubs.started"
    private const val PASSWORD = "stubs-pass"

    /** stubs/ of the checkout: -Dstubs.dir (set by pom.xml), else ./stubs. */
    val dir: File get() = File(System.getProperty("stubs.dir") ?: "stubs")

    private var server: Server? = null

    /** Starts the stand-ins unless they already listen (in this JVM or another process). */
    @JvmStatic
    @Synchronized
    fun start() {
        if (System.getProperty(STARTED) != null) return
        try {
            val s = Server(dir)
            // started from a daemon thread, the server's threads are daemons too and end with the tests
            val starter = Thread { s.listen() }.apply { isDaemon = true }
            starter.start()
            starter.join()
            s.failure?.let { throw it }
            server = s
        } catch (e: BindException) {
            // the port is taken: the stand-ins of another class loader or of the start command answer there
        }
        System.setProperty(STARTED, "true")
    }

    /** Back to the data file's start: bookings, sign-ins to visits, reservations and tokens. */
    @JvmStatic
    fun reset() {
        server?.let { it.reset(); return }
        val connection = URL("https://localhost/__stubs/reset").openConnection() as HttpsURLConnection
        connection.sslSocketFactory = clientContext().socketFactory
        connection.requestMethod = "POST"
        check(connection.responseCode == 204) { "stand-ins did not reset: HTTP ${connection.responseCode}" }
    }

    /** The TLS material that stubs/tls/make.sh made: -Dstubs.tls (set by pom.xml), else target/stubs/tls. */
    private val tls: File get() = File(System.getProperty("stubs.tls") ?: "target/stubs/tls")

    private fun keyStore(name: String): KeyStore =
        KeyStore.getInstance("PKCS12").apply { File(tls, name).inputStream().use { load(it, PASSWORD.toCharArray()) } }

    /**
     * TLS of the JVM's first provider: under Robolectric that is Conscrypt, whose EC parameters the JDK's own TLS
     * cannot start with.
     */
    internal fun serverContext(): SSLContext {
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        keys.init(keyStore("keystore.p12"), PASSWORD.toCharArray())
        return SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
    }

    private fun clientContext(): SSLContext {
        val trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(keyStore("truststore.p12")) }
        return SSLContext.getInstance("TLS").apply { init(null, trust.trustManagers, null) }
    }

    /** The start command: serves until the process is stopped. */
    @JvmStatic
    fun main(args: Array<String>) {
        val server = Server(dir)
        server.listen()
        server.failure?.let { throw it }
        println("stand-ins listen on 127.0.0.1:$PORT (data ${File(dir, "data.json")})")
    }
}

/** The HTTPS server and the stand-ins behind it, on one data set. */
private class Server(private val dir: File) {
    private val v5Hosts = hosts { it.v5 }
    private val gatewayHosts = hosts { it.gateway }
    private val identityHosts = hosts { it.authV2 } + hosts { it.authV1 }

    private lateinit var store: Store
    private lateinit var signIn: SignIn
    private lateinit var soap: Soap
    private lateinit var rest: Rest
    private lateinit var pickASpot: PickASpot
    var failure: Exception? = null

    init {
        reset()
    }

    private fun hosts(url: (BaseUrl) -> String) = listOf(BaseUrl.Production, BaseUrl.Development).map { URI(url(it)).host }.toSet()

    fun listen() {
        try {
            val https = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), Stubs.PORT), 50)
            https.httpsConfigurator = HttpsConfigurator(Stubs.serverContext())
            https.executor = Executors.newCachedThreadPool { r -> Thread(r, "stubs").apply { isDaemon = true } }
            https.createContext("/") { exchange -> answer(exchange) }
            https.start()
        } catch (e: Exception) {
            failure = e
        }
    }

    @Synchronized
    fun reset() {
        store = Store(File(dir, "data.json"))
        signIn = SignIn(store)
        soap = Soap(store, signIn)
        rest = Rest(store, signIn)
        pickASpot = PickASpot(store)
    }

    private fun answer(exchange: HttpExchange) {
        val reply = try {
            route(Request(exchange))
        } catch (e: HttpError) {
            Reply(e.status, e.body.toByteArray(), e.type)
        } catch (e: Exception) {
            Reply(500, e.stackTraceToString().toByteArray(), "text/plain")
        }
        exchange.responseHeaders.apply {
            reply.type?.let { set("Content-Type", it) }
            reply.headers.forEach { (k, v) -> set(k, v) }
        }
        val length = if (reply.body.isEmpty()) -1L else reply.body.size.toLong()
        exchange.sendResponseHeaders(reply.status, length)
        exchange.responseBody.use { it.write(reply.body) }
    }

    /** One request at a time, so that every answer sees the changes of the ones before it. */
    @Synchronized
    private fun route(request: Request): Reply = when {
        request.path == "/__stubs/reset" && request.method == "POST" -> {
            reset()
            empty()
        }
        request.path.startsWith("/static/") -> staticFile(File(dir, "static"), request.path)
        request.host in v5Hosts -> if (soap.handles(request.path)) soap.handle(request) else rest.v5(request)
        request.host in gatewayHosts -> rest.gateway(request)
        request.host in identityHosts -> signIn.handle(request)
        else -> pickASpot.handle(request)
    }
}
