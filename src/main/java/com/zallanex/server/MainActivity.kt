/*
 * Hosts the React Native "main" component through an Expo-wrapped delegate and registers the
 * splash screen before creation. On older Android versions, Back sends the task to the background
 * instead of closing the activity.
 */
package com.zallanex.server

import android.os.Build
import android.os.Bundle
import com.facebook.react.ReactActivity
import com.facebook.react.ReactActivityDelegate
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.facebook.react.defaults.DefaultReactActivityDelegate
import expo.modules.ReactActivityDelegateWrapper
import expo.modules.splashscreen.SplashScreenManager

class MainActivity : ReactActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    SplashScreenManager.registerOnActivity(this)
    // Passing null means saved instance state is not restored when the activity is recreated.
    super.onCreate(null)
  }

  /**
   * 返回 React Native 应用中注册的主组件名称。
   */
  override fun getMainComponentName(): String = "main"

  /**
   * 返回由 Expo 包装的 [ReactActivityDelegate]。
   */
  override fun createReactActivityDelegate(): ReactActivityDelegate =
        ReactActivityDelegateWrapper(
              this,
              true,
              object : DefaultReactActivityDelegate(
                    this,
                    mainComponentName,
                    DefaultNewArchitectureEntryPoint.fabricEnabled
                ) {}
            )

  override fun invokeDefaultOnBackPressed() {
    // Android 11 及以下优先将任务移到后台，而不是关闭 Activity。
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
      // With false, moveTaskToBack moves the task only if this activity is its root. When it
      // refuses, Back falls through to the default handling.
      if (!moveTaskToBack(false)) super.invokeDefaultOnBackPressed()
      return
    }
    super.invokeDefaultOnBackPressed()
  }
}
