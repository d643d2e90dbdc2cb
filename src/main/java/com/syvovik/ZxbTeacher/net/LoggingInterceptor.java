/*
 * Reformats each message from OkHttp's HttpLoggingInterceptor into tagged sections and writes it
 * to Logcat in pieces. log sorts every line of the message, builds one string from them and hands
 * it to longLog, which splits it into chunks of at most 3072 characters under one tag.
 */
package com.syvovik.zxbteacher.net;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 网络请求打印拦截器
 */
public class LoggingInterceptor implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        StringBuilder html = new StringBuilder();
        String[] msgLines = message.split("\n");
        for (String msgLine : msgLines) {
            // The first three characters, the arrow, are dropped, and the text after them keeps
            // its leading space.
            if (msgLine.startsWith("-->")) {
                html.append("\n[Request]\n").append(msgLine.substring(3)).append("\n");
            } else if (msgLine.startsWith("<--")) {
                html.append("\n[Response]\n").append(msgLine.substring(3)).append("\n");
            } else if (msgLine.startsWith("{") || msgLine.startsWith("[")) {
                html.append(msgLine).append("\n");
            }else {
                // A line without ": ", such as a blank line, yields one element and is dropped;
                // for "X: a: b" only "a" is kept as the value.
                String[] msgLineArgs = msgLine.split(": ");
                if (msgLineArgs.length>=2) {
                    String msgLeftValue = msgLineArgs[0].trim();
                    String msgRightValue = msgLineArgs[1].trim();
                    // Names are compared case-sensitively, so a lowercase content-type ends up
                    // under Parameters.
                    if (msgLeftValue.equals("Content-Type") || msgLeftValue.equals("Content-Length") ||
                            msgLeftValue.equals("Date") || msgLeftValue.equals("Connection")) {
                        html.append("[Headers] ").append(msgLeftValue).append(": ").append(msgRightValue).append("\n");
                    } else {
                        html.append("[Parameters] ").append(msgLeftValue).append(": ").append(msgRightValue).append("\n");
                    }
                }
            }
        }

        longLog(html.toString());
    }

    public static void longLog(String msg) {
        //Log 本来打印就是有最大长度的
        int maxLogSize = 1024 * 3;
        if (msg.length() <= maxLogSize) {
            Log.i("zxb_request_log", msg);
        } else {
            // For 7000 characters, two chunks of 3072 characters are logged here, leaving 856 for
            // the final call.
            while (msg.length() > maxLogSize) {
                String logContent = msg.substring(0, maxLogSize);
                msg = msg.substring(maxLogSize);
                Log.i("zxb_request_log", logContent);
            }
            Log.i("zxb_request_log", msg);
        }
    }
}
