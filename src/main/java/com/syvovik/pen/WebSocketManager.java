/*
 * Keeps one process-wide WebSocket client that connects, sends a periodic heartbeat and retries
 * after failures. init must run before connect, since connect returns early while no OkHttp client
 * exists. OkHttp calls the listener on its own threads, updating flags that the Handler runnables
 * for heartbeat and reconnect also read and change. Success, closure and give-up are relayed to
 * every registered listener. onClosed, and onFailure after close, clear the static instance, so
 * the next getInstance returns a fresh manager that needs init again.
 */
package com.syvovik.pen;

import android.os.Handler;
import android.util.Log;

import com.pelrotia.utils.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONException;
import org.json.JSONObject;

public class WebSocketManager {

    private static final String tag = "WebSocketManager";

    private WebSocket webSocket;
    private String webSocketUrl;
    private OkHttpClient client;
    private Request request;

    /**
     * Set only from the onOpen status check; isConnect() also needs webSocket to be non-null.
     */
    private boolean isConnect = false;
    /**
     * True from newWebSocket until onOpen or onFailure, so repeated connect calls don't start
     * parallel handshakes.
     */
    private boolean connecting = false;
    /**
     * While true, onFailure skips starting a new reconnect loop because one is already scheduled.
     */
    private boolean reconnecting = false;
    private int reconnectNumber = 0;
    /**
     * Set by close so a later onFailure neither reconnects nor keeps state, and instead resets it.
     */
    private boolean close;

    /**
     * Entries are only appended here; getLog returns this same list, and iterating it needs a lock
     * on the list.
     */
    private List<String> log = Collections.synchronizedList(new ArrayList<String>());

    /**
     * The no-argument Handler uses the Looper of the thread that first calls getInstance, so both
     * runnables run there.
     */
    private Handler handler = new Handler();
    private static WebSocketManager instance;

    private int reconnectMaxTime = 5;
    /**
     * In milliseconds, as it is passed straight to postDelayed.
     */
    private int reconnectInterval = 3 * 1000;
    private boolean autoReconnect = true;


    /**
     * Copy-on-write, so listeners may be added or removed from other threads while callbacks loop
     * over it.
     */
    private List<OnWebSocketListener> onWebSocketListenerList = new CopyOnWriteArrayList<>();

    /**
     * Must be a JSON object with a string "cmd", because sendMessage parses it on every beat.
     */
    private String heartBeatData;
    private static long heartBeatTime = 10 * 1000;

    /**
     * Read by the reconnect runnable; false or no network ends the retry loop at its next run.
     * These are boxed Booleans, so they must not be set to null.
     */
    public Boolean isCanToConnect = true;
    public Boolean isHasNetWork=true;

    public static WebSocketManager getInstance(){
        synchronized (WebSocketManager.class){
            if(instance == null){
                instance = new WebSocketManager();
            }
        }
        return instance;
    }

    private WebSocketManager(){
    }

    /**
     * Resets every state flag and builds a new client and request, so the manager can be pointed
     * at another URL; it does not close an existing socket.
     */
    public void init(String webSocketUrl,String heartBeatData){
        log("init:"+webSocketUrl);
        isConnect = false;
        reconnecting = false;
        reconnectNumber = 0;
        close = false;
        connecting = false;

        this.webSocketUrl = webSocketUrl;
        this.heartBeatData = heartBeatData;

        client = new OkHttpClient.Builder()
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();

        request = new Request.Builder().url(webSocketUrl).build();
    }

    /**
     * Also turns autoReconnect back on; with reconnectMaxTime 0 the first scheduled run gives up
     * at once and reports onFailure.
     */
    public void setReconnectConfig(int reconnectMaxTime,int reconnectInterval){
        this.autoReconnect = true;
        this.reconnectMaxTime = reconnectMaxTime;
        this.reconnectInterval = reconnectInterval;
    }

    public void setOnWebSocketListenerList(OnWebSocketListener listener){
        onWebSocketListenerList.add(listener);
    }

    public void removeOnWebSocketListenerList(OnWebSocketListener listener){
        if(onWebSocketListenerList.contains(listener)){
            onWebSocketListenerList.remove(listener);
        }
    }

    /**
     * Cancels any pending retry and sends close code 1000 (normal closure); the flag makes a
     * following onFailure skip reconnecting.
     */
    public void close(){
        this.close = true;
        handler.removeCallbacks(reconnectRunnable);
        if(webSocket != null){
            webSocket.close(1000,"close");
        }
    }

    /**
     * A socket that has passed onOpen stops a new attempt. A call made while a handshake is
     * pending returns without starting another newWebSocket.
     */
    public void connect(){
        if(isConnect()){
            log("WebSocket已连接");
            return;
        }

        if(connecting){
            log("WebSocket正在连接");
            return;
        }

        if(client == null){
            log("client == null");
            return;
        }

        log("WebSocket开始连接");
        connecting = true;
        // newWebSocket returns at once; the outcome arrives later in onOpen or onFailure.
        client.newWebSocket(request,createListener());
    }

    private WebSocketListener createListener(){
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                log("WebSocket 打开,正在校验连接状态");
                log.add("onOpen ：WebSocket 打开,正在校验连接状态");
                WebSocketManager.this.webSocket = webSocket;
                connecting = false;
                // Status 101 is the HTTP Switching Protocols reply that completes a WebSocket
                // handshake.
                isConnect = response.code() == 101;
                if(!isConnect){
                    reconnect();
                }else{
                    log("WebSocket 连接成功");
                    log.add("=============== WebSocket 连接成功 ==============");
                    if(onWebSocketListenerList != null){
                        for (OnWebSocketListener listener : onWebSocketListenerList){
                            listener.onConnect();
                        }
                    }
                    // The pending heartbeat is removed first so a reconnect does not leave two
                    // heartbeat loops running.
                    handler.removeCallbacks(heartBeatRunnable);
                    handler.postDelayed(heartBeatRunnable,heartBeatTime);
                    reconnecting = false;
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                log("正在关闭连接 reason = " + reason);
                log.add("onClosing：正在关闭连接 reason = " + reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                log("关闭连接 reason = " + reason);
                log.add("onClosed：关闭连接 reason = " + reason);
                if(onWebSocketListenerList != null){
                    for (OnWebSocketListener listener : onWebSocketListenerList){
                        listener.onClosed();
                    }
                }
                isConnect = false;
                reconnecting = false;
                reconnectNumber = 0;
                close = false;
                // Clears the singleton, so later getInstance calls get a new manager without a
                // client.
                instance = null;
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                isConnect = false;
                connecting = false;
                log("连接失败，原因 = "+t.getMessage());
                log.add("onFailure：连接失败，原因 = "+t.getMessage());

                // 被动断开、未建立连接时建立重连机制
                if(!close && !reconnecting){
                    reconnect();
                }
                if(close){
                    isConnect = false;
                    reconnecting = false;
                    reconnectNumber = 0;
                    close = false;
                    instance = null;
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                log.add("onMessage : " + text);
                log.add("                        ");
                if(onWebSocketListenerList != null){
                    for (OnWebSocketListener listener : onWebSocketListenerList){
                        listener.onMessage(text);
                    }
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
            }
        };
    }

    /**
     * The counter restarts at zero, so each call grants a full set of attempts. The first attempt
     * comes after reconnectInterval, not immediately.
     */
    public void reconnect(){
        reconnectNumber = 0;
        if(!autoReconnect){
            log("reconnect 未启用自动重连");
            return;
        }
        reconnecting= true;
        handler.postDelayed(reconnectRunnable,reconnectInterval);
    }

    /**
     * With max 5 and interval 3000, attempts start about 3, 6, 9, 12 and 15 s after reconnect, and
     * the run at 18 s gives up and reports onFailure. A run whose connect returns early because a
     * handshake is pending still counts as an attempt.
     */
    private Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {

            // After a successful open this ends the loop without reposting itself.
            if(isConnect){
                reconnectNumber = 0;
                return;
            }
            if (!isCanToConnect){
                LogUtil.INSTANCE.i("can go back, and not to connect");
                reconnecting = false;
                return;
            }
            if (!isHasNetWork){
                LogUtil.INSTANCE.i("no has netWork, and pass to connect");
                reconnecting = false;
                return;
            }
            if(reconnectNumber < reconnectMaxTime){
                reconnectNumber ++;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                String time = sdf.format(new Date());
                log("开始第"+reconnectNumber+"次重连，重连时间："+time);
                for (OnWebSocketListener listener : onWebSocketListenerList){
                    listener.reconnect(reconnectNumber);
                }
                connect();
                handler.postDelayed(this,reconnectInterval);
            }else{
                log("WebSocket 重连超过"+reconnectMaxTime+"，停止重连");
                reconnecting = false;
                if(onWebSocketListenerList != null){
                    for (OnWebSocketListener listener : onWebSocketListenerList){
                        listener.onFailure();
                    }
                }
            }
        }
    };

    /**
     * msg must be JSON with a string "cmd", otherwise JSONException is thrown before anything is
     * sent. Every message is recorded in log even when not connected. When connected, the result
     * is OkHttp's send, which is false if the socket is closing or its outgoing queue is full.
     */
    public boolean sendMessage(String msg) throws JSONException {
        String cmd = new JSONObject(msg).getString("cmd");
        // Heartbeats are not written to logcat, to keep it readable.
        if(!cmd.equals(PenPaperDataUtils.ping)){
            log ("sendMessage msg = "+msg);
        }
        log.add("send" + " : " + msg);
        log.add("                        ");
        if(!isConnect()){
            return false;
        }
        return webSocket.send(msg);
    }

    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop posts itself again only while connected; after a disconnect it stops until
            // the next successful onOpen schedules it.
            if(isConnect){
                try {
                    sendMessage(heartBeatData);
                } catch (JSONException e) {
                    // The JSON error is rethrown unchecked on the Handler's thread.
                    throw new RuntimeException(e);
                }
                handler.postDelayed(this,heartBeatTime);
            }else{
                log("未连接，不在发送心跳包");
            }
        }
    };

    public boolean isConnect(){
        return (webSocket != null && isConnect);
    }

    private void log(String content){
        Log.i(tag,content);
    }

    public List<String> getLog() {
        return log;
    }
}
