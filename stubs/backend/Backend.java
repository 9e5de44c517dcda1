// Stand-in for the app's backend server: a small HTTP server (com.sun.net.httpserver) at the
// address of the app's server_url setting. It keeps its state in memory, seeded from seed.json
// beside this file, and answers the app's JSON requests for the user that the Bearer token names.
// It also serves the bank stand-in's payment page (/bank/pay) and a page for each live stream
// (/live/<id>) in place of the stream player.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class Backend {
	private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy/MM/dd");
	/** An unpaid instalment due within this many days raises the live classes' alert. */
	private static final int ALERT_DAYS = 3;

	public final Sms sms = new Sms();
	public final Bank bank = new Bank();
	/** The names of the API requests received, in order. */
	public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
	private final HttpServer server;
	private final String site, api;
	private final JSONArray users, streams;
	private final HashMap<String, String> tokens = new HashMap<String, String>();
	private final HashMap<String, String> pendingCodes = new HashMap<String, String>();

	/** Starts the server where serverUrl (http://host:port/path/) points. */
	public static Backend start(String serverUrl) throws IOException, JSONException {
		return new Backend(URI.create(serverUrl));
	}

	private Backend(URI url) throws IOException, JSONException {
		JSONObject seed = new JSONObject(read(Backend.class.getResourceAsStream("/backend/seed.json")));
		users = seed.getJSONArray("users");
		streams = seed.getJSONArray("streams");
		LocalDate today = LocalDate.now();
		for (JSONObject instalment : instalments(null)) {
			instalment.put("duaDate", DATE.format(today.plusDays(instalment.getInt("dueInDays"))));
			instalment.put("payDate", instalment.has("paidDaysAgo") ? DATE.format(today.minusDays(instalment.getInt("paidDaysAgo"))) : "");
		}
		site = "http://" + url.getHost() + ":" + url.getPort();
		api = url.getPath();
		server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
		server.createContext(api, this::api);
		server.createContext("/bank/pay", this::bankPage);
		server.createContext("/live/", this::livePage);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	/** A test's own sign-in: a token for a seeded user, as login would give. */
	public synchronized String signIn(String mobile) throws JSONException {
		return session(user(mobile)).getString("accessToken");
	}

	/** A test's own call: the stream ends and leaves the list. */
	public synchronized void endStream(long streamId) throws JSONException {
		for (int i = 0; i < streams.length(); i++) {
			if (streams.getJSONObject(i).getLong("streamId") == streamId)
				streams.remove(i);
		}
	}

	private synchronized void api(HttpExchange ex) throws IOException {
		String name = ex.getRequestURI().getPath().substring(api.length());
		requests.add(name);
		JSONObject answer;
		try {
			answer = answer(name, new JSONObject(read(ex.getRequestBody())), ex.getRequestHeaders().getFirst("Authorization"));
		} catch (JSONException e) {
			answer = fail("درخواست نامعتبر است: " + e.getMessage());
		}
		if (answer == null) {
			send(ex, 404, "text/plain", "no such request: " + name);
			return;
		}
		send(ex, 200, "application/json; charset=utf-8", answer.toString());
	}

	private JSONObject answer(String name, JSONObject in, String authorization) throws JSONException {
		String mobile = in.optString("mobile");
		JSONObject user = user(mobile);
		switch (name) {
		case "send-otp":
			if (in.optBoolean("send_code")) {
				if (user == null)
					return fail("کاربری با این شماره ثبت نشده است.");
				pendingCodes.put(mobile, sms.send(mobile));
				return ok(new JSONObject());
			}
			JSONObject data = new JSONObject().put("newUser", user == null);
			if (user != null && !user.isNull("password"))
				return ok(data.put("isStaticPass", true));
			pendingCodes.put(mobile, sms.send(mobile));
			return ok(data.put("isStaticPass", false));
		case "register-user":
			if (!codeMatches(mobile, in))
				return fail("کد وارد شده صحیح نیست.");
			if (!in.getString("password").equals(in.getString("re_password")))
				return fail("رمز عبور و تکرار آن برابر نیست.");
			if (user != null)
				return fail("این شماره قبلاً ثبت شده است.");
			user = new JSONObject().put("mobile", mobile).put("name", in.getString("name")).put("family", in.getString("family"))
					.put("password", in.getString("password")).put("avatar", "").put("payments", new JSONArray()).put("plans", new JSONArray());
			users.put(user);
			pendingCodes.remove(mobile);
			return ok(session(user));
		case "login-user":
			if (user == null)
				return fail("کاربری با این شماره ثبت نشده است.");
			if (in.has("password")) {
				if (user.isNull("password") || !in.getString("password").equals(user.getString("password")))
					return fail("رمز عبور اشتباه است.");
			} else if (!codeMatches(mobile, in)) {
				return fail("کد وارد شده صحیح نیست.");
			}
			pendingCodes.remove(mobile);
			return ok(session(user));
		case "forget-password":
			if (user == null || !codeMatches(mobile, in))
				return fail("کد وارد شده صحیح نیست.");
			if (!in.getString("password").equals(in.getString("re_password")))
				return fail("رمز عبور و تکرار آن برابر نیست.");
			user.put("password", in.getString("password"));
			pendingCodes.remove(mobile);
			return ok(session(user));
		}
		user = authorization == null ? null : user(tokens.get(authorization.replaceFirst("^Bearer ", "")));
		if (user == null)
			return new JSONObject().put("status", false).put("TOKEN_ERROR", true).put("message", "نشست شما منقضی شده است؛ لطفاً دوباره وارد شوید.");
		switch (name) {
		case "transaction":
			return ok(new JSONObject().put("transaction", payments(user)).put("installment", plans(user)));
		case "transaction-details":
			JSONObject payment = find(user.getJSONArray("payments"), "ordersListId", in.optLong("ordersListId"));
			return payment == null ? fail("تراکنش یافت نشد.") : ok(payment.getJSONArray("items"));
		case "installment-details":
			JSONObject plan = find(user.getJSONArray("plans"), "installmentId", in.optLong("installmentId"));
			return plan == null ? fail("طرح اقساطی یافت نشد.") : ok(instalmentRows(plan));
		case "installment-details-pay":
			long id = in.optLong("user_installmentId");
			if (find(new JSONArray(instalments(user)), "user_installmentId", id) == null)
				return fail("قسط یافت نشد.");
			return ok(null).put("link", site + "/bank/pay?id=" + id);
		case "streams":
			if (user.getJSONArray("payments").length() == 0 && user.getJSONArray("plans").length() == 0)
				return fail("شما هنوز در هیچ دوره‌ای ثبت‌نام نکرده‌اید.");
			JSONObject overdue = unpaidDue(user, LocalDate.now().minusDays(1));
			if (overdue != null)
				return ok(null).put("type", "restrict").put("message", restriction(overdue));
			JSONObject soon = unpaidDue(user, LocalDate.now().plusDays(ALERT_DAYS));
			if (soon == null)
				return ok(streams).put("type", "normal");
			return ok(streams).put("type", "alert").put("message", "قسط شما در تاریخ " + soon.getString("duaDate") + " سررسید می‌شود؛ لطفاً آن را به موقع پرداخت کنید.");
		case "stream-show":
			overdue = unpaidDue(user, LocalDate.now().minusDays(1));
			if (overdue != null)
				return fail(restriction(overdue));
			JSONObject stream = find(streams, "streamId", in.optLong("streamId"));
			return stream == null ? fail("پخش زنده یافت نشد.") : ok(new JSONObject().put("playerLink", site + "/live/" + stream.getLong("streamId")));
		}
		return null;
	}

	private static String restriction(JSONObject overdue) throws JSONException {
		return "قسط سررسید شده در تاریخ " + overdue.getString("duaDate") + " پرداخت نشده است؛ تا پرداخت آن، پخش زنده در دسترس نیست.";
	}

	/** The bank's page: it sends the user back to the app with the payment's result. */
	private synchronized void bankPage(HttpExchange ex) throws IOException {
		String result = "error";
		try {
			String query = ex.getRequestURI().getQuery();
			JSONObject instalment = find(new JSONArray(instalments(null)), "user_installmentId", Long.parseLong(query.substring(query.indexOf('=') + 1)));
			if (instalment != null && bank.pay()) {
				instalment.put("payDate", DATE.format(LocalDate.now()));
				result = "success";
			}
		} catch (JSONException | RuntimeException e) {
			System.out.println("bank: " + e);
		}
		ex.getResponseHeaders().set("Location", "actechnosharif://app/" + result);
		ex.sendResponseHeaders(302, -1);
		ex.close();
	}

	private synchronized void livePage(HttpExchange ex) throws IOException {
		String title = "";
		try {
			JSONObject stream = find(streams, "streamId", Long.parseLong(ex.getRequestURI().getPath().substring("/live/".length())));
			title = stream == null ? "" : stream.getString("title");
		} catch (JSONException | NumberFormatException e) {
			title = "";
		}
		send(ex, title.isEmpty() ? 404 : 200, "text/html; charset=utf-8", "<html><body><h1>" + title + "</h1></body></html>");
	}

	private JSONObject user(String mobile) throws JSONException {
		for (int i = 0; mobile != null && i < users.length(); i++) {
			if (users.getJSONObject(i).getString("mobile").equals(mobile))
				return users.getJSONObject(i);
		}
		return null;
	}

	private boolean codeMatches(String mobile, JSONObject in) {
		return pendingCodes.containsKey(mobile) && pendingCodes.get(mobile).equals(in.optString("code"));
	}

	private JSONObject session(JSONObject user) throws JSONException {
		String token = UUID.randomUUID().toString();
		tokens.put(token, user.getString("mobile"));
		return new JSONObject().put("accessToken", token).put("fullName", user.getString("name") + " " + user.getString("family"))
				.put("avatar", user.getString("avatar")).put("mobile", user.getString("mobile"));
	}

	private static JSONArray payments(JSONObject user) throws JSONException {
		JSONArray out = new JSONArray();
		JSONArray payments = user.getJSONArray("payments");
		for (int i = 0; i < payments.length(); i++) {
			JSONObject p = payments.getJSONObject(i);
			JSONObject row = new JSONObject().put("ordersListId", p.get("ordersListId")).put("status", p.get("status"))
					.put("allPrice", new JSONObject().put("value", p.get("value")).put("type", p.get("type")))
					.put("createDate", p.get("createDate")).put("bankMessage", p.get("bankMessage"));
			out.put(p.has("RefId") ? row.put("RefId", p.get("RefId")) : row);
		}
		return out;
	}

	/** Each plan with the sums of its paid and unpaid instalments. */
	private static JSONArray plans(JSONObject user) throws JSONException {
		JSONArray out = new JSONArray();
		JSONArray plans = user.getJSONArray("plans");
		for (int i = 0; i < plans.length(); i++) {
			JSONObject plan = plans.getJSONObject(i);
			long payed = 0, remaining = 0;
			JSONArray instalments = plan.getJSONArray("instalments");
			for (int j = 0; j < instalments.length(); j++) {
				JSONObject instalment = instalments.getJSONObject(j);
				if (instalment.getString("payDate").isEmpty())
					remaining += instalment.getLong("price");
				else
					payed += instalment.getLong("price");
			}
			out.put(new JSONObject().put("installmentId", plan.get("installmentId")).put("title", plan.get("title"))
					.put("createDate", plan.get("createDate")).put("payed", payed).put("remaining", remaining).put("priceType", plan.get("priceType")));
		}
		return out;
	}

	private static JSONArray instalmentRows(JSONObject plan) throws JSONException {
		JSONArray out = new JSONArray();
		JSONArray instalments = plan.getJSONArray("instalments");
		for (int j = 0; j < instalments.length(); j++) {
			JSONObject instalment = instalments.getJSONObject(j);
			out.put(new JSONObject().put("row", j + 1).put("status", instalment.getString("payDate").isEmpty() ? "0" : "1")
					.put("price", instalment.get("price")).put("priceType", plan.get("priceType"))
					.put("duaDate", instalment.get("duaDate")).put("payDate", instalment.get("payDate"))
					.put("installmentId", plan.get("installmentId")).put("user_installmentId", instalment.get("user_installmentId")));
		}
		return out;
	}

	/** The instalments of one user, or of every user for null. */
	private List<JSONObject> instalments(JSONObject user) throws JSONException {
		ArrayList<JSONObject> out = new ArrayList<JSONObject>();
		for (int u = 0; u < users.length(); u++) {
			if (user != null && users.getJSONObject(u) != user)
				continue;
			JSONArray plans = users.getJSONObject(u).getJSONArray("plans");
			for (int i = 0; i < plans.length(); i++) {
				JSONArray instalments = plans.getJSONObject(i).getJSONArray("instalments");
				for (int j = 0; j < instalments.length(); j++)
					out.add(instalments.getJSONObject(j));
			}
		}
		return out;
	}

	/** The first unpaid instalment of the user that falls due on or before the day. */
	private JSONObject unpaidDue(JSONObject user, LocalDate day) throws JSONException {
		for (JSONObject instalment : instalments(user)) {
			if (instalment.getString("payDate").isEmpty() && !LocalDate.parse(instalment.getString("duaDate"), DATE).isAfter(day))
				return instalment;
		}
		return null;
	}

	private static JSONObject find(JSONArray items, String key, long value) throws JSONException {
		for (int i = 0; i < items.length(); i++) {
			if (items.getJSONObject(i).optLong(key, -1) == value)
				return items.getJSONObject(i);
		}
		return null;
	}

	private static JSONObject ok(Object data) throws JSONException {
		return new JSONObject().put("status", true).put("message", "").putOpt("data", data);
	}

	private static JSONObject fail(String message) {
		try {
			return new JSONObject().put("status", false).put("message", message);
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}

	private static String read(InputStream in) throws IOException {
		try (InputStream stream = in) {
			return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, bytes.length);
		OutputStream out = ex.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
