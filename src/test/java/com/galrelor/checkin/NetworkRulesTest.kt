package com.galrelor.checkin

import android.app.Application
import com.galrelor.checkin.businesslist.Business
import com.galrelor.checkin.businesslist.IBusinessRepository
import com.galrelor.checkin.businesslist.ILocationRepository
import com.galrelor.checkin.classes.ClassRepository
import com.galrelor.checkin.classes.StaffRepository
import com.galrelor.checkin.classlist.Class
import com.galrelor.checkin.classlist.Staff
import com.galrelor.checkin.clazz.ClassStorage
import com.galrelor.checkin.client.IVisitRepository
import com.galrelor.checkin.common.BaseUrl
import com.galrelor.checkin.common.Success
import com.galrelor.checkin.di.ApiModule
import com.galrelor.checkin.di.DatabaseModule
import com.galrelor.checkin.di.NetworkModule
import com.galrelor.checkin.sitelocation.SiteLocation
import com.galrelor.checkin.soap.classes.ClassApi
import com.galrelor.checkin.soap.guest.model.ApiError
import com.galrelor.checkin.soap.guest.model.CLIENT_ALREADY_BOOKED
import com.galrelor.checkin.staff.StaffStorage
import com.galrelor.checkin.time.Duration
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.time.LocalDateTime
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException

/** A [T] for the collaborators a case does not reach: any call to it fails. */
inline fun <reified T : Any> none(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error("${method.name} not expected") } as T

/**
 * The network layer's rules, against the stand-ins: SOAP answers into the app's models, a refused booking's code, HTTP
 * errors of the Flow calls, the class cache's age. Staff frontdesk@sunrise.test (token at-sunrise-desk) at business -99.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkRulesTest {
    private val db = DatabaseModule.provideCheckinDatabase(RuntimeEnvironment.getApplication())

    @Before
    fun stubs() = App.stubs()

    @After
    fun close() = db.close()

    /** The app's v5 client; [token] stands where its auth interceptor puts the stored one. */
    private fun client(token: String) = NetworkModule.provideV5ApiOkHttpClient(
        NetworkModule.provideHeadersInterceptor("tests"), NetworkModule.provideSoapPrefixingInterceptor(),
        Interceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }
    )

    private val classApi = ClassApi(client("at-sunrise-desk"), BaseUrl.Production.v5)
    private val business = object : IBusinessRepository by none() {
        override fun getBusiness() = flowOf(Business("-99", "Sunrise Yoga Studio", null, null))
    }
    private val location = object : ILocationRepository by none() {
        override fun getLocation() = flowOf(SiteLocation("1", "Main Street Studio"))
    }
    private val visitCalls = mutableListOf<String>()
    private val visits = object : IVisitRepository by none() {
        override suspend fun invalidateClassVisits(classId: String) { visitCalls += "invalidate $classId" }
        override suspend fun clear() { visitCalls += "clear" }
    }
    private val classes = ClassRepository(classApi, visits, StaffRepository(StaffStorage(db), business, none()), location, ClassStorage(db), business)

    /** The classes from an hour ago to four hours on, as the class list asks for them. */
    private fun listed(): Map<String, Pair<Class, Staff>> = runBlocking {
        val now = LocalDateTime.now()
        (classes.getClassList(now.minusHours(1).toString()..now.plusHours(4).toString()).last() as Success).value
            .associateBy { it.first.id }
    }

    @Test
    fun `classes parse with staff and times and are served from storage for 30 minutes`() = runBlocking {
        val first = listed()
        // Hatha Basics (1005) is not active; Candlelight Flow (1004) starts after the range.
        // Open Practice (1006) comes without staff, program or session type: it alone is left out.
        assertEquals(setOf("1001", "1002", "1003"), first.keys)
        val (power, staff) = first.getValue("1002")
        assertEquals(listOf("Power Yoga", "Jordan Lee", "Studio A"), listOf(power.name, staff.fullName(), power.room))
        assertEquals(power.startTime + Duration.ofMinutes(60), power.endTime)
        assertEquals(2, power.totalBooked)

        // A booking changes the class on the server; within its age the stored list is what is served.
        assertEquals("1002", classes.addClientToClass("100005", "1002", false)?.id)
        assertEquals(2, listed().getValue("1002").first.totalBooked)
        // Older than 30 minutes, the list is fetched anew and the stored visits are dropped with it.
        db.openHelper.writableDatabase.execSQL("UPDATE classes SET timestamp = timestamp - ?", arrayOf<Any>(31 * 60_000L))
        assertEquals(3, listed().getValue("1002").first.totalBooked)
        assertEquals(listOf("invalidate 1002", "clear"), visitCalls)
    }

    @Test
    fun `a class's visits parse with their clients, sign-ins and pricing options`() = runBlocking {
        val visits = classApi.getClassVisits("1001", "-99").body!!.response!!.result!!.class_!!.visits!!
        assertEquals(
            listOf(Triple("Jane", false, "svc-1"), Triple("Tom", true, "svc-2"), Triple("Sam", false, "svc-3")),
            visits.map { Triple(it.client?.firstName, it.signedIn, it.service?.id) }
        )
    }

    @Test
    fun `a refused booking raises its reason as the ApiError code`() {
        // Jane is booked into Power Yoga already.
        val refused = assertThrows(ApiError::class.java) { runBlocking { classes.addClientToClass("100001", "1002", false) } }
        assertEquals(CLIENT_ALREADY_BOOKED, refused.code)
    }

    @Test
    fun `an HTTP error ends a Flow call with the ApiError its body carries, else with an HttpException`() {
        fun gateway(token: String) = ApiModule.provideGatewayClientApi(client(token), BaseUrl.Production.gateway, Gson())
        val unknown = assertThrows(ApiError::class.java) { runBlocking { gateway("at-sunrise-desk").getClientNotes(424242).collect() } }
        assertEquals("ClientNotFound", unknown.code)
        val unsigned = assertThrows(HttpException::class.java) {
            runBlocking { gateway("no-such-token").search(false, "jane", null, null, null, null, null, null, null, null).collect() }
        }
        assertEquals(401, unsigned.code())
    }
}
