// Stand-in for React Native, which can't be had here: a JavaScript object handed to a module.
package com.facebook.react.bridge

class ReadableMap(private val values: Map<String, Any?>) {
  fun toHashMap() = HashMap(values)
}
