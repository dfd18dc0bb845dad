// Stand-in for React Native, which can't be had here.
package com.facebook.react.uimanager

abstract class ViewManager<T, C>
