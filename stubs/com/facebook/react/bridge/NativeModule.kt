// Stand-in for React Native, which can't be had here.
package com.facebook.react.bridge

interface NativeModule {
  fun getName(): String
  fun invalidate() = Unit
}
