/*
 * WebSocket client that only logs each connection event (open, incoming text message, close code
 * and reason, and error) through the Logger debug channel, with no further handling.
 */
package com.elnoza.social.websocket;

import com.orhanobut.logger.Logger;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;
import org.java_websocket.handshake.ServerHandshake;

public class JWebSocketClient extends WebSocketClient {


    public JWebSocketClient(URI uri) {
        // Draft_6455 fixes the handshake and framing to the RFC 6455 WebSocket protocol.
        super(uri, new Draft_6455());
    }


    @Override
    public void onOpen(ServerHandshake serverHandshake) {
        Logger.d("WebSocketClient::" + "WebSocket connected");
    }

    @Override
    public void onMessage(String message) {
        Logger.d("WebSocketClient::" + "onMessage---->" + message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // The remote flag, which tells whether the peer started the close, is not included in the
        // log line.
        Logger.d("WebSocketClient::" + "onClose---->code: " + code + ", reason: " + reason);
    }

    @Override
    public void onError(Exception e) {
        Logger.d("WebSocketClient::" + "onClose---->onError: " + e.toString());
    }

}
