package com.ralranex.uangsaku

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.ralranex.uangsaku.model.User
import com.ralranex.uangsaku.utils.TokenPreference
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Base of the app's tests: the app runs as built (its Application starts Koin) under Robolectric, and its API
 * calls go to a local MockWebServer whose answers each test sets per route ("GET kasbon", "POST kasbon/3/cancel").
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val server = MockWebServer()
    private val routes = HashMap<String, (RecordedRequest) -> String>()
    val requests = CopyOnWriteArrayList<RecordedRequest>()
    val context: android.app.Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun startServer() {
        // Retrofit delivers callbacks on the main thread only when it sees an Android VM.
        System.setProperty("java.vm.name", "Dalvik")
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                val route = request.method + " " + request.requestUrl!!.encodedPath.removePrefix("/api/v1/")
                val body = routes[route]?.invoke(request)
                    ?: return MockResponse().setResponseCode(404)
                return MockResponse().setBody(body).setHeader("Content-Type", "application/json")
            }
        }
        server.start()
        System.setProperty("uangsaku.api.url", server.url("").toString().trimEnd('/'))
        // FileProvider keeps the folders of the first test that shares a file in a static cache; each test has its own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    @After
    fun stopServer() {
        stopKoin()
        server.shutdown()
    }

    fun answer(route: String, body: (RecordedRequest) -> String) {
        routes[route] = body
    }

    fun answer(route: String, json: String) = answer(route) { json }

    /** Requests the server got for a route such as "POST kasbon". */
    fun sent(route: String): List<RecordedRequest> =
        requests.filter { it.method + " " + it.requestUrl!!.encodedPath.removePrefix("/api/v1/") == route }

    fun signIn(name: String = "Budi", email: String = "budi@example.com", approver: Boolean = false) =
        TokenPreference(context).saveToken("token-1", User(name, email, approver))

    /** A camera app is installed and the button opens it; the photo it takes is written. Returns the camera's request. */
    fun shoot(activity: Activity, button: View, photo: ByteArray): ShadowActivity.IntentForResult {
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                name = "Camera"; packageName = "com.example.camera"
                applicationInfo = ApplicationInfo().apply { packageName = "com.example.camera" }
            }
        })
        button.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val shot = shadowOf(activity).nextStartedActivityForResult
        val output = shot.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.lastPathSegment!!).writeBytes(photo)
        return shot
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    fun waitUntil(timeoutMs: Long = 20000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "condition not met within $timeoutMs ms" }
            Thread.sleep(10)
        }
    }
}
