/*
 * Runs RtcCallService as Android would after RtcAudioRouteModule requests it, against a local HTTP
 * server that records each request as "method path Authorization" in a blocking queue. Main-looper
 * time is advanced 15 seconds at a time. The queue is then polled with a timeout, because the
 * heartbeat may reach the server after the looper step returns.
 */
package com.cybevia.rtc

import android.app.Notification
import android.app.Service
import android.os.Looper
import com.facebook.react.bridge.ReadableMap
import com.sun.net.httpserver.HttpServer
import com.zallanex.server.LaunchedApp
import com.zallanex.server.MainActivity
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager

@RunWith(RobolectricTestRunner::class)
class RtcCallServiceTest {
  private val received = LinkedBlockingQueue<String>()
  /**
   * Port 0 lets the system pick a free port, which url() reads back from the bound address.
   */
  private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
    createContext("/") { exchange ->
      received.add("${exchange.requestMethod} ${exchange.requestURI.path} ${exchange.requestHeaders.getFirst("Authorization")}")
      // A length of -1 sends the 204 with no body.
      exchange.sendResponseHeaders(204, -1)
      exchange.close()
    }
    start()
  }

  @After
  fun stopServer() = server.stop(0)

  private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"
  private fun pass15Seconds() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))

  @Test
  fun serviceShowsTheCallHoldsAWakeLockAndSendsHeartbeatsUntilDestroyed() {
    val launched = LaunchedApp()
    launched.startCall(useEarpiece = true, url("/a"), mapOf("Authorization" to "Bearer a"))
    val controller = launched.startRequestedService()
    val service = controller.get()
    val notification = shadowOf(service).lastForegroundNotification
    assertEquals("rtc-active-call", notification.channelId)
    assertEquals("正在通话", notification.extras.getString(Notification.EXTRA_TITLE))
    assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
    // A repeated start command must return START_NOT_STICKY, so Android would not recreate the
    // service after killing it.
    assertEquals(Service.START_NOT_STICKY, service.onStartCommand(null, 0, 2))
    val wakeLock = ShadowPowerManager.getLatestWakeLock()
    assertTrue(wakeLock.isHeld)

    pass15Seconds()
    assertEquals("POST /a Bearer a", received.poll(5, SECONDS))
    launched.call { updateHeartbeat(url("/b"), ReadableMap(mapOf("Authorization" to "Bearer b")), it) }
    pass15Seconds()
    assertEquals("POST /b Bearer b", received.poll(5, SECONDS))

    launched.call { stopCall(it) }
    pass15Seconds()
    // After stopCall the beats must stop even though the service is not yet destroyed; the 1 s
    // poll is how long the test waits for a stray one.
    assertNull(received.poll(1, SECONDS))

    // Changing the target after the stop must not restart the beats.
    RtcCallService.updateHeartbeat(url("/c"), emptyMap())
    controller.destroy()
    pass15Seconds()
    assertNull(received.poll(1, SECONDS))
    assertFalse(wakeLock.isHeld)
    assertTrue(shadowOf(service).notificationShouldRemoved)
  }
}
