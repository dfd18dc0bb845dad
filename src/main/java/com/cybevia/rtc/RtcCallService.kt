/*
 * Foreground service that keeps the process running during a call with an ongoing notification and
 * a partial wake lock, and POSTs to a heartbeat URL every 15 seconds. The URL and headers live in
 * the companion object, so the module can change them without binding to the service. Each tick
 * reads them again. Ticks run on the main handler and hand each request to a single background
 * thread, so requests never overlap. onDestroy cancels the schedule, interrupts that thread and
 * releases the lock.
 */
package com.cybevia.rtc

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

class RtcCallService : Service() {
  private var wakeLock: PowerManager.WakeLock? = null
  private val handler = Handler(Looper.getMainLooper())
  private val executor = Executors.newSingleThreadExecutor()
  /**
   * The tick reschedules itself whether or not a request is sent; an empty URL only skips the
   * request. Failures and response bodies are discarded. Each connection allows 6000 ms to connect
   * and 6000 ms to read.
   */
  private val heartbeat = object : Runnable {
    override fun run() {
      val urlText = heartbeatUrl
      val headers = heartbeatHeaders
      if (urlText.isNotEmpty()) executor.execute {
        var connection: HttpURLConnection? = null
        try {
          connection = (URL(urlText).openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            connectTimeout = 6000
            readTimeout = 6000
            headers.forEach { item -> setRequestProperty(item.key, item.value) }
          }
          connection.inputStream.use { it.readBytes() }
        } catch (_: Exception) {
        } finally {
          connection?.disconnect()
        }
      }
      handler.postDelayed(this, 15000)
    }
  }

  companion object {
    @Volatile private var heartbeatUrl = ""
    @Volatile private var heartbeatHeaders: Map<String, String> = emptyMap()

    /**
     * Headers are written before the URL. Because the tick reads the URL first, a tick that sees a
     * new URL also sees its headers.
     */
    fun updateHeartbeat(url: String, headers: Map<String, String>) {
      heartbeatHeaders = headers
      heartbeatUrl = url
    }
  }

  override fun onCreate() {
    super.onCreate()
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      getSystemService(NotificationManager::class.java).createNotificationChannel(
        NotificationChannel("rtc-active-call", "音视频通话", NotificationManager.IMPORTANCE_LOW)
      )
    }
    val launch = packageManager.getLaunchIntentForPackage(packageName)
    val builder = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Notification.Builder(this, "rtc-active-call") else Notification.Builder(this))
      .setSmallIcon(android.R.drawable.sym_call_incoming)
      .setContentTitle("正在通话")
      .setContentText("点击返回应用")
      .setCategory(Notification.CATEGORY_CALL)
      .setOngoing(true)
    launch?.let {
      builder.setContentIntent(PendingIntent.getActivity(
        this, 0, it,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
      ))
    }
    // On Android 11 and later, the service declares the microphone and media playback foreground
    // types.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      startForeground(
        48621,
        builder.build(),
        ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE or ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
      )
    } else {
      startForeground(48621, builder.build())
    }
    wakeLock = getSystemService(PowerManager::class.java)
      .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "HS:call-audio")
      .apply { setReferenceCounted(false); acquire() }
    // The first heartbeat comes 15000 ms after creation, not at once.
    handler.postDelayed(heartbeat, 15000)
  }

  /**
   * The system does not restart the service if its process is killed.
   */
  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int) = START_NOT_STICKY

  override fun onBind(intent: Intent?) = null

  override fun onDestroy() {
    handler.removeCallbacks(heartbeat)
    executor.shutdownNow()
    if (wakeLock?.isHeld == true) wakeLock?.release()
    stopForeground(STOP_FOREGROUND_REMOVE)
    super.onDestroy()
  }
}
