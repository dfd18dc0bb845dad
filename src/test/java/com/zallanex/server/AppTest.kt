/*
 * Checks the application and MainActivity wiring through the React Native and Expo stubs. It
 * covers the release level and host set up at start, the RtcAudioRoute module, the launched "main"
 * component, and the back press on either side of Android 11.
 */
package com.zallanex.server

import com.facebook.react.common.ReleaseLevel
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import expo.modules.splashscreen.SplashScreenManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
  @Test
  fun startSetsStableReleaseAndReactHostGivesRtcAudioRoute() {
    val app = RuntimeEnvironment.getApplication() as MainApplication
    assertEquals(ReleaseLevel.STABLE, DefaultNewArchitectureEntryPoint.releaseLevel)
    // Two reads returning the same object show that the host is made once, not per access.
    assertSame(app.reactHost, app.reactHost)
    assertEquals("RtcAudioRoute", LaunchedApp().module.getName())
  }

  @Test
  fun launchRunsMainWithTheActivityResumed() {
    val launched = LaunchedApp()
    assertSame(launched.activity, SplashScreenManager.activity)
    val context = launched.app.reactHost.currentReactContext!!
    assertEquals("main", launched.app.reactHost.mainComponentName)
    assertSame(launched.activity, context.currentActivity)
    // Robolectric's setup() runs create, start and resume, and the stub delegate forwards the
    // resume to the host's context.
    assertEquals("RESUMED", context.getLifecycleState().name)
    // A second launch reuses the host and its module.
    assertSame(launched.module, LaunchedApp().module)
  }

  @Test
  fun backPressFinishesAboveAndroid11AndMovesTaskToBackAtOrBelow() {
    val modern = LaunchedApp().activity
    // At the run's default SDK level, the back press must finish the activity.
    modern.onBackPressed()
    assertTrue(modern.isFinishing)

    onAndroid11 {
      val old = LaunchedApp().activity
      old.onBackPressed()
      assertFalse(old.isFinishing)
      assertTrue(shadowOf(old).isTaskMovedToBack)
    }
  }
}
