// Stand-in for React Native, which can't be had here.
package com.facebook.react.defaults

import com.facebook.react.common.ReleaseLevel

object DefaultNewArchitectureEntryPoint {
  lateinit var releaseLevel: ReleaseLevel
  /**
   * Fixed at true here; React Native sets it in load().
   */
  val fabricEnabled = true
}
