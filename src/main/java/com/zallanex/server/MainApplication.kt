/*
 * Application entry point that builds the React host lazily from the autolinked package list plus
 * the call audio route package. On creation it sets the release level, loads React Native and
 * forwards the event to Expo modules. Configuration changes are forwarded to Expo modules the same
 * way.
 */
package com.zallanex.server

import android.app.Application
import android.content.res.Configuration
import com.facebook.react.PackageList
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeApplicationEntryPoint
import com.facebook.react.common.ReleaseLevel
import com.facebook.react.defaults.DefaultNewArchitectureEntryPoint
import com.cybevia.rtc.RtcAudioRoutePackage
import expo.modules.ApplicationLifecycleDispatcher
import expo.modules.ExpoReactHostFactory

class MainApplication : Application(), ReactApplication {

  override val reactHost: ReactHost by lazy {
    // 使用 Expo 的默认 ReactHost，并加入通话音频路由包。
    ExpoReactHostFactory.getDefaultReactHost(
      context = applicationContext,
      packageList = PackageList(this)
        .packages
        .apply {
          // Appended after the autolinked packages. The host is built on first access, so this
          // runs once per process.
          add(RtcAudioRoutePackage())
        },
    )
  }

  override fun onCreate() {
    super.onCreate()
    // "stable" upper-cased parses to STABLE, and the catch falls back to that same value.
    DefaultNewArchitectureEntryPoint.releaseLevel = try {
      ReleaseLevel.valueOf("stable".uppercase())
    } catch (e: IllegalArgumentException) {
      ReleaseLevel.STABLE
    }
    // React Native is loaded before Expo modules receive the create event.
    ReactNativeApplicationEntryPoint.loadReactNative(this)
    ApplicationLifecycleDispatcher.onApplicationCreate(this)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    ApplicationLifecycleDispatcher.onConfigurationChanged(this, newConfig)
  }
}
