/*
 * Shows a list of payment transactions, plus installment plans when the server returns any,
 * fetched as JSON through Retrofit. The lifecycle methods build a process-wide BA once and poll in
 * WaitForLayout until the root layout has a width. Then afterFirstLayout raises globals,
 * activity_create and activity_resume, and the static subs below reach this activity through the
 * shared static mostCurrent. _activity_create builds the top bar and calls _loaddata, whose reply
 * arrives at _rtdata_onnext or _rtdata_onerror; these start resumable subs that either fill
 * _listpayment and _listinstallment or show a dialog and wait for its button. _createdata builds
 * the list view once, and its LV subs count, create and bind rows from whichever list the static
 * _typelist names, which the tab labels switch. A starting intent that carries the error or
 * success URI shows a result dialog instead of reloading.
 */
package com.ralronia.app;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import wir.hitex.recycler.Hitex_LayoutView;

/**
 * Static fields hold state shared by every instance and by the static event subs, so at most one
 * instance is meant to be active: onCreate finishes an older one recorded in previousOne.
 */
public class acttransaction extends Activity implements B4AActivity{
	/**
	 * Set by onCreate and onResume, and cleared in onPause unless dontPause is set; every static
	 * sub dereferences it, so they only work while an instance is current.
	 */
	public static acttransaction mostCurrent;
	/**
	 * Reset to false on each onCreate and set by WaitForLayout once the layout has been measured,
	 * so afterFirstLayout runs only once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as FirstTime and cleared right after that event, so only the first
	 * creation in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created on the first onCreate from the application context and kept for the whole process;
	 * later instances reuse it to raise events.
	 */
	public static BA processBA;
	/**
	 * Stays null until afterFirstLayout runs; onResume uses that null to tell that creation has
	 * not finished yet.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing; the next onCreate finishes
     * it if it is a different activity, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Tri-state cache: null means the activity_keypress sub has not been looked up yet; after the
     * first key press it holds the lookup result.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in a process builds processBA, loads the hook subs of this class
		// and records the screen density that BALayout uses for scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ralronia.app", "com.ralronia.app.acttransaction");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (acttransaction).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout raises resume, and the shared BA
        // drops its link to an earlier activity BA until a new one is built.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android needs requestFeature before setContentView, so the no-title request must stay
        // above the next two lines.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The 5 ms polling starts here only when the starter helper returns true; the same
        // runnable is also passed to that helper.
        WaitForLayout wl = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Finishes creation once the layout has a size: builds the activity BA and wrapper, runs both
	 * globals setups, then raises activity_create and activity_resume in that order.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become mostCurrent while this one waited for layout; in that
        // case the stale instance does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ralronia.app", "com.ralronia.app.acttransaction");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Resets the view id counter so the views of this activity are numbered again from zero.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the create data is handed to the shell runtime, and the wrapper is rebuilt
        // for that BA.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
		    processBA.raiseEvent2(null, true, "CREATE", true, "com.ralronia.app.acttransaction", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Both globals setups must run before activity_create, because _globals creates _pnltop,
        // _lv and the two lists that _activity_create uses at once.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (acttransaction) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can lead to another instance becoming current, so the resume steps are
		// skipped for a replaced instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (acttransaction) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The menu is rebuilt through reflection so that items added during activity_create
        // appear; a failure is only printed and creation goes on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
             try {
                 Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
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
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button on the action bar is turned on only when an
            // activity_actionbarhomeclick sub exists, so onOptionsItemSelected has somewhere to
            // send the tap.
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
        for (final B4AMenuItem mi : menuItems) {
            MenuItem mmi = menu.add(mi.title);
            if (mi.drawable != null)
                mmi.setIcon(mi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    if (mi.addToBar) {
                        // Items marked addToBar are shown on the action bar when there is room; on
                        // older APIs they stay in the overflow menu.
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mmi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Event names are lower-cased with BA.cul, so an item named Save raises save_click.
            mmi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
        }
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // A tap on the action bar's home arrow is routed to the activity_actionbarhomeclick sub and
    // consumed here instead of reaching the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
}
 /**
  * Only forwards the start to a registered hook.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 /**
  * Only forwards the stop to a registered hook.
  */
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when the sub exists, so a missing handler costs no event
       // dispatch.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises eventName_click with the item title as the sender and always reports the click as
	 * handled.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the activity class itself; the framework uses it to refer to this activity type.
     */
    public static Class<?> getObject() {
		return acttransaction.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above the back key is reported as handled at once, and the event is
            // raised on a later handler message; finishing, if any, happens there.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys are raised synchronously, so the sub's return value can decide
                // whether Android also handles the key.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress and turns its result into the handled flag; run is the entry point
	 * for the deferred back-key case.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or True result consumes the key. For example, False for KEYCODE_BACK finishes
			// the activity and still returns true, while False for any other key returns false so
			// the default handling runs.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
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
		// setIntent replaces what getIntent returns, so a later read of the starting intent, as in
		// _activity_resume, sees this new intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event so they do not outlive the
		// paused activity.
		Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (acttransaction) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (acttransaction) Pause event (activity is not paused). **");
        if (acttransaction.mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Without dontPause the process is marked paused and mostCurrent is cleared, so static
        // subs have no activity until the next onResume.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance paused without finishing is remembered so that the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        // Clears the pending instance, since this one can no longer be finished twice.
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // During first creation activityBA is still null and afterFirstLayout raises the first
        // resume itself, so no message is posted then.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that same activity is still
     * current when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            acttransaction mc = mostCurrent;
			// Another instance may have become current, or this one may have paused, between
			// posting and running; in either case the resume is dropped.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (acttransaction) Resume **");
		    // Checked again after setActivityPaused, since mostCurrent may change between the two
		    // steps.
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    /**
     * Polls every 5 ms until the root layout has a non-zero width, then fixes the layout size and
     * calls afterFirstLayout once.
     */
    static class WaitForLayout implements Runnable {
		public void run() {
			// Returns at once if the layout step already ran or if no instance is current, which
			// ends the polling.
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel size into the layout params, so the root layout keeps this
			// size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
		// The result is given to processBA first; the hook then gets only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raising globals runs _globals, which creates new wrapper objects for this activity
		// instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		// permissions and grantResults are parallel arrays of the same length, and each index is
		// one request.
		for (int i = 0;i < permissions.length;i++) {
			Object[] o;
			// Every result other than PERMISSION_GRANTED is reported as denied. One event is raised per
			// requested permission, in request order.
			if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
				o = new Object[] {permissions[i], true};
			else
				o = new Object[] {permissions[i], false};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
		
	}
/**
 * Runs initializeProcessGlobals of the package's main class through reflection; any failure is
 * rethrown as a RuntimeException, which stops creation.
 */
public static void initializeProcessGlobals() {
    
    try {
        Class<?> pc = Class.forName(BA.applicationContext.getPackageName() + ".main");
        pc.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public Common __c = null;
/**
 * A single dialog builder shared by every dialog in this class; each dialog calls Initialize again
 * with its own event prefix before it sets its contents.
 */
public MaterialDialogBuilderWrapper _mtr = null;
/**
 * Top bar: 56 dp high, grown to 110 dp by _createdata when a tab row is added. Its children by
 * index are: 0 back icon, 1 title, 2 installment tab, 3 payment tab, 4 underline.
 */
public PanelWrapper _pnltop = null;
/**
 * Underline under the selected tab, 3 dp high; _btntitle_click slides it to the tapped tab.
 */
public PanelWrapper _pnllinetop = null;
/**
 * Rows of the data.transaction array from the last successful reply; each item is a map that
 * _lv_onbindviewholder reads.
 */
public List _listpayment = null;
/**
 * Rows of the data.installment array; a non-empty list on the first reply makes _createdata add
 * the tab row.
 */
public List _listinstallment = null;
/**
 * Recycler list built once by _createdata with event prefix LV, which ties it to the _lv_ subs
 * below.
 */
public Hitex_LayoutView _lv = null;
/**
 * Selects the list the LV subs read: "payment" selects _listpayment, and any other value selects
 * _listinstallment.
 */
public static String _typelist = "";
/**
 * Shared styled-text builder; each use in _lv_onbindviewholder calls Initialize again, and its
 * result is read before the next reuse.
 */
public CSBuilder _cs = null;
public Retrofit _rt = null;
public dateutils _dateutils = null;
public com.ralronia.app.main _main = null;
public com.ralronia.app.starter _starter = null;
public com.ralronia.app.actbasket _actbasket = null;
public com.ralronia.app.actcourse _actcourse = null;
public com.ralronia.app.actcourseinfo _actcourseinfo = null;
public com.ralronia.app.actcourseplay _actcourseplay = null;
public com.ralronia.app.actdownload _actdownload = null;
public com.ralronia.app.actlogin _actlogin = null;
public com.ralronia.app.actmain _actmain = null;
public com.ralronia.app.actonlineclass _actonlineclass = null;
public com.ralronia.app.actprofile _actprofile = null;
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
 * A resumable sub driven by state: state 0 shows a non-cancelable dialog with event prefix
 * mtrErrorPay and waits; the button event resumes it at state 5.
 */
public static class ResumableSub_payCancelMsg extends BA.ResumableSub {
public ResumableSub_payCancelMsg(acttransaction parent) {
this.parent = parent;
}
acttransaction parent;
MaterialDialogWrapper _dialog = null;
String _action = "";

@Override
public void resume (BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Unlike the other dialogs, this one first replaces the shared builder with a new one.
mostCurrent._mtr = new MaterialDialogBuilderWrapper();
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrErrorPay");
mostCurrent._mtr.Cancelable(Common.False);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u067e\u0631\u062f\u0627\u062e\u062a \u0645\u0648\u0641\u0642\u06cc\u062a \u0622\u0645\u06cc\u0632 \u0646\u0628\u0648\u062f\u061b \u0644\u0637\u0641\u0627\u064b \u0645\u062c\u062f\u062f\u0627\u064b \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f!","Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a","Center").getObject()));
mostCurrent._mtr.Show();
// The state is set to 5 after WaitFor and before return, so the button event resumes at case 5
// with result holding the dialog and the action string.
Common.WaitFor("mtrerrorpay_buttonpressed", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_dialog = (MaterialDialogWrapper) result[0];
_action = (String) result[1];
break;

case 1:
this.state = 4;
// switchObjectToInt gives 0 when the action equals ACTION_POSITIVE; for example, a positive press
// goes 5 to 1 to 3, dismissing the dialog, then to 4 and -1.
if (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_POSITIVE) == 0) {
this.state = 3;
}
break;

case 3:
this.state = 4;
_dialog.Dismiss();
break;

case 4:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Shown when the request fails: hides the progress dialog and offers a positive retry button and a
 * neutral button that closes the screen.
 */
public static class ResumableSub_rtData_onError extends BA.ResumableSub {
public ResumableSub_rtData_onError(acttransaction parent,String _error) {
this.parent = parent;
this._error = _error;
}
acttransaction parent;
String _error;
MaterialDialogWrapper _dialog = null;
String _action = "";

@Override
public void resume (BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.ProgressDialogHide();
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrError");
mostCurrent._mtr.Cancelable(Common.False);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!","Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f","Center").getObject()));
mostCurrent._mtr.PositiveColor(mostCurrent._starter._primarycolor);
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a","Center").getObject()));
mostCurrent._mtr.NeutralColor(Common.Colors.Gray);
mostCurrent._mtr.Show();
// The button event resumes the sub at case 7 with the dialog and the action.
Common.WaitFor("mtrerror_buttonpressed", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
_dialog = (MaterialDialogWrapper) result[0];
_action = (String) result[1];
break;

case 1:
this.state = 6;
// Positive maps to 0 and state 3, neutral maps to 1 and state 5; any other action leaves state 6
// and ends the sub without acting.
switch (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_POSITIVE,MaterialDialogWrapper.ACTION_NEUTRAL)) {
case 0: {
this.state = 3;
 break; }
case 1: {
this.state = 5;
 break; }
}
break;

case 3:
this.state = 6;
// Retrying sends the same page-1 request again, which leads back to _rtdata_onnext or
// _rtdata_onerror.
_loaddata();
break;

case 5:
this.state = 6;
mostCurrent._activity.Finish();
break;

case 6:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Handles a reply: parses it, hides the progress dialog, and then either shows a server error
 * dialog or fills both lists and builds or refreshes the list view.
 */
public static class ResumableSub_rtData_onNext extends BA.ResumableSub {
public ResumableSub_rtData_onNext(acttransaction parent,Amir_ResponseBody _responsebody) {
this.parent = parent;
this._responsebody = _responsebody;
}
acttransaction parent;
Amir_ResponseBody _responsebody;
JSONParser _parser = null;
Map _mapdata = null;
Map _mapdata2 = null;
MaterialDialogWrapper _dialog = null;
String _action = "";

@Override
public void resume (BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_parser = new JSONParser();
_parser.Initialize(_responsebody.getString());
Common.ProgressDialogHide();
_mapdata = new Map();
// The reply's top level must be a JSON object, since NextObject reads it as a map.
_mapdata = _parser.NextObject();
break;

case 1:
this.state = 20;
// Only a status that equals boolean false leads to the error branch (state 3); any other value
// goes to state 19, which reads data.
if (_mapdata.Get((Object)("status")).equals((Object)(Common.False))) { 
this.state = 3;
}else {
this.state = 19;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 17;
// A reply with a TOKEN_ERROR key gets the exit dialog at state 6; other errors get the plain error
// dialog at state 12. Both show the server's message field.
if (_mapdata.ContainsKey((Object)("TOKEN_ERROR"))) { 
this.state = 6;
}else {
this.state = 12;
}
break;

case 6:
this.state = 7;
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrErrorExit");
mostCurrent._mtr.Cancelable(Common.False);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,BA.ObjectToString(_mapdata.Get((Object)("message"))),"Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062e\u0631\u0648\u062c","Center").getObject()));
mostCurrent._mtr.Show();
Common.WaitFor("mtrerrorexit_buttonpressed", processBA, this, null);
this.state = 21;
return;
case 21:
this.state = 7;
_dialog = (MaterialDialogWrapper) result[0];
_action = (String) result[1];
break;

case 7:
this.state = 10;
if (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_POSITIVE) == 0) {
this.state = 9;
}
break;

case 9:
this.state = 10;
// A positive press on the exit dialog hands control to the token-error action in mycodes.
mostCurrent._mycodes._actionfortoken(mostCurrent.activityBA);
break;

case 10:
this.state = 17;
break;

case 12:
this.state = 13;
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrError");
mostCurrent._mtr.Cancelable(Common.False);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,BA.ObjectToString(_mapdata.Get((Object)("message"))),"Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a","Center").getObject()));
mostCurrent._mtr.Show();
// Resumes at case 22; a positive press on this dialog finishes the activity at state 15.
Common.WaitFor("mtrerror_buttonpressed", processBA, this, null);
this.state = 22;
return;
case 22:
this.state = 13;
_dialog = (MaterialDialogWrapper) result[0];
_action = (String) result[1];
break;

case 13:
this.state = 16;
if (BA.switchObjectToInt(_action,MaterialDialogWrapper.ACTION_POSITIVE) == 0) {
this.state = 15;
}
break;

case 15:
this.state = 16;
mostCurrent._activity.Finish();
break;

case 16:
this.state = 17;
break;

case 17:
this.state = 20;
break;

case 19:
this.state = 20;
_mapdata2 = new Map();
// The data object must hold a transaction array and an installment array; each one is wrapped as
// the matching list field.
_mapdata2 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_mapdata.Get((Object)("data"))));
mostCurrent._listpayment = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_mapdata2.Get((Object)("transaction"))));
mostCurrent._listinstallment = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_mapdata2.Get((Object)("installment"))));
Common.LogImpl("019791907",BA.ObjectToString(_mapdata2.Get((Object)("installment"))),0);
// _createdata builds the view only on the first reply; notifyDataSetChanged then rebinds the rows
// from the new lists.
_createdata();
mostCurrent._lv.notifyDataSetChanged();
break;

case 20:
this.state = -1;
break;

            }
        }
    }
}
/**
 * Does nothing on pause; the lists and views stay in the static-referenced instance fields.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Builds the white 56 dp top bar with a back icon on the right and a title, empties both lists,
 * then asks the server for data.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
LabelWrapper _lbliconback = null;
LabelWrapper _lbltitle = null;
mostCurrent._mycodes._setstatusbarcolor(mostCurrent.activityBA,mostCurrent._starter._primarycolor);
mostCurrent._pnltop.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltop.setColor(Common.Colors.White);
mostCurrent._pnltop.setElevation(Common.DipToCurrent((int) (4)));
mostCurrent._activity.AddView((View)(mostCurrent._pnltop.getObject()),(int) (0),(int) (0),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),Common.DipToCurrent((int) (56)));
_lbliconback = new LabelWrapper();
// The label uses event name Back, so a tap runs _back_click; the Material icons typeface draws the
// glyph that is set next.
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lbliconback,"Back",(TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),(int) (25),mostCurrent._starter._primarycolor,Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
_lbliconback.setText(BA.ObjectToCharSequence(Common.Chr((int) (0xe5c8))));
// Placed 56 dp from the bar's right edge and 40 dp wide, so it ends 16 dp before that edge.
mostCurrent._pnltop.AddView((View)(_lbliconback.getObject()),(int) (mostCurrent._pnltop.getWidth()-Common.DipToCurrent((int) (56))),(int) (0),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (56)));
_lbltitle = new LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lbltitle,"",mostCurrent._starter._fontm,(int) (16),mostCurrent._starter._primarycolor,Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
_lbltitle.setText(BA.ObjectToCharSequence("\u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627\u06cc \u0645\u0646"));
// The title runs from 16 dp to 56 dp before the right edge (width minus 72 dp), which keeps it
// clear of the back icon.
mostCurrent._pnltop.AddView((View)(_lbltitle.getObject()),Common.DipToCurrent((int) (16)),(int) (0),(int) (mostCurrent._pnltop.getWidth()-Common.DipToCurrent((int) (72))),Common.DipToCurrent((int) (54)));
mostCurrent._listpayment.Initialize();
mostCurrent._listinstallment.Initialize();
_loaddata();
return "";
}
/**
 * With no intent data it reloads the list. Data equal to the error URI starts _paycancelmsg, data
 * equal to the success URI shows _payokmsg, and any other data does nothing.
 */
public static String  _activity_resume() throws Exception{
IntentWrapper _it = null;
try {
_it = new IntentWrapper();
_it.Initialize("","");
_it = mostCurrent._activity.GetStartingIntent();
if (_it.GetData()!= null) { 
if (_it.GetData().equals("actechnosharif://app/error")) { 
_paycancelmsg();
 }else if(_it.GetData().equals("actechnosharif://app/success")) { 
_payokmsg();
 };
 }else {
_loaddata();
 };
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
Common.LogImpl("020447247",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * The sender is the installment button panel, whose tag was set to the row's installmentId in
 * _lv_onbindviewholder; that id is passed to actinstallment.
 */
public static String  _btninstall_click() throws Exception{
ConcreteViewWrapper _sndr = null;
IntentWrapper _it = null;
_sndr = new ConcreteViewWrapper();
_sndr = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(_sndr, (View)(Common.Sender(mostCurrent.activityBA)));
_it = new IntentWrapper();
_it.Initialize("","");
_it.SetComponent(B4AApplication.getPackageName()+"/.actinstallment");
_it.PutExtra("installmentId",_sndr.getTag());
Common.StartActivity(processBA,(Object)(_it.getObject()));
return "";
}
/**
 * Switches tabs: slides the underline, stores the tapped tab's tag in _typelist, styles both tabs
 * and rebinds the list.
 */
public static String  _btntitle_click() throws Exception{
ConcreteViewWrapper _sndr = null;
PanelWrapper _pnlsnd = null;
LabelWrapper _lbl1 = null;
LabelWrapper _lbl2 = null;
_sndr = new ConcreteViewWrapper();
_sndr = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(_sndr, (View)(Common.Sender(mostCurrent.activityBA)));
// The underline's x is the tab's left edge plus 7% of the screen width. The payment tab at 0 gives
// 7%, and the installment tab at 50% gives 57%, the same start _createdata uses.
mostCurrent._pnllinetop.SetLayoutAnimated((int) (400),(int) (_sndr.getLeft()+Common.PerXToCurrent((float) (7),mostCurrent.activityBA)),mostCurrent._pnllinetop.getTop(),mostCurrent._pnllinetop.getWidth(),mostCurrent._pnllinetop.getHeight());
_typelist = BA.ObjectToString(_sndr.getTag());
_pnlsnd = new PanelWrapper();
_pnlsnd = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_pnlsnd, (ViewGroup)(_sndr.getParent()));
_lbl1 = new LabelWrapper();
// Children 2 and 3 of the top bar are the installment and payment tabs, in the order _createdata
// adds them.
_lbl1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_lbl1, (TextView)(_pnlsnd.GetView((int) (2)).getObject()));
_lbl2 = new LabelWrapper();
_lbl2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_lbl2, (TextView)(_pnlsnd.GetView((int) (3)).getObject()));
// The selected tab becomes primary color, 16 sp and bold; the other becomes gray, 14 sp and
// regular. A tag outside the two values changes no style.
switch (BA.switchObjectToInt(_sndr.getTag(),"installment","payment")) {
case 0: {
_lbl1.setTextColor(mostCurrent._starter._primarycolor);
_lbl1.setTextSize((float) (16));
_lbl1.setTypeface((android.graphics.Typeface)(mostCurrent._starter._fontb.getObject()));
_lbl2.setTextColor(Common.Colors.Gray);
_lbl2.setTextSize((float) (14));
_lbl2.setTypeface((android.graphics.Typeface)(mostCurrent._starter._fontr.getObject()));
 break; }
case 1: {
_lbl1.setTextColor(Common.Colors.Gray);
_lbl1.setTextSize((float) (14));
_lbl1.setTypeface((android.graphics.Typeface)(mostCurrent._starter._fontr.getObject()));
_lbl2.setTextColor(mostCurrent._starter._primarycolor);
_lbl2.setTextSize((float) (16));
_lbl2.setTypeface((android.graphics.Typeface)(mostCurrent._starter._fontb.getObject()));
 break; }
}
;
// The item count is read again through _lv_getitemcount, so switching to a shorter list drops its
// surplus rows.
mostCurrent._lv.notifyDataSetChanged();
return "";
}
public static String  _createdata() throws Exception{
LabelWrapper _lblinstallment = null;
LabelWrapper _lblpayment = null;
// The tabs and the list are built on the first reply only; a later load (the list is asked for on
// create and again on resume) refreshes their rows.
if (mostCurrent._lv.IsInitialized()) {
return "";
}
// The list raises its events with prefix LV, which routes them to the _lv_ subs.
mostCurrent._lv.Initializer(mostCurrent.activityBA,"LV").ListView().Build();
// With installments the bar grows to 110 dp and gets two half-width tabs: installments on the
// right, selected first, and payments on the left. The list then starts at 110 dp.
if (mostCurrent._listinstallment.getSize()>0) { 
mostCurrent._pnltop.setHeight(Common.DipToCurrent((int) (110)));
_typelist = "installment";
_lblinstallment = new LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lblinstallment,"btnTitle",mostCurrent._starter._fontb,(int) (16),mostCurrent._starter._primarycolor,Common.Gravity.CENTER);
_lblinstallment.setTag((Object)("installment"));
_lblinstallment.setText(BA.ObjectToCharSequence("\u0644\u06cc\u0633\u062a \u0627\u0642\u0633\u0627\u0637"));
mostCurrent._pnltop.AddView((View)(_lblinstallment.getObject()),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.DipToCurrent((int) (60)),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.DipToCurrent((int) (48)));
_lblpayment = new LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lblpayment,"btnTitle",mostCurrent._starter._fontr,(int) (14),Common.Colors.Gray,Common.Gravity.CENTER);
_lblpayment.setTag((Object)("payment"));
_lblpayment.setText(BA.ObjectToCharSequence("\u0644\u06cc\u0633\u062a \u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627"));
mostCurrent._pnltop.AddView((View)(_lblpayment.getObject()),(int) (0),Common.DipToCurrent((int) (60)),Common.PerXToCurrent((float) (50),mostCurrent.activityBA),Common.DipToCurrent((int) (48)));
mostCurrent._pnllinetop.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnllinetop.setColor(mostCurrent._starter._primarycolor);
// The underline starts at 57% of the width, 36% wide and 3 dp high at 107 dp, so it sits under the
// selected installment tab.
mostCurrent._pnltop.AddView((View)(mostCurrent._pnllinetop.getObject()),Common.PerXToCurrent((float) (57),mostCurrent.activityBA),Common.DipToCurrent((int) (107)),Common.PerXToCurrent((float) (36),mostCurrent.activityBA),Common.DipToCurrent((int) (3)));
mostCurrent._activity.AddView((View)(mostCurrent._lv.getObject()),(int) (0),Common.DipToCurrent((int) (110)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (110))));
 }else {
// With no installments there is no tab row, and the list fills the screen below the 56 dp bar with
// the payment list selected.
mostCurrent._activity.AddView((View)(mostCurrent._lv.getObject()),(int) (0),Common.DipToCurrent((int) (56)),Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (56))));
 };
mostCurrent._lv.Show();
return "";
}
/**
 * Runs on the globals event for each new activity instance and gives it new, uninitialized
 * wrappers.
 */
public static String  _globals() throws Exception{
mostCurrent._lv = new Hitex_LayoutView();
mostCurrent._listpayment = new List();
mostCurrent._listinstallment = new List();
// Payments are listed unless _createdata finds installments and shows their tab first.
_typelist = "payment";
mostCurrent._pnllinetop = new PanelWrapper();
mostCurrent._cs = new CSBuilder();
mostCurrent._rt = new Retrofit();
mostCurrent._mtr = new MaterialDialogBuilderWrapper();
mostCurrent._pnltop = new PanelWrapper();
return "";
}
public static int  _lv_getitemcount() throws Exception{
// For example, with _typelist "installment" and three plans, this returns 3 whatever the size of
// the payment list.
if (_typelist.equals("payment")) { 
return mostCurrent._listpayment.getSize();
 }
return mostCurrent._listinstallment.getSize();
}
public static String  _lv_itemclick(PanelWrapper _holder,int _index) throws Exception{
Map _itemdata = null;
IntentWrapper _it = null;
_itemdata = new Map();
// Only payment rows whose status trims to "1" open the detail screen with their ordersListId; a
// plan row opens its instalments through its own button.
if (_typelist.equals("payment") == false) {
return "";
}
// _index is a position in _listpayment, since only the payment view reaches this line.
_itemdata = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._listpayment.Get(_index)));
if (BA.ObjectToString(_itemdata.Get((Object)("status"))).trim().equals("1")) { 
_it = new IntentWrapper();
_it.Initialize("","");
_it.SetComponent(B4AApplication.getPackageName()+"/.acttransactiondtail");
_it.PutExtra("ordersListId",_itemdata.Get((Object)("ordersListId")));
Common.StartActivity(processBA,(Object)(_it.getObject()));
 };
return "";
}
/**
 * Each holder holds both cards, made in _lv_oncreateviewholder as child 0 (payment) and child 1
 * (installment); only the card for the current _typelist is shown.
 */
public static String  _lv_onbindviewholder(PanelWrapper _holder,int _index) throws Exception{
PanelWrapper _viewpayment = null;
PanelWrapper _viewinstallment = null;
LabelWrapper _lblprice = null;
LabelWrapper _lbldate = null;
LabelWrapper _lblstatus = null;
LabelWrapper _lblrefid = null;
PanelWrapper _pnlmessage = null;
Map _itemdata = null;
Map _pricemap = null;
LabelWrapper _lbltitle = null;
LabelWrapper _lbldate2 = null;
LabelWrapper _lblpayed = null;
LabelWrapper _lblremaining = null;
PanelWrapper _pnlinstallment = null;
_viewpayment = new PanelWrapper();
_viewpayment = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_viewpayment, (ViewGroup)(_holder.GetView((int) (0)).getObject()));
_viewinstallment = new PanelWrapper();
_viewinstallment = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_viewinstallment, (ViewGroup)(_holder.GetView((int) (1)).getObject()));
if (_typelist.equals("payment")) { 
_viewpayment.setVisible(Common.True);
_viewinstallment.setVisible(Common.False);
_lblprice = new LabelWrapper();
// The children 0 to 4 of the payment card are price, date, status, ref id and message panel, in
// the order _lv_oncreateviewholder adds them.
_lblprice = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_lblprice, (TextView)(_viewpayment.GetView((int) (0)).getObject()));
_lbldate = new LabelWrapper();
_lbldate = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_lbldate, (TextView)(_viewpayment.GetView((int) (1)).getObject()));
_lblstatus = new LabelWrapper();
_lblstatus = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_lblstatus, (TextView)(_viewpayment.GetView((int) (2)).getObject()));
_lblrefid = new LabelWrapper();
_lblrefid = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_lblrefid, (TextView)(_viewpayment.GetView((int) (3)).getObject()));
_pnlmessage = new PanelWrapper();
_pnlmessage = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_pnlmessage, (ViewGroup)(_viewpayment.GetView((int) (4)).getObject()));
_itemdata = new Map();
_itemdata = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._listpayment.Get(_index)));
_pricemap = new Map();
_pricemap = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_itemdata.Get((Object)("allPrice"))));
// allPrice is a map with value and type; the value gets separators and a digit conversion, and the
// type follows after a space.
_lblprice.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,mostCurrent._mycodes._commanumbersplit(mostCurrent.activityBA,BA.ObjectToString(_pricemap.Get((Object)("value")))))+" "+BA.ObjectToString(_pricemap.Get((Object)("type")))));
_lbldate.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_itemdata.Get((Object)("createDate"))))));
// Status "0" hides the details panel and shows the bank message in red; any other status shows the
// panel and green text.
if (BA.ObjectToString(_itemdata.Get((Object)("status"))).equals("0")) { 
_pnlmessage.setVisible(Common.False);
mostCurrent._cs.Initialize().Append(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a \u067e\u0631\u062f\u0627\u062e\u062a\u06cc:   ")).Typeface((android.graphics.Typeface)(mostCurrent._starter._fontr.getObject())).Color(Common.Colors.ARGB((int) (0xff),(int) (230),(int) (36),(int) (0))).Append(BA.ObjectToCharSequence(_itemdata.Get((Object)("bankMessage")))).PopAll();
// In dp, price takes 0 to 48, status 56 to 92, ref id 92 to 128 and the panel 136 to 168. So
// status "0" gives a card height of 128+8=136, and others give 168+16=184.
_viewpayment.setHeight((int) (_lblrefid.getTop()+_lblrefid.getHeight()+Common.DipToCurrent((int) (8))));
 }else {
_pnlmessage.setVisible(Common.True);
mostCurrent._cs.Initialize().Append(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a \u067e\u0631\u062f\u0627\u062e\u062a\u06cc:   ")).Typeface((android.graphics.Typeface)(mostCurrent._starter._fontr.getObject())).Color(Common.Colors.ARGB((int) (0xff),(int) (25),(int) (135),(int) (84))).Append(BA.ObjectToCharSequence(_itemdata.Get((Object)("bankMessage")))).PopAll();
_viewpayment.setHeight((int) (_pnlmessage.getTop()+_pnlmessage.getHeight()+Common.DipToCurrent((int) (16))));
 };
// The status text is read from the shared builder here, before the ref-id line calls Initialize on
// it again.
_lblstatus.setText(BA.ObjectToCharSequence(mostCurrent._cs.getObject()));
// A missing RefId shows a fixed gray placeholder; a present one is shown after a digit conversion.
if (_itemdata.Get((Object)("RefId"))== null) { 
mostCurrent._cs.Initialize().Append(BA.ObjectToCharSequence("\u06a9\u062f \u067e\u06cc\u200c\u06af\u06cc\u0631\u06cc:   ")).Typeface((android.graphics.Typeface)(mostCurrent._starter._fontr.getObject())).Color(Common.Colors.Gray).Append(BA.ObjectToCharSequence("\u0646\u062f\u0627\u0631\u062f")).PopAll();
 }else {
mostCurrent._cs.Initialize().Append(BA.ObjectToCharSequence("\u06a9\u062f \u067e\u06cc\u200c\u06af\u06cc\u0631\u06cc:   ")).Typeface((android.graphics.Typeface)(mostCurrent._starter._fontr.getObject())).Color(Common.Colors.Gray).Append(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_itemdata.Get((Object)("RefId")))))).PopAll();
 };
_lblrefid.setText(BA.ObjectToCharSequence(mostCurrent._cs.getObject()));
// The first row gets 16 dp above the card and 8 dp below (height plus 24), middle rows get 8 and
// 8, and the last row gets 8 and 16. A single row takes the first-row case.
if (_index==0) { 
_viewpayment.setTop(Common.DipToCurrent((int) (16)));
_holder.setHeight((int) (_viewpayment.getHeight()+Common.DipToCurrent((int) (24))));
 }else if(_index==mostCurrent._listpayment.getSize()-1) { 
_viewpayment.setTop(Common.DipToCurrent((int) (8)));
_holder.setHeight((int) (_viewpayment.getHeight()+Common.DipToCurrent((int) (24))));
 }else {
_viewpayment.setTop(Common.DipToCurrent((int) (8)));
_holder.setHeight((int) (_viewpayment.getHeight()+Common.DipToCurrent((int) (16))));
 };
 }else {
_itemdata = new Map();
_itemdata = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._listinstallment.Get(_index)));
_viewinstallment.setVisible(Common.True);
_viewpayment.setVisible(Common.False);
_lbltitle = new LabelWrapper();
_lbltitle = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_lbltitle, (TextView)(_viewinstallment.GetView((int) (0)).getObject()));
_lbldate2 = new LabelWrapper();
_lbldate2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_lbldate2, (TextView)(_viewinstallment.GetView((int) (1)).getObject()));
_lblpayed = new LabelWrapper();
_lblpayed = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_lblpayed, (TextView)(_viewinstallment.GetView((int) (2)).getObject()));
_lblremaining = new LabelWrapper();
_lblremaining = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(_lblremaining, (TextView)(_viewinstallment.GetView((int) (3)).getObject()));
_pnlinstallment = new PanelWrapper();
_pnlinstallment = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(_pnlinstallment, (ViewGroup)(_viewinstallment.GetView((int) (4)).getObject()));
// Tagging the button panel with installmentId is what _btninstall_click reads when this row's
// button is tapped.
_pnlinstallment.setTag(_itemdata.Get((Object)("installmentId")));
_lbltitle.setText(BA.ObjectToCharSequence(_itemdata.Get((Object)("title"))));
_lbldate2.setText(BA.ObjectToCharSequence("\u062a\u0627\u0631\u06cc\u062e \u062b\u0628\u062a:    "+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_itemdata.Get((Object)("createDate"))))));
// payed and remaining get separators and a digit conversion, then priceType after a space.
_lblpayed.setText(BA.ObjectToCharSequence("\u067e\u0631\u062f\u0627\u062e\u062a \u0634\u062f\u0647:    "+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,mostCurrent._mycodes._commanumbersplit(mostCurrent.activityBA,BA.ObjectToString(_itemdata.Get((Object)("payed")))))+" "+BA.ObjectToString(_itemdata.Get((Object)("priceType")))));
_lblremaining.setText(BA.ObjectToCharSequence("\u0628\u0627\u0642\u06cc\u0645\u0627\u0646\u062f\u0647:    "+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,mostCurrent._mycodes._commanumbersplit(mostCurrent.activityBA,BA.ObjectToString(_itemdata.Get((Object)("remaining")))))+" "+BA.ObjectToString(_itemdata.Get((Object)("priceType")))));
// Same spacing as payment rows; the installment card keeps the 200 dp height set at creation,
// since bind never changes it.
if (_index==0) { 
_viewinstallment.setTop(Common.DipToCurrent((int) (16)));
_holder.setHeight((int) (_viewinstallment.getHeight()+Common.DipToCurrent((int) (24))));
 }else if(_index==mostCurrent._listinstallment.getSize()-1) { 
_viewinstallment.setTop(Common.DipToCurrent((int) (8)));
_holder.setHeight((int) (_viewinstallment.getHeight()+Common.DipToCurrent((int) (24))));
 }else {
_viewinstallment.setTop(Common.DipToCurrent((int) (8)));
_holder.setHeight((int) (_viewinstallment.getHeight()+Common.DipToCurrent((int) (16))));
 };
 };
return "";
}
/**
 * Builds both card types in every holder, so a holder can show either list when _typelist changes;
 * the order in which children are added fixes the GetView indices used in binding.
 */
public static String  _lv_oncreateviewholder(PanelWrapper _holder,int _viewtype) throws Exception{
PanelWrapper _pnlviewpayment = null;
LabelWrapper _lblprice = null;
LabelWrapper _lbldate = null;
LabelWrapper _lblstatus = null;
LabelWrapper _lblrefid = null;
PanelWrapper _pnlmessage = null;
LabelWrapper _lblmessage = null;
PanelWrapper _pnlviewinstallment = null;
LabelWrapper _lbltitle = null;
LabelWrapper _lbldate2 = null;
LabelWrapper _lblpayed = null;
LabelWrapper _lblremaining = null;
PanelWrapper _pnlinstallment = null;
LabelWrapper _lblinstallment = null;
_pnlviewpayment = new PanelWrapper();
_pnlviewpayment.Initialize(mostCurrent.activityBA,"");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnlviewpayment,Common.Colors.White,Common.Colors.White,new float[]{(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12)))});
_pnlviewpayment.setElevation(Common.DipToCurrent((int) (2)));
// Inset 16 dp on each side, and 184 dp high, which is the height a paid row with its details panel
// needs.
_holder.AddView((View)(_pnlviewpayment.getObject()),Common.DipToCurrent((int) (16)),Common.DipToCurrent((int) (16)),(int) (_holder.getWidth()-Common.DipToCurrent((int) (32))),Common.DipToCurrent((int) (184)));
_lblprice = new LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lblprice,"",mostCurrent._starter._fontm,(int) (17),mostCurrent._starter._primarycolor,Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
// The price fills the right half of the card with 16 dp padding, and the date fills the left half.
_pnlviewpayment.AddView((View)(_lblprice.getObject()),(int) (_pnlviewpayment.getWidth()/(double)2),(int) (0),(int) (_pnlviewpayment.getWidth()/(double)2-Common.DipToCurrent((int) (16))),Common.DipToCurrent((int) (48)));
_lbldate = new LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lbldate,"",mostCurrent._starter._fontr,(int) (11),Common.Colors.Gray,Common.Gravity.LEFT+Common.Gravity.CENTER_VERTICAL);
_pnlviewpayment.AddView((View)(_lbldate.getObject()),Common.DipToCurrent((int) (16)),(int) (0),(int) (_pnlviewpayment.getWidth()/(double)2-Common.DipToCurrent((int) (16))),Common.DipToCurrent((int) (48)));
_lblstatus = new LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lblstatus,"",mostCurrent._starter._fontm,(int) (13),Common.Colors.DarkGray,Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
_pnlviewpayment.AddView((View)(_lblstatus.getObject()),Common.DipToCurrent((int) (16)),(int) (_lblprice.getTop()+_lblprice.getHeight()+Common.DipToCurrent((int) (8))),_pnlviewpayment.getWidth()-Common.DipToCurrent((int) (32)),Common.DipToCurrent((int) (36)));
_lblrefid = new LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lblrefid,"",mostCurrent._starter._fontm,(int) (13),Common.Colors.DarkGray,Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
_pnlviewpayment.AddView((View)(_lblrefid.getObject()),Common.DipToCurrent((int) (16)),(int) (_lblstatus.getTop()+_lblstatus.getHeight()),_pnlviewpayment.getWidth()-Common.DipToCurrent((int) (32)),Common.DipToCurrent((int) (36)));
_pnlmessage = new PanelWrapper();
_pnlmessage.Initialize(mostCurrent.activityBA,"");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnlmessage,mostCurrent._starter._primarycolor,mostCurrent._starter._primarycolor,new float[]{(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12)))});
// The details panel is half the card's width and has no event name, so a tap on it is handled as a
// row click.
_pnlviewpayment.AddView((View)(_pnlmessage.getObject()),Common.DipToCurrent((int) (16)),(int) (_lblrefid.getTop()+_lblrefid.getHeight()+Common.DipToCurrent((int) (8))),(int) (_pnlviewpayment.getWidth()/(double)2-Common.DipToCurrent((int) (16))),Common.DipToCurrent((int) (32)));
_lblmessage = new LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lblmessage,"",mostCurrent._starter._fontm,(int) (13),Common.Colors.White,Common.Gravity.CENTER);
_lblmessage.setText(BA.ObjectToCharSequence("\u062c\u0632\u0626\u06cc\u0627\u062a \u062a\u0631\u0627\u06a9\u0646\u0634"));
_pnlmessage.AddView((View)(_lblmessage.getObject()),(int) (0),(int) (0),_pnlmessage.getWidth(),_pnlmessage.getHeight());
_pnlviewinstallment = new PanelWrapper();
_pnlviewinstallment.Initialize(mostCurrent.activityBA,"");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnlviewinstallment,Common.Colors.White,Common.Colors.White,new float[]{(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12)))});
_pnlviewinstallment.setElevation(Common.DipToCurrent((int) (2)));
_holder.AddView((View)(_pnlviewinstallment.getObject()),Common.DipToCurrent((int) (16)),Common.DipToCurrent((int) (16)),(int) (_holder.getWidth()-Common.DipToCurrent((int) (32))),Common.DipToCurrent((int) (200)));
_lbltitle = new LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lbltitle,"",mostCurrent._starter._fontm,(int) (15),mostCurrent._starter._primarycolor,Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
_pnlviewinstallment.AddView((View)(_lbltitle.getObject()),Common.DipToCurrent((int) (8)),Common.DipToCurrent((int) (8)),_pnlviewinstallment.getWidth()-Common.DipToCurrent((int) (16)),Common.DipToCurrent((int) (40)));
_lbldate2 = new LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lbldate2,"",mostCurrent._starter._fontm,(int) (12),Common.Colors.DarkGray,Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
_pnlviewinstallment.AddView((View)(_lbldate2.getObject()),Common.DipToCurrent((int) (16)),Common.DipToCurrent((int) (48)),_pnlviewinstallment.getWidth()-Common.DipToCurrent((int) (32)),Common.DipToCurrent((int) (32)));
_lblpayed = new LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lblpayed,"",mostCurrent._starter._fontm,(int) (12),Common.Colors.DarkGray,Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
_pnlviewinstallment.AddView((View)(_lblpayed.getObject()),Common.DipToCurrent((int) (16)),(int) (_lbldate2.getTop()+_lbldate2.getHeight()),_pnlviewinstallment.getWidth()-Common.DipToCurrent((int) (32)),Common.DipToCurrent((int) (32)));
_lblremaining = new LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lblremaining,"",mostCurrent._starter._fontm,(int) (12),Common.Colors.DarkGray,Common.Gravity.RIGHT+Common.Gravity.CENTER_VERTICAL);
_pnlviewinstallment.AddView((View)(_lblremaining.getObject()),Common.DipToCurrent((int) (16)),(int) (_lblpayed.getTop()+_lblpayed.getHeight()),_pnlviewinstallment.getWidth()-Common.DipToCurrent((int) (32)),Common.DipToCurrent((int) (32)));
_pnlinstallment = new PanelWrapper();
// Event name btnInstall sends a tap on this button to _btninstall_click.
_pnlinstallment.Initialize(mostCurrent.activityBA,"btnInstall");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_pnlinstallment,mostCurrent._starter._primarycolor,mostCurrent._starter._primarycolor,new float[]{(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12))),(float) (Common.DipToCurrent((int) (12)))});
// Its top is 152 dp, below remaining (112 to 144) plus 8 dp; its width is 60% of the card, and it
// ends at 184 dp inside the 200 dp card.
_pnlviewinstallment.AddView((View)(_pnlinstallment.getObject()),Common.DipToCurrent((int) (16)),(int) (_lblremaining.getTop()+_lblremaining.getHeight()+Common.DipToCurrent((int) (8))),(int) (_pnlviewinstallment.getWidth()*0.6),Common.DipToCurrent((int) (32)));
_lblinstallment = new LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lblinstallment,"",mostCurrent._starter._fontm,(int) (13),Common.Colors.White,Common.Gravity.CENTER);
_lblinstallment.setText(BA.ObjectToCharSequence("\u0645\u0634\u0627\u0647\u062f\u0647 \u0627\u0642\u0633\u0627\u0637 \u0648 \u067e\u0631\u062f\u0627\u062e\u062a"));
_pnlinstallment.AddView((View)(_lblinstallment.getObject()),(int) (0),(int) (0),_pnlinstallment.getWidth(),_pnlinstallment.getHeight());
return "";
}
/**
 * Shows a non-cancelable progress dialog and posts {"page":1} as JSON to the transaction endpoint;
 * replies arrive as rtData events, and both handlers hide the dialog.
 */
public static String  _loaddata() throws Exception{
Map _mapparam = null;
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a...","Right").getObject()),Common.False);
// Retrofit is set up again on every load with the shared builder from starter.
mostCurrent._rt.Initialize(processBA,mostCurrent._starter._builder);
_mapparam = new Map();
// Only page 1 is ever requested, so the list shows just what the server puts on that page.
_mapparam = Common.createMap(new Object[] {(Object)("page"),(Object)(1)});
mostCurrent._rt.Json("rtData","transaction",mostCurrent._rt.toJson((Object)(_mapparam.getObject())));
return "";
}
/**
 * The body is empty; the button result is taken by the resumable subs that wait for
 * mtrerror_buttonpressed.
 */
public static void  _mtrerror_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
}
/**
 * The body is empty; ResumableSub_rtData_onNext waits for this event itself.
 */
public static void  _mtrerrorexit_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
}
/**
 * The body is empty; ResumableSub_payCancelMsg waits for this event itself.
 */
public static void  _mtrerrorpay_buttonpressed(MaterialDialogWrapper _dialog,String _action) throws Exception{
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Fills the view with a right-to-left gradient; equal start and end colors give a solid fill.
 * radii must hold eight values, an x and y pair for each corner.
 */
public void setPanelRadii(View view, int colorStart, int colorEnd, float[] radii) {
GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,new int[] {colorStart,colorEnd});
gradientDrawable.setCornerRadii(radii);
// setBackground exists from API 16; older devices use the earlier setBackgroundDrawable.
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) { 
view.setBackground(gradientDrawable);
 }else {
view.setBackgroundDrawable(gradientDrawable);
 };
}
/**
 * Shows a payment-success dialog with event prefix mtrOkPay and returns without waiting for a
 * button.
 */
public static String  _payokmsg() throws Exception{
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrOkPay");
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f.","Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u0628\u0633\u062a\u0646","Center").getObject()));
mostCurrent._mtr.PositiveColor(mostCurrent._starter._primarycolor);
mostCurrent._mtr.NeutralColor(Common.Colors.Gray);
mostCurrent._mtr.Show();
return "";
}
public static void  _paycancelmsg() throws Exception{
// The state machine reaches the activity through static mostCurrent, so the parent is null; this
// first resume runs until the WaitFor and returns.
ResumableSub_payCancelMsg rsub = new ResumableSub_payCancelMsg(null);
rsub.resume(processBA, null);
}
public static void  _rtdata_onerror(String _error) throws Exception{
// The first resume shows the error dialog and returns; the button event resumes the same object
// later.
ResumableSub_rtData_onError rsub = new ResumableSub_rtData_onError(null,_error);
rsub.resume(processBA, null);
}
public static void  _rtdata_onnext(Amir_ResponseBody _responsebody) throws Exception{
// Parsing and list filling run in this first resume call; it pauses only if the reply leads to a
// dialog.
ResumableSub_rtData_onNext rsub = new ResumableSub_rtData_onNext(null,_responsebody);
rsub.resume(processBA, null);
}
}
