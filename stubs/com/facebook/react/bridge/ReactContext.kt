// Stand-in for React Native, which can't be had here: the context that the host moves through the
// activity's resume, pause and destroy, with its native modules.
package com.facebook.react.bridge

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import com.facebook.react.common.LifecycleState
import java.util.concurrent.CopyOnWriteArraySet

open class ReactContext(base: Context) : ContextWrapper(base) {
  private val listeners = CopyOnWriteArraySet<LifecycleEventListener>()
  private var lifecycleState = LifecycleState.BEFORE_CREATE
  internal var nativeModules = emptyList<NativeModule>()
  var currentActivity: Activity? = null
    private set

  fun getLifecycleState() = lifecycleState
  /**
   * Unlike React Native, adding a listener while resumed does not call its onHostResume at once.
   */
  fun addLifecycleEventListener(listener: LifecycleEventListener) = listeners.add(listener)
  fun removeLifecycleEventListener(listener: LifecycleEventListener) = listeners.remove(listener)

  /** Finds a native module by the name that JavaScript uses. */
  fun getNativeModule(name: String) = nativeModules.firstOrNull { it.getName() == name }

  fun onHostResume(activity: Activity) {
    lifecycleState = LifecycleState.RESUMED
    currentActivity = activity
    listeners.forEach { it.onHostResume() }
  }

  fun onHostPause() {
    lifecycleState = LifecycleState.BEFORE_RESUME
    listeners.forEach { it.onHostPause() }
  }

  fun onHostDestroy() {
    lifecycleState = LifecycleState.BEFORE_CREATE
    currentActivity = null
    listeners.forEach { it.onHostDestroy() }
  }
}
