/*
 * Callbacks for incoming text, connecting, failure, closing, reconnect attempts and reconnect
 * failure.
 */
package com.syvovik.pen;

public interface OnWebSocketListener {
    void onMessage(String str);

    void onConnect();

    void onFailure();

    void onClosed();

    void reconnect(int reconnectCount);

    void onReconnectFailure();
}
