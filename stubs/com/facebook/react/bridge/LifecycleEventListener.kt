// Stand-in for React Native, which can't be had here.
package com.facebook.react.bridge

interface LifecycleEventListener {
  fun onHostResume()
  fun onHostPause()
  fun onHostDestroy()
}
