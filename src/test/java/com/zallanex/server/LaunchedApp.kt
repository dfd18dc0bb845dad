/*
 * Shared harness for the tests and StartApp. Building MainActivity with setup() runs create, start
 * and resume, so the stub ReactHost has already made its context and the module when the
 * properties below are read. call() supplies a Promise that records "resolved" or the reject code,
 * then drains the main looper so that work queued there finishes before the outcome is returned.
 */
package com.zallanex.server

import android.os.Build
import android.os.Looper
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import com.cybevia.rtc.RtcAudioRouteModule
import com.cybevia.rtc.RtcCallService
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReadableMap
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** MainActivity launched as Android does it, with the RtcAudioRoute module that its reactHost made. */
class LaunchedApp {
  val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
  val activity: MainActivity = controller.get()
  val app = activity.application as MainApplication
  /**
   * If no package made a module by that name, the cast of null fails here, during construction.
   */
  val module = app.reactHost.currentReactContext!!.getNativeModule("RtcAudioRoute") as RtcAudioRouteModule

  /** Calls a module method as JavaScript does, lets the main thread run, and returns the promise's outcome. */
  fun call(method: RtcAudioRouteModule.(Promise) -> Unit): String? {
    // Stays null when the method neither resolves nor rejects before the looper goes idle.
    var outcome: String? = null
    module.method(object : Promise {
      override fun resolve(value: Any?) { outcome = "resolved" }
      override fun reject(code: String, throwable: Throwable) { outcome = code }
    })
    idle()
    return outcome
  }

  fun idle() = shadowOf(Looper.getMainLooper()).idle()
  /**
   * The infix and binds tighter than !=, so this tests (flags and FLAG_KEEP_SCREEN_ON) != 0.
   */
  fun keepsScreenOn() = activity.window.attributes.flags and FLAG_KEEP_SCREEN_ON != 0

  fun startCall(useEarpiece: Boolean, url: String = "", headers: Map<String, String> = emptyMap()) =
    call { startCall(useEarpiece, url, ReadableMap(headers), it) }

  /** Starts the service that the module asked for, as Android does. */
  fun startRequestedService() =
    Robolectric.buildService(RtcCallService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
}

/** Runs block as on Android 11 (API 30), then puts back the SDK level that the run had. */
fun onAndroid11(block: () -> Unit) {
  val sdk = Build.VERSION.SDK_INT
  ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)
  try {
    block()
  } finally {
    // Restored in finally, so a failing assertion does not leave later code at API 30.
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
  }
}
