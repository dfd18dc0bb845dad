// Stand-in for React Native, which can't be had here: JavaScript's caller hands one in.
package com.facebook.react.bridge

interface Promise {
  fun resolve(value: Any?)
  /**
   * React Native's Promise has further reject overloads.
   */
  fun reject(code: String, throwable: Throwable)
}
