/*
 * Keeps audio routing, the screen and the proximity sensor in step with an active call for the
 * JavaScript side, and starts or stops the foreground call service that sends heartbeats.
 * startCall records the prior state, registers device listeners, starts the service, routes audio
 * and keeps the screen on. stopCall, a failed startCall or invalidate run releaseCall to undo all
 * of it. The active flag keeps listeners registered once per call, and a second releaseCall
 * returns at once. Device changes, route changes and host resume all lead to updateProximity,
 * which holds the proximity wake lock only while sound comes out of the earpiece.
 */
package com.cybevia.rtc

import android.content.Intent
import android.media.AudioDeviceCallback
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.view.WindowManager
import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.UiThreadUtil
import com.facebook.react.common.LifecycleState

class RtcAudioRouteModule(private val context: ReactApplicationContext) : ReactContextBaseJavaModule(context), LifecycleEventListener {
  private val audio = context.getSystemService(AudioManager::class.java)
  private val power = context.getSystemService(PowerManager::class.java)
  private var proximity: PowerManager.WakeLock? = null
  private var communicationListener: AudioManager.OnCommunicationDeviceChangedListener? = null
  /**
   * True from a successful setup in startCall until releaseCall. setSpeakerEnabled,
   * updateProximity, keepScreenOn and releaseCall all check it.
   */
  private var active = false
  /**
   * The last route requested through routeToSpeaker. While it is true the proximity lock is not
   * held, even if the device reports the earpiece.
   */
  private var speaker = false
  /**
   * Both snapshots are taken at call start and used by releaseCall. The keep-screen-on flag is
   * cleared afterwards only if it was not already set before the call.
   */
  private var previousMode = AudioManager.MODE_NORMAL
  private var previousKeepScreenOn = false

  override fun getName() = "RtcAudioRoute"

  init {
    context.addLifecycleEventListener(this)
  }

  /**
   * Registered on the main looper, so these callbacks run on the same thread as the React methods
   * that touch the proximity lock.
   */
  private val deviceCallback = object : AudioDeviceCallback() {
    override fun onAudioDevicesAdded(addedDevices: Array<out AudioDeviceInfo>) = updateProximity()
    override fun onAudioDevicesRemoved(removedDevices: Array<out AudioDeviceInfo>) = updateProximity()
  }

  /**
   * Runs on the UI thread. Calling it again while a call is active skips setup but still restarts
   * the service, replaces the heartbeat settings and reroutes audio. If the app is not resumed,
   * the exception comes before active is set, so releaseCall returns at once and only the promise
   * is rejected. A later failure, such as a refused device switch, unwinds the whole call.
   */
  @ReactMethod
  fun startCall(useEarpiece: Boolean, heartbeatUrl: String, headers: ReadableMap, promise: Promise) = UiThreadUtil.runOnUiThread {
    try {
      if (!active) {
        // 记录通话前的音频模式与屏幕常亮状态，结束通话时恢复。
        previousMode = audio.mode
        if (context.getLifecycleState() != LifecycleState.RESUMED) {
          throw IllegalStateException("请在应用前台发起或接听通话")
        }
        previousKeepScreenOn = ((context.currentActivity?.window?.attributes?.flags ?: 0) and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0
        active = true
        audio.registerAudioDeviceCallback(deviceCallback, Handler(Looper.getMainLooper()))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
          communicationListener = AudioManager.OnCommunicationDeviceChangedListener { updateProximity() }
          audio.addOnCommunicationDeviceChangedListener(context.mainExecutor, communicationListener!!)
        }
      }
      val service = Intent(context, RtcCallService::class.java)
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.startForegroundService(service) else context.startService(service)
      RtcCallService.updateHeartbeat(
        heartbeatUrl,
        headers.toHashMap().mapValues { it.value.toString() }
      )
      routeToSpeaker(!useEarpiece)
      keepScreenOn()
      promise.resolve(null)
    } catch (e: Exception) {
      releaseCall()
      promise.reject("ERR_RTC_CALL_START", e)
    }
  }

  /**
   * Not posted to the UI thread and not gated on active. It only swaps the values the service
   * reads on its next tick.
   */
  @ReactMethod
  fun updateHeartbeat(url: String, headers: ReadableMap, promise: Promise) {
    RtcCallService.updateHeartbeat(
      url,
      headers.toHashMap().mapValues { it.value.toString() }
    )
    promise.resolve(null)
  }

  /**
   * Resolves without touching audio when no call is active.
   */
  @ReactMethod
  fun setSpeakerEnabled(enabled: Boolean, promise: Promise) = UiThreadUtil.runOnUiThread {
    try {
      if (active) routeToSpeaker(enabled)
      promise.resolve(null)
    } catch (e: Exception) {
      promise.reject("ERR_RTC_AUDIO_ROUTE", e)
    }
  }

  /**
   * On Android 12 and later, picks the built-in speaker or earpiece from the available
   * communication devices; earlier versions only toggle speakerphone. Example: with a Bluetooth
   * headset as the current device, enabled false leaves the headset in place, while enabled true
   * moves output to the speaker. If no matching device is listed, nothing is switched, but speaker
   * is still updated.
   */
  private fun routeToSpeaker(enabled: Boolean) {
    audio.mode = AudioManager.MODE_IN_COMMUNICATION
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      val target = if (enabled) AudioDeviceInfo.TYPE_BUILTIN_SPEAKER else AudioDeviceInfo.TYPE_BUILTIN_EARPIECE
      val current = audio.communicationDevice
      val keepExternal = current != null &&
        current.type != AudioDeviceInfo.TYPE_BUILTIN_SPEAKER &&
        current.type != AudioDeviceInfo.TYPE_BUILTIN_EARPIECE
      // 正在使用外接设备时，只有切到扬声器才改写通话设备。
      if (enabled || !keepExternal) {
        val device = audio.availableCommunicationDevices.firstOrNull { it.type == target }
        if (device != null && !audio.setCommunicationDevice(device)) {
          throw IllegalStateException("无法切换通话音频输出")
        }
      }
    } else {
      audio.isSpeakerphoneOn = enabled
    }
    speaker = enabled
    updateProximity()
  }

  /**
   * Example: with the earpiece as communication device and speaker false, the lock is acquired,
   * which turns the screen off when something is near. Switching to the speaker or a headset
   * releases it. Before Android 12, the earpiece is assumed when speakerphone, Bluetooth SCO and a
   * wired headset are all off.
   */
  private fun updateProximity() {
    if (!active) return
    val onEarpiece = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      audio.communicationDevice?.type == AudioDeviceInfo.TYPE_BUILTIN_EARPIECE
    } else {
      !audio.isSpeakerphoneOn && !audio.isBluetoothScoOn && !audio.isWiredHeadsetOn
    }
    // 听筒出声且未开扬声器时持有距离感应锁，否则释放。
    if (!speaker && onEarpiece && power.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)) {
      if (proximity == null) {
        // Not reference counted, so one release drops the lock no matter how many times acquire
        // ran.
        proximity = power.newWakeLock(
          PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
          "HS:call-proximity"
        ).apply { setReferenceCounted(false) }
      }
      if (proximity?.isHeld != true) proximity?.acquire()
    } else if (proximity?.isHeld == true) proximity?.release()
  }

  /**
   * Needs a current activity. onHostResume calls it again in case none was attached when the call
   * started.
   */
  private fun keepScreenOn() {
    if (active) context.currentActivity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
  }

  @ReactMethod
  fun stopCall(promise: Promise) = UiThreadUtil.runOnUiThread {
    releaseCall()
    promise.resolve(null)
  }

  /**
   * Drops the proximity lock, removes the listeners, clears the forced device and restores the
   * audio mode and screen flag. It then stops the service and blanks the heartbeat URL, so any
   * pending tick sends nothing.
   */
  private fun releaseCall() {
    if (!active) return
    active = false
    if (proximity?.isHeld == true) proximity?.release()
    proximity = null
    audio.unregisterAudioDeviceCallback(deviceCallback)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      communicationListener?.let(audio::removeOnCommunicationDeviceChangedListener)
      communicationListener = null
      audio.clearCommunicationDevice()
    } else {
      audio.isSpeakerphoneOn = false
    }
    audio.mode = previousMode
    if (!previousKeepScreenOn) {
      context.currentActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
    context.stopService(Intent(context, RtcCallService::class.java))
    RtcCallService.updateHeartbeat("", emptyMap())
  }

  override fun onHostResume() {
    keepScreenOn()
    updateProximity()
  }

  override fun onHostPause() = Unit
  override fun onHostDestroy() = Unit
  /**
   * The release is posted to the UI thread, so it may run after the listener is removed and
   * super.invalidate has returned.
   */
  override fun invalidate() {
    UiThreadUtil.runOnUiThread { releaseCall() }
    context.removeLifecycleEventListener(this)
    super.invalidate()
  }
}
