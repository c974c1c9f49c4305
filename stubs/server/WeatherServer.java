package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;

/**
 * Stand-in for the weather API server, which can't be had: serves the weather of a city and the
 * city list from the data file it ships (stubs/server/weather.json). The coming days are dated
 * from today. Start: java server.WeatherServer [port] [data file]; the app finds it through the
 * system property weather.api.url (default http://localhost:8086/).
 */
public class WeatherServer {

    public static HttpServer start(int port, String dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/simpleWeather/cityList", exchange -> reply(exchange, data.get("cities")));
        server.createContext("/simpleWeather/query", exchange -> {
            String query = exchange.getRequestURI().getRawQuery();
            String city = "";
            for (String param : query == null ? new String[0] : query.split("&")) {
                if (param.startsWith("city=")) {
                    city = URLDecoder.decode(param.substring(5), "UTF-8");
                }
            }
            JsonObject weathers = data.getAsJsonObject("weather");
            // "苏州市" is also found as "苏州"
            JsonElement weather = weathers.has(city) ? weathers.get(city) : weathers.get(city.replaceAll("[市区县]$", ""));
            if (weather != null) {
                weather = weather.deepCopy();
                JsonArray future = weather.getAsJsonObject().getAsJsonArray("future");
                for (int i = 0; i < future.size(); i++) {
                    future.get(i).getAsJsonObject().addProperty("date", LocalDate.now().plusDays(i).toString());
                }
            }
            reply(exchange, weather);
        });
        server.start();
        return server;
    }

    private static void reply(HttpExchange exchange, JsonElement result) throws IOException {
        JsonObject ret = new JsonObject();
        ret.addProperty("reason", result != null ? "查询成功!" : "暂不支持该城市");
        ret.add("result", result);
        ret.addProperty("error_code", result != null ? 0 : 207301);
        byte[] body = ret.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8086, args.length > 1 ? args[1] : "stubs/server/weather.json");
    }
}
