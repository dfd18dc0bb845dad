// Stand-in for React Native's autolinking output, which can't be had here: no autolinked native
// package exists, so the list starts empty.
package com.facebook.react

import android.app.Application

class PackageList(application: Application) {
  val packages = ArrayList<ReactPackage>()
}
