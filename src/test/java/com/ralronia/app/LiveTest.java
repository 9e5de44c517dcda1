/*
 * Checks the live classes screen end to end. Each test starts a fresh process and backend through
 * Driver, signs in a fixture mobile number, opens the screen from the home entry, and waits for
 * either a dialog or list rows. The fixture users differ by number: one sees three streams, one is
 * held back by an overdue instalment, one only gets an alert, and one is refused. A test keeps the
 * same backend across repeated liveOf calls, and tearDown stops it.
 */
package com.ralronia.app;

import static com.ralronia.app.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import anywheresoftware.b4a.keywords.Common;

import backend.Backend;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Live classes from the home screen: the list, restricted and alerted users, opening a stream. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveTest {
	/**
	 * A title long enough to wrap, used to check that its card grows past the one-line height.
	 */
	private static final String LONG_TITLE = "جلسه رفع اشکال و مرور کامل فصل‌های اول تا پنجم فیزیک پایه همراه با حل تمرین‌های کنکورهای سال‌های گذشته و پاسخ به پرسش‌های دانش‌آموزان";
	/**
	 * This stays null when a test runs without a server, so tearDown checks for null before
	 * stopping.
	 */
	private Backend backend;

	@After
	public void tearDown() {
		if (backend != null)
			backend.stop();
	}

	/** The live classes screen of the user once the server has answered. */
	private actlive live(String token) throws Exception {
		actlive screen = fromHome(token, "پخش زنده", actlive.class);
		// The server has answered once either a dialog shows (a refusal or an alert) or the list
		// has rows.
		until("the answer", () -> dialog() != null || rows() > 0);
		return screen;
	}

	private actlive liveOf(String mobile) throws Exception {
		// Only the first call in a test starts the process and backend. Later calls keep the
		// backend's state, such as a payment made in between.
		if (backend == null)
			backend = start(true);
		return live(backend.signIn(mobile));
	}

	private static ListView list() {
		return (ListView) actlive.mostCurrent._lv.getObject();
	}

	private static int rows() {
		// Header views are counted by the adapter, so they are subtracted. With no adapter yet,
		// the count is zero.
		return list().getAdapter() == null ? 0 : list().getAdapter().getCount() - list().getHeaderViewsCount();
	}

	/** The card of the row that shows the title. */
	private static ViewGroup card(String title) {
		// The card is the parent of the text view that shows the title inside the list.
		return (ViewGroup) view(list(), title).getParent();
	}

	@Test
	public void eachStreamHasACardAndALongTitleATallerOne() throws Exception {
		liveOf("09122222222");
		assertEquals(3, rows());
		assertNull(dialog());
		// The one-line stream's card also holds a view showing this glyph.
		assertNotNull(find(card("کلاس زنده ریاضی"), "\ue5cb"));
		// A one-line title keeps the card at 80 dip, converted to this device's pixels.
		assertEquals(Common.DipToCurrent(80), card("کلاس زنده ریاضی").getLayoutParams().height);
		assertTrue(card(LONG_TITLE).getLayoutParams().height > Common.DipToCurrent(80));
		// the whole title fits
		android.widget.TextView title = view(list(), LONG_TITLE);
		assertTrue(title.getLayout().getHeight() <= title.getLayoutParams().height);
	}

	@Test
	public void tappingAStreamOpensItsPlayerOrTheServersRefusal() throws Exception {
		actlive screen = liveOf("09122222222");
		tap(screen, "کلاس زنده ریاضی");
		Intent player = awaitStarted("the player", screen);
		assertEquals(Intent.ACTION_VIEW, player.getAction());
		HttpURLConnection page = (HttpURLConnection) new URL(player.getDataString()).openConnection();
		assertEquals(200, page.getResponseCode());
		// The stream is ended on the backend before the second tap, so that tap gets the server's
		// refusal dialog instead of a player.
		backend.endStream(3);
		// awaitStarted sent the screen behind the player, so it has to come back before it can be
		// tapped.
		backTo(screen, null);
		tap(screen, "کارگاه برنامه‌نویسی");
		until("the refusal", () -> dialog() != null);
		assertEquals("پخش زنده یافت نشد.", dialogText());
	}

	@Test
	public void restrictedUserSeesNoListUntilTheOverdueInstalmentIsPaid() throws Exception {
		actlive screen = liveOf("09123333333");
		assertTrue(dialogText().startsWith("قسط سررسید شده در تاریخ "));
		assertEquals(0, rows());
		// For a restricted user, the positive button closes the screen and opens transactions. The
		// neutral button, checked next, only closes it.
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(screen.isFinishing());
		next(acttransaction.class);

		actlive again = liveOf("09123333333");
		press(DialogInterface.BUTTON_NEUTRAL);
		assertTrue(again.isFinishing());

		// The bank approves the next payment. The payment page is fetched without following
		// redirects, so the Location header pointing back to the app can be read.
		backend.bank.approveNext();
		HttpURLConnection bank = (HttpURLConnection) new URL(RuntimeEnvironment.getApplication().getString(R.string.server_url)
				.replace("/api/", "/bank/pay?id=9101")).openConnection();
		bank.setInstanceFollowRedirects(false);
		assertEquals("actechnosharif://app/success", bank.getHeaderField("Location"));
		// The backend is the same, so the paid user is no longer held back: no dialog appears and
		// the full list shows.
		liveOf("09123333333");
		assertNull(dialog());
		assertEquals(3, rows());
	}

	@Test
	public void alertedUserSeesTheListAndTheAlert() throws Exception {
		actlive screen = liveOf("09124444444");
		assertEquals(3, rows());
		assertTrue(dialogText().startsWith("قسط شما در تاریخ "));
		// For an alerted user, neutral only dismisses the alert and the screen stays open.
		// Positive, checked after, goes on to transactions.
		press(DialogInterface.BUTTON_NEUTRAL);
		assertNull(dialog());
		assertFalse(screen.isFinishing());

		actlive again = liveOf("09124444444");
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(again.isFinishing());
		next(acttransaction.class);
	}

	@Test
	public void refusedListShowsTheMessageWhoseButtonCloses() throws Exception {
		actlive screen = liveOf("09127777777");
		assertEquals("شما هنوز در هیچ دوره‌ای ثبت‌نام نکرده‌اید.", dialogText());
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void unknownTokenLeadsBackToLogin() throws Exception {
		// The backend is started here because live is handed a token that the backend never
		// issued.
		backend = start(true);
		actlive screen = live("not-a-token");
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(screen.isFinishing());
		// The refused token file is deleted before the login screen opens.
		assertFalse(tokenSaved());
		next(actlogin.class);
	}

	@Test
	public void serverDownOffersRetryAndBack() throws Exception {
		// With no backend, every request fails, and the shared retry-then-back check runs on the
		// screen.
		start(false);
		retryThenBack(live("a-token"));
	}
}
