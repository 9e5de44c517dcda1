// Stand-in for the B4A Retrofit library: POSTs JSON to the builder's base URL off the main thread
// (java.net does the HTTP) and raises <prefix>_onNext(body) or <prefix>_onError(message) on the
// main thread.
package aghajari.retrofit;

import anywheresoftware.b4a.BA;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class Retrofit {
	private BA ba;
	private RetrofitBuilder builder;

	public void Initialize(BA ba, RetrofitBuilder builder) {
		this.ba = ba;
		this.builder = builder;
	}

	public String toJson(Object map) {
		return new JSONObject((Map<?, ?>) map).toString();
	}

	public void Json(String prefix, final String path, final String json) {
		final String event = prefix.toLowerCase(BA.cul);
		final String url = builder.baseUrl + path;
		final Map<String, String> headers = new java.util.LinkedHashMap<String, String>(builder.headers);
		new Thread(new Runnable() {
			public void run() {
				try {
					String body = post(url, headers, json);
					raise(event + "_onnext", new Amir_ResponseBody(body));
				} catch (Exception e) {
					raise(event + "_onerror", String.valueOf(e));
				}
			}
		}).start();
	}

	private void raise(final String event, final Object arg) {
		BA.handler.post(new Runnable() {
			public void run() {
				ba.raiseEvent(null, event, arg);
			}
		});
	}

	private static String post(String url, Map<String, String> headers, String json) throws java.io.IOException {
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		try {
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			c.setConnectTimeout(10000);
			c.setReadTimeout(30000);
			c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			for (Map.Entry<String, String> h : headers.entrySet())
				c.setRequestProperty(h.getKey(), h.getValue());
			OutputStream out = c.getOutputStream();
			out.write(json.getBytes(StandardCharsets.UTF_8));
			out.close();
			if (c.getResponseCode() / 100 != 2)
				throw new java.io.IOException("HTTP " + c.getResponseCode() + " " + c.getResponseMessage());
			InputStream in = c.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = in.read(buffer)) > 0;)
				bytes.write(buffer, 0, n);
			in.close();
			return bytes.toString("UTF-8");
		} finally {
			c.disconnect();
		}
	}
}
