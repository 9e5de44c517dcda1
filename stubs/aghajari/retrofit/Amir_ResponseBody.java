// Stand-in for the B4A Retrofit library's response body: the text that the server answered.
package aghajari.retrofit;

public class Amir_ResponseBody {
	private final String body;

	public Amir_ResponseBody(String body) {
		this.body = body;
	}

	public String getString() {
		return body;
	}
}
