package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Replacement for the app's API server, on this machine: takes the play report POSTed to /play,
 * records each play of each user and answers with what it recorded. A report that lacks a field
 * is refused with status 400. Run: java stubs/server/ApiServer.java PORT
 */
public class ApiServer {
    // Plays recorded per user id
    public static final Map<String, Integer> plays = new ConcurrentHashMap<>();

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/play", exchange -> {
            Map<String, String> form = new HashMap<>();
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] field = pair.split("=", 2);
                if (field.length == 2 && !field[1].isEmpty()) {
                    form.put(URLDecoder.decode(field[0], StandardCharsets.UTF_8), URLDecoder.decode(field[1], StandardCharsets.UTF_8));
                }
            }
            int status = 400;
            String answer = "Report refused: a field is missing";
            if (form.keySet().containsAll(List.of("userLogin", "userId", "postId", "apiKey"))) {
                int count = plays.merge(form.get("userId"), 1, Integer::sum);
                status = 200;
                answer = form.get("userLogin") + " " + form.get("postId") + ": play " + count + " recorded";
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
        System.out.println("API replacement listening on http://localhost:" + args[0] + "/play");
    }
}
