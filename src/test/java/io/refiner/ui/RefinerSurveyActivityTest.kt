/*
 * Drives the Refiner survey flow under Robolectric against a MockWebServer. In the first test,
 * showForm asks the server for a form and the reply starts RefinerSurveyActivity. An answer posted
 * through the page's JavaScript bridge must then come back as a submit request, whose JSON body is
 * checked. The second test recreates the survey activity and checks that exactly one survey
 * fragment remains and that nothing reaches the onClose callback. awaitOnMain polls for results
 * that are not ready as soon as a call returns.
 */
package io.refiner.ui

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import io.refiner.R
import io.refiner.Refiner
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

// In-app surveys: a survey the server hands out is shown, and the user's answers go back to it.
@RunWith(RobolectricTestRunner::class)
class RefinerSurveyActivityTest {

    /**
     * The server starts when the test instance is built, and JUnit builds one instance per test.
     * tearDown shuts it down, even in the test that never uses it.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * Polls up to 500 times, 10 ms apart (about five seconds plus looper work), and returns the
     * first non-null value. Draining the main looper each round lets work posted to the main
     * thread run between checks.
     */
    private fun <T : Any> awaitOnMain(get: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    @Test
    fun `the survey the server sends is shown and its answers are submitted`() {
        // This is set before Refiner is initialized, so the requests checked below reach the mock
        // server under /v1/.
        System.setProperty("survey.baseUrl", server.url("/v1/").toString())
        // Replies are served in order: the first answers show-form with a form component for uuid
        // f-1, and the second answers submit-form with an empty object.
        server.enqueue(MockResponse().setBody("""{"component":"form","component_data":{"uuid":"f-1","config":{}}}"""))
        server.enqueue(MockResponse().setBody("{}"))
        val app = RuntimeEnvironment.getApplication()

        Refiner.initialize(app, "project-1")
        Refiner.showForm("f-1", force = true)

        // Waits up to five seconds; the !! fails the test if no request arrived.
        val asked = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/v1/show-form", asked.path)
        assertEquals("project-1", asked.getHeader("X-Project-Id"))
        // Robolectric only records the started intent and creates nothing, so the activity is
        // built from the captured intent below.
        val intent = awaitOnMain { shadowOf(app).nextStartedActivity }
        assertEquals(RefinerSurveyActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(RefinerSurveyActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.fragments.single() as RefinerSurveyFragment
        val webView = fragment.requireView().findViewById<WebView>(R.id.web_view)
        val page = shadowOf(webView)
        // Robolectric loads no page, so onPageFinished is called by hand; the URL is only what the
        // client is told.
        page.webViewClient.onPageFinished(webView, "https://js.survey.example/v001/render/index.html")
        val bridge = page.getJavascriptInterface("Android") as RefinerSurveyJavaScriptInterface
        // The message is a JSON array holding the action, the form uuid, the answers and extra
        // data, and it is expected to produce the submit request.
        bridge.postMessage("""["triggerSubmitForm","f-1",{"q1":"yes"},{"device":"test"}]""")

        // Each takeRequest gives null if nothing arrived within 10 ms, so awaitOnMain keeps
        // polling while the looper runs.
        val submitted = awaitOnMain { server.takeRequest(10, TimeUnit.MILLISECONDS) }
        assertEquals("/v1/submit-form", submitted.path)
        val body = Json.parseToJsonElement(submitted.body.readUtf8()).jsonObject
        assertEquals("f-1", body["form_uuid"]?.jsonPrimitive?.content)
        assertEquals("yes", body["data"]?.jsonObject?.get("q1")?.jsonPrimitive?.content)
        // partial is compared as the primitive's text, so a JSON false and the string "false"
        // would both pass.
        assertEquals("false", body["partial"]?.jsonPrimitive?.content)
        assertNotNull(body["mobile_sdk_version"])
    }

    @Test
    fun `a rotated survey stays one open survey and does not report its close`() {
        val app = RuntimeEnvironment.getApplication()
        Refiner.initialize(app, "project-1")
        val closed = mutableListOf<Any?>()
        Refiner.onClose { closed += it }
        // The form comes in the intent's extra, so this test needs no server reply.
        val intent = Intent(app, RefinerSurveyActivity::class.java)
            .putExtra(RefinerSurveyFragment.COMPONENT_DATA, """{"uuid":"f-1","config":{}}""")
        val controller = Robolectric.buildActivity(RefinerSurveyActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // recreate() marks the old activity as changing configurations, saves it, destroys it and builds a new one
        val old = controller.get()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val activity = controller.get()
        // Exactly one: the fragment restored from saved state, with none added a second time.
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<RefinerSurveyFragment>().size)
        // onClose was registered before the activity was built, so an empty list means the
        // rotation's destroy was not reported as a close.
        assertEquals(emptyList<Any?>(), closed)
        // The old activity was destroyed for a configuration change, not finished.
        assertFalse(old.isFinishing)
    }
}
