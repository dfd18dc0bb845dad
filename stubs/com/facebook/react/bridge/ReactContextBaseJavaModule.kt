// Stand-in for React Native, which can't be had here.
package com.facebook.react.bridge

/**
 * Keeps no context, unlike React Native's, which offers getReactApplicationContext.
 */
abstract class ReactContextBaseJavaModule(reactContext: ReactApplicationContext) : NativeModule
