/*
 * Fetches a list of payable rows for the "installmentId" extra of the starting intent, shows each
 * row's status, dates and price, and adds a pay button to unpaid rows. The lifecycle methods drive
 * the B4A runtime: processBA serves the whole process, and activityBA is built once the first
 * layout pass is done. That runtime raises events into the static underscore methods, so
 * activity_create builds the views and calls _loaddata, and the server reply fills
 * _listinstallment, which the LV callbacks read. A pay tap posts the row's tag; a good reply opens
 * the returned link and sets _isgotobank, and on the next activity_resume the intent's data picks
 * the success or failure dialog. Server replies and dialog choices are handled by resumable subs,
 * which are state machines that return at each WaitFor and carry on when the awaited button event
 * passes in the dialog and the action.
 */
package com.ralronia.app;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class actinstallment extends Activity implements B4AActivity{
	/**
	 * The instance whose views the static event methods work on. It is set in onCreate and
	 * onResume and cleared in onPause unless dontPause is set, so it is null between a pause and
	 * the next resume.
	 */
	public static actinstallment mostCurrent;
	/**
	 * False from onCreate until WaitForLayout sees a non-zero width. Because it is static,
	 * onCreate must reset it for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first creation in this process. afterFirstLayout passes it to
	 * activity_create as the first-time flag and clears it straight after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created once per process by the first onCreate and reused by later instances. Events, hooks
	 * and the paused state all go through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance, so only one stays alive. Being weak, it does not stop the old activity from being
     * collected.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * set. It is not assigned in this class.
     */
    public static boolean dontPause;
    /**
     * True from a pay tap until the gateway return is handled. _activity_resume looks at the
     * intent only while it is set. It is static, but _globals sets it back to False on every
     * creation.
     */
    public static boolean _isgotobank = false;
    public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Per-activity objects, all replaced with fresh instances by _globals before activity_create runs.
 */
public wir.hitex.recycler.Hitex_LayoutView _lv = null;
public anywheresoftware.b4a.objects.collections.List _listinstallment = null;
public anywheresoftware.b4a.objects.CSBuilder _cs = null;
public aghajari.retrofit.Retrofit _rt = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mtr = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
public anywheresoftware.b4a.objects.IntentWrapper _inten = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Module references that are never assigned in this class.
 */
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
public com.ralronia.app.acttransaction _acttransaction = null;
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
 * Calls the static initializeProcessGlobals of the package's main class by reflection. Any
 * failure, such as a missing class or method or an exception thrown inside it, is rethrown
 * unchecked and stops the activity from being created.
 */
public static void initializeProcessGlobals() {
    try {
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}
    /**
     * The window and the root BALayout are set up here, but the views are built later: the B4A
     * create and resume events wait until WaitForLayout has seen a real size.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so that WaitForLayout and afterFirstLayout can tell whether this instance is
        // still the current one.
        mostCurrent = this;
		// Only the first creation in the process builds processBA and loads the hook subs; later
		// creations reuse it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.ralronia.app", "com.ralronia.app.actinstallment");
			processBA.loadHtSubs(this.getClass());
	        // The screen density is stored so that dip sizes scale, for example 56dip becomes
	        // 168px at density 3.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actinstallment).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised activity_create and clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must be called before setContentView, or Android throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        
        // Cleared so nothing reaches an earlier instance's activity BA before afterFirstLayout
        // sets the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset because the flag is static and an earlier instance may have left it true.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is started here only when startFromActivity returns true; wl is also
        // handed to that helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the main handler every 5 ms until the root layout has a width. It then pins the layout
	 * params to the measured size and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Returns early when the layout is already done or when a second copy of the runnable
			// is still queued.
			if (afterFirstLayout)
				return;
			// Polling stops when no instance is current.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means no layout pass has happened yet, so the check runs again 5 ms
			// later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level BA and the ActivityWrapper, then raises globals, activity_create
	 * and activity_resume in that order. _activity_create uses _pnltop, _lv and _rt, which only
	 * exist after _globals has run.
	 */
	private void afterFirstLayout() {
        // An instance that was replaced while it waited for layout does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ralronia.app", "com.ralronia.app.actinstallment");
        
        // Held weakly so that the process-wide BA does not keep this activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids start again from 0 for each new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.ralronia.app.actinstallment", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        initializeProcessGlobals();		
        // Raises "globals", which runs _globals and allocates the fields that activity_create
        // needs.
        initializeGlobals();
        
        BA.LogInfo("** Activity (actinstallment) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create led to a pause or a newer instance, this instance is no longer
		// current and the resume below is skipped; the current instance's onResume raises it
		// instead.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actinstallment) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Invoked by reflection on API 11 and later, so that onCreateOptionsMenu runs again and
        // picks up menu items added during create.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
    /**
     * Collects the items that the next onCreateOptionsMenu turns into real menu entries.
     */
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }
	/**
	 * The home button is enabled only when an activity_actionbarhomeclick sub exists. A hook
	 * returning true takes over the menu. A null item list returns false, so no menu is shown.
	 * Each item's click raises its lower-cased event name plus "_click".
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
		for (B4AMenuItem mi : menuItems) {
			android.view.MenuItem menuItem = menu.add(mi.title);
			if (mi.drawable != null)
				menuItem.setIcon(mi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (mi.addToBar) {
				        // Sets SHOW_AS_ACTION_IF_ROOM (value 1) for items flagged addToBar.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(mi.eventName.toLowerCase(BA.cul)));
		}
		
        return true;
    }   
 /**
  * The home button raises activity_actionbarhomeclick and consumes the selection; every other item
  * goes to the default handling.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Only runs the hook. Returning true keeps the menu shown.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Forwards onStart to the hook only; no B4A event is raised.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
/**
 * Forwards onStop to the hook only.
 */
@Override
		protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
    
}
    /**
     * Raises the event only when a sub with that name exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<event>_click" with the item title as the sender and always reports the click as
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
     * Returns the class object used to refer to this activity.
     */
    public static Class<?> getObject() {
		return actinstallment.class;
	}
	/**
	 * Null until the first key event, then the cached result of subExists, so each lookup runs
	 * once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * A hook that returns true wins. Otherwise activity_keypress decides, and when it does not
	 * consume the key, the default handling runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is consumed at once and the keypress event runs from a
			// posted HandleKeyDelayed, which finishes the activity if the sub returns False.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys get their answer right away; false falls through to super.onKeyDown.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code, either posted through run or called straight from
	 * onKeyDown.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result counts as handled. For example, if the sub returns False for Back,
			// finish() runs and true is returned; if it returns False for any other key, false is
			// returned and the default handling applies.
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
    /**
     * Same pattern as onKeyDown without the delayed Back path: a hook returning true, or an
     * activity_keyup result that is null or True, consumes the key.
     */
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	/**
	 * setIntent makes the new intent the activity's intent, so GetStartingIntent in
	 * _activity_resume sees the intent the payment page redirects back with.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Raises activity_pause only for an instance that finished creation and is still current, then
     * marks the process paused unless dontPause is set.
     */
    @Override 
	public void onPause() {
		super.onPause();
        // _activity stays null until afterFirstLayout, so a pause during creation raises nothing.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Closes any open message box before the pause event.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actinstallment) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actinstallment) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Clearing mostCurrent stops the static event methods from working on this instance until
        // onResume sets it again.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Kept only when the activity is not finishing, so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Drops the previous-instance reference and forwards onDestroy to the hook.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted to the main handler, so activity_resume runs after onResume and its hook have
        	// returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume for the instance it was created for, and does nothing if another
     * instance became current between the post and the run.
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
            BA.LogInfo("** Activity (actinstallment) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	/**
	 * The result data goes only to processBA; the hook receives just the request and result codes.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission raises its own event.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // grantResults is read at the same index as permissions. For example, two permissions
            // with the second denied raise two events: the first with true and the second with
            // false.
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * Builds a 56dip top bar and the list below it, then starts the first fetch.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _back = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
// Sets the status bar to the app's primary colour.
mostCurrent._mycodes._setstatusbarcolor(mostCurrent.activityBA,mostCurrent._starter._primarycolor /*int*/ );
// The starting intent is kept in _inten so that _loaddata can read the installmentId extra from
// it.
mostCurrent._inten = mostCurrent._activity.GetStartingIntent();
mostCurrent._pnltop.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltop.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnltop.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// The top bar spans 100% of the width and is 56dip tall.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltop.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_back = new anywheresoftware.b4a.objects.LabelWrapper();
// The back label uses the Material Icons typeface for the glyph set on the next line.
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_back,"Back",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS())),(int) (25),mostCurrent._starter._primarycolor /*int*/ ,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_back.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c8))));
// The left edge is the panel width minus 56dip. On a 1080px screen at density 3 that is 1080 - 168
// = 912px, with a width of 120px, leaving 16dip at the right.
mostCurrent._pnltop.AddView((android.view.View)(_back.getObject()),(int) (mostCurrent._pnltop.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lbltitle,"",mostCurrent._starter._fontm,(int) (16),mostCurrent._starter._primarycolor /*int*/ ,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lbltitle.setText(BA.ObjectToCharSequence("\u0627\u0642\u0633\u0627\u0637 \u0648 \u067e\u0631\u062f\u0627\u062e\u062a"));
// The title starts at 16dip and is the panel width minus 72dip wide. In the same example that is
// 48px plus 864px, ending at 912px, where the back label begins.
mostCurrent._pnltop.AddView((android.view.View)(_lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (mostCurrent._pnltop.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (54)));
// Empty until a reply arrives, so the list first shows no rows.
mostCurrent._listinstallment.Initialize();
// Builds the Hitex list with the event prefix "LV", which the _lv_ subs below answer.
mostCurrent._lv.Initializer(mostCurrent.activityBA,"LV").ListView().Build();
// Placed under the top bar, with a height of 100% of the screen height minus 56dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._lv.Show();
_loaddata();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Does nothing until _isgotobank is set.
 */
public static String  _activity_resume() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _inten = null;
// Returning from the payment gateway: the starting intent's data tells the outcome.
if (_isgotobank==anywheresoftware.b4a.keywords.Common.True) { 
 try { 
_inten = new anywheresoftware.b4a.objects.IntentWrapper();
_inten.Initialize("","");
// The local _inten hides the field of the same name. It reads the activity's current intent, which
// onNewIntent replaces when the payment page redirects back.
_inten = mostCurrent._activity.GetStartingIntent();
// An intent with no data reloads the list, which also clears the flag. Data that matches neither
// URI below does nothing and leaves the flag true.
if (_inten.GetData()!= null) { 
if (_inten.GetData().equals("actechnosharif://app/error")) { 
// The error URI shows the failure dialog.
_paycancelmsg();
 }else if(_inten.GetData().equals("actechnosharif://app/success")) { 
// The success URI shows the success dialog.
_payokmsg();
 };
 }else {
_loaddata();
 };
 } 
       catch (Exception e17) {
			// Any exception is stored and logged; the user sees nothing.
			processBA.setLastException(e17);
anywheresoftware.b4a.keywords.Common.LogImpl("021561360",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),(int) (0));
 };
 };
return "";
}
/**
 * Closes the screen.
 */
public static String  _back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * The flag is set before the request, so a resume after the user comes back checks the intent.
 * Sender is the tapped pay panel, and its tag is the row's user_installmentId. _rt must already
 * have been initialized by _loaddata.
 */
public static String  _btninstall_click() throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _btnpay = null;
_isgotobank = anywheresoftware.b4a.keywords.Common.True;
_btnpay = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_btnpay = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
// The progress dialog cannot be cancelled; _rtsendbank_onnext or _rtsendbank_onerror hides it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0627\u0646\u062a\u0642\u0627\u0644 \u0628\u0647 \u062f\u0631\u06af\u0627\u0647...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
// Sends {"user_installmentId": tag} to "installment-details-pay"; the reply comes back under the
// "rtSendBank" prefix.
mostCurrent._rt.Json("rtSendBank","installment-details-pay",mostCurrent._rt.toJson(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{("user_installmentId"),(_btnpay.getTag())}).getObject()));
return "";
}
/**
 * Runs once for each activity creation and replaces the per-activity objects, so nothing from an
 * earlier instance's list or dialogs is kept.
 */
public static String  _globals() throws Exception{
mostCurrent._lv = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._listinstallment = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._cs = new anywheresoftware.b4a.objects.CSBuilder();
mostCurrent._rt = new aghajari.retrofit.Retrofit();
mostCurrent._mtr = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._inten = new anywheresoftware.b4a.objects.IntentWrapper();
_isgotobank = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Re-initializes _rt on every call with the starter's builder, sends {"installmentId": extra} to
 * "installment-details", and gets the reply under the "rtData" prefix.
 */
public static String  _loaddata() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rt.Initialize(processBA,mostCurrent._starter._builder);
mostCurrent._rt.Json("rtData","installment-details",mostCurrent._rt.toJson(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("installmentId"),mostCurrent._inten.GetExtra("installmentId")}).getObject()));
// Cleared as soon as the request is sent, so a pending gateway return counts as handled once a
// reload starts.
_isgotobank = anywheresoftware.b4a.keywords.Common.False;
return "";
}

	/**
	 * Handles a failed fetch: logs the error, hides the progress dialog, and shows a two-button
	 * dialog that either fetches again or closes the screen.
	 */
	public static class ResumableSub_rtData_onError extends BA.ResumableSub {
		public ResumableSub_rtData_onError(com.ralronia.app.actinstallment parent,String _error) {
			this.parent = parent;
			this._error = _error;
		}
		com.ralronia.app.actinstallment parent;
		String _error;
		de.amberhome.materialdialogs.MaterialDialogWrapper _dialog = null;
		String _action = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			// Each case sets the next state and breaks to run it. A return leaves the state in
			// place, so the next call to resume carries on from there.
			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
						anywheresoftware.b4a.keywords.Common.LogImpl("020905985",_error,(int) (0));
						anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
						parent.mostCurrent._mtr.Initialize(parent.mostCurrent.activityBA,"mtrError");
						parent.mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
						parent.mostCurrent._mtr.Content(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!","Center").getObject()));
parent.mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,"\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f","Center").getObject()));
parent.mostCurrent._mtr.PositiveColor(parent.mostCurrent._starter._primarycolor /*int*/ );
parent.mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a","Center").getObject()));
parent.mostCurrent._mtr.NeutralColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
parent.mostCurrent._mtr.Show();
// WaitFor suspends this sub. When the "mtrError" dialog's button is pressed, resume is called
// again with {dialog, action}, and state 7 stores them.
anywheresoftware.b4a.keywords.Common.WaitFor("mtrerror_buttonpressed", parent.processBA, this, null);
						this.state = 7;
						return;
					case 1:
						this.state = 6;
						// switchObjectToInt gives the index of the matching value: positive (0)
						// goes to state 3 to fetch again, neutral (1) goes to state 5 to finish,
						// and any other action (-1) ends at state 6.
						switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_NEUTRAL)) {
							case 0:
								this.state = 3;
								break;
							case 1:
								this.state = 5;
								break;
						}
						if (true) break;

					case 3:
						this.state = 6;
						parent._loaddata();
						if (true) break;

					case 5:
						this.state = 6;
						parent.mostCurrent._activity.Finish();
						if (true) break;

					case 6:
						this.state = -1;
						;
						if (true) break;

					case 7:
						this.state = 1;
						// This is where resume continues after the button press; result[0] is the
						// dialog and result[1] the action string.
						_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
						_action = (String) result[1];
						;
						if (true) break;
				}
			}
		}
	}
	/**
	 * parent is null, but the sub uses only static members, such as parent.mostCurrent and
	 * parent._loaddata, so the null is never dereferenced.
	 */
	public static void  _rtdata_onerror(String _error) throws Exception{
ResumableSub_rtData_onError rsub = new ResumableSub_rtData_onError(null,_error);
rsub.resume(processBA, null);
	}
/**
 * Starts the resumable sub at state 0 with the response body.
 */
public static void  _rtdata_onnext(aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
ResumableSub_rtData_onNext rsub = new ResumableSub_rtData_onNext(null,_responsebody);
rsub.resume(processBA, null);
	}

	/**
	 * Handles the reply to the installment fetch: fills the list on success, or shows the server's
	 * message with an action that depends on whether a token error is reported.
	 */
	public static class ResumableSub_rtData_onNext extends BA.ResumableSub {
		public ResumableSub_rtData_onNext(com.ralronia.app.actinstallment parent,aghajari.retrofit.Amir_ResponseBody _responsebody) {
			this.parent = parent;
			this._responsebody = _responsebody;
		}
		com.ralronia.app.actinstallment parent;
		aghajari.retrofit.Amir_ResponseBody _responsebody;
		anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
		anywheresoftware.b4a.objects.collections.Map _mapdata = null;
		de.amberhome.materialdialogs.MaterialDialogWrapper _dialog = null;
		String _action = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
// The body must be a JSON object, since NextObject reads it into a Map.
_parser.Initialize(_responsebody.getString());
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_mapdata = new anywheresoftware.b4a.objects.collections.Map();
_mapdata = _parser.NextObject();
if (true) break;

					case 1:
						this.state = 20;
						// Only a JSON false equals the Boolean False. For example, true or 0 goes
						// to state 19. A missing status makes Get return null, and the equals call
						// throws.
						if (_mapdata.Get((Object)("status")).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
this.state = 3;
						}else {
this.state = 19;
						}if (true) break;

					case 3:
						this.state = 4;
if (true) break;

					case 4:
						this.state = 17;
						// Replies with a TOKEN_ERROR key show the message with one button, which
						// runs mycodes._actionfortoken; other failures go to state 12.
						if (_mapdata.ContainsKey((Object)("TOKEN_ERROR"))) { 
this.state = 6;
						}else {
this.state = 12;
						}if (true) break;

					case 6:
						this.state = 7;
parent.mostCurrent._mtr.Initialize(parent.mostCurrent.activityBA,"mtrErrorExit");
parent.mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._mtr.Content(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,BA.ObjectToString(_mapdata.Get((Object)("message"))),"Center").getObject()));
parent.mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,"\u062e\u0631\u0648\u062c","Center").getObject()));
parent.mostCurrent._mtr.Show();
anywheresoftware.b4a.keywords.Common.WaitFor("mtrerrorexit_buttonpressed", parent.processBA, this, null);
						this.state = 21;
						return;
					case 7:
						this.state = 10;
						switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)) {
							case 0:
								this.state = 9;
								break;
						}
						if (true) break;

					case 9:
						this.state = 10;
parent.mostCurrent._mycodes._actionfortoken(parent.mostCurrent.activityBA);
						if (true) break;

					case 10:
						this.state = 17;
						;
						if (true) break;
					case 12:
						this.state = 13;
// Shows the server message with one button, which finishes the activity.
parent.mostCurrent._mtr.Initialize(parent.mostCurrent.activityBA,"mtrError");
parent.mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._mtr.Content(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,BA.ObjectToString(_mapdata.Get((Object)("message"))),"Center").getObject()));
parent.mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a","Center").getObject()));
parent.mostCurrent._mtr.Show();
anywheresoftware.b4a.keywords.Common.WaitFor("mtrerror_buttonpressed", parent.processBA, this, null);
						this.state = 22;
						return;
					case 13:
						this.state = 16;
						switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)) {
							case 0:
								this.state = 15;
								break;
						}
						if (true) break;

					case 15:
						this.state = 16;
						parent.mostCurrent._activity.Finish();
						if (true) break;

					case 16:
						this.state = 17;
						;
						if (true) break;

					case 17:
						this.state = 20;
						;
						 if (true) break;

					case 19:
						this.state = 20;
// The "data" array replaces _listinstallment, and notifyDataSetChanged makes the list read the new
// count and bind the rows again.
parent.mostCurrent._listinstallment = (anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_mapdata.Get((Object)("data")))));
parent.mostCurrent._lv.notifyDataSetChanged();
						 if (true) break;

					case 20:
						this.state = -1;
						;
if (true) return ;
						if (true) break;

					case 21:
						this.state = 7;
						// Resume point for the "mtrErrorExit" dialog; state 7 then checks the
						// action.
						_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
						_action = (String) result[1];
						;
						if (true) break;

					case 22:
						this.state = 13;
						// Resume point for the "mtrError" dialog; state 13 then checks the action.
						_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
						_action = (String) result[1];
						;
						if (true) break;
				}
			}
		}
	}
	/**
	 * The row count is the size of _listinstallment, so it is 0 until a successful fetch.
	 */
	public static int  _lv_getitemcount() throws Exception{
return mostCurrent._listinstallment.getSize();
}
/**
 * Fills a recycled row. The view indexes 0 to 5 follow the order in which _lv_oncreateviewholder
 * added the children, so the two methods must change together.
 */
public static String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mpanel = null;
anywheresoftware.b4a.objects.collections.Map _mdata = null;
anywheresoftware.b4a.objects.LabelWrapper _row = null;
anywheresoftware.b4a.objects.LabelWrapper _status = null;
anywheresoftware.b4a.objects.LabelWrapper _date = null;
anywheresoftware.b4a.objects.LabelWrapper _paydate = null;
anywheresoftware.b4a.objects.LabelWrapper _price = null;
anywheresoftware.b4a.objects.PanelWrapper _payinstallment = null;
_mpanel = new anywheresoftware.b4a.objects.PanelWrapper();
// Child 0 of the holder is the rounded card built in _lv_oncreateviewholder.
_mpanel = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject())));
_mdata = new anywheresoftware.b4a.objects.collections.Map();
_mdata = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._listinstallment.Get(_position))));
_row = new anywheresoftware.b4a.objects.LabelWrapper();
_row = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_mpanel.GetView((int) (0)).getObject())));
_status = new anywheresoftware.b4a.objects.LabelWrapper();
_status = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_mpanel.GetView((int) (1)).getObject())));
_date = new anywheresoftware.b4a.objects.LabelWrapper();
_date = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_mpanel.GetView((int) (2)).getObject())));
_paydate = new anywheresoftware.b4a.objects.LabelWrapper();
_paydate = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_mpanel.GetView((int) (3)).getObject())));
_price = new anywheresoftware.b4a.objects.LabelWrapper();
_price = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_mpanel.GetView((int) (4)).getObject())));
_payinstallment = new anywheresoftware.b4a.objects.PanelWrapper();
_payinstallment = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_mpanel.GetView((int) (5)).getObject())));
_payinstallment.setTag(_mdata.Get((Object)("installmentId")));
_row.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_mdata.Get((Object)("row"))))));
// Status "1" is drawn as paid and any other value as awaiting payment. Because rows are recycled,
// both branches set the button's visibility and the pay-date height.
if (BA.ObjectToString(_mdata.Get((Object)("status"))).equals("1")) { 
_payinstallment.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._cs.Initialize().Append(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a \u067e\u0631\u062f\u0627\u062e\u062a\u06cc:   ")).Typeface((mostCurrent._starter._fontr).getObject()).Color(0xff198754).Append(BA.ObjectToCharSequence("\u067e\u0631\u062f\u0627\u062e\u062a \u0634\u062f\u0647")).PopAll();
_paydate.setText(BA.ObjectToCharSequence("\u0632\u0645\u0627\u0646 \u067e\u0631\u062f\u0627\u062e\u062a:   "+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_mdata.Get((Object)("payDate"))))));
// Paid rows use a 28dip pay-date line. With tops in dip, the pay date starts at 96 and ends at
// 124, the price runs from 124 to 152, and the card is 152 + 8 = 160 tall.
_paydate.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
_price.setTop((int) (_paydate.getTop()+_paydate.getHeight()));
_price.setText(BA.ObjectToCharSequence("\u067e\u0631\u062f\u0627\u062e\u062a \u0634\u062f\u0647:    "+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,mostCurrent._mycodes._commanumbersplit(mostCurrent.activityBA,BA.ObjectToString(_mdata.Get((Object)("price")))))+" "+BA.ObjectToString(_mdata.Get((Object)("priceType")))));
_mpanel.setHeight((int) (_price.getTop()+_price.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
 }else {
_payinstallment.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._cs.Initialize().Append(BA.ObjectToCharSequence("\u0648\u0636\u0639\u06cc\u062a \u067e\u0631\u062f\u0627\u062e\u062a\u06cc:   ")).Typeface((mostCurrent._starter._fontr).getObject()).Color(0xffff9907).Append(BA.ObjectToCharSequence("\u062f\u0631 \u0627\u0646\u062a\u0638\u0627\u0631 \u067e\u0631\u062f\u0627\u062e\u062a")).PopAll();
// A height of 0 hides the pay-date line, so the price moves up to 96 and ends at 124. The button
// then sits at 132 to 164, and the card is 164 + 16 = 180 tall.
_paydate.setHeight((int) (0));
_price.setTop((int) (_paydate.getTop()+_paydate.getHeight()));
_price.setText(BA.ObjectToCharSequence("\u0642\u0627\u0628\u0644 \u067e\u0631\u062f\u0627\u062e\u062a:    "+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,mostCurrent._mycodes._commanumbersplit(mostCurrent.activityBA,BA.ObjectToString(_mdata.Get((Object)("price")))))+" "+BA.ObjectToString(_mdata.Get((Object)("priceType")))));
_payinstallment.setTop((int) (_price.getTop()+_price.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
_mpanel.setHeight((int) (_payinstallment.getTop()+_payinstallment.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
 };
// _cs is shared and was just rebuilt in one of the branches above, so this line must stay after
// them.
_status.setText(BA.ObjectToCharSequence(mostCurrent._cs.getObject()));
_date.setText(BA.ObjectToCharSequence("\u062a\u0627\u0631\u06cc\u062e \u0633\u0631\u0631\u0633\u06cc\u062f:   "+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_mdata.Get((Object)("duaDate"))))));
// _btninstall_click reads this tag back through Sender and sends it as user_installmentId.
_payinstallment.setTag(_mdata.Get((Object)("user_installmentId")));
// The first row gets 16dip above its card and 8dip below, the last row 8dip above and 16dip below,
// and middle rows 8dip on each side. A paid card of 160dip in the first row makes the holder
// 184dip tall. A one-row list takes the first-row case.
if (_position==0) { 
_mpanel.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
_holder.setHeight((int) (_mpanel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))));
 }else if(_position==mostCurrent._listinstallment.getSize()-1) { 
_mpanel.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_holder.setHeight((int) (_mpanel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))));
 }else {
_mpanel.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_holder.setHeight((int) (_mpanel.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
 };
return "";
}
/**
 * Builds one row's views once; _lv_onbindviewholder fills them and sets the final heights.
 */
public static String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mpanel = null;
anywheresoftware.b4a.objects.LabelWrapper _lblrow = null;
anywheresoftware.b4a.objects.LabelWrapper _lblstatus = null;
anywheresoftware.b4a.objects.LabelWrapper _lbldate = null;
anywheresoftware.b4a.objects.LabelWrapper _lblpaydate = null;
anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
anywheresoftware.b4a.objects.PanelWrapper _btninstall = null;
anywheresoftware.b4a.objects.LabelWrapper _lblbtninstall = null;
_mpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_mpanel,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,new float[]{(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)))});
_mpanel.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// The card is inset 16dip from each side. Its 200dip height is only a starting value that the bind
// step replaces.
_holder.AddView((android.view.View)(_mpanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_holder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
_lblrow = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lblrow,"",mostCurrent._starter._fontm,(int) (15),mostCurrent._starter._primarycolor /*int*/ ,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The labels stack down from 8dip: the row label is 32dip tall, then status, date, pay date and
// price each take 28dip, so their tops are 40, 68, 96 and 124dip.
_mpanel.AddView((android.view.View)(_lblrow.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_mpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_lblstatus = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lblstatus,"",mostCurrent._starter._fontm,(int) (12),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_mpanel.AddView((android.view.View)(_lblstatus.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_lblrow.getTop()+_lblrow.getHeight()),(int) (_mpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
_lbldate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lbldate,"",mostCurrent._starter._fontm,(int) (12),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_mpanel.AddView((android.view.View)(_lbldate.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_lblstatus.getTop()+_lblstatus.getHeight()),(int) (_mpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
_lblpaydate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lblpaydate,"",mostCurrent._starter._fontm,(int) (12),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_mpanel.AddView((android.view.View)(_lblpaydate.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_lbldate.getTop()+_lbldate.getHeight()),(int) (_mpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
_lblprice = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lblprice,"",mostCurrent._starter._fontm,(int) (12),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_mpanel.AddView((android.view.View)(_lblprice.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_lblpaydate.getTop()+_lblpaydate.getHeight()),(int) (_mpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)));
_btninstall = new anywheresoftware.b4a.objects.PanelWrapper();
// The event name "btnInstall" sends taps to _btninstall_click.
_btninstall.Initialize(mostCurrent.activityBA,"btnInstall");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_btninstall,mostCurrent._starter._primarycolor /*int*/ ,mostCurrent._starter._primarycolor /*int*/ ,new float[]{(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)))});
// The button starts 8dip below the price label, at 124 + 28 + 8 = 160dip, and is half the card's
// width and 32dip tall.
_mpanel.AddView((android.view.View)(_btninstall.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_lblprice.getTop()+_lblprice.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(int) (_mpanel.getWidth()*0.5),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_lblbtninstall = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lblbtninstall,"",mostCurrent._starter._fontm,(int) (13),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblbtninstall.setText(BA.ObjectToCharSequence("\u067e\u0631\u062f\u0627\u062e\u062a \u0642\u0633\u0637"));
// The caption label fills the whole button.
_btninstall.AddView((android.view.View)(_lblbtninstall.getObject()),(int) (0),(int) (0),_btninstall.getWidth(),_btninstall.getHeight());
return "";
}
/**
 * Shows the success dialog as a resumable sub.
 */
public static void  _payokmsg() throws Exception{
ResumableSub_payOkMsg rsub = new ResumableSub_payOkMsg(null);
rsub.resume(processBA, null);
}

	/**
	 * Clears the flag and shows a one-button dialog; pressing it calls _loaddata again, so the
	 * list shows the row's new status.
	 */
	public static class ResumableSub_payOkMsg extends BA.ResumableSub {
		public ResumableSub_payOkMsg(com.ralronia.app.actinstallment parent) {
			this.parent = parent;
		}
		com.ralronia.app.actinstallment parent;
		de.amberhome.materialdialogs.MaterialDialogWrapper _dialog = null;
		String _action = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
parent._isgotobank = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._mtr.Initialize(parent.mostCurrent.activityBA,"mtrOkPay");
parent.mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._mtr.Content(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,"\u067e\u0631\u062f\u0627\u062e\u062a \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0634\u062f.","Center").getObject()));
parent.mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,"\u0628\u0633\u062a\u0646","Center").getObject()));
parent.mostCurrent._mtr.PositiveColor(parent.mostCurrent._starter._primarycolor /*int*/ );
parent.mostCurrent._mtr.NeutralColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
parent.mostCurrent._mtr.Show();
anywheresoftware.b4a.keywords.Common.WaitFor("mtrokpay_buttonpressed", parent.processBA, this, null);
						this.state = 5;
						return;
					case 1:
						this.state = 4;
						switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)) {
							case 0:
								this.state = 3;
								break;
						}
						if (true) break;

					case 3:
						this.state = 4;
parent._loaddata();
						if (true) break;

					case 4:
						this.state = -1;
						;
						if (true) break;

					case 5:
						this.state = 1;
						_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
						_action = (String) result[1];
						;
						if (true) break;
				}
			}
		}
	}
/**
 * Shows the failure dialog as a resumable sub.
 */
public static void  _paycancelmsg() throws Exception{
ResumableSub_payCancelMsg rsub = new ResumableSub_payCancelMsg(null);
rsub.resume(processBA, null);
	}

	/**
	 * Clears the flag and shows a one-button dialog that dismisses itself when pressed; the list
	 * is not reloaded.
	 */
	public static class ResumableSub_payCancelMsg extends BA.ResumableSub {
		public ResumableSub_payCancelMsg(com.ralronia.app.actinstallment parent) {
			this.parent = parent;
		}
		com.ralronia.app.actinstallment parent;
		de.amberhome.materialdialogs.MaterialDialogWrapper _dialog = null;
		String _action = "";

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

			while (true) {
				switch (state) {
					case -1:
						return;

					case 0:
						this.state = 1;
parent._isgotobank = anywheresoftware.b4a.keywords.Common.False;
// A new builder replaces the shared one before it is initialized.
parent.mostCurrent._mtr = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
parent.mostCurrent._mtr.Initialize(parent.mostCurrent.activityBA,"mtrErrorPay");
parent.mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._mtr.Content(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,"\u067e\u0631\u062f\u0627\u062e\u062a \u0645\u0648\u0641\u0642\u06cc\u062a \u0622\u0645\u06cc\u0632 \u0646\u0628\u0648\u062f\u061b \u0644\u0637\u0641\u0627\u064b \u0645\u062c\u062f\u062f\u0627\u064b \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f!","Center").getObject()));
parent.mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a","Center").getObject()));
parent.mostCurrent._mtr.Show();
anywheresoftware.b4a.keywords.Common.WaitFor("mtrerrorpay_buttonpressed", parent.processBA, this, null);
						this.state = 5;
						return;
					case 1:
						this.state = 4;
						switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)) {
							case 0:
								this.state = 3;
								break;
						}
						if (true) break;

					case 3:
						this.state = 4;
_dialog.Dismiss();
						if (true) break;

					case 4:
						this.state = -1;
						;
						if (true) break;

					case 5:
						this.state = 1;
						_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
						_action = (String) result[1];
						;
						if (true) break;
				}
			}
		}
	}
/**
 * Empty bodies. The button presses of these dialogs are handled in the WaitFor states of the
 * resumable subs above.
 */
public static void  _mtrerror_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
}
public static void  _mtrerrorexit_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
}
public static void  _mtrerrorpay_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
}
public static void  _mtrokpay_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
}

/**
 * Handles the reply to a pay request. The failure paths match ResumableSub_rtData_onNext; on
 * success, the returned link is opened.
 */
public static class ResumableSub_rtSendBank_onNext extends BA.ResumableSub {
public ResumableSub_rtSendBank_onNext(com.ralronia.app.actinstallment parent,aghajari.retrofit.Amir_ResponseBody _responsebody) {
this.parent = parent;
this._responsebody = _responsebody;
}
com.ralronia.app.actinstallment parent;
aghajari.retrofit.Amir_ResponseBody _responsebody;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _mapdata = null;
de.amberhome.materialdialogs.MaterialDialogWrapper _dialog = null;
String _action = "";
smm.customtabs.CustomTabs _chrome = null;

@Override
public void resume(final anywheresoftware.b4a.BA ba, final Object[] result) throws Exception {
while (true) {
switch (state) {
case -1:
return;

case 0:
state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_responsebody.getString());
_mapdata = new anywheresoftware.b4a.objects.collections.Map();
_mapdata = _parser.NextObject();
if (true) break;

case 1:
state = 20;
// The same status rule as the fetch reply applies: only a JSON false takes the error path.
if (_mapdata.Get((Object)("status")).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
state = 3;
}else {
state = 19;
}if (true) break;

case 3:
state = 4;
if (true) break;

case 4:
state = 17;
if (_mapdata.ContainsKey((Object)("TOKEN_ERROR"))) { 
state = 6;
}else {
state = 12;
}if (true) break;

case 6:
state = 7;
parent.mostCurrent._mtr.Initialize(parent.mostCurrent.activityBA,"mtrErrorExit");
parent.mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._mtr.Content(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,BA.ObjectToString(_mapdata.Get((Object)("message"))),"Center").getObject()));
parent.mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,"\u062e\u0631\u0648\u062c","Center").getObject()));
parent.mostCurrent._mtr.Show();
anywheresoftware.b4a.keywords.Common.WaitFor("mtrerrorexit_buttonpressed", parent.processBA, this, null);
state = 21;
return;
case 7:
state = 10;
// continue restarts the loop at state 9, with the same effect as the break used elsewhere.
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)) {
case 0: {
state = 9;
continue;
}
}
if (true) break;

case 9:
state = 10;
parent.mostCurrent._mycodes._actionfortoken(parent.mostCurrent.activityBA);
if (true) break;

case 10:
state = 17;
;
if (true) break;

case 12:
state = 13;
parent.mostCurrent._mtr.Initialize(parent.mostCurrent.activityBA,"mtrError");
parent.mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._mtr.Content(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,BA.ObjectToString(_mapdata.Get((Object)("message"))),"Center").getObject()));
parent.mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a","Center").getObject()));
parent.mostCurrent._mtr.Show();
anywheresoftware.b4a.keywords.Common.WaitFor("mtrerror_buttonpressed", parent.processBA, this, null);
state = 22;
return;
case 13:
state = 16;
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)) {
case 0: {
state = 15;
continue;
}
}
if (true) break;

case 15:
state = 16;
parent.mostCurrent._activity.Finish();
if (true) break;

case 16:
state = 17;
;
if (true) break;

case 17:
state = 20;
;
if (true) break;

case 19:
state = 20;
// Opens the "link" value in a Custom Tab and sets the flag again, so returning to this activity
// makes _activity_resume inspect the intent.
_chrome = new smm.customtabs.CustomTabs();
_chrome.Initialize(parent.mostCurrent.activityBA,"chrome");
_chrome.chromeCustomTab(BA.ObjectToString(_mapdata.Get((Object)("link"))));
parent._isgotobank = anywheresoftware.b4a.keywords.Common.True;
if (true) break;

case 20:
state = -1;
;
if (true) return ;
if (true) break;

case 21:
state = 7;
_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
_action = (String) result[1];
;
if (true) break;

case 22:
state = 13;
_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
_action = (String) result[1];
;
if (true) break;
}
}
}
}
/**
 * Starts the resumable sub at state 0 with the response body.
 */
public static void  _rtsendbank_onnext(aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
ResumableSub_rtSendBank_onNext rsub = new ResumableSub_rtSendBank_onNext(null,_responsebody);
rsub.resume(processBA, null);
}
/**
 * Logs the error, hides the progress dialog and shows a toast. _isgotobank stays true from the
 * click, so the next resume with no intent data reloads the list.
 */
public static String  _rtsendbank_onerror(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("021299201",_error,(int) (0));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._mycodes._toastcreate(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
return "";
}
/**
 * Fills the view's background with a right-to-left gradient from colorStart to colorEnd with the
 * given corner radii. GradientDrawable expects eight values, an x/y pair for each corner. API 16
 * and later use setBackground; older versions use setBackgroundDrawable.
 */
public void setPanelRadii(View view, int colorStart, int colorEnd, float[] radii){

                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
                                                    new int[]{colorStart,colorEnd});
                gradientDrawable.setCornerRadii(radii);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    view.setBackground(gradientDrawable);
                }
                else{
                    view.setBackgroundDrawable(gradientDrawable);
                }
}
}
