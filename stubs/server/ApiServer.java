// Stand-in for the API server: POST /NAME answers the JSON under NAME, in HttpData.
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;

public class ApiServer {

    public static HttpServer start(Map<String, String> answers) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            String json = answers.get(exchange.getRequestURI().getPath().substring(1));
            byte[] body = ("{\"code\":200,\"result\":" + json + "}").getBytes("UTF-8");
            exchange.sendResponseHeaders(json == null ? 404 : 200, json == null ? -1 : body.length);
            if (json != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}
