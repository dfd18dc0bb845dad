/*
 * Each step drives one part of a call, then prints a status line built from Android's shadows:
 * audio mode, chosen device, keep-screen-on flag, proximity and service wake locks, and the
 * foreground notification's title. The steps run in a fixed order: start the call, start the
 * service it asked for, let 15 s pass, turn the speaker on, stop the call. service, proximity and
 * wakeLock are filled in along the way, so show() prints only what exists so far.
 */
package com.zallanex.server

import android.app.Notification
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Looper
import android.os.PowerManager
import com.cybevia.rtc.RtcCallService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowPowerManager
import java.time.Duration

/**
 * The start, not a test: launches the app in Robolectric as a phone would, then plays JavaScript's
 * part (the calls to RtcAudioRoute) and Android's (the phone's devices, the service that the module
 * asks for, time passing), printing what a user would notice after each step. The README's start
 * command runs it with -Droute=earpiece|speaker, -Durl and -Dheader="Name: value".
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
  @Test
  fun start() {
    // Split at the first colon only: "Authorization: Bearer a:b" gives the name Authorization and
    // the value "Bearer a:b". An empty or colon-free property gives one part and so no header.
    val header = System.getProperty("header", "").split(":", limit = 2)
    val headers = if (header.size == 2) mapOf(header[0].trim() to header[1].trim()) else emptyMap()
    val launched = LaunchedApp()
    val audio = launched.app.getSystemService(AudioManager::class.java)
    // Only these two types have names; any other chosen device prints "none".
    val types = mapOf(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE to "earpiece", AudioDeviceInfo.TYPE_BUILTIN_SPEAKER to "speaker")
    shadowOf(audio).setAvailableCommunicationDevices(types.keys.map { AudioDeviceInfoBuilder.newBuilder().setType(it).build() })
    shadowOf(launched.app.getSystemService(PowerManager::class.java))
      .setIsWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, true)
    var service: ServiceController<RtcCallService>? = null
    var proximity: PowerManager.WakeLock? = null
    var wakeLock: PowerManager.WakeLock? = null
    fun show(step: String, outcome: String?) {
      val notification = service?.let { shadowOf(it.get()) }?.takeUnless { it.notificationShouldRemoved }?.lastForegroundNotification
      println("$step: ${outcome ?: "-"} | audio mode ${audio.mode} | device ${types[audio.communicationDevice?.type] ?: "none"}" +
        " | keep-screen-on ${launched.keepsScreenOn()}" +
        " | proximity lock ${proximity?.isHeld == true} | notification ${notification?.extras?.getString(Notification.EXTRA_TITLE) ?: "none"}" +
        " | wake lock ${wakeLock?.isHeld == true}")
    }
    val useEarpiece = System.getProperty("route", "earpiece") != "speaker"
    val url = System.getProperty("url", "")
    val started = launched.startCall(useEarpiece, url, headers)
    // Taken right after startCall, before the service exists, so the latest wake lock can only be
    // the module's proximity lock. After the service starts, the latest lock is the service's own.
    proximity = ShadowPowerManager.getLatestWakeLock()
    show("startCall(${if (useEarpiece) "earpiece" else "speaker"}, \"$url\", $headers)", started)
    service = launched.startRequestedService()
    wakeLock = ShadowPowerManager.getLatestWakeLock()
    show("RtcCallService started", null)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
    // The heartbeat goes out on the service's worker thread: give it a moment to reach the server.
    Thread.sleep(1000)
    show("15 s later", null)
    show("setSpeakerEnabled(true)", launched.call { setSpeakerEnabled(true, it) })
    val stop = launched.call { stopCall(it) }
    // The service is destroyed only if the module sent a stop, as Android would do on stopService.
    if (shadowOf(launched.app).nextStoppedService != null) service.destroy()
    show("stopCall", stop)
  }
}
