/*
 * Runs a phone-number sign-in screen on Android through the B4A runtime. The user enters a mobile
 * number, and the server's reply says whether the account is new and whether it uses a fixed
 * password. The screen then swaps to a sign-up form, a code-or-password entry form, or, from
 * there, a password-reset form. The lifecycle methods near the top create the B4A context objects
 * and forward create, resume, pause, key and menu events to the underscore-prefixed subs further
 * down, which build every view in code and post JSON requests through a Retrofit wrapper. Replies
 * reach the _rt…_onnext and _onerror handlers named after each request's prefix. Static flags
 * (_isnewuser, _isstaticpass, _isforget) and the countdown pair _inttimerlogin/_checktimerlogin
 * carry state between those handlers, and _globals resets them on every create.
 */
package com.ralronia.app;

import aghajari.retrofit.Amir_ResponseBody;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the runtime can add menu items through addMenuItem. The static subs
 * below are not bound to an instance and reach every view through mostCurrent, so they only work
 * while an instance is current.
 */
public class actlogin extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is set. Every static
	 * sub and resumable sub dereferences it to reach views, so those subs assume a live, current
	 * activity.
	 */
	public static actlogin mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a non-zero layout width. It stops
	 * afterFirstLayout from running twice when more than one wait is posted.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed to
	 * activity_create as the first-time flag and gates the SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide B4A context. The first onCreate creates it and later instances reuse it. Every
	 * event, hook and subExists lookup in this class goes through it.
	 */
	public static BA processBA;
    /**
     * Per-instance context built in afterFirstLayout. It stays null until then, and onResume
     * relies on that to tell an instance still being created from one being resumed.
     */
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. A later onCreate finishes that
     * instance so that only one stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the activity marked as running and
     * keeps mostCurrent pointing at it.
     */
    public static boolean dontPause;
    
// Counts the resend timer down once per second on the label of the visible panel
public static class ResumableSub_TimerLogin extends BA.ResumableSub {
public ResumableSub_TimerLogin(com.ralronia.app.actlogin parent) {
this.parent = parent;
}
com.ralronia.app.actlogin parent;

/**
 * Each call walks the switch from the saved state until it reaches a Sleep or state -1. Sleep
 * schedules a later resume and returns, so one second later the loop re-enters at cases 45 to 50
 * and calls _timerlogin, which builds a fresh instance for the next tick. State 1 picks between
 * three branches, tested in order: the reset form's labels (3), the code form's labels (17) or the
 * sign-up form's labels (31). Because of that order, _isforget takes precedence over _isnewuser.
 */
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
;
if (true) break;
case 1:
this.state = 44;
// Choosing the branch from flags rather than from which panel is visible means a tick always draws
// on the labels of the form that started the countdown, even if that panel has since been hidden.
if (_isforget) { 
this.state = 3;
}else if (_isnewuser==false) {
this.state = 17;
}else {
this.state = 31;
}if (true) break;

case 3:
this.state = 4;
;
if (true) break;

case 4:
this.state = 15;
// With the flag cleared, the call falls straight through states 15 and 44 to -1 without scheduling
// another tick. Clearing _checktimerlogin elsewhere is therefore how a countdown is stopped.
if (_checktimerlogin) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
;
if (true) break;

case 7:
this.state = 14;
// Worked trace starting from 60. Because 60 > 10, the count drops to 59 and shows 00:59, and this
// repeats until 11 becomes 10 and shows 00:10. From 10 down to 2 this branch runs, so 2 becomes 1
// and shows 00:01. The next call arrives with 1 and takes the last branch, which shows 00:00. That
// gives 60 visible steps, one per second.
if (_inttimerlogin<=10 && _inttimerlogin>1) { 
this.state = 9;
}else if (_inttimerlogin>10) { 
this.state = 11;
}else {
this.state = 13;
}if (true) break;

case 9:
this.state = 14;
_inttimerlogin = (int) (_inttimerlogin-1);
// The value is decremented before display, so this branch shows 1 through 9. The literal leading
// zero keeps those as two digits, for example 00:07.
mostCurrent._lbltimerlogin3.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,"00:0"+BA.NumberToString(_inttimerlogin))));
mostCurrent._lblsendcodeagain3.setVisible(false);
// The resend label is hidden on every tick so it cannot be pressed while counting. Sleep hands
// control back to the message loop, and state 45 resumes here one second later.
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 45;
return;
case 45:
this.state = 14;
_timerlogin();
;
if (true) break;

case 11:
this.state = 14;
_inttimerlogin = (int) (_inttimerlogin-1);
mostCurrent._lbltimerlogin3.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,"00:"+BA.NumberToString(_inttimerlogin))));
mostCurrent._lblsendcodeagain3.setVisible(false);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 46;
return;
case 46:
this.state = 14;
_timerlogin();
;
if (true) break;

case 13:
this.state = 14;
mostCurrent._lbltimerlogin3.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,"00:00")));
// When the count runs out, the resend label fades in over 300 ms and the flag is cleared, ending
// the chain. The count is put back to 60 so the next form build starts from a known value.
mostCurrent._lblsendcodeagain3.SetVisibleAnimated((int) (300), true);
_checktimerlogin = false;
_inttimerlogin = (int) (60);
;
if (true) break;

case 14:
this.state = 15;
;
if (true) break;

case 15:
this.state = 44;
;
if (true) break;

// Same three-way countdown as the reset branch, drawn on _lbltimerlogin and _lblsendcodeagain, the
// labels ResumableSub_CreateSendCode places on the code-entry form.
case 17:
this.state = 18;
if (true) break;

case 18:
this.state = 29;
if (_checktimerlogin) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 21;
;
if (true) break;

case 21:
this.state = 28;
if (_inttimerlogin<=10 && _inttimerlogin>1) { 
this.state = 23;
}else if (_inttimerlogin>10) { 
this.state = 25;
}else {
this.state = 27;
}if (true) break;

case 23:
this.state = 28;
_inttimerlogin = (int) (_inttimerlogin-1);
mostCurrent._lbltimerlogin.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,"00:0"+BA.NumberToString(_inttimerlogin))));
mostCurrent._lblsendcodeagain.setVisible(false);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 47;
return;
case 47:
this.state = 28;
_timerlogin();
;
if (true) break;

case 25:
this.state = 28;
_inttimerlogin = (int) (_inttimerlogin-1);
mostCurrent._lbltimerlogin.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,"00:"+BA.NumberToString(_inttimerlogin))));
mostCurrent._lblsendcodeagain.setVisible(false);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 48;
return;
case 48:
this.state = 28;
_timerlogin();
;
if (true) break;

case 27:
this.state = 28;
mostCurrent._lbltimerlogin.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,"00:00")));
mostCurrent._lblsendcodeagain.SetVisibleAnimated((int) (300), true);
_checktimerlogin = false;
_inttimerlogin = (int) (60);
;
if (true) break;

case 28:
this.state = 29;
;
if (true) break;

case 29:
this.state = 44;
;
if (true) break;

// Same countdown again, this time on _lbltimerlogin2 and _lblsendcodeagain2, the labels
// ResumableSub_CreatePnlUser places on the sign-up form.
case 31:
this.state = 32;
;
if (true) break;

case 32:
this.state = 43;
if (_checktimerlogin) { 
this.state = 34;
}if (true) break;

case 34:
this.state = 35;
;
if (true) break;

case 35:
this.state = 42;
if (_inttimerlogin<=10 && _inttimerlogin>1) { 
this.state = 37;
}else if (_inttimerlogin>10) { 
this.state = 39;
}else {
this.state = 41;
}if (true) break;

case 37:
this.state = 42;
_inttimerlogin = (int) (_inttimerlogin-1);
mostCurrent._lbltimerlogin2.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,"00:0"+BA.NumberToString(_inttimerlogin))));
mostCurrent._lblsendcodeagain2.setVisible(false);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 49;
return;
case 49:
this.state = 42;
_timerlogin();
;
if (true) break;

case 39:
this.state = 42;
_inttimerlogin = (int) (_inttimerlogin-1);
mostCurrent._lbltimerlogin2.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,"00:"+BA.NumberToString(_inttimerlogin))));
mostCurrent._lblsendcodeagain2.setVisible(false);
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 50;
return;
case 50:
this.state = 42;
_timerlogin();
;
if (true) break;

case 41:
this.state = 42;
mostCurrent._lbltimerlogin2.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,"00:00")));
mostCurrent._lblsendcodeagain2.SetVisibleAnimated((int) (300), true);
_checktimerlogin = false;
_inttimerlogin = (int) (60);
;
if (true) break;

case 42:
this.state = 43;
;
if (true) break;

case 43:
this.state = 44;
;
if (true) break;

// Every branch, including the no-op paths when the flag is false, converges here. State -1 makes
// the next pass of the loop return.
case 44:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Rebuilds the sign-up form inside the given panel and, unless the account uses a fixed password,
 * starts the resend countdown after a one-second pause. Unlike the other forms, it puts its rows
 * in a scroll view, because five input rows plus a button and a resend link can exceed the panel
 * height on short screens.
 */
public static class ResumableSub_CreatePnlUser extends BA.ResumableSub {
public ResumableSub_CreatePnlUser(com.ralronia.app.actlogin parent,anywheresoftware.b4a.objects.PanelWrapper _pnl) {
this.parent = parent;
this._pnl = _pnl;
}
com.ralronia.app.actlogin parent;
/**
 * Views created here are held as fields rather than locals so they survive the Sleep suspension.
 * The resumed call continues on the same object.
 */
anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlname = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlfamily = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlcode = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlpass = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlpass2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcheckcode = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._lblback.setVisible(true);
// Clearing the panel first lets the form be rebuilt on every send-code reply without stacking
// duplicate views. The shared EditText wrappers on mostCurrent are re-created and re-attached each
// time.
_pnl.RemoveAllViews();
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
// The inner panel starts at 3000 dip tall so rows can be added below one another. It is shrunk to
// fit its contents once the last view is placed.
_sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3000)));
mostCurrent._mycodes._disablescroolbar(mostCurrent.activityBA,_sv);
_pnl.AddView((android.view.View)(_sv.getObject()),(int) (0),(int) (0),_pnl.getWidth(),_pnl.getHeight());
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("ثبت\u200cنام"));
_lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lbltext,"",mostCurrent._starter._fontr,(int) (14),mostCurrent._starter._primarycolor,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbltext.setText(BA.ObjectToCharSequence("لطفاً اطلاعات زیر را تکمیل و دکمه ثبت\u200cنام را بزنید."));
// A 16 dip left offset and a width of 100%x minus 32 dip leave equal 16 dip margins on both sides.
_sv.getPanel().AddView((android.view.View)(_lbltext.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_pnlname = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlname.Initialize(mostCurrent.activityBA,"");
_pnlname.setBackground(mostCurrent._cdborder.getObject());
// A left edge of 50%x minus 140 dip with a 280 dip width centres the row. On a 360 dip wide screen
// the row runs from 40 dip to 320 dip. Each later row starts 8 dip below the previous row's
// bottom.
_sv.getPanel().AddView((android.view.View)(_pnlname.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140))),(int) (_lbltext.getTop()+_lbltext.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._mycodes._edittextcreate(mostCurrent.activityBA,mostCurrent._etname,"",anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),mostCurrent._starter._primarycolor,mostCurrent._starter._fontr,15,anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._etname.setHint(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,"نــام"));
_pnlname.AddView((android.view.View)(mostCurrent._etname.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),_pnlname.getWidth(),_pnlname.getHeight());
_pnlfamily = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlfamily.Initialize(mostCurrent.activityBA,"");
_pnlfamily.setBackground(mostCurrent._cdborder.getObject());
_sv.getPanel().AddView((android.view.View)(_pnlfamily.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140))),(int) (_pnlname.getTop()+_pnlname.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._mycodes._edittextcreate(mostCurrent.activityBA,mostCurrent._etfamily,"",anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),mostCurrent._starter._primarycolor,mostCurrent._starter._fontr,15,anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._etfamily.setHint(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,"نام خانوادگی"));
_pnlfamily.AddView((android.view.View)(mostCurrent._etfamily.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),_pnlfamily.getWidth(),_pnlfamily.getHeight());
_pnlcode = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcode.Initialize(mostCurrent.activityBA,"");
_pnlcode.setBackground(mostCurrent._cdborder.getObject());
_sv.getPanel().AddView((android.view.View)(_pnlcode.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140))),(int) (_pnlfamily.getTop()+_pnlfamily.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,mostCurrent._lbltimerlogin2,"",mostCurrent._starter._fontm,(int) (13),mostCurrent._starter._primarycolor,(int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The countdown label covers the left 30%x of the code row. The code field is added afterwards
// across the full row width, so it is drawn above the label, and the timer shows through its
// transparent background.
_pnlcode.AddView((android.view.View)(mostCurrent._lbltimerlogin2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),_pnlcode.getHeight());
mostCurrent._mycodes._edittextcreate(mostCurrent.activityBA,mostCurrent._etcode2,"",anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),mostCurrent._starter._primarycolor,mostCurrent._starter._fontr,15,anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// signed decimal number input
mostCurrent._etcode2.setInputType((int) (12290));
mostCurrent._etcode2.setHint("کد دریافتی");
// The input type set above keeps the code field numeric. _createuser_click later passes its text
// through _getenglishdigit before sending.
_pnlcode.AddView((android.view.View)(mostCurrent._etcode2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),_pnlcode.getWidth(),_pnlcode.getHeight());
_pnlpass = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlpass.Initialize(mostCurrent.activityBA,"");
_pnlpass.setBackground(mostCurrent._cdborder.getObject());
_sv.getPanel().AddView((android.view.View)(_pnlpass.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140))),(int) (_pnlcode.getTop()+_pnlcode.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._mycodes._edittextcreate(mostCurrent.activityBA,mostCurrent._etpass,"",anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),mostCurrent._starter._primarycolor,mostCurrent._starter._fontr,15,anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._etpass.setHint(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,"ایجاد رمز عبور"));
_pnlpass.AddView((android.view.View)(mostCurrent._etpass.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),_pnlpass.getWidth(),_pnlpass.getHeight());
_pnlpass2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlpass2.Initialize(mostCurrent.activityBA,"");
_pnlpass2.setBackground(mostCurrent._cdborder.getObject());
_sv.getPanel().AddView((android.view.View)(_pnlpass2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140))),(int) (_pnlpass.getTop()+_pnlpass.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._mycodes._edittextcreate(mostCurrent.activityBA,mostCurrent._etpass2,"",anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),mostCurrent._starter._primarycolor,mostCurrent._starter._fontr,15,anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._etpass2.setHint(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,"تکرار رمز عبور"));
_pnlpass2.AddView((android.view.View)(mostCurrent._etpass2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),_pnlpass2.getWidth(),_pnlpass2.getHeight());
_lblcheckcode = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lblcheckcode,"CreateUser",mostCurrent._starter._fontb,(int) (15),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblcheckcode.setBackground(mostCurrent._cdbtn.getObject());
_lblcheckcode.setText(BA.ObjectToCharSequence("ثبت\u200cنام"));
// The button copies the code row's left edge, width and height, so it lines up with the rows above
// it. It sits 16 dip below the last password row.
_sv.getPanel().AddView((android.view.View)(_lblcheckcode.getObject()),_pnlcode.getLeft(),(int) (_pnlpass2.getTop()+_pnlpass2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),_pnlcode.getWidth(),_pnlcode.getHeight());
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,mostCurrent._lblsendcodeagain2,"SendCodeAgain",mostCurrent._starter._fontm,(int) (13),mostCurrent._starter._primarycolor,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblsendcodeagain2.setVisible(false);
mostCurrent._lblsendcodeagain2.setText(BA.ObjectToCharSequence("ارسال مجدد کد تایید"));
_sv.getPanel().AddView((android.view.View)(mostCurrent._lblsendcodeagain2.getObject()),_lblcheckcode.getLeft(),(int) (_lblcheckcode.getTop()+_lblcheckcode.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),_lblcheckcode.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// Replaces the initial 3000 dip content height with one that ends 16 dip below the resend link, so
// scrolling stops at the last view.
_sv.getPanel().setHeight((int) (mostCurrent._lblsendcodeagain2.getTop()+mostCurrent._lblsendcodeagain2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
_pnl.SetVisibleAnimated((int) (300),true);
if (true) break;

case 1:
this.state = 4;
// A fixed-password account is sent no code, so no countdown runs. Only the one-time-code path
// starts the timer.
if (_isstaticpass==false) { 
this.state = 3;
;}if (true) break;

case 3:
this.state = 4;
// The flag is cleared before the one-second pause. A countdown chain from an earlier form that
// wakes during the pause then finds it false and ends, instead of ticking alongside the new one.
// The label shows 00:60 for that second.
_checktimerlogin = false;
mostCurrent._lbltimerlogin2.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,"00:60")));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 5;
return;
case 5:
this.state = 4;
// The count is restored to 60 after the pause. The first tick then shows 00:59.
_inttimerlogin = (int) (60);
_checktimerlogin = true;
_timerlogin();
;
if (true) break;

case 4:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Builds the login form for an existing account. It has one field that takes either the one-time
 * code or the fixed password, chosen by _isstaticpass, and a login button. Below the button it
 * adds either a resend link with a countdown or a forgotten-password link.
 */
public static class ResumableSub_CreateSendCode extends BA.ResumableSub {
public ResumableSub_CreateSendCode(com.ralronia.app.actlogin parent,anywheresoftware.b4a.objects.PanelWrapper _pnl) {
this.parent = parent;
this._pnl = _pnl;
}
com.ralronia.app.actlogin parent;
anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlcode = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcheckcode = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
mostCurrent._lblback.setVisible(true);
_pnl.RemoveAllViews();
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("ورود به کاربری"));
_lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lbltext,"",mostCurrent._starter._fontr,(int) (14),mostCurrent._starter._primarycolor,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbltext.setText(BA.ObjectToCharSequence("شما در حال ورود با شماره "+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,mostCurrent._etnumber.getText().trim())+" هستید."));
_pnl.AddView((android.view.View)(_lbltext.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72)));
_pnlcode = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcode.Initialize(mostCurrent.activityBA,"");
_pnlcode.setBackground(mostCurrent._cdborder.getObject());
_pnl.AddView((android.view.View)(_pnlcode.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140))),(int) (_lbltext.getTop()+_lbltext.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,mostCurrent._lbltimerlogin,"",mostCurrent._starter._fontm,(int) (13),mostCurrent._starter._primarycolor,(int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_pnlcode.AddView((android.view.View)(mostCurrent._lbltimerlogin.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),_pnlcode.getHeight());
// The etCode event prefix ties text changes in this field to _etcode_textchanged, which submits a
// four-character code without a button press.
mostCurrent._mycodes._edittextcreate(mostCurrent.activityBA,mostCurrent._etcode,"etCode",anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),mostCurrent._starter._primarycolor,mostCurrent._starter._fontr,15,anywheresoftware.b4a.keywords.Common.Colors.LightGray);
if (true) break;

case 1:
this.state = 6;
// Only the hint changes between the two modes. _checkcode_click reads _isstaticpass again to
// decide whether the text goes out as code or password.
if (_isstaticpass==false) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
mostCurrent._etcode.setHint("کد دریافتی را وارد کنید.");
if (true) break;

case 5:
this.state = 6;
mostCurrent._etcode.setHint("رمز عبور خود را وارد کنید.");
if (true) break;

case 6:
this.state = 7;
_pnlcode.AddView((android.view.View)(mostCurrent._etcode.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),_pnlcode.getWidth(),_pnlcode.getHeight());
_lblcheckcode = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lblcheckcode,"checkCode",mostCurrent._starter._fontb,(int) (15),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblcheckcode.setBackground(mostCurrent._cdbtn.getObject());
_lblcheckcode.setText(BA.ObjectToCharSequence("ورود"));
_pnl.AddView((android.view.View)(_lblcheckcode.getObject()),_pnlcode.getLeft(),(int) (_pnlcode.getTop()+_pnlcode.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),_pnlcode.getWidth(),_pnlcode.getHeight());
if (true) break;

case 7:
this.state = 12;
// Code mode gets a hidden resend link wired to SendCodeAgain and a countdown. Password mode gets a
// forgotten-password link wired to forgetPass instead, and no countdown.
if (_isstaticpass==false) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

case 9:
this.state = 12;
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,mostCurrent._lblsendcodeagain,"SendCodeAgain",mostCurrent._starter._fontm,(int) (13),mostCurrent._starter._primarycolor,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblsendcodeagain.setVisible(false);
mostCurrent._lblsendcodeagain.setText(BA.ObjectToCharSequence("ارسال مجدد کد تایید"));
_pnl.AddView((android.view.View)(mostCurrent._lblsendcodeagain.getObject()),_lblcheckcode.getLeft(),(int) (_lblcheckcode.getTop()+_lblcheckcode.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),_lblcheckcode.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// Uses the same stop-pause-restart sequence as the sign-up form, so only one countdown chain
// remains afterwards.
_checktimerlogin = false;
mostCurrent._lbltimerlogin.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,"00:60")));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 13;
return;
case 13:
this.state = 12;
_inttimerlogin = (int) (60);
_checktimerlogin = true;
_timerlogin();
;
if (true) break;

case 11:
this.state = 12;
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,mostCurrent._lblforgetpass,"forgetPass",mostCurrent._starter._fontm,(int) (13),mostCurrent._starter._primarycolor,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblforgetpass.setText(BA.ObjectToCharSequence("فراموشی رمز عبور"));
_pnl.AddView((android.view.View)(mostCurrent._lblforgetpass.getObject()),_lblcheckcode.getLeft(),(int) (_lblcheckcode.getTop()+_lblcheckcode.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),_lblcheckcode.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
if (true) break;

// In code mode this state is reached only after the one-second pause and the first timer call, so
// the panel fades in a second after the reply. In password mode it is reached at once.
case 12:
this.state = -1;
_pnl.SetVisibleAnimated((int) (300),true);
if (true) break;

            }
        }
    }
}
/**
 * Builds the password-reset form and always starts the countdown, because this form is only built
 * after a code has been sent. Setting _isforget first makes ticks draw on the reset labels. Only
 * _back_click clears that flag again.
 */
public static class ResumableSub_ForgetPass extends BA.ResumableSub {
public ResumableSub_ForgetPass(com.ralronia.app.actlogin parent,anywheresoftware.b4a.objects.PanelWrapper _pnl) {
this.parent = parent;
this._pnl = _pnl;
}
com.ralronia.app.actlogin parent;
anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlcode = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlpass = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlpass2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblcheckcode = null;
anywheresoftware.b4a.objects.PanelWrapper _pnl;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// This is set before any view is built, so a tick from an earlier chain that fires during the
// following pause already looks for the reset labels.
_isforget = true;
mostCurrent._lblback.setVisible(true);
_pnl.RemoveAllViews();
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("فراموشی رمز عبور"));
_lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lbltext,"",mostCurrent._starter._fontr,(int) (14),mostCurrent._starter._primarycolor,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbltext.setText(BA.ObjectToCharSequence("شما در حال تغییر رمز شماره "+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,mostCurrent._etnumber.getText().trim())+" هستید."));
_pnl.AddView((android.view.View)(_lbltext.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_pnlcode = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlcode.Initialize(mostCurrent.activityBA,"");
_pnlcode.setBackground(mostCurrent._cdborder.getObject());
_pnl.AddView((android.view.View)(_pnlcode.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140))),(int) (_lbltext.getTop()+_lbltext.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,mostCurrent._lbltimerlogin3,"",mostCurrent._starter._fontm,(int) (13),mostCurrent._starter._primarycolor,(int) (anywheresoftware.b4a.keywords.Common.Gravity.LEFT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
_pnlcode.AddView((android.view.View)(mostCurrent._lbltimerlogin3.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),_pnlcode.getHeight());
mostCurrent._mycodes._edittextcreate(mostCurrent.activityBA,mostCurrent._etcodeforget,"",anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),mostCurrent._starter._primarycolor,mostCurrent._starter._fontr,15,anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// signed decimal number input
mostCurrent._etcodeforget.setInputType((int) (12290));
mostCurrent._etcodeforget.setHint("کد دریافتی");
_pnlcode.AddView((android.view.View)(mostCurrent._etcodeforget.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),_pnlcode.getWidth(),_pnlcode.getHeight());
_pnlpass = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlpass.Initialize(mostCurrent.activityBA,"");
_pnlpass.setBackground(mostCurrent._cdborder.getObject());
_pnl.AddView((android.view.View)(_pnlpass.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140))),(int) (_pnlcode.getTop()+_pnlcode.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._mycodes._edittextcreate(mostCurrent.activityBA,mostCurrent._etpassforget,"",anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),mostCurrent._starter._primarycolor,mostCurrent._starter._fontr,15,anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._etpassforget.setHint(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,"رمز عبور جدید"));
_pnlpass.AddView((android.view.View)(mostCurrent._etpassforget.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),_pnlpass.getWidth(),_pnlpass.getHeight());
_pnlpass2 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlpass2.Initialize(mostCurrent.activityBA,"");
_pnlpass2.setBackground(mostCurrent._cdborder.getObject());
_pnl.AddView((android.view.View)(_pnlpass2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140))),(int) (_pnlpass.getTop()+_pnlpass.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._mycodes._edittextcreate(mostCurrent.activityBA,mostCurrent._etpassforget2,"",anywheresoftware.b4a.keywords.Common.Colors.Transparent,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL),mostCurrent._starter._primarycolor,mostCurrent._starter._fontr,15,anywheresoftware.b4a.keywords.Common.Colors.LightGray);
mostCurrent._etpassforget2.setHint(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,"تکرار رمز عبور"));
_pnlpass2.AddView((android.view.View)(mostCurrent._etpassforget2.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),_pnlpass2.getWidth(),_pnlpass2.getHeight());
_lblcheckcode = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lblcheckcode,"changePass",mostCurrent._starter._fontb,(int) (15),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblcheckcode.setBackground(mostCurrent._cdbtn.getObject());
_lblcheckcode.setText(BA.ObjectToCharSequence("تغییر رمز عبور"));
_pnl.AddView((android.view.View)(_lblcheckcode.getObject()),_pnlcode.getLeft(),(int) (_pnlpass2.getTop()+_pnlpass2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),_pnlcode.getWidth(),_pnlcode.getHeight());
// The resend link here uses the forgetPass prefix, so pressing it calls _forgetpass_click. That
// requests a new code and, on success, rebuilds this whole form, which clears the code and
// passwords already typed.
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,mostCurrent._lblsendcodeagain3,"forgetPass",mostCurrent._starter._fontm,(int) (13),mostCurrent._starter._primarycolor,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblsendcodeagain3.setVisible(false);
mostCurrent._lblsendcodeagain3.setText(BA.ObjectToCharSequence("ارسال مجدد کد تایید"));
_pnl.AddView((android.view.View)(mostCurrent._lblsendcodeagain3.getObject()),_lblcheckcode.getLeft(),(int) (_lblcheckcode.getTop()+_lblcheckcode.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),_lblcheckcode.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_pnl.SetVisibleAnimated((int) (300),true);
// Unlike the code form, the panel is shown before the pause. The user sees 00:60 for one second
// before the countdown begins.
_checktimerlogin = false;
mostCurrent._lbltimerlogin3.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,"00:60")));
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,1000);
this.state = 1;
return;
case 1:
this.state = -1;
_inttimerlogin = (int) (60);
_checktimerlogin = true;
_timerlogin();
;
if (true) break;

            }
        }
    }
}
/**
 * Calls the main module's initializeProcessGlobals by reflection, resolving the class name from
 * the package name at run time. Any failure, including a missing class or method, is rethrown as
 * an unchecked exception, which stops the activity's setup.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
 
    /**
     * The process-wide context and device scale are set up only for the first instance. A later
     * instance instead finishes a previous instance that paused without finishing. B4A view setup
     * is deferred to afterFirstLayout, because sizes such as 100%x need a measured layout.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ralronia.app", "com.ralronia.app.actlogin");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actlogin).");
				p.finish();
			}
		}
        // The activity stays marked as paused until afterFirstLayout raises activity_resume.
        // Events that arrive in between therefore see a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature must come before setContentView, so the title is removed here, ahead
        	// of installing the layout.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        
		// The shared reference to the activity context is dropped until afterFirstLayout supplies
		// the new one, so nothing reaches the previous instance's context through it.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The starter service helper is given the layout wait. Only when it returns true is that
        // wait posted here, with a 5 ms delay.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a width. It then writes the measured height and
	 * width into the layout parameters as fixed values and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // mostCurrent is null if the activity paused before its first layout. In that case
            // nothing is built, and the resume path handles it later.
            if (mostCurrent == null)
                return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured size into the layout parameters fixes the root at that size, so
			// the percentage sizes computed in activity_create stay tied to it.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * The order matters. The context is built first, then globals are raised so every view wrapper
	 * is a fresh object, then activity_create builds the views, and only then is activity_resume
	 * raised. Running activity_create before globals would make it use wrappers from the previous
	 * instance.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
        activityBA = new BA(this, layout, processBA, "com.ralronia.app", "com.ralronia.app.actlogin");
        
        // Other modules reach this activity's context through this weak reference, which does not
        // keep a finished activity in memory.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.ralronia.app.actlogin", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();        
        initializeGlobals();
        
        BA.LogInfo("** Activity (actlogin) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create led to a pause or a newer instance, mostCurrent no longer points
		// here, and the resume event is skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actlogin) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Reflection keeps this call working when built against old API levels. It makes the
        // framework rebuild the options menu with any items added during create.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
    @Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * The home button is enabled only when an activity_actionbarhomeclick sub exists. A hook that
	 * returns true takes over the menu entirely. With no items the method returns false, so no
	 * menu is shown. Each item's click raises its lower-cased event name followed by _click.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and is reported as handled. Any other
    // item goes to the framework, because the B4A items have their own click listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    // The hook may change the menu, and the method always returns true so the menu is shown.
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return actlogin.class;
	}
    /**
     * null means the lookup has not been done yet. Each subExists check then runs only once per
     * instance, on the first key event.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	/**
	 * On API 18 and above, back is handled on a later handler turn and reported as consumed at
	 * once. Other keys are handled inline and reach the framework only when activity_keypress
	 * returns false. In this class activity_keypress exists, so every key goes through it.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
		        android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        /**
         * A null result from the event, meaning no value came back, counts as consumed, as does
         * true. With false, the back key finishes the activity and any other key is left to the
         * caller.
         */
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
					if (res == null || res == true) {
                        return true;
                    }
                    else if (keyCode == KeyEvent.KEYCODE_BACK) {
                        finish();
                        return true;
                    }
            return false;
        }
		
    }
	@Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent means later getIntent calls see the intent that brought the
		// activity back, not the one that created it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // An instance that never finished its first layout, or is no longer current, has nothing
        // to pause, so it returns before any event is raised.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // UserClosed is the framework's isFinishing flag. It is true when the activity is
        // finishing rather than being stopped by the system or the user moving away.
        if (!dontPause)
            BA.LogInfo("** Activity (actlogin) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actlogin) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so that the next onCreate can
        // finish it. A finishing instance needs no cleanup.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		// mostCurrent is taken over at once, so static subs run from here on use this instance.
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity only weakly and drops the resume if that activity is no longer current,
     * for example if it paused again before the posted message ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actlogin) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The result goes to the context first, which completes any pending B4A call waiting on
		// it, and then to the hook. Only the codes are passed to the hook, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which runs _globals below and re-creates every view wrapper for
	 * this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // The event is raised once per permission, in order.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            // Each event carries the permission name and a granted flag, built from the matching
            // index of the two arrays.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Instance fields point at wrappers that _globals replaces on every create. The static booleans
 * and ints belong to the process and outlive a single instance until _globals resets them.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
/**
 * _pnllogin, _pnlsendcode, _pnlcreateuser and _pnlforgetpass are four same-sized panels stacked
 * below the title. The flow shows one at a time by fading one in and hiding the others.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnllogin = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etnumber = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcreateuser = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etfamily = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etpass = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etpass2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etcode2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsendcodeagain2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlsendcode = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etcode = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsendcodeagain = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblforgetpass = null;
/**
 * Two rounded drawables set up in _activity_create, both with a 32 dip radius and a 1 dip border
 * in the primary colour. _cdborder has a transparent fill and frames input rows. _cdbtn is filled
 * and backs buttons. Every form shares the same two objects.
 */
public anywheresoftware.b4a.objects.drawable.ColorDrawable _cdborder = null;
public anywheresoftware.b4a.objects.drawable.ColorDrawable _cdbtn = null;
/**
 * Static. Set only from the newUser value in the send-otp reply. It chooses the sign-up form over
 * the login form, and the labels the countdown draws on.
 */
public static boolean _isnewuser = false;
/**
 * Static. Taken from isStaticPass in the same reply, and false when that key is absent. It
 * switches the login field between code and password, and decides whether a countdown runs.
 */
public static boolean _isstaticpass = false;
public anywheresoftware.b4a.objects.LabelWrapper _lbltimerlogin = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltimerlogin2 = null;
/**
 * Seconds left. It starts at 60 and drops by one per tick in ResumableSub_TimerLogin, which resets
 * it to 60 when it runs out.
 */
public static int _inttimerlogin = 0;
/**
 * Keeps the countdown chain alive. Each tick checks it first, so clearing it ends the chain at the
 * next tick without cancelling a pending Sleep.
 */
public static boolean _checktimerlogin = false;
public anywheresoftware.b4a.objects.IME _ime = null;
public aghajari.retrofit.Retrofit _rt = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mtr = null;
/**
 * Time of the last unconfirmed back press on the number step, as DateTime.Now milliseconds. 0
 * means no earlier press.
 */
public static long _mbackpressed = 0L;
public anywheresoftware.b4a.objects.LabelWrapper _lblback = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlforgetpass = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etpassforget = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etpassforget2 = null;
public anywheresoftware.b4a.objects.EditTextWrapper _etcodeforget = null;
/**
 * Set by ResumableSub_ForgetPass and cleared by _back_click and _globals. While set, countdown
 * ticks draw on the reset form's labels.
 */
public static boolean _isforget = false;
public anywheresoftware.b4a.objects.LabelWrapper _lbltimerlogin3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblsendcodeagain3 = null;
/**
 * References to the program's other modules. Of these, only _mycodes, _starter and _actmain are
 * used in this class.
 */
public b4a.example.dateutils _dateutils = null;
public com.ralronia.app.main _main = null;
public com.ralronia.app.starter _starter = null;
public com.ralronia.app.actbasket _actbasket = null;
public com.ralronia.app.actcourse _actcourse = null;
public com.ralronia.app.actcourseinfo _actcourseinfo = null;
public com.ralronia.app.actcourseplay _actcourseplay = null;
public com.ralronia.app.actdownload _actdownload = null;
public com.ralronia.app.actmain _actmain = null;
public com.ralronia.app.actonlineclass _actonlineclass = null;
public com.ralronia.app.actprofile _actprofile = null;
public com.ralronia.app.acttransaction _acttransaction = null;
public com.ralronia.app.actinstallment _actinstallment = null;
public com.ralronia.app.actlive _actlive = null;
public com.ralronia.app.actquiz _actquiz = null;
public com.ralronia.app.actquizquestion _actquizquestion = null;
public com.ralronia.app.actteacherdata _actteacherdata = null;
public com.ralronia.app.actteachers _actteachers = null;
public com.ralronia.app.acttransactiondtail _acttransactiondtail = null;
public com.ralronia.app.actvideos _actvideos = null;
public com.ralronia.app.canceldown _canceldown = null;
public com.ralronia.app.mycodes _mycodes = null;
public com.ralronia.app.srdownload _srdownload = null;
public com.ralronia.app.srtimequiz _srtimequiz = null;
/**
 * Builds the fixed chrome (logo, title and a hidden back arrow) and the four step panels, then
 * fills only the number step. The other three panels stay empty and hidden until a server reply
 * builds them. The Retrofit wrapper is set up with the starter's builder, so every request made
 * here uses that builder's configuration.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgcreate = null;
mostCurrent._mycodes._setstatusbarcolor(mostCurrent.activityBA,mostCurrent._starter._primarycolor);
mostCurrent._activity.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._rt.Initialize(processBA,mostCurrent._starter._builder);
mostCurrent._ime.Initialize("");
_imgcreate = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._mycodes._imgcreate(mostCurrent.activityBA,_imgcreate,"");
_imgcreate.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Logo.png").getObject()));
// The logo is 60%x wide and 60%x divided by 4.5 high, and the 20%x left offset centres it. On a
// 1080 px wide screen that is 648 by 144 px at x 216, placed 10%y from the top.
mostCurrent._activity.AddView((android.view.View)(_imgcreate.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (10),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (60),mostCurrent.activityBA)/(double)4.5));
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,mostCurrent._lbltitle,"",mostCurrent._starter._fontb,(int) (15),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("ورود / ثبت\u200cنام"));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_imgcreate.getTop()+_imgcreate.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// The back arrow is a text label in the Material Icons typeface, right-aligned in a 40 by 56 dip
// box whose right edge is 16 dip from the screen edge. It stays hidden on the number step and is
// shown by each later form.
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,mostCurrent._lblback,"Back",(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),(int) (25),mostCurrent._starter._primarycolor,(int) (anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblback.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c8))));
mostCurrent._lblback.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblback.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
// Initialize2 takes fill colour, corner radius, border width and border colour, in that order. The
// two drawables differ only in their fill.
mostCurrent._cdborder.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._starter._primarycolor);
mostCurrent._cdbtn.Initialize2(mostCurrent._starter._primarycolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._starter._primarycolor);
mostCurrent._pnllogin.Initialize(mostCurrent.activityBA,"");
// Each step panel starts at the title's bottom and fills the rest of the screen height, so all
// four overlap exactly.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnllogin.getObject()),(int) (0),(int) (mostCurrent._lbltitle.getTop()+mostCurrent._lbltitle.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._lbltitle.getTop()+mostCurrent._lbltitle.getHeight())));
// The login panel is filled and faded in here. The other three panels are only initialised and
// added hidden.
_createlogin(mostCurrent._pnllogin);
mostCurrent._pnlsendcode.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlsendcode.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlsendcode.getObject()),(int) (0),(int) (mostCurrent._lbltitle.getTop()+mostCurrent._lbltitle.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._lbltitle.getTop()+mostCurrent._lbltitle.getHeight())));
mostCurrent._pnlcreateuser.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlcreateuser.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlcreateuser.getObject()),(int) (0),(int) (mostCurrent._lbltitle.getTop()+mostCurrent._lbltitle.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._lbltitle.getTop()+mostCurrent._lbltitle.getHeight())));
mostCurrent._pnlforgetpass.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlforgetpass.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlforgetpass.getObject()),(int) (0),(int) (mostCurrent._lbltitle.getTop()+mostCurrent._lbltitle.getHeight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(mostCurrent._lbltitle.getTop()+mostCurrent._lbltitle.getHeight())));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Returns true to tell the key handler the press is consumed. It returns false only for keys other
 * than back, or after Finish on a double press.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// Back from the code, sign-up or reset panel returns to the number step instead of leaving the
// screen, as the back arrow does.
if (mostCurrent._pnlsendcode.getVisible()==anywheresoftware.b4a.keywords.Common.True || mostCurrent._pnlcreateuser.getVisible()==anywheresoftware.b4a.keywords.Common.True || mostCurrent._pnlforgetpass.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
_back_click();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._pnllogin.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
// a second back press within 1.7 seconds closes the activity
if ((_mbackpressed+1700)<=anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
mostCurrent._mycodes._toastcreate(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"برای خروج، کلید بازگشت را مجدداً فشار دهید.");
_mbackpressed = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._activity.Finish();
 };
 };
 };
return false;
}
/**
 * Hides all three later panels and rebuilds the number step, which also hides the back arrow
 * again. It is reached from the back arrow label and from the back key on any later panel.
 */
public static String  _back_click() throws Exception{
mostCurrent._pnlsendcode.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlcreateuser.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlforgetpass.setVisible(anywheresoftware.b4a.keywords.Common.False);
_createlogin(mostCurrent._pnllogin);
// Clearing the flag moves any further countdown ticks off the reset form's labels.
_isforget = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Validates the reset form, toasting the first failure, and posts the reset request only when
 * every check passes. The reply arrives at _rtchangepass_onnext or _rtchangepass_onerror.
 */
public static String  _changepass_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _passcode = null;
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
// Checks run in order: code of at least 4 characters, new password of at least 4, then equal
// passwords. For example, a 3-digit code is rejected before the passwords are looked at.
if (mostCurrent._etcodeforget.getText().trim().length()<4) { 
mostCurrent._mycodes._toastcreate(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"کد را به صورت صحیح وارد کنید!");
 }else if(mostCurrent._etpassforget.getText().trim().length()<4) { 
mostCurrent._mycodes._toastcreate(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"رمز عبور باید حداقل ۴ کاراکتر باشد!");
 }else if((mostCurrent._etpassforget.getText().trim()).equals(mostCurrent._etpassforget2.getText().trim()) == false) { 
mostCurrent._mycodes._toastcreate(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"رمز عبور و تکرار آن برابر نیست!");
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"در حال بررسی...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
_passcode = new anywheresoftware.b4a.objects.collections.Map();
_passcode.Initialize();
// The number and code pass through _getenglishdigit. Both passwords are sent trimmed but otherwise
// as typed. The progress dialog opened above cannot be dismissed by the user, and every reply
// handler hides it.
_passcode.Put((Object)("mobile"),(Object)(mostCurrent._mycodes._getenglishdigit(mostCurrent.activityBA,mostCurrent._etnumber.getText().trim())));
_passcode.Put((Object)("code"),(Object)(mostCurrent._mycodes._getenglishdigit(mostCurrent.activityBA,mostCurrent._etcodeforget.getText().trim())));
_passcode.Put((Object)("password"),(Object)(mostCurrent._etpassforget.getText().trim()));
_passcode.Put((Object)("re_password"),(Object)(mostCurrent._etpassforget2.getText().trim()));
mostCurrent._rt.Json("rtChangePass","forget-password",mostCurrent._rt.toJson(_passcode.getObject()));
 };
return "";
}
/**
 * Submits the single login field. It is called from the login button and automatically from
 * _etcode_textchanged, and it needs at least 4 trimmed characters in either mode.
 */
public static String  _checkcode_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _passcode = null;
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
if (mostCurrent._etcode.getText().trim().length()<4) { 
mostCurrent._mycodes._toastcreate(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"مقدار وارد شده صحیح نیست!");
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"در حال بررسی...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
_passcode = new anywheresoftware.b4a.objects.collections.Map();
_passcode.Initialize();
_passcode.Put((Object)("mobile"),(Object)(mostCurrent._mycodes._getenglishdigit(mostCurrent.activityBA,mostCurrent._etnumber.getText().trim())));
// The same _etcode text goes out under code, digit-converted, for a one-time code, or under
// password, unchanged, for a fixed password, depending on the flag set by the send-code reply.
if (_isstaticpass==anywheresoftware.b4a.keywords.Common.False) { 
_passcode.Put((Object)("code"),(Object)(mostCurrent._mycodes._getenglishdigit(mostCurrent.activityBA,mostCurrent._etcode.getText().trim())));
 }else {
_passcode.Put((Object)("password"),(Object)(mostCurrent._etcode.getText().trim()));
 };
mostCurrent._rt.Json("rtCheckCode","login-user",mostCurrent._rt.toJson(_passcode.getObject()));
 };
return "";
}
/**
 * Builds the number step into the given panel. It is called from _activity_create and from
 * _back_click, so it clears the panel and hides the back arrow first. The confirm button's
 * sendCode prefix pairs with _sendcode_click.
 */
public static String  _createlogin(anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblend = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlnumber = null;
anywheresoftware.b4a.objects.LabelWrapper _sendcode = null;
_pnl.RemoveAllViews();
mostCurrent._lblback.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbltitle.setText(BA.ObjectToCharSequence("ورود / ثبت\u200cنام"));
_lblend = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lblend,"",mostCurrent._starter._fontr,(int) (14),mostCurrent._starter._primarycolor,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblend.setText(BA.ObjectToCharSequence("لطفاً شماره همراه خود را وارد کنید."));
_pnl.AddView((android.view.View)(_lblend.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_pnlnumber = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlnumber.Initialize(mostCurrent.activityBA,"");
_pnlnumber.setBackground(mostCurrent._cdborder.getObject());
_pnl.AddView((android.view.View)(_pnlnumber.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140))),(int) (_lblend.getTop()+_lblend.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (280)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._mycodes._edittextcreate(mostCurrent.activityBA,mostCurrent._etnumber,"",(int) (0),(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER),mostCurrent._starter._primarycolor,mostCurrent._starter._fontr,15,anywheresoftware.b4a.keywords.Common.Colors.LightGray);
// signed decimal number input
mostCurrent._etnumber.setInputType((int) (12290));
// The hint shows the expected format and is 11 characters long, which matches the minimum length
// _sendcode_click enforces.
mostCurrent._etnumber.setHint(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,"0912......."));
_pnlnumber.AddView((android.view.View)(mostCurrent._etnumber.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),_pnlnumber.getWidth(),_pnlnumber.getHeight());
_sendcode = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_sendcode,"sendCode",mostCurrent._starter._fontb,(int) (15),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_sendcode.setBackground(mostCurrent._cdbtn.getObject());
_sendcode.setText(BA.ObjectToCharSequence("تأیید"));
_pnl.AddView((android.view.View)(_sendcode.getObject()),_pnlnumber.getLeft(),(int) (_pnlnumber.getTop()+_pnlnumber.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),_pnlnumber.getWidth(),_pnlnumber.getHeight());
_pnl.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Starts the resumable sub. It runs synchronously up to its first Sleep before returning, so the
 * form is fully built when this returns and only the countdown start is delayed.
 */
public static void  _createpnluser(anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
ResumableSub_CreatePnlUser rsub = new ResumableSub_CreatePnlUser(null,_pnl);
rsub.resume(processBA, null);
}
/**
 * Same synchronous start as _createpnluser. In code mode, though, the panel itself is only shown
 * after the one-second pause.
 */
public static void  _createsendcode(anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
ResumableSub_CreateSendCode rsub = new ResumableSub_CreateSendCode(null,_pnl);
rsub.resume(processBA, null);
}
/**
 * Validates the sign-up form and posts the registration with mobile, code, name, family and both
 * passwords. The reply arrives at _rtreguser_onnext or _rtreguser_onerror.
 */
public static String  _createuser_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _passcode = null;
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
// Checks run in order and the first failure is toasted: name of at least 2 characters, family of
// at least 2, code of at least 4, password of at least 4, then equal passwords.
if (mostCurrent._etname.getText().trim().length()<2) { 
mostCurrent._mycodes._toastcreate(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"نام را به صورت صحیح وارد کنید!");
 }else if(mostCurrent._etfamily.getText().trim().length()<2) { 
mostCurrent._mycodes._toastcreate(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"نام خانوادگی را به صورت صحیح وارد کنید!");
 }else if(mostCurrent._etcode2.getText().trim().length()<4) { 
mostCurrent._mycodes._toastcreate(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"کد را به صورت صحیح وارد کنید!");
 }else if(mostCurrent._etpass.getText().trim().length()<4) { 
mostCurrent._mycodes._toastcreate(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"رمز عبور باید حداقل ۴ کاراکتر باشد!");
 }else if((mostCurrent._etpass.getText().trim()).equals(mostCurrent._etpass2.getText().trim()) == false) { 
mostCurrent._mycodes._toastcreate(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"رمز عبور و تکرار آن برابر نیست!");
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"در حال بررسی اطلاعات...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
_passcode = new anywheresoftware.b4a.objects.collections.Map();
_passcode.Initialize();
_passcode.Put((Object)("mobile"),(Object)(mostCurrent._mycodes._getenglishdigit(mostCurrent.activityBA,mostCurrent._etnumber.getText().trim())));
_passcode.Put((Object)("code"),(Object)(mostCurrent._mycodes._getenglishdigit(mostCurrent.activityBA,mostCurrent._etcode2.getText().trim())));
_passcode.Put((Object)("name"),(Object)(mostCurrent._etname.getText().trim()));
_passcode.Put((Object)("password"),(Object)(mostCurrent._etpass.getText().trim()));
_passcode.Put((Object)("re_password"),(Object)(mostCurrent._etpass2.getText().trim()));
_passcode.Put((Object)("family"),(Object)(mostCurrent._etfamily.getText().trim()));
mostCurrent._rt.Json("rtRegUser","register-user",mostCurrent._rt.toJson(_passcode.getObject()));
 };
return "";
}
public static String  _etcode_textchanged(String _old,String _new) throws Exception{
// a 4-digit one-time code is submitted as soon as it is complete
if (_isstaticpass==anywheresoftware.b4a.keywords.Common.False) { 
// Length is counted after trimming. Going from 3 to 4 characters submits, going on to 5 does not,
// and deleting back from 5 to 4 submits again.
if (_new.trim().length()==4) { 
_checkcode_click();
 };
 };
return "";
}
/**
 * Starts the reset-form sub, which builds and shows the form at once and starts the countdown
 * after one second.
 */
public static void  _forgetpass(anywheresoftware.b4a.objects.PanelWrapper _pnl) throws Exception{
ResumableSub_ForgetPass rsub = new ResumableSub_ForgetPass(null,_pnl);
rsub.resume(processBA, null);
}
/**
 * Asks the server for a reset code for the number already entered. There is no length check here,
 * because the number was checked on the number step. The same send-otp endpoint as _sendcode_click
 * is used, with send_code added, and the reply goes to _rtfogetpass_onnext.
 */
public static String  _forgetpass_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"در حال ارسال کد...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_map1.Put((Object)("mobile"),(Object)(mostCurrent._mycodes._getenglishdigit(mostCurrent.activityBA,mostCurrent._etnumber.getText().trim())));
// send_code is the only field that tells this request apart from the plain send-code request to
// the same endpoint.
_map1.Put((Object)("send_code"),(Object)(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._rt.Json("rtFogetPass","send-otp",mostCurrent._rt.toJson(_map1.getObject()));
return "";
}
/**
 * Replaces each view wrapper with a new, uninitialised one and resets the static flags and count.
 * A recreated activity therefore starts at the number step, and any countdown tick still pending
 * finds _checktimerlogin false and ends.
 */
public static String  _globals() throws Exception{
mostCurrent._lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnllogin = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._etnumber = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pnlcreateuser = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._etname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etfamily = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etpass = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etpass2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etfamily = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etcode2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblsendcodeagain2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlsendcode = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._etcode = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblsendcodeagain = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblforgetpass = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cdborder = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
mostCurrent._cdbtn = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_isnewuser = false;
_isstaticpass = false;
mostCurrent._lbltimerlogin = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltimerlogin2 = new anywheresoftware.b4a.objects.LabelWrapper();
_inttimerlogin = (int) (60);
_checktimerlogin = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
mostCurrent._rt = new aghajari.retrofit.Retrofit();
mostCurrent._mtr = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
_mbackpressed = (long) (0);
mostCurrent._lblback = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlforgetpass = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._etpassforget = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etpassforget2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._etcodeforget = new anywheresoftware.b4a.objects.EditTextWrapper();
_isforget = false;
mostCurrent._lbltimerlogin3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsendcodeagain3 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Process globals hold nothing for this activity, so the sub has no work.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Hides the progress dialog, logs the error text and shows a generic connection-error toast. The
 * form is left as it was, so the user can press the button again.
 */
public static String  _rtchangepass_onerror(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("012910594",_error,(int) (0));
mostCurrent._mycodes._toastcreate(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"خطا در برقراری ارتباط با سرور!");
return "";
}
/**
 * Parses the reply body as a single JSON object. A status equal to false shows the server's
 * message in a dialog with a single return button. Any other status is treated as success: the
 * token is stored, the user's full name goes to the starter, and the main activity replaces this
 * one.
 */
public static String  _rtchangepass_onnext(Amir_ResponseBody _body) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.objects.collections.Map _mapdata = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_body.getString());
_data = new anywheresoftware.b4a.objects.collections.Map();
_data.setObject((java.util.Map)(_json.NextObject().getObject()));
// The comparison is with the boxed Boolean false from the parsed JSON. A status of true, or of any
// other value, takes the success path.
if ((_data.Get((Object)("status"))).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrMsg");
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,BA.ObjectToString(_data.Get((Object)("message"))),"Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"بازگشت","Center").getObject()));
mostCurrent._mtr.PositiveColor(mostCurrent._starter._primarycolor);
mostCurrent._mtr.Show();
 }else {
_mapdata = new anywheresoftware.b4a.objects.collections.Map();
_mapdata.setObject((java.util.Map)(_data.Get((Object)("data"))));
// The token is written with a Bearer prefix to the internal file named access, replacing any
// earlier contents. The write happens before _setheader is called.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"access","Bearer "+BA.ObjectToString(_mapdata.Get((Object)("accessToken"))));
mostCurrent._starter._userfullname = BA.ObjectToString(_mapdata.Get((Object)("fullName")));
mostCurrent._mycodes._setheader(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actmain.getObject()));
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Same handling as _rtchangepass_onerror, for the login request.
 */
public static String  _rtcheckcode_onerror(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("012582914",_error,(int) (0));
mostCurrent._mycodes._toastcreate(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"خطا در برقراری ارتباط با سرور!");
return "";
}
/**
 * Handles the login reply the same way as _rtchangepass_onnext, and also keeps the avatar link and
 * mobile number on the starter.
 */
public static String  _rtcheckcode_onnext(Amir_ResponseBody _body) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.objects.collections.Map _mapdata = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_body.getString());
_data = new anywheresoftware.b4a.objects.collections.Map();
_data.setObject((java.util.Map)(_json.NextObject().getObject()));
if ((_data.Get((Object)("status"))).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrMsg");
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,BA.ObjectToString(_data.Get((Object)("message"))),"Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"بازگشت","Center").getObject()));
mostCurrent._mtr.PositiveColor(mostCurrent._starter._primarycolor);
mostCurrent._mtr.Show();
 }else {
_mapdata = new anywheresoftware.b4a.objects.collections.Map();
_mapdata.setObject((java.util.Map)(_data.Get((Object)("data"))));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"access","Bearer "+BA.ObjectToString(_mapdata.Get((Object)("accessToken"))));
mostCurrent._starter._userfullname = BA.ObjectToString(_mapdata.Get((Object)("fullName")));
// Avatar and mobile are taken from the reply's data object as strings and stored on the starter,
// where other modules can read them.
mostCurrent._starter._imguserlink = BA.ObjectToString(_mapdata.Get((Object)("avatar")));
mostCurrent._starter._mobile = BA.ObjectToString(_mapdata.Get((Object)("mobile")));
// The IsInitialized check allows for _etcode not having been attached. When it is, the field is
// emptied so the code or password typed is not left in it.
if (mostCurrent._etcode.IsInitialized()) { 
mostCurrent._etcode.setText(BA.ObjectToCharSequence(""));};
mostCurrent._mycodes._setheader(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actmain.getObject()));
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Same handling as _rtchangepass_onerror, for the reset-code request.
 */
public static String  _rtfogetpass_onerror(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("012386306",_error,(int) (0));
mostCurrent._mycodes._toastcreate(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"خطا در برقراری ارتباط با سرور!");
return "";
}
/**
 * On success it builds and shows the reset form, then hides the other three panels, including the
 * code form the forgotten-password link was pressed on. On failure the current form stays visible
 * behind the message dialog.
 */
public static String  _rtfogetpass_onnext(Amir_ResponseBody _body) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_body.getString());
_data = new anywheresoftware.b4a.objects.collections.Map();
_data.setObject((java.util.Map)(_json.NextObject().getObject()));
if ((_data.Get((Object)("status"))).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrMsg");
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,BA.ObjectToString(_data.Get((Object)("message"))),"Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"بازگشت","Center").getObject()));
mostCurrent._mtr.PositiveColor(mostCurrent._starter._primarycolor);
mostCurrent._mtr.Show();
 }else {
// The reset form is built before the others are hidden, so one panel is always visible during the
// swap.
_forgetpass(mostCurrent._pnlforgetpass);
mostCurrent._pnlcreateuser.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlsendcode.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnllogin.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Same handling as _rtchangepass_onerror, for the registration request.
 */
public static String  _rtreguser_onerror(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("013107202",_error,(int) (0));
mostCurrent._mycodes._toastcreate(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"خطا در برقراری ارتباط با سرور!");
return "";
}
/**
 * Handles the registration reply the same way as _rtchangepass_onnext: on success the token and
 * full name are stored, and the main activity opens.
 */
public static String  _rtreguser_onnext(Amir_ResponseBody _body) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.objects.collections.Map _mapdata = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_body.getString());
_data = new anywheresoftware.b4a.objects.collections.Map();
_data.setObject((java.util.Map)(_json.NextObject().getObject()));
if ((_data.Get((Object)("status"))).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrMsg");
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,BA.ObjectToString(_data.Get((Object)("message"))),"Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"بازگشت","Center").getObject()));
mostCurrent._mtr.PositiveColor(mostCurrent._starter._primarycolor);
mostCurrent._mtr.Show();
 }else {
_mapdata = new anywheresoftware.b4a.objects.collections.Map();
_mapdata.setObject((java.util.Map)(_data.Get((Object)("data"))));
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"access","Bearer "+BA.ObjectToString(_mapdata.Get((Object)("accessToken"))));
mostCurrent._starter._userfullname = BA.ObjectToString(_mapdata.Get((Object)("fullName")));
mostCurrent._mycodes._setheader(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._actmain.getObject()));
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Same handling as _rtchangepass_onerror, for both the first send-code request and resends.
 */
public static String  _rtsendcode_onerror(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("011993089",_error,(int) (0));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._mycodes._toastcreate(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"خطا در برقراری ارتباط با سرور!");
return "";
}
/**
 * Handles both the first send-code request and resends, since both use the rtSendCode prefix. A
 * resend therefore rebuilds the current form and restarts its countdown. Examples: newUser true
 * gives the sign-up form; newUser false with isStaticPass absent gives code entry with a
 * countdown; isStaticPass true gives password entry with a forgotten-password link.
 */
public static String  _rtsendcode_onnext(Amir_ResponseBody _body) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _json = null;
anywheresoftware.b4a.objects.collections.Map _data = null;
anywheresoftware.b4a.objects.collections.Map _mapdata = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_json = new anywheresoftware.b4a.objects.collections.JSONParser();
_json.Initialize(_body.getString());
_data = new anywheresoftware.b4a.objects.collections.Map();
_data.setObject((java.util.Map)(_json.NextObject().getObject()));
if ((_data.Get((Object)("status"))).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrMsg");
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,BA.ObjectToString(_data.Get((Object)("message"))),"Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"بازگشت","Center").getObject()));
mostCurrent._mtr.Show();
 }else {
_mapdata = new anywheresoftware.b4a.objects.collections.Map();
_mapdata.setObject((java.util.Map)(_data.Get((Object)("data"))));
// newUser is read on every successful reply and replaces the earlier value. It also picks which
// labels later countdown ticks use.
_isnewuser = BA.ObjectToBoolean(_mapdata.Get((Object)("newUser")));
// A missing isStaticPass key is read as false, so the code path with its countdown is the default.
if (_mapdata.Get((Object)("isStaticPass"))== null) { 
_isstaticpass = anywheresoftware.b4a.keywords.Common.False;
 }else {
_isstaticpass = BA.ObjectToBoolean(_mapdata.Get((Object)("isStaticPass")));
 };
// The matching form is built before the number step fades out, so the swap shows no empty screen,
// except for the one-second delay before the code form appears.
if (_isnewuser) { 
_createpnluser(mostCurrent._pnlcreateuser);
 }else {
_createsendcode(mostCurrent._pnlsendcode);
 };
// The number step fades out over 300 ms. On a resend it is already hidden, and the call leaves it
// hidden.
mostCurrent._pnllogin.SetVisibleAnimated((int) (300),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Validates the number and requests a code for it. The reply goes to _rtsendcode_onnext or
 * _rtsendcode_onerror.
 */
public static String  _sendcode_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
mostCurrent._ime.HideKeyboard(mostCurrent.activityBA);
// The minimum is 11 trimmed characters, the length of the hint. A 10-digit entry is rejected with
// a toast, and longer entries are sent as they are.
if (mostCurrent._etnumber.getText().trim().length()<11) { 
mostCurrent._mycodes._toastcreate(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"شماره همراه را به صورت صحیح وارد کنید!");
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"در حال بررسی...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_map1.Put((Object)("mobile"),(Object)(mostCurrent._mycodes._getenglishdigit(mostCurrent.activityBA,mostCurrent._etnumber.getText().trim())));
mostCurrent._rt.Json("rtSendCode","send-otp",mostCurrent._rt.toJson(_map1.getObject()));
 };
return "";
}
/**
 * Sends the same request as _sendcode_click, without the length check, because the number was
 * checked when the code form was first reached.
 */
public static String  _sendcodeagain_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"در حال ارسال مجدد کد...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_map1.Put((Object)("mobile"),(Object)(mostCurrent._mycodes._getenglishdigit(mostCurrent.activityBA,mostCurrent._etnumber.getText().trim())));
mostCurrent._rt.Json("rtSendCode","send-otp",mostCurrent._rt.toJson(_map1.getObject()));
return "";
}
/**
 * Each call runs one tick synchronously up to its Sleep. The next tick is a new call made from the
 * resumed sub, so the countdown is a chain of one-shot subs rather than a loop. The chain ends
 * when a tick finds _checktimerlogin cleared or the count reaches 1.
 */
public static void  _timerlogin() throws Exception{
ResumableSub_TimerLogin rsub = new ResumableSub_TimerLogin(null);
rsub.resume(processBA, null);
}
}
