/*
 * Stand-in for the collection server that DailyCollection talks to, which can't be had here: a small
 * working replacement on the JDK's own HTTP server, listening on 127.0.0.1 only. It serves the two
 * endpoints that the app calls, under the base URL http://127.0.0.1:<port>/. Members and their loans
 * come from a data file (members.csv beside this file, its first line naming the columns);
 * collections are kept in memory.
 *
 * Run: java stubs/server/CollectionServer.java <port> stubs/server/members.csv
 */
package server;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class CollectionServer {
    private static final String[] LOAN_KEYS = {"id", "loan_amount", "installment_amount",
            "installment_asol", "installment_profit", "saving_amount"};
    private static final String[] AMOUNTS = {"installment", "asol", "profit", "qnt", "saving"};

    /** Each member's line of the data file, by member id. */
    private final Map<String, String[]> members = new HashMap<>();
    /** Every collection confirmed: the form as posted, with the day it was recorded as "date". */
    public final List<Map<String, String>> collections = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public CollectionServer(int port, Path data) throws IOException {
        List<String> lines = Files.readAllLines(data, UTF_8);
        for (String line : lines.subList(1, lines.size())) {
            String[] member = line.split(",", -1);
            members.put(member[0], member);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/getAccountAndLoanDetails", this::details);
        server.createContext("/collection_confirm_single", this::confirm);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        CollectionServer server = new CollectionServer(Integer.parseInt(args[0]), Path.of(args[1]));
        System.out.println("Collection server at http://127.0.0.1:" + server.port() + "/");
    }

    private void details(HttpExchange exchange) throws IOException {
        String memberId = form(exchange.getRequestURI().getRawQuery()).getOrDefault("member_id", "");
        String[] member = members.get(memberId);
        StringBuilder json = new StringBuilder("{\"account_details\":[");
        if (member != null) {
            json.append("{\"name\":").append(quote(member[1])).append('}');
        }
        json.append("],\"loan_details\":");
        if (member != null && !member[2].isEmpty()) {
            json.append("[{");
            for (int i = 0; i < LOAN_KEYS.length; i++) {
                json.append(i == 0 ? "" : ",").append(quote(LOAN_KEYS[i])).append(':').append(quote(member[i + 2]));
            }
            json.append("}]");
        } else {
            json.append("false");
        }
        List<String> loans = new ArrayList<>();
        List<String> savings = new ArrayList<>();
        for (Map<String, String> collection : collections) {
            if (collection.get("ac_id").equals(memberId) && collection.get("date").equals(LocalDate.now().toString())) {
                if (!collection.get("loan_id").equals("0")) {
                    loans.add("{\"amount_receive\":" + quote(collection.get("installment")) + "}");
                }
                if (Double.parseDouble(collection.get("saving")) > 0) {
                    savings.add("{\"amount_receive\":" + quote(collection.get("saving")) + "}");
                }
            }
        }
        json.append(",\"loan_collections\":[").append(String.join(",", loans))
                .append("],\"loan_collections_status\":\"").append(!loans.isEmpty())
                .append("\",\"saving_collections\":[").append(String.join(",", savings))
                .append("],\"saving_collections_status\":\"").append(!savings.isEmpty()).append("\"}");
        send(exchange, 200, json.toString());
    }

    private void confirm(HttpExchange exchange) throws IOException {
        Map<String, String> posted = form(new String(exchange.getRequestBody().readAllBytes(), UTF_8));
        String[] member = members.get(posted.getOrDefault("ac_id", ""));
        if (member == null) {
            send(exchange, 200, "{\"status\":\"error\",\"message\":" + quote("No member with ID " + posted.get("ac_id")) + "}");
            return;
        }
        for (String key : AMOUNTS) {
            try {
                Double.parseDouble(posted.getOrDefault(key, ""));
            } catch (NumberFormatException e) {
                send(exchange, 400, "{\"message\":" + quote(key + " is not a number") + "}");
                return;
            }
        }
        posted.put("date", LocalDate.now().toString());
        collections.add(posted);
        send(exchange, 200, "{\"status\":\"success\",\"message\":" + quote("Collection recorded for " + member[1]) + "}");
    }

    private static Map<String, String> form(String encoded) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : encoded == null ? new String[0] : encoded.split("&")) {
            String[] keyValue = pair.split("=", 2);
            fields.put(URLDecoder.decode(keyValue[0], UTF_8), keyValue.length > 1 ? URLDecoder.decode(keyValue[1], UTF_8) : "");
        }
        return fields;
    }

    private static String quote(String text) {
        StringBuilder quoted = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                quoted.append('\\').append(c);
            } else if (c < ' ') {
                quoted.append(String.format("\\u%04x", (int) c));
            } else {
                quoted.append(c);
            }
        }
        return quoted.append('"').toString();
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] body = json.getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
