/*
 * Part of the shop server's stand-in (see ShopServer): a websocket server that speaks the Pusher
 * protocol the app's Pusher client uses. It greets with a socket id, answers ping, subscribes a
 * socket to a private channel only when the subscription's signature is right, and delivers the
 * events that ShopServer broadcasts, with {"message": ...} as their data.
 */
package shop;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;

class PusherSockets extends WebSocketServer {
    private final Function<String, String> signer;
    private final Map<String, Set<WebSocket>> channels = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final CountDownLatch started = new CountDownLatch(1);

    PusherSockets(InetSocketAddress address, Function<String, String> signer) {
        super(address);
        this.signer = signer;
        setReuseAddr(true);
    }

    void startAndWait() throws InterruptedException {
        start();
        started.await(10, TimeUnit.SECONDS);
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
        String socketId = ids.incrementAndGet() + "." + ids.incrementAndGet();
        socket.setAttachment(socketId);
        JsonObject data = new JsonObject();
        data.addProperty("socket_id", socketId);
        data.addProperty("activity_timeout", 120);
        send(socket, "pusher:connection_established", null, data.toString());
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        String event = message.get("event").getAsString();
        JsonElement data = message.get("data");
        JsonObject body = data != null && data.isJsonPrimitive() ? JsonParser.parseString(data.getAsString()).getAsJsonObject()
                : data != null && data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
        String channel = body.has("channel") ? body.get("channel").getAsString() : null;
        switch (event) {
            case "pusher:ping":
                send(socket, "pusher:pong", null, "{}");
                break;
            case "pusher:subscribe":
                String auth = body.has("auth") ? body.get("auth").getAsString() : "";
                // Every channel needs an auth that matches here, public ones included, whereas the
                // Pusher service lets a client join a channel without a private- or presence-
                // prefix with no auth at all; for presence channels this stub also leaves any
                // channel_data out of the signed text, which Pusher includes.
                if (auth.equals(signer.apply(socket.getAttachment() + ":" + channel))) {
                    channels.computeIfAbsent(channel, c -> ConcurrentHashMap.newKeySet()).add(socket);
                    send(socket, "pusher_internal:subscription_succeeded", channel, "{}");
                } else {
                    JsonObject error = new JsonObject();
                    error.addProperty("code", 4009);
                    error.addProperty("message", "Invalid signature for " + channel);
                    send(socket, "pusher:error", null, error.toString());
                }
                break;
            case "pusher:unsubscribe":
                if (channel != null && channels.containsKey(channel)) channels.get(channel).remove(socket);
                break;
            default:
                break;
        }
    }

    /** Sends event to every socket subscribed to channel, with {"message": message} as data. */
    void broadcast(String channel, String event, String message) {
        JsonObject data = new JsonObject();
        data.addProperty("message", message);
        for (WebSocket socket : channels.getOrDefault(channel, Set.of())) {
            send(socket, event, channel, data.toString());
        }
    }

    private static void send(WebSocket socket, String event, String channel, String data) {
        JsonObject frame = new JsonObject();
        frame.addProperty("event", event);
        if (channel != null) frame.addProperty("channel", channel);
        frame.addProperty("data", data);
        if (socket.isOpen()) socket.send(frame.toString());
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
        channels.values().forEach(sockets -> sockets.remove(socket));
    }

    @Override
    public void onError(WebSocket socket, Exception e) {
    }
}
