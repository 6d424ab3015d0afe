/*
 * Keeps one WebSocket connection alive inside a bound Service. onCreate builds the client on a
 * dedicated HandlerThread, connects, and takes a partial wake lock, while onDestroy closes the
 * socket and releases the lock. Every blocking socket call, send, heartbeat and reconnect is
 * posted to that thread's Handler, so they run one at a time in posting order. Incoming JSON
 * becomes bus events. An open connection sends the user id and then a heartbeat every 10 seconds,
 * and abnormal closes or errors schedule a reconnect.
 */
package com.elnoza.social.websocket

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.PowerManager
import com.elnoza.social.event.post
import com.elnoza.social.httpapi.apiutils.Sign
import com.elnoza.social.model.CommonEvent
import com.elnoza.social.model.SocketMessageEvent
import com.elnoza.social.model.UserManager
import com.elnoza.social.utils.AppConfig
import java.net.URI
import org.java_websocket.handshake.ServerHandshake
import org.json.JSONObject

class JWebSocketClientService : Service() {

    private val mBinder = JWebSocketClientBinder()

    var client: JWebSocketClient? = null

    /**
     * Socket thread and its Handler. closeConnect sets the handler to null, and after that every
     * post in this class does nothing.
     */
    private var mSocketThread: HandlerThread? = null
    private var mSocketHandler: Handler? = null

    private var wakeLock: PowerManager.WakeLock? = null

    // 收到type为2的消息后在30秒内不再重复分发
    private var mLock = false

    /**
     * Sends the AppConfig uid as a heartbeat and re-posts itself every HEART_BEAT_RATE (10 s).
     * onClose and onError remove it, so it keeps running only from onOpen until the connection
     * ends.
     */
    private val heartBeatRunnable = object : Runnable {
        override fun run() {
            val instance = AppConfig.getInstance()
            sendMsg(instance.uid)
            mSocketHandler?.postDelayed(this, HEART_BEAT_RATE)
        }
    }

    @SuppressLint("InvalidWakeLockTag")
    @Suppress("DEPRECATION")
    private fun acquireWakeLock() {
        if (null == wakeLock) {
            val powerManager = this.getSystemService(Context.POWER_SERVICE) as PowerManager
            wakeLock = powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK or PowerManager.ON_AFTER_RELEASE,
                "PostLocationService"
            )
            // Taken once per service instance with a 10-minute timeout, after which the system
            // releases it; nothing takes it again.
            wakeLock?.acquire(10 * 60 * 1000L /*10 minutes*/)
        }
    }

    override fun onBind(intent: Intent): IBinder {
        return mBinder
    }

    override fun onCreate() {
        super.onCreate()
        initSocketClient()
        acquireWakeLock()
    }


    override fun onDestroy() {
        closeConnect()
        wakeLock?.let { if (it.isHeld) it.release() }
        wakeLock = null
        super.onDestroy()
    }

    /**
     * 初始化websocket连接
     */
    private fun initSocketClient() {
        // The thread must be started before its looper is read; otherwise the looper is null and
        // the Handler cannot be built.
        mSocketThread = HandlerThread("WebSocket")
        mSocketThread?.start()
        mSocketHandler = Handler(mSocketThread!!.looper)
        val socketSign = Sign.getSocketSign()
        // URI.create throws IllegalArgumentException for a malformed sign string, which would fail
        // onCreate.
        val uri = URI.create(socketSign)
        client = object : JWebSocketClient(uri) {

            override fun onMessage(message: String) {
                super.onMessage(message)

                try {
                    val messageRoot = JSONObject(message)
                    // Unparseable text is swallowed by the catch below, and types other than 2 and
                    // 3 match no branch, so both are dropped without any event.
                    when (messageRoot.optInt("type")) {
                        2 -> {
                            // Type-2 messages at 0 s and 5 s give one event, and one at 31 s gives
                            // another. The reset runs on the socket thread 30000 ms after the
                            // first; messages inside the window are dropped, not queued.
                            if (!mLock) {
                                mLock = true
                                mSocketHandler?.postDelayed(
                                    object : Runnable {
                                        override fun run() {
                                            mLock = false
                                        }
                                    },
                                    30000
                                )
                                // Always 2 here, since only type 2 reaches this branch.
                                val messageType = messageRoot.optInt("type")
                                val content = messageRoot.optString("data")
                                post(SocketMessageEvent(messageType, content))
                            }
                        }
                        3 -> post(CommonEvent("MINE_MESSAGE_UNREAD", "1"))
                    }
                } catch (e: Throwable) {
                }
            }

            override fun onOpen(handshakedata: ServerHandshake) {
                super.onOpen(handshakedata)
                // Sends the user id first, before heartbeats start; the first heartbeat follows 10
                // s later.
                sendMsg(UserManager.getUser().id.toString())
                mSocketHandler?.postDelayed(heartBeatRunnable, HEART_BEAT_RATE)
            }

            override fun onClose(code: Int, reason: String, remote: Boolean) {
                super.onClose(code, reason, remote)
                mSocketHandler?.removeCallbacks(heartBeatRunnable)
                // 1000 is the normal-closure code, so a clean close does not reconnect. Any other
                // code calls reconnectWs().
                if (code != 1000) {
                    reconnectWs()
                }
            }

            override fun onError(ex: Exception) {
                super.onError(ex)
                mSocketHandler?.removeCallbacks(heartBeatRunnable)
                reconnectWs()
            }
        }
        connect()
    }

    /**
     * 连接websocket
     */
    private fun connect() {
        mSocketHandler?.post(object : Runnable {
            override fun run() {
                try {
                    // Blocks the socket thread until the handshake finishes or fails, so sends and
                    // heartbeats posted meanwhile wait behind it.
                    client?.connectBlocking()
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * 发送消息
     */
    fun sendMsg(msg: String) {
        mSocketHandler?.post(object : Runnable {
            override fun run() {
                try {
                    // Messages are dropped, not queued, when the socket is not open.
                    if (client != null && client!!.isOpen) {
                        client?.send(msg)
                    }
                } catch (e: Throwable) {
                }

            }
        })
    }

    /**
     * 断开连接
     */
    private fun closeConnect() {
        mSocketHandler?.post(object : Runnable {
            override fun run() {
                try {
                    if (client != null) {
                        client!!.close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })
        // quitSafely still runs the close posted just above but discards delayed work not yet due,
        // such as a pending heartbeat or lock reset.
        mSocketThread?.quitSafely()
        // With the handler null, reconnectWs and sendMsg do nothing afterwards, so the close
        // triggers no reconnect.
        mSocketHandler = null
    }


    private val reconnectRunnable = object : Runnable {
        override fun run() {
            try {
                // Runs on the socket thread like connect, blocking it until the new handshake
                // completes or fails.
                client?.reconnectBlocking()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * 开启重连. onError and onClose both fire for one failed connection, so only one reconnect is
     * kept pending.
     */
    internal fun reconnectWs() {
        // Removing first keeps at most one reconnect queued.
        mSocketHandler?.removeCallbacks(reconnectRunnable)
        mSocketHandler?.post(reconnectRunnable)
    }

    /**
     * 返回一个Binder对象
     */
    inner class JWebSocketClientBinder : Binder() {

        /**
         * Returns the outer service so a bound component can call sendMsg on it directly.
         */
        val service: JWebSocketClientService
            get() = this@JWebSocketClientService
    }

    companion object {

        //发送心跳包
        private val HEART_BEAT_RATE = 1000 * 10L
    }

}
