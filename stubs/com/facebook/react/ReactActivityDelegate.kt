// Stand-in for React Native, which can't be had here: the delegate hands the activity's lifecycle to
// the application's reactHost and runs the main component there.
package com.facebook.react

import android.os.Bundle

open class ReactActivityDelegate(private val activity: ReactActivity, val mainComponentName: String?) {
  private val host get() = (activity.application as ReactApplication).reactHost

  /**
   * Unlike React Native's delegate, this one loads no root view.
   */
  open fun onCreate(savedInstanceState: Bundle?) = host.start(mainComponentName!!)
  open fun onResume() = host.onHostResume(activity)
  open fun onPause() = host.onHostPause(activity)
  open fun onDestroy() = host.onHostDestroy(activity)
}
