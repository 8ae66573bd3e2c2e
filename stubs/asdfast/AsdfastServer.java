// Stand-in for the asdfast lorem ipsum API. Start: java stubs/asdfast/AsdfastServer.java PORT
import com.sun.net.httpserver.HttpServer;

import java.io.StringReader;
import java.net.InetSocketAddress;
import java.util.Properties;

public class AsdfastServer {

    public static void main(final String[] args) throws Exception {
        String[] words = "Lorem ipsum dolor sit amet consectetur adipiscing elit sed do".split(" ");
        HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
        server.createContext("/api/", exchange -> {
            Properties query = new Properties();
            query.load(new StringReader(String.valueOf(exchange.getRequestURI().getQuery()).replace('&', '\n')));
            String type = query.getProperty("type", "paragraph");
            int perUnit = type.equals("word") ? 1 : type.equals("paragraph") ? 40 : 0;
            String length = query.getProperty("length", "1");
            int count = length.matches("\\d{1,6}") ? Integer.parseInt(length) : 0;
            boolean startLorem = Boolean.parseBoolean(query.getProperty("startLorem"));
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < count * perUnit; i++) {
                text.append(i == 0 ? "" : i % perUnit > 0 || perUnit == 1 ? " " : "\\n\\n")
                        .append(words[startLorem && i < 5 ? i : 1 + (int) (Math.random() * (words.length - 1))]);
            }
            byte[] body = (text.isEmpty() ? "{}" : "{\"text\":\"" + text
                    + "\",\"params\":{\"type\":\"" + type + "\",\"length\":\"" + count
                    + "\",\"startLorem\":\"" + startLorem + "\"}}").getBytes();
            exchange.sendResponseHeaders(text.isEmpty() ? 400 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
