/*
 * Covers how main routes at start, the number step's checks done on the device, and the home
 * screen's entries; setUp gives each test a fresh process and backend. Without a saved token, main
 * finishes and opens the login screen. With a token, it opens home, whose entries open their
 * screens and send that token with their requests.
 */
package com.ralronia.app;

import static com.ralronia.app.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The start from main, the number step's own checks, and the home screen's entries. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private Backend backend;

	@Before
	public void setUp() throws Exception {
		backend = start(true);
	}

	@After
	public void tearDown() {
		backend.stop();
	}

	@Test
	public void withoutTokenMainOpensTheNumberStep() {
		main launcher = launch(main.class);
		// main only routes: it finishes itself, and the next started activity is the login screen.
		assertTrue(launcher.isFinishing());
		actlogin login = next(actlogin.class);
		assertNotNull(find(login, "ورود / ثبت‌نام"));
		assertNotNull(find(login, "۰۹۱۲......."));
		assertNotNull(find(login, "تأیید"));
	}

	@Test
	public void shortNumberIsRefusedWithoutARequest() {
		launch(main.class);
		actlogin login = next(actlogin.class);
		type(login, "۰۹۱۲.......", "0912123456");
		tap(login, "تأیید");
		assertEquals("شماره همراه را به صورت صحیح وارد کنید!", ShadowToast.getTextOfLatestToast());
		// Ten digits are refused on the device, so no request reaches the backend and no progress
		// dialog appears.
		assertTrue(backend.requests.isEmpty());
		assertFalse(progressShown());
	}

	@Test
	public void backTwiceOnTheNumberStepCloses() {
		launch(main.class);
		actlogin login = next(actlogin.class);
		back(login);
		// The first back press only warns by toast; the second one closes the screen.
		assertEquals("برای خروج، کلید بازگشت را مجدداً فشار دهید.", ShadowToast.getTextOfLatestToast());
		assertFalse(login.isFinishing());
		back(login);
		assertTrue(login.isFinishing());
	}

	@Test
	public void savedTokenOpensHomeWhoseEntriesOpenTheirScreens() throws Exception {
		saveToken(backend.signIn("09122222222"));
		launch(main.class);
		actmain home = next(actmain.class);
		tap(home, "پخش زنده");
		// Going back from the live screen returns to home, which can then open the next entry.
		back(next(actlive.class));
		tap(home, "تراکنش‌های من");
		acttransaction transactions = next(acttransaction.class);
		// the request carried the saved token: the list is this user's
		until("the payments", () -> find(transactions, "کد پی‌گیری:   ۲۷۵۱۹۰۰۴۶") != null);
	}
}
