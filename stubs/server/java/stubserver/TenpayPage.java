// Part of the stand-in for the app's server (which can't be had here): see stubs/server/README.md.
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves /pay/tenpay?order_sn=…&pay_sn=…, the page pay.tenpay hands out: a plain HTML page showing
 * the payment recorded by pay.tenpay, which stays unpaid since no payment service can be reached.
 * An unknown payment gets 404.
 */
class TenpayPage implements HttpHandler {

    private final State state;

    TenpayPage(State state) {
        this.state = state;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        int status;
        String body;
        synchronized (state) {
            JsonObject payment = state.find("payments", "pay_sn", query.getOrDefault("pay_sn", ""));
            if (payment == null || !State.str(payment, "channel").equals("tenpay")
                    || !State.str(payment, "order_sn").equals(query.getOrDefault("order_sn", ""))) {
                status = 404;
                body = "<p>支付单不存在</p>";
            } else {
                boolean paid = payment.get("paid").getAsBoolean();
                status = 200;
                body = "<h3>财付通支付</h3>"
                        + "<p>订单号：" + State.str(payment, "order_sn") + "</p>"
                        + "<p>支付单号：" + State.str(payment, "pay_sn") + "</p>"
                        + "<p>金额：￥" + State.str(payment, "amount") + "</p>"
                        + "<p>支付状态：" + (paid ? "已支付" : "未支付") + "</p>"
                        + (paid ? "" : "<p>无法连接支付服务，订单未支付</p>");
            }
        }
        byte[] bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>财付通支付</title></head><body>"
                + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) {
            return out;
        }
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }
}
