/*
 * Stand-in for the SDK's API server, the sign-in and billing service that can't be had here.
 * An HTTP server on this machine's loopback, port 10000, speaking the SDK's protocol with the real
 * AesUtil: POST form field "pack" = AES of {"m", "a", "p"}; reply body = AES of {"code", "msg",
 * "data"}. Accounts, phone codes and orders live in memory and every answer is worked out from what
 * the request carries. Balances start at 0 and orders stay unpaid: only a test's own call to
 * credit or markPaid changes that.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.util.AesUtil;

public class ApiServer implements HttpHandler {
    public static final int PORT = 10000;
    public static final String[] PAY_TYPES = {"balance", "alipay_app", "alipay_wap", "alipay_qr_html",
            "alipay_qr_img", "wechat_qr", "wechat_app", "qq_app"};

    private static ApiServer running;

    static class Account {
        String username, password, openId, token;
        boolean visitor;
        double balance;
    }

    static class Order {
        String id, title;
        double price;
        Account account;
        boolean paid;
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> phoneCodes = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int serial;
    private String lastOrderId;

    public static synchronized ApiServer start() throws IOException {
        if (running == null) {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
            ApiServer server = new ApiServer();
            http.createContext("/api", server);
            http.start();
            running = server;
        }
        return running;
    }

    // ---- a test's own calls ----

    public synchronized void credit(String username, double amount) {
        accounts.get(username).balance += amount;
    }

    public synchronized void markPaid(String orderId) {
        orders.get(orderId).paid = true;
    }

    public synchronized String lastOrderId() {
        return lastOrderId;
    }

    public synchronized String codeSentTo(String phone) {
        return phoneCodes.get(phone);
    }

    // ---- the protocol ----

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JSONObject reply;
        try {
            String pack = null;
            for (String pair : body.split("&")) {
                if (pair.startsWith("pack=")) {
                    pack = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
                }
            }
            JSONObject request = new JSONObject(AesUtil.decrypt(pack));
            JSONObject p = request.optJSONObject("p");
            reply = answer(request.getString("m") + "/" + request.getString("a"), p == null ? new JSONObject() : p);
        } catch (Exception e) {
            reply = error(99, "请求格式错误");
        }
        byte[] out = AesUtil.encrypt(reply.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, out.length);
        OutputStream os = exchange.getResponseBody();
        os.write(out);
        os.close();
    }

    private synchronized JSONObject answer(String call, JSONObject p) throws JSONException {
        String username = p.optString("username");
        String password = p.optString("password");
        String phone = p.optString("phone");
        Account visitor = byToken(p.optString("token"));
        switch (call) {
            case "User/Guest": {
                Account account = newAccount("guest" + (++serial), newPassword(), true);
                return ok(session(account).put("username", account.username).put("password", account.password));
            }
            case "User/Register": {
                JSONObject error = checkNewName(username, password);
                return error != null ? error
                        : ok(session(newAccount(username, password, false)).put("password", password));
            }
            case "User/Login": {
                Account account = accounts.get(username);
                if (account == null) return error(3, "账号不存在");
                if (!account.password.equals(password)) return error(4, "密码错误");
                return ok(session(account).put("pkg_id", 1));
            }
            case "User/SendCode": {
                if (phone.isEmpty()) return error(5, "请输入手机号");
                String code = String.format("%06d", random.nextInt(1000000));
                phoneCodes.put(phone, code);
                System.out.println("【短信】" + phone + "：您的验证码是 " + code + "，请勿告诉他人。");
                return ok(new JSONObject());
            }
            case "User/PhoneLogin": {
                if (!useCode(phone, p.optString("code"))) return error(6, "验证码错误");
                Account account = accounts.get(phone);
                if (account == null) account = newAccount(phone, newPassword(), false);
                return ok(session(account).put("username", phone).put("password", account.password).put("pkg_id", 1));
            }
            case "User/BindLogin": {
                if (visitor == null || !visitor.visitor) return error(7, "游客登录已失效");
                Account account = accounts.get(username);
                if (account == null) return error(3, "账号不存在");
                if (!account.password.equals(password)) return error(4, "密码错误");
                account.openId = visitor.openId;
                accounts.remove(visitor.username);
                return ok(session(account));
            }
            case "User/BindRegister": {
                if (visitor == null || !visitor.visitor) return error(7, "游客登录已失效");
                JSONObject error = checkNewName(username, password);
                return error != null ? error : ok(session(rename(visitor, username, password)));
            }
            case "User/BindPhone": {
                if (visitor == null || !visitor.visitor) return error(7, "游客登录已失效");
                if (accounts.containsKey(phone)) return error(8, "手机号已被绑定");
                if (!useCode(phone, p.optString("code"))) return error(6, "验证码错误");
                Account account = rename(visitor, phone, newPassword());
                return ok(session(account).put("password", account.password));
            }
            case "Order/Create": {
                if (visitor == null) return error(9, "登录已失效");
                Order order = new Order();
                order.id = "XX" + System.currentTimeMillis() + (++serial);
                order.title = p.optString("product_name");
                order.price = p.optDouble("price");
                order.account = visitor;
                orders.put(order.id, order);
                lastOrderId = order.id;
                return ok(new JSONObject().put("order_id", order.id).put("title", order.title)
                        .put("balance", visitor.balance).put("pay_types", new JSONArray(PAY_TYPES)));
            }
            case "Order/PreOrder":
                return preOrder(orders.get(p.optString("order_id")), p.optString("pay_type"));
            case "Order/GetState": {
                Order order = orders.get(p.optString("order_id"));
                if (order == null) return error(10, "订单不存在");
                return ok(new JSONObject().put("pay_status", order.paid));
            }
            default:
                return error(99, "未知接口 " + call);
        }
    }

    private JSONObject preOrder(Order order, String payType) throws JSONException {
        if (order == null) return error(10, "订单不存在");
        if (order.paid) return error(11, "订单已支付");
        String base = "http://sdk.example:" + PORT + "/pay/" + order.id;
        switch (payType) {
            case "balance":
                if (order.account.balance < order.price) return error(12, "余额不足");
                order.account.balance -= order.price;
                order.paid = true;
                return ok(new JSONObject());
            case "alipay_app":
                return ok(new JSONObject().put("pay_info",
                        "out_trade_no=" + order.id + "&subject=" + order.title + "&total_fee=" + order.price));
            case "alipay_wap":
                return ok(new JSONObject().put("url", base + "/wap"));
            case "alipay_qr_html":
                return ok(new JSONObject().put("responseHtml",
                        "<html><body><p>订单 " + order.id + "</p><p>应付 " + order.price + " 元</p></body></html>"));
            case "alipay_qr_img":
            case "wechat_qr":
                return ok(new JSONObject().put("code_img_url", base + "/" + payType + ".png"));
            case "wechat_app":
            case "qq_app":
                return ok(new JSONObject().put("token_id", payType + "-" + order.id));
            default:
                return error(13, "不支持的支付方式");
        }
    }

    private JSONObject checkNewName(String username, String password) throws JSONException {
        if (username.isEmpty() || password.isEmpty()) return error(1, "用户名和密码不能为空");
        if (accounts.containsKey(username)) return error(2, "用户名已存在");
        return null;
    }

    private boolean useCode(String phone, String code) {
        boolean right = !code.isEmpty() && code.equals(phoneCodes.get(phone));
        if (right) phoneCodes.remove(phone);
        return right;
    }

    private Account newAccount(String username, String password, boolean visitor) {
        Account account = new Account();
        account.openId = "oid" + UUID.randomUUID().toString().replace("-", "");
        rename(account, username, password).visitor = visitor;
        return account;
    }

    private Account rename(Account account, String username, String password) {
        accounts.remove(account.username);
        account.username = username;
        account.password = password;
        account.visitor = false;
        accounts.put(username, account);
        return account;
    }

    private Account byToken(String token) {
        for (Account account : accounts.values()) {
            if (account.token != null && account.token.equals(token)) return account;
        }
        return null;
    }

    private JSONObject session(Account account) throws JSONException {
        account.token = UUID.randomUUID().toString();
        return new JSONObject().put("open_id", account.openId).put("token", account.token);
    }

    private String newPassword() {
        return UUID.randomUUID().toString().substring(0, 8);
    }

    private static JSONObject ok(JSONObject data) throws JSONException {
        return reply(0, "成功", data);
    }

    private static JSONObject error(int code, String msg) {
        return reply(code, msg, new JSONObject());
    }

    private static JSONObject reply(int code, String msg, JSONObject data) {
        try {
            return new JSONObject().put("code", code).put("msg", msg).put("data", data);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
