// Stand-in for the B4A Retrofit library's client builder: the base URL and the headers that every
// request carries.
package aghajari.retrofit;

import java.util.LinkedHashMap;

public class RetrofitBuilder {
	String baseUrl;
	final LinkedHashMap<String, String> headers = new LinkedHashMap<String, String>();

	public void Initialize(String baseUrl) {
		this.baseUrl = baseUrl;
		headers.clear();
	}

	public void AddHeader(String name, String value) {
		headers.put(name, value);
	}

	public void RemoveHeader(String name) {
		headers.remove(name);
	}
}
