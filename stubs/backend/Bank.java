// Stand-in for the bank's payment gateway: every payment fails unless a test's own call has
// approved the next one.
package backend;

public class Bank {
	private boolean approveNext;

	public synchronized void approveNext() {
		approveNext = true;
	}

	synchronized boolean pay() {
		boolean paid = approveNext;
		approveNext = false;
		return paid;
	}
}
