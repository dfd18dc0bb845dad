// Stand-in for React Native, which can't be had here: no JavaScript engine runs. The host creates one
// ReactApplicationContext with its packages' native modules, moves it with the activity and
// invalidates the modules when destroyed.
package com.facebook.react

import android.app.Activity
import android.content.Context
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContext

class ReactHost(private val context: Context, private val packages: List<ReactPackage>) {
  var currentReactContext: ReactContext? = null
    private set

  /** The root component that JavaScript runs. */
  var mainComponentName: String? = null
    private set

  /**
   * Takes the component name and builds the context synchronously, once; React Native's start()
   * takes no argument and returns a task.
   */
  fun start(moduleName: String) {
    mainComponentName = moduleName
    if (currentReactContext == null) {
      currentReactContext = ReactApplicationContext(context).also { reactContext ->
        reactContext.nativeModules = packages.flatMap { it.createNativeModules(reactContext) }
      }
    }
  }

  fun onHostResume(activity: Activity) = currentReactContext?.onHostResume(activity)
  fun onHostPause(activity: Activity) = currentReactContext?.onHostPause()
  fun onHostDestroy(activity: Activity) = currentReactContext?.onHostDestroy()

  fun destroy() {
    currentReactContext?.nativeModules?.forEach { it.invalidate() }
    currentReactContext = null
  }
}
