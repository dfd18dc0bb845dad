// Stand-in for Expo, which can't be had here: it keeps the activity whose splash screen is shown.
package expo.modules.splashscreen

import android.app.Activity

object SplashScreenManager {
  var activity: Activity? = null
    private set

  fun registerOnActivity(activity: Activity) {
    // Only records the activity; Expo's also shows the splash screen.
    this.activity = activity
  }
}
