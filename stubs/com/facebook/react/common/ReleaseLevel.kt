// Stand-in for React Native, which can't be had here.
package com.facebook.react.common

/**
 * React Native's ReleaseLevel also has other levels.
 */
enum class ReleaseLevel { STABLE }
