/*
 * Stand-in for the shop's server, which is not here. It keeps the shop in memory, loaded from
 * stubs/server/seed.json, and answers on loopback:
 *  - the REST calls of the app's ApiInterface under http://127.0.0.1:PORT/v1/buyer-api/, with the
 *    envelope {status, errNum, msg, data};
 *  - broadcasting/auth, which signs private-channel subscriptions with Pusher's HMAC scheme;
 *  - a Pusher-protocol websocket (PusherSockets) that carries new-order, taken-order and get-driver;
 *  - /control/..., which plays the other people of the system: a client places an order, another
 *    buyer takes one, a driver accepts an order or none is found, the working hours open or close,
 *    a newer app version is published (its apk served under /apk/).
 * Start it on its own (REST on port 8080, websocket on 6001) with:
 *   mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=shop.ShopServer
 */
package shop;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ShopServer {
    public static final String BASE_PATH = "/v1/buyer-api/";
    /** The app's committed Pusher key; subscriptions are signed as "key:signature". */
    public static final String PUSHER_KEY = "YOUR_PUSHER_APP_KEY";
    private static final int PAGE_SIZE = 10;

    static class Shop {
        String secret;
        boolean locked;
        int versionCode = 1;
        List<Store> stores;
        List<Buyer> buyers;
        List<Product> products;
        List<Driver> drivers;
        List<Order> orders;
    }

    static class Store { int id; String name; String image; }

    static class Buyer { int id; int store_id; String phone_number; String password; String name; String surname; String image; String api_token; }

    static class Product { int id; int store_id; String name; String image; double price; boolean available; }

    static class Driver { int id; String name; String surname; String phone_number; String image; String vehicle_model; String vehicle_registration_number; boolean motorcycle; boolean free; }

    static class Item { int product_id; int quantity; boolean dropped; }

    /** state: pending (no buyer yet), assigned, invalid or delivered. */
    static class Order { int id; int store_id; String client_phone; List<Item> items; Integer buyer_id; String state; Integer driver_id; String date_time; }

    private static final Gson gson = new Gson();
    private final Path seed;
    private final HttpServer http;
    private final PusherSockets sockets;
    private Shop shop;

    public ShopServer(Path seed, int httpPort, int wsPort) throws Exception {
        this.seed = seed;
        reset();
        sockets = new PusherSockets(new InetSocketAddress("127.0.0.1", wsPort), this::sign);
        sockets.startAndWait();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        http.setExecutor(Executors.newSingleThreadExecutor());
        http.createContext("/", this::handle);
        http.start();
    }

    public static void main(String[] args) throws Exception {
        ShopServer server = new ShopServer(Path.of("stubs/server/seed.json"), 8080, 6001);
        System.out.println("shop stand-in: REST " + server.baseUrl() + ", websocket 127.0.0.1:" + server.wsPort());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + BASE_PATH;
    }

    public int wsPort() {
        return sockets.getPort();
    }

    /** Forgets every change and every token: the shop is as the seed file has it. */
    public synchronized void reset() throws IOException {
        shop = gson.fromJson(Files.readString(seed), Shop.class);
    }

    public void stop() throws InterruptedException {
        http.stop(0);
        sockets.stop(1000);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        form.putAll(parse(exchange.getRequestURI().getRawQuery()));
        Object answer;
        int code = 200;
        if (path.startsWith("/apk/")) {
            // Every /apk/ path answers with a short text body, not an installable package, though
            // it is sent under the package-archive content type.
            reply(exchange, 200, "application/vnd.android.package-archive", ("APK " + path).getBytes(StandardCharsets.UTF_8));
            return;
        } else if (path.startsWith("/control/")) {
            answer = control(path.substring("/control/".length()), form);
        } else if (path.equals(BASE_PATH + "broadcasting/auth")) {
            answer = authorize(buyer(exchange), form.get("socket_id"), form.get("channel_name"));
            if (answer == null) code = 403;
        } else if (path.startsWith(BASE_PATH)) {
            answer = api(path.substring(BASE_PATH.length()), buyer(exchange), form);
            if (answer == null) {
                answer = fail("unauthenticated");
                code = 401;
            }
        } else {
            answer = fail("not found");
            code = 404;
        }
        reply(exchange, code, "application/json", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private Object api(String endpoint, Buyer buyer, Map<String, String> form) {
        if (endpoint.equals("login")) {
            for (Buyer b : shop.buyers) {
                if (b.phone_number.equals(form.get("phone_number")) && b.password.equals(form.get("password"))) {
                    b.api_token = UUID.randomUUID().toString().replace("-", "");
                    return ok(buyerJson(b));
                }
            }
            return fail("wrong phone number or password");
        }
        if (endpoint.equals("app-version")) {
            JsonObject version = new JsonObject();
            version.addProperty("code", shop.versionCode);
            version.addProperty("url", shop.versionCode > 1 ? root() + "apk/app-" + shop.versionCode + ".apk" : null);
            return ok(version);
        }
        if (buyer == null) return null;
        Order order = form.containsKey("product_order_id") ? order(Integer.parseInt(form.get("product_order_id"))) : null;
        boolean own = order != null && Integer.valueOf(buyer.id).equals(order.buyer_id);
        switch (endpoint) {
            case "profile":
                return ok(buyerJson(buyer));
            case "logout":
                buyer.api_token = null;
                return ok(null);
            case "verify-locked-access":
                return ok(shop.locked);
            case "get-product-order":
                for (Order o : shop.orders) {
                    if (o.store_id == buyer.store_id && "pending".equals(o.state)) return ok(orderJson(o));
                }
                return fail("no pending order");
            case "assigned-product-order":
                if (order == null || order.store_id != buyer.store_id || !"pending".equals(order.state)) return fail("order is not free");
                order.state = "assigned";
                order.buyer_id = buyer.id;
                sockets.broadcast(storeChannel(order.store_id), "taken-order", String.valueOf(order.id));
                return ok(null);
            case "get-number-of-assigned-product-orders":
                return ok(shop.orders.stream().filter(o -> Integer.valueOf(buyer.id).equals(o.buyer_id)).count());
            case "get-products-in-order":
            case "get-products-in-history-order":
                return own ? ok(itemsJson(order)) : fail("not your order");
            case "change-product-order":
                if (!own) return fail("not your order");
                for (Item item : order.items) {
                    if (item.product_id == Integer.parseInt(form.get("product_id"))) item.dropped = true;
                }
                return ok(null);
            case "invalidate-product-order":
                if (!own) return fail("not your order");
                order.state = "invalid";
                return ok(null);
            case "get-client-phone-number":
                return own ? ok(order.client_phone) : fail("not your order");
            case "change-product-status":
                Product product = product(Integer.parseInt(form.get("product_id")));
                if (product == null || product.store_id != buyer.store_id) return fail("not your product");
                product.available = "1".equals(form.get("status"));
                return ok(null);
            case "get-products-by-status":
                boolean available = "1".equals(form.get("status"));
                String name = form.get("name");
                int page = Integer.parseInt(form.getOrDefault("page", "1"));
                List<Product> found = shop.products.stream()
                        .filter(p -> p.store_id == buyer.store_id && p.available == available)
                        .filter(p -> name == null || p.name.toLowerCase().contains(name.toLowerCase()))
                        .skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).collect(Collectors.toList());
                JsonArray list = new JsonArray();
                found.forEach(p -> list.add(productJson(p, 0)));
                return ok(list);
            case "get-buyer-orders":
                JsonArray orders = new JsonArray();
                shop.orders.stream().filter(o -> Integer.valueOf(buyer.id).equals(o.buyer_id) && "delivered".equals(o.state))
                        .forEach(o -> orders.add(orderJson(o)));
                return ok(orders);
            case "get-driver":
                if (!own) return fail("not your order");
                if (order.driver_id == null) {
                    boolean byMotorcycle = "1".equals(form.get("by_motorcycle"));
                    for (Driver d : shop.drivers) {
                        if (d.free && d.motorcycle == byMotorcycle) {
                            d.free = false;
                            order.driver_id = d.id;
                            break;
                        }
                    }
                }
                return order.driver_id == null ? fail("looking for a driver") : ok(driver(order.driver_id));
            case "product-order-has-been-delivered":
                if (!own) return fail("not your order");
                order.state = "delivered";
                order.date_time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
                if (order.driver_id != null) driver(order.driver_id).free = true;
                return ok(null);
            case "report-of-delay-driver":
                if (!own || order.driver_id == null) return fail("no driver to report");
                driver(order.driver_id).free = true;
                order.driver_id = null;
                return ok(null);
            default:
                return fail("unknown endpoint " + endpoint);
        }
    }

    /** The other people of the system. */
    private Object control(String action, Map<String, String> form) {
        Order order = form.containsKey("order_id") ? order(Integer.parseInt(form.get("order_id"))) : null;
        switch (action) {
            case "place-order": // store_id, client_phone, items as "productId:quantity,..."
                Order placed = new Order();
                placed.id = shop.orders.stream().mapToInt(o -> o.id).max().orElse(0) + 1;
                placed.store_id = Integer.parseInt(form.get("store_id"));
                placed.client_phone = form.get("client_phone");
                placed.state = "pending";
                placed.items = new ArrayList<>();
                for (String part : form.get("items").split(",")) {
                    Item item = new Item();
                    item.product_id = Integer.parseInt(part.split(":")[0]);
                    item.quantity = Integer.parseInt(part.split(":")[1]);
                    placed.items.add(item);
                }
                shop.orders.add(placed);
                sockets.broadcast(storeChannel(placed.store_id), "new-order", String.valueOf(placed.id));
                return ok(placed.id);
            case "take-order": // order_id, buyer_id: another buyer of the store claims it
                if (order == null || !"pending".equals(order.state)) return fail("order is not free");
                order.state = "assigned";
                order.buyer_id = Integer.parseInt(form.get("buyer_id"));
                sockets.broadcast(storeChannel(order.store_id), "taken-order", String.valueOf(order.id));
                return ok(null);
            case "driver-accepts": // order_id, driver_id
                if (order == null) return fail("no such order");
                Driver driver = driver(Integer.parseInt(form.get("driver_id")));
                driver.free = false;
                order.driver_id = driver.id;
                sockets.broadcast("private-product_order." + order.id, "get-driver", gson.toJson(driverJson(driver)));
                return ok(null);
            case "no-driver": // order_id
                if (order == null) return fail("no such order");
                sockets.broadcast("private-product_order." + order.id, "get-driver", "null");
                return ok(null);
            case "hours": // locked: 1 closes the working hours, 0 opens them
                shop.locked = "1".equals(form.get("locked"));
                return ok(shop.locked);
            case "publish-version": // code
                shop.versionCode = Integer.parseInt(form.get("code"));
                return ok(shop.versionCode);
            case "reset":
                try {
                    reset();
                } catch (IOException e) {
                    return fail(e.getMessage());
                }
                return ok(null);
            default:
                return fail("unknown action " + action);
        }
    }

    /** Signs only the buyer's own store channel and the channels of the orders that it claimed. */
    private Object authorize(Buyer buyer, String socketId, String channel) {
        if (buyer == null || socketId == null || channel == null) return null;
        boolean allowed = channel.equals(storeChannel(buyer.store_id));
        if (channel.startsWith("private-product_order.")) {
            Order order = order(Integer.parseInt(channel.substring("private-product_order.".length())));
            allowed = order != null && Integer.valueOf(buyer.id).equals(order.buyer_id);
        }
        if (!allowed) return null;
        JsonObject auth = new JsonObject();
        auth.addProperty("auth", sign(socketId + ":" + channel));
        return auth;
    }

    /** Pusher's scheme: key, a colon, then the hex HMAC-SHA256 of the text under the app's secret. */
    String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(shop.secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder(PUSHER_KEY + ":");
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Buyer buyer(HttpExchange exchange) {
        String token = exchange.getRequestHeaders().getFirst("api-token");
        for (Buyer b : shop.buyers) {
            if (token != null && token.equals(b.api_token)) return b;
        }
        return null;
    }

    private Order order(int id) {
        return shop.orders.stream().filter(o -> o.id == id).findFirst().orElse(null);
    }

    private Product product(int id) {
        return shop.products.stream().filter(p -> p.id == id).findFirst().orElse(null);
    }

    private Driver driver(int id) {
        return shop.drivers.stream().filter(d -> d.id == id).findFirst().orElse(null);
    }

    private static String storeChannel(int storeId) {
        return "private-product_orders_store." + storeId;
    }

    private String root() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private JsonObject buyerJson(Buyer b) {
        JsonObject json = gson.toJsonTree(b).getAsJsonObject();
        json.remove("password");
        json.remove("id");
        Store store = shop.stores.stream().filter(s -> s.id == b.store_id).findFirst().orElse(null);
        json.add("store", gson.toJsonTree(store));
        return json;
    }

    private JsonObject orderJson(Order o) {
        JsonObject json = new JsonObject();
        json.addProperty("id", o.id);
        json.addProperty("total", o.items.stream().filter(i -> !i.dropped)
                .mapToDouble(i -> product(i.product_id).price * i.quantity).sum());
        json.addProperty("date_time", o.date_time);
        return json;
    }

    private JsonArray itemsJson(Order o) {
        JsonArray list = new JsonArray();
        o.items.stream().filter(i -> !i.dropped).forEach(i -> list.add(productJson(product(i.product_id), i.quantity)));
        return list;
    }

    private JsonObject productJson(Product p, int quantity) {
        JsonObject json = new JsonObject();
        json.addProperty("id", p.id);
        json.addProperty("image", p.image);
        json.addProperty("name", p.name);
        json.addProperty("price", p.price);
        json.addProperty("quantity", quantity);
        return json;
    }

    private JsonObject driverJson(Driver d) {
        JsonObject json = gson.toJsonTree(d).getAsJsonObject();
        json.remove("free");
        return json;
    }

    private static JsonObject ok(Object data) {
        JsonObject json = envelope(true, "S000", "");
        json.add("data", gson.toJsonTree(data));
        return json;
    }

    private static JsonObject fail(String message) {
        return envelope(false, "E001", message);
    }

    private static JsonObject envelope(boolean status, String errNum, String msg) {
        JsonObject json = new JsonObject();
        json.addProperty("status", status);
        json.addProperty("errNum", errNum);
        json.addProperty("msg", msg);
        return json;
    }

    private static Map<String, String> parse(String encoded) {
        Map<String, String> map = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) return map;
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
