// Stand-in for the SMS gateway that carries the one-time codes: it prints each code it would send
// and keeps the last one for each number, where a test's own call can read it.
package backend;

import java.security.SecureRandom;
import java.util.HashMap;

public class Sms {
	private final SecureRandom random = new SecureRandom();
	private final HashMap<String, String> sent = new HashMap<String, String>();

	synchronized String send(String mobile) {
		String code = String.format("%04d", random.nextInt(10000));
		sent.put(mobile, code);
		System.out.println("SMS to " + mobile + ": code " + code);
		return code;
	}

	public synchronized String lastCode(String mobile) {
		return sent.get(mobile);
	}
}
