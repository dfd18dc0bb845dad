// Stand-in for React Native, which can't be had here.
package com.facebook.react

interface ReactApplication {
  val reactHost: ReactHost
}
