/*
 * Robolectric tests that drive the app's transaction screens against a local Backend: the list of
 * installment plans and payments, one order's details, and paying an instalment through the bank's
 * redirect. Most tests start a Backend, sign a mobile number in for a token and reach
 * acttransaction from the home screen. They then read rows through the ListView of whichever
 * acttransaction is shown now. tearDown stops the server held in the backend field, so a test that
 * stops the server itself sets the field to null, and transactions() stops waiting for requests
 * when it is null. On-screen text is matched exactly, digits, separators and spacing included.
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
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import backend.Backend;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Payments, installment plans, order details and paying an instalment, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class TransactionsTest {
	/**
	 * Exact labels of the two tabs and the title of the plan row that the started Backend serves;
	 * any change to the app's wording must be made here too.
	 */
	private static final String PAYMENTS_TAB = "لیست تراکنش‌ها", PLANS_TAB = "لیست اقساط", PLAN = "اقساط دوره جامع برنامه‌نویسی وب";
	/**
	 * Null when a test runs without a live server or has already stopped it.
	 */
	private Backend backend;

	@After
	public void tearDown() {
		if (backend != null)
			backend.stop();
	}

	/** The user's transactions screen once the server's replies have arrived. */
	private acttransaction transactions(String token) throws Exception {
		acttransaction screen = fromHome(token, "تراکنش‌های من", acttransaction.class);
		// the list is asked for on create and again on resume
		until("the replies", () -> backend == null || Collections.frequency(backend.requests, "transaction") == 2);
		// The count only shows that both requests reached the server, and their replies may still
		// be on their way, so the pause and settle let the second reply be handled before anything
		// is read.
		Thread.sleep(500);
		settle();
		return screen;
	}

	/**
	 * Starts a live Backend and opens the transactions screen with the token that signing this
	 * number in returns.
	 */
	private acttransaction transactionsOf(String mobile) throws Exception {
		backend = start(true);
		return transactions(backend.signIn(mobile));
	}

	/**
	 * Read from mostCurrent, so this is the list of the transactions screen shown at the time of
	 * the call.
	 */
	private static ListView list() {
		return (ListView) acttransaction.mostCurrent._lv.getObject();
	}

	/**
	 * Gives the colour of the label's first ForegroundColorSpan. The label's text must be Spanned
	 * and carry such a span, or the cast or the [0] throws and fails the test.
	 */
	private static int color(TextView label) {
		Spanned text = (Spanned) label.getText();
		return text.getSpans(0, text.length(), ForegroundColorSpan.class)[0].getForegroundColor();
	}

	@Test
	public void plansComeFirstAndTheTabsSwitchTheRows() throws Exception {
		acttransaction screen = transactionsOf("09121111111");
		assertNotNull(find(screen, PLANS_TAB));
		assertTrue(texts(list()).contains(PLAN));
		assertTrue(texts(list()).contains("پرداخت شده:    ۱,۰۰۰,۰۰۰ تومان"));
		assertTrue(texts(list()).contains("باقیمانده:    ۲,۰۰۰,۰۰۰ تومان"));
		tap(screen, PAYMENTS_TAB);
		// one pair of tabs, though the list was asked for twice
		assertEquals(1, Collections.frequency(texts(screen), PAYMENTS_TAB));
		assertEquals(starter._primarycolor, view(screen, PAYMENTS_TAB).getCurrentTextColor());
		assertFalse(texts(list()).contains(PLAN));
		assertTrue(texts(list()).contains("۱,۲۵۰,۰۰۰ تومان"));
		// The line under the tabs must sit at 7% of the root layout's width: with a width of 1000
		// px, (int)(1000 * 7 / 100) gives a left of 70.
		assertEquals(Common.PerXToCurrent(7, acttransaction.mostCurrent.activityBA), acttransaction.mostCurrent._pnllinetop.getLeft());
		tap(screen, PLANS_TAB);
		assertTrue(texts(list()).contains(PLAN));
	}

	@Test
	public void paymentRowsShowTheirResultAndSuccessfulOnesOpenTheirItems() throws Exception {
		acttransaction screen = transactionsOf("09121111111");
		// a plan card, outside its button, opens nothing
		tap(screen, PLAN);
		assertNull(nextIntent());
		tap(screen, PAYMENTS_TAB);
		// ARGB(0xff, 25, 135, 84) packs to 0xFF198754, the green of a successful payment. The
		// cancelled row below must use 0xFFE62400, from (0xff, 230, 36, 0).
		assertEquals(Common.Colors.ARGB(0xff, 25, 135, 84), color(view(list(), "وضعیت پرداختی:   پرداخت با موفقیت انجام شد")));
		assertNotNull(find(list(), "کد پی‌گیری:   ۱۸۴۵۲۳۶۹۰"));
		assertEquals(Common.Colors.ARGB(0xff, 230, 36, 0), color(view(list(), "وضعیت پرداختی:   تراکنش توسط کاربر لغو شد")));
		assertNotNull(find(list(), "کد پی‌گیری:   ندارد"));
		// Only one of the two payment rows gets a details button, so the tap below can only open
		// the successful payment's items.
		assertEquals(1, Collections.frequency(texts(list()), "جزئیات تراکنش"));
		tap(screen, "وضعیت پرداختی:   تراکنش توسط کاربر لغو شد");
		assertNull(nextIntent());
		tap(screen, "جزئیات تراکنش");
		acttransactiondtail details = next(acttransactiondtail.class);
		until("the items", () -> find(details, "دوره جامع فتوشاپ") != null);
		assertNotNull(find(details, "قیمت:    ۷۵۰,۰۰۰ تومان"));
		assertNotNull(find(details, "دوره مقدماتی پایتون"));
	}

	@Test
	public void planButtonOpensItsInstalmentsAndPayingOneReturnsItsResult() throws Exception {
		acttransaction screen = transactionsOf("09121111111");
		tap(screen, "مشاهده اقساط و پرداخت");
		actinstallment plan = next(actinstallment.class);
		until("the instalments", () -> find(plan, "وضعیت پرداختی:   پرداخت شده") != null);
		assertTrue(texts(plan).toString().contains("زمان پرداخت:   "));
		assertEquals(2, Collections.frequency(texts(plan), "پرداخت قسط"));

		// Before approveNext the bank refuses, so this first attempt must end in the failure
		// dialog.
		pay(plan);
		assertEquals("پرداخت موفقیت آمیز نبود؛ لطفاً مجدداً تلاش کنید!", dialogText());
		press(DialogInterface.BUTTON_POSITIVE);

		// Makes the bank accept the next payment only. After it the plan must reload with two paid
		// instalments and one pay button left.
		backend.bank.approveNext();
		pay(plan);
		assertEquals("پرداخت با موفقیت انجام شد.", dialogText());
		press(DialogInterface.BUTTON_POSITIVE);
		until("the paid instalment", () -> Collections.frequency(texts(plan), "وضعیت پرداختی:   پرداخت شده") == 2);
		assertEquals(1, Collections.frequency(texts(plan), "پرداخت قسط"));
	}

	/** Taps the first pay button, opens the bank's link as the browser would and comes back by its redirect. */
	private void pay(actinstallment plan) throws Exception {
		tap(plan, "پرداخت قسط");
		Intent link = awaitStarted("the bank's link", plan);
		HttpURLConnection bank = (HttpURLConnection) new URL(link.getDataString()).openConnection();
		// Without this, HttpURLConnection would follow the 302 itself, and the Location that the
		// app has to receive would be lost.
		bank.setInstanceFollowRedirects(false);
		assertEquals(302, bank.getResponseCode());
		Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse(bank.getHeaderField("Location")));
		// The redirect must resolve, through the app's manifest, to actinstallment, as it would
		// when the browser hands the link back.
		assertEquals(actinstallment.class.getName(),
				RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(back, 0).activityInfo.name);
		backTo(plan, back);
	}

	@Test
	public void startedWithThePaymentsResultTheListShowsItsDialog() throws Exception {
		backend = start(true);
		saveToken(backend.signIn("09121111111"));
		launch(main.class);
		// The result travels only in the link's path, error here and success below, and each
		// launch must show its matching dialog.
		launch(acttransaction.class, new Intent(Intent.ACTION_VIEW, Uri.parse("actechnosharif://app/error"),
				RuntimeEnvironment.getApplication(), acttransaction.class));
		assertEquals("پرداخت موفقیت آمیز نبود؛ لطفاً مجدداً تلاش کنید!", dialogText());
		launch(acttransaction.class, new Intent(Intent.ACTION_VIEW, Uri.parse("actechnosharif://app/success"),
				RuntimeEnvironment.getApplication(), acttransaction.class));
		assertEquals("پرداخت با موفقیت انجام شد.", dialogText());
	}

	@Test
	public void orderDetailsShowTheServersRefusalOrOfferRetryAndBack() throws Exception {
		backend = start(true);
		saveToken(backend.signIn("09121111111"));
		launch(main.class);
		// an order of another user
		acttransactiondtail details = launch(acttransactiondtail.class,
				new Intent(RuntimeEnvironment.getApplication(), acttransactiondtail.class).putExtra("ordersListId", 1003));
		until("the refusal", () -> dialog() != null);
		assertEquals("تراکنش یافت نشد.", dialogText());
		press(DialogInterface.BUTTON_POSITIVE);
		assertTrue(details.isFinishing());

		// Nulled after stopping so tearDown does not stop it a second time. With no server, order
		// 1001 cannot load and the screen has to offer retry and back.
		backend.stop();
		backend = null;
		acttransactiondtail offline = launch(acttransactiondtail.class,
				new Intent(RuntimeEnvironment.getApplication(), acttransactiondtail.class).putExtra("ordersListId", 1001));
		retryThenBack(offline);
	}

	@Test
	public void unknownTokenLeadsBackToLogin() throws Exception {
		backend = start(true);
		// A token the server does not know still yields the two transaction requests that
		// transactions() waits for before the expiry dialog is read.
		acttransaction screen = transactions("not-a-token");
		assertEquals("نشست شما منقضی شده است؛ لطفاً دوباره وارد شوید.", dialogText());
		press(DialogInterface.BUTTON_POSITIVE);
		assertFalse(tokenSaved());
		assertTrue(screen.isFinishing());
		next(actlogin.class);
	}

	@Test
	public void serverDownOffersRetryAndBack() throws Exception {
		// The returned Backend is not kept, so backend stays null and tearDown has nothing to
		// stop.
		start(false);
		acttransaction screen = fromHome("a-token", "تراکنش‌های من", acttransaction.class);
		retryThenBack(screen);
	}
}
