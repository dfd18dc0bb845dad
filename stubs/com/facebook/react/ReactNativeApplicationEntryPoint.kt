// Stand-in for React Native, which can't be had here: there is no native library to load.
package com.facebook.react

import android.content.Context

object ReactNativeApplicationEntryPoint {
  fun loadReactNative(context: Context) = Unit
}
