/*
 * Exercises RtcAudioRouteModule through LaunchedApp, which launches MainActivity in Robolectric,
 * calls module methods as JavaScript would, and drains the main looper before reading the promise
 * outcome. Each test gets a fresh instance whose shadows offer an earpiece, a speaker and a
 * Bluetooth SCO device, and which supports the proximity wake lock. The module's choices are then
 * read back from AudioManager, PowerManager, the window flags and the recorded service intents.
 */
package com.cybevia.rtc

import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.os.PowerManager
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import com.zallanex.server.LaunchedApp
import com.zallanex.server.onAndroid11
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowPowerManager

@RunWith(RobolectricTestRunner::class)
class RtcAudioRouteModuleTest {
  private val launched = LaunchedApp()
  private val audio = launched.app.getSystemService(AudioManager::class.java)
  private val earpiece = device(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE)
  private val speaker = device(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER)
  /**
   * The SCO device is neither earpiece nor speaker, so the tests can see whether the module keeps
   * a route chosen outside it or overrides it.
   */
  private val headset = device(AudioDeviceInfo.TYPE_BLUETOOTH_SCO)

  init {
    shadowOf(audio).setAvailableCommunicationDevices(listOf(earpiece, speaker, headset))
    shadowOf(launched.app.getSystemService(PowerManager::class.java))
      .setIsWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, true)
  }

  private fun device(type: Int) = AudioDeviceInfoBuilder.newBuilder().setType(type).build()
  private fun route() = audio.communicationDevice?.type
  /**
   * Reads only the most recently created wake lock. startService here only records an intent and
   * never creates RtcCallService, so that lock is the module's proximity lock, and false means
   * none was made or it was released.
   */
  private fun proximityHeld() = ShadowPowerManager.getLatestWakeLock()?.isHeld == true

  @Test
  fun startCallRoutesToEarpieceOrSpeakerAndStartsTheService() {
    assertEquals("resolved", launched.startCall(useEarpiece = true))
    assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.mode)
    assertEquals(AudioDeviceInfo.TYPE_BUILTIN_EARPIECE, route())
    assertTrue(launched.keepsScreenOn())
    assertTrue(proximityHeld())
    assertEquals(RtcCallService::class.java.name, shadowOf(launched.app).nextStartedService.component!!.className)

    assertEquals("resolved", launched.call { stopCall(it) })
    assertEquals("resolved", launched.startCall(useEarpiece = false))
    assertEquals(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, route())
    assertFalse(proximityHeld())
  }

  @Test
  fun startCallOutsideTheForegroundIsRejectedAndChangesNothing() {
    launched.controller.pause()
    assertEquals("ERR_RTC_CALL_START", launched.startCall(useEarpiece = true))
    assertEquals(AudioManager.MODE_NORMAL, audio.mode)
    assertFalse(launched.keepsScreenOn())
    assertNull(shadowOf(launched.app).peekNextStartedService())
  }

  @Test
  fun setSpeakerEnabledSwitchesOnlyDuringACallAndKeepsAnExternalDevice() {
    assertEquals("resolved", launched.call { setSpeakerEnabled(true, it) })
    assertNull(route())

    launched.startCall(useEarpiece = true)
    assertEquals("resolved", launched.call { setSpeakerEnabled(true, it) })
    assertEquals(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, route())
    assertFalse(proximityHeld())

    // Selecting the SCO device directly plays a route picked elsewhere. Turning the speaker off
    // must keep it rather than fall back to the earpiece, while turning the speaker on still
    // overrides it.
    audio.setCommunicationDevice(headset)
    launched.call { setSpeakerEnabled(false, it) }
    assertEquals(AudioDeviceInfo.TYPE_BLUETOOTH_SCO, route())
    launched.call { setSpeakerEnabled(true, it) }
    assertEquals(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, route())

    // Locking the shadow's communication device makes changing it fail, and that failure must come
    // back as a reject code instead of "resolved".
    shadowOf(audio).lockCommunicationDevice(true)
    assertEquals("ERR_RTC_AUDIO_ROUTE", launched.call { setSpeakerEnabled(false, it) })
  }

  @Test
  fun stopCallRestoresWhatTheFirstStartSavedAndOnlyOnce() {
    // RINGTONE, set before the first start, is what stopCall must restore. If the second start
    // saved again, it would save IN_COMMUNICATION, and the stop would leave that mode in place.
    audio.mode = AudioManager.MODE_RINGTONE
    launched.startCall(useEarpiece = true)
    launched.startCall(useEarpiece = true)
    assertEquals("resolved", launched.call { stopCall(it) })
    assertEquals(AudioManager.MODE_RINGTONE, audio.mode)
    assertNull(route())
    assertFalse(proximityHeld())
    assertFalse(launched.keepsScreenOn())
    assertEquals(RtcCallService::class.java.name, shadowOf(launched.app).nextStoppedService.component!!.className)

    audio.mode = AudioManager.MODE_NORMAL
    assertEquals("resolved", launched.call { stopCall(it) })
    assertEquals(AudioManager.MODE_NORMAL, audio.mode)
    // The earlier nextStoppedService removed the first stop's intent, so null here means the
    // second stopCall sent no stop of its own.
    assertNull(shadowOf(launched.app).nextStoppedService)

    launched.activity.window.addFlags(FLAG_KEEP_SCREEN_ON)
    launched.startCall(useEarpiece = true)
    launched.call { stopCall(it) }
    assertTrue(launched.keepsScreenOn())

    // Below API 31 there is no communication-device API, so the speaker is expected to be reached
    // through the speakerphone switch, which stopCall turns off again.
    onAndroid11 {
      launched.startCall(useEarpiece = false)
      assertTrue(audio.isSpeakerphoneOn)
      launched.call { stopCall(it) }
      assertFalse(audio.isSpeakerphoneOn)
    }
  }

  @Test
  fun proximityIsRecheckedOnDeviceChangesAndHostResume() {
    launched.startCall(useEarpiece = true)
    audio.setCommunicationDevice(headset)
    // The shadow fires the change listener only when asked; idle then lets any work that the
    // listener queued on the main looper run before the lock is read.
    shadowOf(audio).callOnCommunicationDeviceChangedListeners(headset)
    launched.idle()
    assertFalse(proximityHeld())

    audio.setCommunicationDevice(earpiece)
    shadowOf(audio).addAvailableCommunicationDevice(device(AudioDeviceInfo.TYPE_WIRED_HEADSET), true)
    launched.idle()
    assertTrue(proximityHeld())

    audio.setCommunicationDevice(headset)
    shadowOf(audio).removeAvailableCommunicationDevice(headset, true)
    launched.idle()
    assertFalse(proximityHeld())

    audio.setCommunicationDevice(earpiece)
    launched.activity.window.clearFlags(FLAG_KEEP_SCREEN_ON)
    // Nothing re-checked the route after the earpiece was selected again and the flag was cleared,
    // so only the host's resume can bring back both the proximity lock and keep-screen-on.
    launched.controller.pause().resume()
    assertTrue(proximityHeld())
    assertTrue(launched.keepsScreenOn())
  }

  @Test
  fun destroyingTheHostReleasesAnActiveCall() {
    launched.startCall(useEarpiece = true)
    // The stub ReactHost invalidates every native module on destroy, and the module must treat
    // that as the end of the call.
    launched.app.reactHost.destroy()
    launched.idle()
    assertEquals(AudioManager.MODE_NORMAL, audio.mode)
    assertNull(route())
    assertFalse(proximityHeld())
    assertEquals(RtcCallService::class.java.name, shadowOf(launched.app).nextStoppedService.component!!.className)
  }
}
