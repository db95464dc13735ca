// Stands in for the translate server (POST trans/vip/translate): a local HTTP server on 127.0.0.1.
package translate.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.translate.TranslateApi;

/**
 * Checks appid and sign = MD5(appid + q + salt + key) with its own appid and key, and answers one
 * trans_result per line of q, dst being src reversed; or error_code / error_msg.
 */
public class TranslateServer {

    private final String appId;
    private final String key;
    private HttpServer server;

    public TranslateServer(String appId, String key) {
        this.appId = appId;
        this.key = key;
    }

    public void start() throws IOException {
        // The real service is reached at a fixed public host; this stub binds loopback on a port
        // picked by the system, so callers must read it from baseUrl after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/trans/vip/translate", this::handle);
        server.start();
    }

    /** The base URL for TranslateApi.BASE_URL_KEY. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        Map<String, Object> ret = new LinkedHashMap<>();
        String q = form.get("q");
        if (!"POST".equals(exchange.getRequestMethod()) || q == null || form.get("from") == null
                || form.get("to") == null || form.get("salt") == null || form.get("sign") == null) {
            ret.put("error_code", "54000");
            ret.put("error_msg", "Missing Parameter");
        } else if (!appId.equals(form.get("appid"))) {
            ret.put("error_code", "52003");
            ret.put("error_msg", "Unauthorized User");
        } else if (!md5(appId + q + form.get("salt") + key).equals(form.get("sign"))) {
            ret.put("error_code", "54001");
            ret.put("error_msg", "Invalid Sign");
        } else {
            List<Map<String, String>> lines = new ArrayList<>();
            for (String src : q.split("\n")) {
                Map<String, String> line = new LinkedHashMap<>();
                line.put("src", src);
                // The real service returns a translation of each line; this stub returns the line
                // reversed, so "see you" comes back as "uoy ees", and "from" and "to" are only
                // echoed back.
                line.put("dst", new StringBuilder(src).reverse().toString());
                lines.add(line);
            }
            ret.put("from", form.get("from"));
            ret.put("to", form.get("to"));
            ret.put("trans_result", lines);
        }
        byte[] out = new Gson().toJson(ret).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Example: starts the server, translates the arguments (or two sample lines) through TranslateApi. */
    public static void main(String[] args) throws Exception {
        TranslateServer server = new TranslateServer("demo-app", "demo-key");
        server.start();
        System.setProperty(TranslateApi.BASE_URL_KEY, server.baseUrl());
        TranslateApi api = new TranslateApi();
        api.appId = "demo-app";
        api.secretKey = "demo-key";
        CountDownLatch done = new CountDownLatch(1);
        api.translate(args.length > 0 ? String.join("\n", args) : "good morning\nsee you", "en", "zh", (ok, msg, ret) -> {
            System.out.println("success=" + ok + " msg=" + msg);
            if (ret != null) {
                System.out.println("from=" + ret.getOriLan() + " to=" + ret.getRetLan() + " errCode=" + ret.getErrCode());
                System.out.println("origin:\n" + ret.getOrigin() + "\nresult:\n" + ret.getResult());
            }
            done.countDown();
        });
        done.await();
        server.stop();
    }
}
