package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import stark.common.apis.baidu.BaseBdAiApiHelper;

/**
 * Plain stand-in for the Baidu AI service, which is not rebuilt: it answers each body segmentation,
 * image recognition and OCR request with a well-formed empty result, and start() points the app's
 * Baidu AI services at it.
 */
public class BdAiServer {
    public static HttpServer start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/rest/2.0/", BdAiServer::reply);
        server.start();
        BaseBdAiApiHelper.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return server;
    }

    private static void reply(HttpExchange exchange) throws IOException {
        exchange.getRequestBody().readAllBytes();
        String path = exchange.getRequestURI().getPath();
        String result;
        if (path.endsWith("/body_seg")) {
            result = "\"foreground\":\"\"";
        } else if (path.contains("/ocr/")) {
            result = path.endsWith("/bankcard") ? "\"result\":{}" : "\"words_result\":{}";
        } else {
            result = "\"result\":[]";
        }
        byte[] body = ("{" + result + "}").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
