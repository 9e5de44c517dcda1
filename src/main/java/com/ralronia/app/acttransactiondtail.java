/*
 * Shows the items of one order. _activity_create builds a top bar and a recycler list, then
 * _loaddata posts the ordersListId from the starting intent to the transaction-details endpoint
 * behind a progress dialog. The answer arrives through the rtData events: _rtdata_onnext and
 * _rtdata_onerror each run a resumable sub that hides the progress dialog and then either fills
 * _listitems or shows a dialog and waits for its button. The list view takes its row count and row
 * contents from _listitems through the lv_ callbacks, so _listitems must be replaced before
 * notifyDataSetChanged. The Activity lifecycle code around them feeds the runtime in the same way
 * as actmain.
 */
package com.ralronia.app;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class acttransactiondtail extends Activity implements B4AActivity{
	/**
	 * Points at the running instance; set in onCreate and onResume, cleared in onPause unless
	 * dontPause is set, and checked first by every deferred runnable.
	 */
	public static acttransactiondtail mostCurrent;
	/**
	 * Shared flag that ends the WaitForLayout polling; reset on each onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * Becomes false after the first activity_create of this process; passed to the create event as
	 * FirstTime.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * An instance that paused without finishing, held weakly so the next onCreate can finish it.
     */
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
	public static Class<?> getObject() {
		return acttransactiondtail.class;
	}
	/**
	 * Lazily filled Boolean; null means not looked up yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process sets up processBA and the density scale; later ones
        // finish any earlier live instance instead.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.ralronia.app", "com.ralronia.app.acttransactiondtail");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (acttransactiondtail).");
				p.finish();
			}
		}
        // Marked paused until the deferred create completes.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The no-title request has to come before setContentView.
		if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
                
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // WaitForLayout is posted 5 ms later only when startFromActivity answers true.
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms while the layout width is still 0, then copies the measured size
	 * into the layout params, sets afterFirstLayout and calls afterFirstLayout on the current
	 * instance.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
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
	 * Does nothing if another instance has taken over since the poll began.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ralronia.app", "com.ralronia.app.acttransactiondtail");
        
        // Other runtime code finds the activity BA through this weak reference.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.ralronia.app.acttransactiondtail", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Globals run before activity_create because _activity_create initializes _pnltop, _lv and
        // _listitems, which _globals creates.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (acttransactiondtail) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Checked again because the create event may have paused or replaced this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (acttransactiondtail) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Rebuilds the options menu on API 11 and up through reflection; exceptions are printed,
        // not thrown.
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
		// Created on demand; null means no menu is shown.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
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
        // A hook that answers true skips building the menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
        for (final B4AMenuItem bmi : menuItems) {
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
            // The listener raises the lower-cased event name followed by _click.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and is consumed; other ids go to super.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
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
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // The hook comes first; if it consumes the key, no event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // Back on API 18 and up is consumed now and handled on the next handler pass by
            // HandleKeyDelayed; any other key is decided on the spot.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
			    boolean res = new HandleKeyDelayed().runDirectly(keyCode);
			    if (res)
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
		 * Consumes on null or true; on false the back key finishes the activity and other keys
		 * fall through as unhandled.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
    if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
        return true;
	    if (onKeyUpSubExist == null)
	    	onKeyUpSubExist = processBA.subExists("activity_keyup");
	    // activity_keyup is raised only if such a handler exists, which is checked once and
	    // cached.
	    if (onKeyUpSubExist) {
	    	Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
	    	if (res == null || res == true)
	    		return true;
	    }
			return super.onKeyUp(keyCode, event);
		}
		@Override
		public void onNewIntent(android.content.Intent intent) {
            super.onNewIntent(intent);
			// The new intent replaces the one that getIntent returns.
			this.setIntent(intent);
            processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	public void onPause() {
		super.onPause();
        // No wrapper yet means afterFirstLayout has not run, so no pause event is raised.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (acttransactiondtail) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (acttransactiondtail) Pause event (activity is not paused). **");
        // UserClosed is the activity's isFinishing value.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Finishing instances are not kept for the next onCreate to finish.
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
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is raised one handler pass later by ResumeMessage.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
	 /**
	  * Weakly tied to the instance that resumed; raises activity_resume only if that instance is
	  * still mostCurrent when the message runs.
	  */
	 private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
            acttransactiondtail current = mostCurrent;
			if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (acttransactiondtail) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
		protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime gets the full result; the hook gets only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        }
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    
        }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each entry becomes one activity_permissionresult event carrying its name and the granted
        // flag from the same index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }    public static void initializeProcessGlobals() {
        // Runs initializeProcessGlobals on the package's main class by reflection; failures are
        // wrapped in RuntimeException.
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Recycler list whose rows are built by _lv_oncreateviewholder and filled by _lv_onbindviewholder
 * from _listitems.
 */
public wir.hitex.recycler.Hitex_LayoutView _lv = null;
/**
 * Rows of the list, each a map read for title, price and priceType; the whole list is replaced
 * when data arrives.
 */
public anywheresoftware.b4a.objects.collections.List _listitems = null;
/**
 * HTTP client whose event prefix rtData routes responses to _rtdata_onnext and _rtdata_onerror.
 */
public aghajari.retrofit.Retrofit _rt = null;
/**
 * Dialog builder reused for every error dialog and initialized again with an event prefix each
 * time.
 */
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mtr = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
public com.ralronia.app.starter _starter = null;
public com.ralronia.app.mycodes _mycodes = null;
anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
/**
 * The order detail screen: a title bar with the back arrow and the items of the order whose
 * ordersListId came with the starting intent.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _back = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
mostCurrent._mycodes._setstatusbarcolor(mostCurrent.activityBA,mostCurrent._starter._primarycolor);
// Top bar: white, 4 dip elevation, full width and 56 dip tall.
mostCurrent._pnltop.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnltop.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnltop.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltop.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_back = new anywheresoftware.b4a.objects.LabelWrapper();
// The label uses the Material Icons typeface at size 25; its event name Back routes taps to
// _back_click.
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_back,"Back",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS())),(int) (25),mostCurrent._starter._primarycolor,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_back.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c8))));
// The back label starts 56 dip from the right edge and is 40 dip wide, leaving 16 dip on its
// right; on a 360 dip bar it spans 304 to 344.
mostCurrent._pnltop.AddView((android.view.View)(_back.getObject()),(int) (mostCurrent._pnltop.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lbltitle,"",mostCurrent._starter._fontm,(int) (16),mostCurrent._starter._primarycolor,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lbltitle.setText(BA.ObjectToCharSequence("جزئیات تراکنش"));
// The title runs from 16 dip to the width minus 56 dip, ending where the back label begins: 16 +
// (360 - 72) = 304 on a 360 dip bar.
mostCurrent._pnltop.AddView((android.view.View)(_lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (mostCurrent._pnltop.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (54)));
// Starts empty, so the list shows no rows until data arrives.
mostCurrent._listitems.Initialize();
// Built as a list layout with event prefix LV, which ties it to the lv_ callbacks below.
mostCurrent._lv.Initializer(mostCurrent.activityBA,"LV").ListView().Build();
// Fills the screen below the bar: its height is 100%y minus the 56 dip bar.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._lv.Show();
_loaddata();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _back_click() throws Exception{
// A tap on the back arrow closes this screen.
mostCurrent._activity.Finish();
return "";
}
public static String  _globals() throws Exception{
// New objects are created for each activity instance, before _activity_create initializes them.
mostCurrent._lv = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._listitems = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._rt = new aghajari.retrofit.Retrofit();
mostCurrent._mtr = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _loaddata() throws Exception{
// A progress dialog the user can't cancel; whichever rtData handler runs hides it again.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"در حال دریافت اطلاعات...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
// Initialized again on every call, so a retry from the error dialog repeats the whole request
// setup.
mostCurrent._rt.Initialize(processBA,mostCurrent._starter._builder);
// Posts JSON of the form {ordersListId: value} to transaction-details, with the value read as is
// from the starting intent's extra; the reply comes back through events with the rtData prefix.
mostCurrent._rt.Json("rtData","transaction-details",mostCurrent._rt.toJson(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("ordersListId"),mostCurrent._activity.GetStartingIntent().GetExtra("ordersListId")}).getObject()));
return "";
}
public static void  _rtdata_onerror(String _error) throws Exception{
// The parent passed is null; the resumable sub reaches the screen through mostCurrent instead.
ResumableSub_rtData_onError rsub = new ResumableSub_rtData_onError(null,_error);
rsub.resume(processBA, null);
}
/**
 * The connection failed: the dialog's positive button asks again, its neutral button closes the
 * screen.
 */
public static class ResumableSub_rtData_onError extends BA.ResumableSub {
public ResumableSub_rtData_onError(com.ralronia.app.acttransactiondtail parent,String _error) {
this.parent = parent;
this._error = _error;
}
com.ralronia.app.acttransactiondtail parent;
String _error;
de.amberhome.materialdialogs.MaterialDialogWrapper _dialog = null;
/**
 * Holds the pressed button's action after the dialog wait.
 */
String _action = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // State machine: 0 shows the dialog and suspends, 2 resumes with the button result, 1 acts on
    // it and -1 ends; each return leaves resume until WaitFor calls it again.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
// Logs the error text, then removes the progress dialog that _loaddata showed.
anywheresoftware.b4a.keywords.Common.LogImpl("030000001",_error,(int) (0));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// The prefix mtrError makes a button press raise mtrerror_buttonpressed, the event waited on
// below.
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrError");
mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"خطا در برقراری ارتباط با سرور!","Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"تلاش مجدد","Center").getObject()));
mostCurrent._mtr.PositiveColor(mostCurrent._starter._primarycolor);
mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"بازگشت","Center").getObject()));
mostCurrent._mtr.NeutralColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._mtr.Show();
// Suspends here; when mtrerror_buttonpressed is raised, resume runs again with that event's
// parameters in result, dialog first and action second.
anywheresoftware.b4a.keywords.Common.WaitFor("mtrerror_buttonpressed", processBA, this, null);
this.state = 2;
return;
case 2:
this.state = 1;
_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
_action = (String) result[1];
break;

case 1:
this.state = -1;
// switchObjectToInt maps ACTION_POSITIVE to case 0 and ACTION_NEUTRAL to case 1: positive calls
// _loaddata again, neutral finishes the activity, and an action matching neither just ends the
// sub.
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_NEUTRAL)) {
case 0: {
_loaddata();
 break; }
case 1: {
mostCurrent._activity.Finish();
 break; }
}
break;
            }
        }
    }
}
public static void  _rtdata_onnext(aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
ResumableSub_rtData_onNext rsub = new ResumableSub_rtData_onNext(null,_responsebody);
rsub.resume(processBA, null);
}
/**
 * A refused token leads to the exit dialog and the login screen, another refusal to the server's
 * message, whose button closes the screen; an answer fills the list with the order's items.
 */
public static class ResumableSub_rtData_onNext extends BA.ResumableSub {
public ResumableSub_rtData_onNext(com.ralronia.app.acttransactiondtail parent,aghajari.retrofit.Amir_ResponseBody _responsebody) {
this.parent = parent;
this._responsebody = _responsebody;
}
com.ralronia.app.acttransactiondtail parent;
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
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
// The body is read as a string and parsed; NextObject expects a JSON object at the top level.
_parser.Initialize(_responsebody.getString());
_mapdata = _parser.NextObject();
// The check uses equals against the Boolean False, so only a JSON boolean false counts as a
// refusal; a TOKEN_ERROR key then selects state 3, and any other refusal state 5.
if (_mapdata.Get((Object)("status")).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
this.state = (_mapdata.ContainsKey((Object)("TOKEN_ERROR"))) ? 3 : 5;
}else {
// On success the data array, parsed as a java.util.List, becomes the new _listitems, and the list
// view is then told to refresh, which reads the new size and rows.
mostCurrent._listitems = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_mapdata.Get((Object)("data"))));
mostCurrent._lv.notifyDataSetChanged();
// -1 ends the loop on its next pass.
this.state = -1;
}
break;

case 3:
this.state = 4;
// The prefix mtrErrorExit, distinct from mtrError, makes the wait below react only to this
// dialog's button.
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrErrorExit");
mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
// The server's message field becomes the dialog content.
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,BA.ObjectToString(_mapdata.Get((Object)("message"))),"Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"خروج","Center").getObject()));
mostCurrent._mtr.Show();
// Suspends until mtrerrorexit_buttonpressed is raised; result[1] then holds the action.
anywheresoftware.b4a.keywords.Common.WaitFor("mtrerrorexit_buttonpressed", processBA, this, null);
return;
case 4:
this.state = -1;
_action = (String) result[1];
if (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE) == 0) {
// Only ACTION_POSITIVE calls mycodes._actionfortoken; the dialog has no other button and cannot be
// cancelled.
mostCurrent._mycodes._actionfortoken(mostCurrent.activityBA);
}
break;

case 5:
this.state = 6;
// Any other refusal gets the same kind of dialog, with the mtrError prefix and one positive
// button.
mostCurrent._mtr.Initialize(mostCurrent.activityBA,"mtrError");
mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._mtr.Content(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,BA.ObjectToString(_mapdata.Get((Object)("message"))),"Center").getObject()));
mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"بازگشت","Center").getObject()));
mostCurrent._mtr.Show();
anywheresoftware.b4a.keywords.Common.WaitFor("mtrerror_buttonpressed", processBA, this, null);
return;
case 6:
this.state = -1;
_action = (String) result[1];
if (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE) == 0) {
// The positive button closes this screen.
mostCurrent._activity.Finish();
}
break;
            }
        }
    }
}
/**
 * These handlers stay empty; the waiting resumable subs receive the parameters of these events.
 */
public static void  _mtrerror_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
}
public static void  _mtrerrorexit_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
}
/**
 * Row count for the list; 0 until data arrives.
 */
public static int  _lv_getitemcount() throws Exception{
return mostCurrent._listitems.getSize();
}
/**
 * Builds each row once per view holder: a rounded white card holding the title label at child
 * index 0 and the price label at index 1, the order in which _lv_onbindviewholder reads them.
 */
public static String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mpanel = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
// One 12 dip radius for all corners; the eight array values are x and y radii for the four
// corners.
float _r = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)));
_mpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mpanel.Initialize(mostCurrent.activityBA,"");
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_mpanel,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,new float[]{_r,_r,_r,_r,_r,_r,_r,_r});
_mpanel.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// The card is inset 16 dip: in a 360 dip holder it is 328 dip wide and 88 dip tall.
_holder.AddView((android.view.View)(_mpanel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_holder.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (88)));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lbltitle,"",mostCurrent._starter._fontm,(int) (14),mostCurrent._starter._primarycolor,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_mpanel.AddView((android.view.View)(_lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_mpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_lblprice = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lblprice,"",mostCurrent._starter._fontm,(int) (12),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT+anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// The price sits right under the title: its top is 8 + 40 = 48 dip and its bottom 48 + 32 = 80 dip
// inside the 88 dip card.
_mpanel.AddView((android.view.View)(_lblprice.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (_lbltitle.getTop()+_lbltitle.getHeight()),(int) (_mpanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
// The holder's height is the card's top plus its height, 16 + 88 = 104 dip, so there is no margin
// under the card; the gap between rows comes from the next card's 16 dip top.
_holder.setHeight((int) (_mpanel.getTop()+_mpanel.getHeight()));
return "";
}
public static String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mpanel = null;
anywheresoftware.b4a.objects.collections.Map _mdata = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblprice = null;
// Child 0 of the holder is the card; its children 0 and 1 are the title and price labels.
_mpanel = (anywheresoftware.b4a.objects.PanelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject())));
// The row at this position is one map from the data array.
_mdata = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._listitems.Get(_position))));
_lbltitle = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_mpanel.GetView((int) (0)).getObject())));
_lblprice = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_mpanel.GetView((int) (1)).getObject())));
_lbltitle.setText(BA.ObjectToCharSequence(_mdata.Get((Object)("title"))));
// The price string goes through mycodes._commanumbersplit and then mycodes._convertenglish, and is
// followed by a space and the priceType.
_lblprice.setText(BA.ObjectToCharSequence("قیمت:    "+mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,mostCurrent._mycodes._commanumbersplit(mostCurrent.activityBA,BA.ObjectToString(_mdata.Get((Object)("price")))))+" "+BA.ObjectToString(_mdata.Get((Object)("priceType")))));
return "";
}
/**
 * Sets a two-colour gradient background running right to left, with corner radii given as x,y
 * pairs for four corners; GradientDrawable expects at least eight values.
 */
public void setPanelRadii(android.view.View view, int colorStart, int colorEnd, float[] radii){
android.graphics.drawable.GradientDrawable gradientDrawable = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.RIGHT_LEFT, new int[] {colorStart,colorEnd});
gradientDrawable.setCornerRadii(radii);
view.setBackground(gradientDrawable);
}
}
