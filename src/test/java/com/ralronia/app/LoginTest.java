package com.ralronia.app;

import static com.ralronia.app.Driver.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import backend.Backend;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Sign-in, sign-up and password reset from main, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	/**
	 * NUMBER is the number field's hint, used to find that field. BACK is the glyph shown by the
	 * form's back arrow.
	 */
	private static final String NUMBER = "۰۹۱۲.......", BACK = "\ue5c8";
	private Backend backend;

	@After
	public void tearDown() {
		if (backend != null)
			backend.stop();
	}

	private actlogin numberStep(boolean serverRunning, String mobile, String nextTitle) throws Exception {
		backend = start(serverRunning);
		launch(main.class);
		actlogin login = next(actlogin.class);
		type(login, NUMBER, mobile);
		tap(login, "تأیید");
		// A null title skips the wait, for the case where the server is down and no next step ever
		// appears.
		if (nextTitle != null)
			until(nextTitle, () -> find(login, nextTitle) != null);
		return login;
	}

	private void submitAndCheck(actlogin login, String button, String toast) {
		tap(login, button);
		// Only the latest toast is read, so each call checks the message from this one tap.
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void newNumberSignsUpAfterEachFieldIsChecked() throws Exception {
		actlogin login = numberStep(true, "09125555555", "لطفاً اطلاعات زیر را تکمیل و دکمه ثبت‌نام را بزنید.");
		// Each submit stops at the first bad field, in this order: name, family name, code,
		// password length, then the repeat. A one-letter family name is also refused.
		submitAndCheck(login, "ثبت‌نام", "نام را به صورت صحیح وارد کنید!");
		type(login, "نــام", "نیما");
		submitAndCheck(login, "ثبت‌نام", "نام خانوادگی را به صورت صحیح وارد کنید!");
		type(login, "نام خانوادگی", "ن");
		submitAndCheck(login, "ثبت‌نام", "نام خانوادگی را به صورت صحیح وارد کنید!");
		// Once the field holds text, it shows that text instead of its hint, so it is found by the
		// text.
		view(login, "ن").setText("نوری");
		submitAndCheck(login, "ثبت‌نام", "کد را به صورت صحیح وارد کنید!");
		type(login, "کد دریافتی", backend.sms.lastCode("09125555555"));
		submitAndCheck(login, "ثبت‌نام", "رمز عبور باید حداقل ۴ کاراکتر باشد!");
		type(login, "ایجاد رمز عبور", "nima1234");
		type(login, "تکرار رمز عبور", "nima12345");
		submitAndCheck(login, "ثبت‌نام", "رمز عبور و تکرار آن برابر نیست!");
		// None of the refused submits reached the server; the only request is the code sent at the
		// number step.
		assertEquals(Arrays.asList("send-otp"), backend.requests);
		assertNull(find(login, "ارسال مجدد کد تایید"));
		// the user switches away for a while: the countdown waits and goes on when the form is back
		seconds(5);
		String shown = texts(login).toString();
		away(login);
		seconds(20);
		assertEquals(shown, texts(login).toString());
		backTo(login, null);
		seconds(62);
		assertNotNull(find(login, "۰۰:۰۰"));
		assertNotNull(find(login, "ارسال مجدد کد تایید"));
		view(login, "nima12345").setText("nima1234");
		tap(login, "ثبت‌نام");
		until("the home screen", () -> login.isFinishing());
		next(actmain.class);
		assertTrue(tokenSaved());
	}

	@Test
	public void codeStepSubmitsFourDigitsAndShowsTheServersRefusal() throws Exception {
		actlogin login = numberStep(true, "09122222222", "کد دریافتی را وارد کنید.");
		assertNull(find(login, "فراموشی رمز عبور"));
		String code = backend.sms.lastCode("09122222222");
		// The wrong code is 1111, or 2222 when the sent code happens to be 1111. The code step
		// submits as it is typed, without a tap.
		type(login, "کد دریافتی را وارد کنید.", code.equals("1111") ? "2222" : "1111");
		until("the refusal", () -> dialog() != null);
		assertEquals("کد وارد شده صحیح نیست.", dialogText());
		press(DialogInterface.BUTTON_POSITIVE);
		assertFalse(login.isFinishing());
		view(login, "کد دریافتی را وارد کنید.").setText(code);
		// Setting the right code submits on its own, with no tap.
		until("the home screen", () -> login.isFinishing());
		next(actmain.class);
		// the closed screen's countdown does not tick on
		assertTrue(login.isDestroyed());
		seconds(3);
	}

	@Test
	public void passwordStepSignsInWithTheRightPasswordOnly() throws Exception {
		actlogin login = numberStep(true, "09121111111", "ورود به کاربری");
		assertNotNull(find(login, "فراموشی رمز عبور"));
		type(login, "رمز عبور خود را وارد کنید.", "sara0000");
		tap(login, "ورود");
		until("the refusal", () -> dialog() != null);
		assertEquals("رمز عبور اشتباه است.", dialogText());
		press(DialogInterface.BUTTON_POSITIVE);
		view(login, "sara0000").setText("sara1234");
		tap(login, "ورود");
		until("the home screen", () -> login.isFinishing());
		next(actmain.class);
	}

	@Test
	public void forgottenPasswordIsResetWithACode() throws Exception {
		actlogin login = numberStep(true, "09121111111", "ورود به کاربری");
		tap(login, "فراموشی رمز عبور");
		until("the reset form", () -> find(login, "تغییر رمز عبور") != null);
		seconds(62);
		assertNotNull(find(login, "۰۰:۰۰"));
		tap(login, "ارسال مجدد کد تایید");
		// The resend is detected by the backend's request log reaching three entries.
		until("a new code", () -> backend.requests.size() == 3);
		type(login, "کد دریافتی", backend.sms.lastCode("09121111111"));
		type(login, "رمز عبور جدید", "sara5678");
		type(login, "تکرار رمز عبور", "sara5678");
		tap(login, "تغییر رمز عبور");
		until("the home screen", () -> login.isFinishing());
		next(actmain.class);
		// the new password signs in
		actlogin again = launch(actlogin.class);
		type(again, NUMBER, "09121111111");
		tap(again, "تأیید");
		until("the password step", () -> find(again, "رمز عبور خود را وارد کنید.") != null);
		type(again, "رمز عبور خود را وارد کنید.", "sara5678");
		tap(again, "ورود");
		until("the home screen", () -> again.isFinishing());
	}

	@Test
	public void backArrowAndBackKeyReturnToTheNumberStep() throws Exception {
		actlogin login = numberStep(true, "09122222222", "کد دریافتی را وارد کنید.");
		// The arrow returns from the code step to the number step, and the password step's title
		// is not shown.
		tap(login, BACK);
		assertNotNull(find(login, "لطفاً شماره همراه خود را وارد کنید."));
		assertNull(find(login, "ورود به کاربری"));
		type(login, NUMBER, "09126666666");
		tap(login, "تأیید");
		until("the sign-up form", () -> find(login, "لطفاً اطلاعات زیر را تکمیل و دکمه ثبت‌نام را بزنید.") != null);
		// On a later step, the back key returns to the number step instead of closing the screen.
		back(login);
		assertNotNull(find(login, "لطفاً شماره همراه خود را وارد کنید."));
		assertFalse(login.isFinishing());
		type(login, NUMBER, "09121111111");
		tap(login, "تأیید");
		until("the password step", () -> find(login, "فراموشی رمز عبور") != null);
		tap(login, "فراموشی رمز عبور");
		until("the reset form", () -> find(login, "تغییر رمز عبور") != null);
		back(login);
		assertNotNull(find(login, "لطفاً شماره همراه خود را وارد کنید."));
		assertNull(find(login, "تغییر رمز عبور"));
		assertFalse(login.isFinishing());
		// leaving the app there: the countdowns of the closed screen do not tick on
		back(login);
		back(login);
		assertTrue(login.isDestroyed());
		seconds(3);
	}

	@Test
	public void serverDownShowsTheConnectionError() throws Exception {
		// Without a server, the failure shows as a toast, and the progress dialog must be gone
		// afterwards.
		actlogin login = numberStep(false, "09122222222", null);
		until("the error", () -> "خطا در برقراری ارتباط با سرور!".equals(ShadowToast.getTextOfLatestToast()));
		assertFalse(progressShown());
	}
}
