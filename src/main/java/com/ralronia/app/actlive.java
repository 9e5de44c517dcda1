/*
 * Runs one screen of an Android app: the Activity lifecycle methods build a process-wide BA
 * runtime, wait until the root layout has a real size, and then raise named events such as
 * activity_create and activity_resume, which reach the static underscore-prefixed handlers. At
 * create time the screen requests a list from the server, fills the view held in _lv from it, and
 * on a row click requests a link for that row and opens it in a custom tab. The static fields
 * mostCurrent, processBA and isFirst are shared by all instances, so every static handler reaches
 * the live screen through mostCurrent. Server replies that must wait for a dialog answer run as
 * resumable state machines: each returns at a WaitFor and continues when the button event arrives.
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

public class actlive extends Activity implements B4AActivity{
	/**
	 * Points at the instance in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. The static handlers and WaitForLayout act on whatever instance it points
	 * to when they run.
	 */
	public static actlive mostCurrent;
	/**
	 * Guard for WaitForLayout. Each onCreate resets it to false, and it becomes true once the
	 * layout has a size, so afterFirstLayout runs once per creation even if several polls were
	 * posted.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised. It is passed to
	 * that event as its firsttime argument and it also gates the SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Built only by the first onCreate in the process. Later instances reuse it, so it outlives
	 * any single activity and keeps its loaded subs.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to layout. It stays null until afterFirstLayout, and onResume
	 * uses that null to tell a creation still waiting for layout apart from a real resume.
	 */
	BA activityBA;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	/**
	 * Because this is false, onCreate requests FEATURE_NO_TITLE before setting the content view.
	 */
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it if it
     * still exists. Being weak, it does not keep that activity in memory on its own.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and mostCurrent
     * pointing at this instance.
     */
    public static boolean dontPause;
	public static Class<?> getObject() {
		return actlive.class;
	}
	/**
	 * Cached answer to whether an activity_keypress handler exists. It is null until the first key
	 * press, so subExists is asked only once per instance; onKeyUpSubExist does the same for
	 * activity_keyup.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The order here matters: the process runtime must exist before runHook is called, and
		// requestFeature must come before setContentView, because Android rejects window features
		// requested after content is set.
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // First creation in this process. It builds the runtime, loads the handler subs of this
        // class by reflection, and stores the display density that later dip-to-pixel conversions
        // use.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.ralronia.app", "com.ralronia.app.actlive");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// Later creation: if an earlier instance that paused without finishing is still alive
			// and is not this one, it is finished so only the new one remains.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actlive).");
				p.finish();
			}
		}
        // The runtime stays marked paused until afterFirstLayout calls setActivityPaused(false)
        // once the layout has a size.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
                
		// Drops the process runtime's link to an activity runtime while the new one does not exist
		// yet; afterFirstLayout sets it again.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is posted 5 ms later only when startFromActivity returns true; wl
        // is handed to that call as well.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the root layout every 5 ms until it has a width, then fixes its layout params to the
	 * measured size and runs afterFirstLayout on the current instance. It stops without reposting
	 * if the work is already done or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the view has not been measured yet. For example, a poll that sees
			// 0 reposts itself, and a later poll that sees 1080 px goes on.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured height and width into the layout params, so from then on they
			// hold fixed pixel sizes instead of their earlier values.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Another instance may have become current during the layout wait; in that case this stale
        // one does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.ralronia.app", "com.ralronia.app.actlive");
        
        // The shared runtime gets only a weak reference to the activity runtime, so holding it
        // does not keep this activity alive.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids are counted again from 0 for each creation.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised only on the first creation, and CREATE hands over the
        // runtime objects before _activity is rebuilt for the shell; the normal path below follows
        // in both modes.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.ralronia.app.actlive", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals run first, then the "globals" event runs _globals, which creates _lv,
        // _listclass, _rt and _mtr. This has to happen before activity_create, which calls
        // Initialize on those objects and would fail on null.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actlive) Create " + (isFirst ? "(first time)" : "") + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have finished or replaced this instance, so mostCurrent is checked
		// again before the resume event is raised here.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actlive) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called by reflection so the menu is
        // rebuilt with any items added during create. A failure is only printed.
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
		// The list is created on the first call. Items keep the order in which they were added and
		// become menu entries in that order in onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; onOptionsItemSelected then routes android.R.id.home to that event.
            // Reflection failures are printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu. With no items added, false is returned and
        // no menu is shown.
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
				        // setShowAsAction is called by reflection because it exists only from API 11.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // Each item's click raises its event name in lower case plus "_click". For example, an
            // event name of "Refresh" becomes "refresh_click". The lower-casing uses the runtime's
            // BA.cul locale.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
    // Always returns true after the hook, so the menu is shown whenever it has been created.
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
       // The focus event is raised only when a handler for it exists, so a screen without one does
       // no event work.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// Raises the click with the item title as sender, and returns true so Android does not
			// handle the click further.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	 public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // The hook is asked first. If an activity_keypress handler exists, Back on API 18 and
        // later is posted to run after this call returns and reported as handled at once. Other
        // keys run the handler at once and fall through to super when it returns false.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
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
		 * Raises activity_keypress with the key code. A null or true result counts as handled.
		 * False on Back finishes the activity and still reports handled; false on any other key
		 * returns false. For example, Back with false leads to finish() and true, while a volume
		 * key with false leads to false and then super.onKeyDown.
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
	    // Same lookup-once pattern as onKeyDown, but with no special case for Back: a null or true
	    // result from activity_keyup consumes the event.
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
		public void onNewIntent(android.content.Intent intent) {
            super.onNewIntent(intent);
			// Replaces the stored intent, so later getIntent calls return this newest one and not
			// the one that started the activity.
			this.setIntent(intent);
            processBA.runHook("onnewintent", this, new Object[] {intent});
        }
    @Override 
	public void onPause() {
		super.onPause();
        // Returns early if creation never reached afterFirstLayout, which leaves _activity null,
        // or if another instance is current. Only the current, fully created instance raises
        // activity_pause.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (actlive) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actlive) Pause event (activity is not paused). **");
        // activity_pause receives isFinishing(), which is true when the activity is closing and
        // false when it is only going to the background.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that is not finishing is remembered, so the next onCreate can finish it
        // if it is still around.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the remembered instance, so later creations have nothing to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // During the first creation activityBA is still null and afterFirstLayout raises the
        // resume event itself. Later resumes post a ResumeMessage so the event runs after this
        // callback returns.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
	 /**
	  * Holds the activity weakly, so a queued message does not keep a destroyed activity in
	  * memory. It raises activity_resume only if that same activity is still current when it runs,
	  * and it checks again after logging.
	  */
	 private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
            actlive current = mostCurrent;
			if (current == null || current != activity.get())
				return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actlive) Resume **");
		    if (current != mostCurrent)
		        return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
		protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first; the hook then receives only the request and result
		// codes, without the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
        }
    private static void initializeGlobals() {
		// Raises "globals", which reaches _globals and creates this screen's fresh objects.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    
        }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission, pairing each name with whether it was granted. The
        // grantResults array is read at the same index.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    public static void initializeProcessGlobals() {
        try {
            // Finds the package's "main" class by name and invokes its static
            // initializeProcessGlobals. Any failure, such as a missing class or method, is
            // rethrown as a RuntimeException, so creation stops there.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * _lv, _listclass, _rt and _mtr are created in _globals on each creation. The module references
 * below them are null in this class, and the handlers reach all of them through mostCurrent.
 */
public wir.hitex.recycler.Hitex_LayoutView _lv = null;
public anywheresoftware.b4a.objects.collections.List _listclass = null;
public aghajari.retrofit.Retrofit _rt = null;
public de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mtr = null;
public b4a.example.dateutils _dateutils = null;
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
public com.ralronia.app.actinstallment _actinstallment = null;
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
 * Created in afterFirstLayout. While it is null, onPause skips its work.
 */
anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
/**
 * Builds a white title panel 56 dip tall with 4 dip elevation and the full screen width. Below it
 * goes the view from _lv, filling the rest of the height. Then _rt is initialized, a
 * non-cancelable progress dialog is shown, and the list request is sent. For example, at density 2
 * on a 1280 px tall screen, the title is 112 px and the list is 1168 px tall starting at y=112.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lbliconback = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
mostCurrent._mycodes._setstatusbarcolor(mostCurrent.activityBA,mostCurrent._starter._primarycolor);
_pnltitle = new anywheresoftware.b4a.objects.PanelWrapper();
_pnltitle.Initialize(mostCurrent.activityBA,"");
_pnltitle.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_pnltitle.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
mostCurrent._activity.AddView((android.view.View)(_pnltitle.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_lbliconback = new anywheresoftware.b4a.objects.LabelWrapper();
// The name "Back" given to this label matches the _back_click handler below.
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lbliconback,"Back",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS()),(int) (25),mostCurrent._starter._primarycolor,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_lbliconback.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5c8))));
// The icon label sits 56 dip in from the right edge of the panel and is 40 dip wide. For example,
// on a 720 px panel at density 2 it starts at 608 px, spans 80 px and ends at 688 px.
_pnltitle.AddView((android.view.View)(_lbliconback.getObject()),(int) (_pnltitle.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lbltitle,"",mostCurrent._starter._fontm,(int) (16),mostCurrent._starter._primarycolor,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_lbltitle.setText(BA.ObjectToCharSequence("\u067e\u062e\u0634 \u0632\u0646\u062f\u0647"));
// The title starts 16 dip from the left and is 72 dip narrower than the panel. With the same
// numbers it runs from 32 px for 576 px, ending at 608 px, where the icon label begins.
_pnltitle.AddView((android.view.View)(_lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (_pnltitle.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (72))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (54)));
mostCurrent._listclass.Initialize();
// The name "LV" matches the _lv_getitemcount, _lv_onbindviewholder, _lv_oncreateviewholder and
// _lv_itemclick handlers below. A 16 dip header is built in.
mostCurrent._lv.Initializer(actlive.mostCurrent.activityBA,"LV").ListView().Header(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))).Build();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lv.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56))));
mostCurrent._lv.Show();
mostCurrent._rt.Initialize(processBA,mostCurrent._starter._builder);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
// The request uses event prefix "rtData" and path "streams" with an empty JSON object as body. The
// replies arrive at _rtdata_onnext or _rtdata_onerror, and both of them hide the progress dialog.
mostCurrent._rt.Json("rtData","streams",mostCurrent._rt.toJson(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{}).getObject()));
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _back_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Each creation gets new objects, so a new instance starts with an empty list and does not reuse
 * the previous instance's list.
 */
public static String  _globals() throws Exception{
mostCurrent._lv = new wir.hitex.recycler.Hitex_LayoutView();
mostCurrent._listclass = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._rt = new aghajari.retrofit.Retrofit();
mostCurrent._mtr = new de.amberhome.materialdialogs.MaterialDialogBuilderWrapper();
return "";
}
/**
 * The count follows whatever list _listclass holds at the time, so it changes when _rtdata_onnext
 * replaces that list and refreshes the view.
 */
public static int  _lv_getitemcount() throws Exception{
return mostCurrent._listclass.getSize();
}
/**
 * Takes the map at position minus 1 of _listclass; for example, a click at position 1 reads the
 * first entry. Its streamId is sent to "stream-show" under prefix "rtGoToLive" while a progress
 * dialog is shown.
 */
public static String  _lv_itemclick(anywheresoftware.b4a.objects.PanelWrapper _p,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _minfo = null;
_minfo = new anywheresoftware.b4a.objects.collections.Map();
_minfo = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._listclass.Get((int) (_position-1))));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._mycodes._farsifont(mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u0627\u0646\u062a\u0642\u0627\u0644 \u0628\u0647 \u067e\u062e\u0634 \u0632\u0646\u062f\u0647...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rt.Json("rtGoToLive","stream-show",mostCurrent._rt.toJson(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{"streamId",_minfo.Get((Object)("streamId"))}).getObject()));
return "";
}
/**
 * Finds the views by child index: child 0 of the holder is the card from _lv_oncreateviewholder,
 * and inside it child 0 is the title and child 1 is the arrow label. Changing the order in which
 * views are added there breaks these lookups.
 */
public static String  _lv_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holderview,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _mapdata = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle2 = null;
anywheresoftware.b4a.objects.StringUtils _s = null;
_mapdata = new anywheresoftware.b4a.objects.collections.Map();
_mapdata = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(mostCurrent._listclass.Get(_position)));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holderview.GetView((int) (0)).getObject()));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (0)).getObject()));
_lbltitle2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitle2 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (1)).getObject()));
_s = new anywheresoftware.b4a.objects.StringUtils();
_lbltitle.setText(BA.ObjectToCharSequence(mostCurrent._mycodes._convertenglish(mostCurrent.activityBA,BA.ObjectToString(_mapdata.Get((Object)("title"))))));
// The title height is measured for the wrapped text and then raised to at least 64 dip. The card
// is then the title top plus that height plus 8 dip. For example, at density 2 a 100 px measure
// becomes 128 px and the card becomes 16+128+16=160 px.
_lbltitle.setHeight(_s.MeasureMultilineTextHeight((android.widget.TextView)(_lbltitle.getObject()),BA.ObjectToCharSequence(_lbltitle.getText())));
if (_lbltitle.getHeight()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64))) { 
_lbltitle.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)));
 }else {
_lbltitle.setHeight(_lbltitle.getHeight());
 };
_p.setHeight((int) (_lbltitle.getTop()+_lbltitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
_lbltitle2.setHeight(_p.getHeight());
// The last row gets 24 dip below the card and every other row gets 16 dip. With a 160 px card at
// density 2, the last holder is 208 px and the others are 192 px.
if (_position==mostCurrent._listclass.getSize()-1) { 
_holderview.setHeight((int) (_p.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))));
 }else {
_holderview.setHeight((int) (_p.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
 };
return "";
}
/**
 * Builds a white card with 12 dip corners and 2 dip elevation, inset 16 dip on each side and 8 dip
 * from the top, with a starting height of 80 dip. Inside it go the title label, 80 dip from the
 * left, and then an 80 dip wide arrow label filled with a left-to-right gradient from the
 * starter's light primary color to white.
 */
public static String  _lv_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holderview,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltitle = null;
anywheresoftware.b4a.objects.LabelWrapper _lblarrow = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// The radii array has eight entries, an x and y radius for each of the four corners, all 12 dip
// here.
mostCurrent._mycodes._setpanelradii(mostCurrent.activityBA,_p,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,new float[]{(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)))});
_p.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_holderview.AddView((android.view.View)(_p.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_holderview.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)));
_lbltitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lbltitle,"",mostCurrent._starter._fontm,(int) (14),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_p.AddView((android.view.View)(_lbltitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_p.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (96))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)));
_lblarrow = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mycodes._lblcreate(mostCurrent.activityBA,_lblarrow,"",(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.getMATERIALICONS()),(int) (25),mostCurrent._starter._primarycolor,(int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_lblarrow.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),(int) (0),(int) (0),(int) (0)});
_lblarrow.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe5cb))));
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"LEFT_RIGHT"),new int[]{mostCurrent._starter._lightprimarycolor,anywheresoftware.b4a.keywords.Common.Colors.White});
_gd.setCornerRadius((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
_lblarrow.setBackground(_gd.getObject());
_p.AddView((android.view.View)(_lblarrow.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),_p.getHeight());
return "";
}
/**
 * The parent is null, yet parent.mostCurrent still works because mostCurrent is a static field, so
 * each use reads the instance current at that moment.
 */
public static void  _rtdata_onerror(String _error) throws Exception{
ResumableSub_rtData_onError rsub = new ResumableSub_rtData_onError(null,_error);
rsub.resume(processBA, null);
}
/**
 * Runs as a state machine: state 0 hides the progress dialog and shows a non-cancelable dialog
 * with positive and neutral buttons. State 7 stores the button result, state 1 acts on it, and
 * state 6 ends the machine.
 */
public static class ResumableSub_rtData_onError extends BA.ResumableSub {
public ResumableSub_rtData_onError(com.ralronia.app.actlive parent,String _error) {
this.parent = parent;
this._error = _error;
}
com.ralronia.app.actlive parent;
String _error;
de.amberhome.materialdialogs.MaterialDialogWrapper _dialog = null;
String _action = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each pass runs one state. "if (true) break" leaves the inner switch and loops to the next
    // state, a return pauses the machine, and state -1 ends it.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent.mostCurrent._mtr.Initialize(actlive.mostCurrent.activityBA,"mtrError");
parent.mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._mtr.Content(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!","Center").getObject()));
parent.mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,"\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f","Center").getObject()));
parent.mostCurrent._mtr.PositiveColor(parent.mostCurrent._starter._primarycolor);
parent.mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a","Center").getObject()));
parent.mostCurrent._mtr.NeutralColor(anywheresoftware.b4a.keywords.Common.Colors.Gray);
parent.mostCurrent._mtr.Show();
// WaitFor registers this object for the button event. The state is set to 7 before returning, so
// the next resume call continues at 7 with result[0] holding the dialog and result[1] the action.
anywheresoftware.b4a.keywords.Common.WaitFor("mtrerror_buttonpressed", processBA, this, null);
this.state = 7;
return;
case 7:
this.state = 1;
_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
_action = (String) result[1];
;
if (true) break;

case 1:
this.state = 6;
// switchObjectToInt gives the index of the matching value: positive gives 0 and sends the
// "streams" request again with a new progress dialog, neutral gives 1 and finishes the activity.
// Any other action matches neither and goes straight to state 6.
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_NEUTRAL)) {
case 0: {
this.state = 3;
;
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(parent.mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,"\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0637\u0644\u0627\u0639\u0627\u062a...","Right").getObject()),anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._rt.Json("rtData","streams",parent.mostCurrent._rt.toJson(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{}).getObject()));
 break; }
case 1: {
this.state = 5;
;
parent.mostCurrent._activity.Finish();
 break; }
}
;
if (true) break;

case 3:
this.state = 6;
;
if (true) break;

case 5:
this.state = 6;
 if (true) break;

case 6:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
public static void  _rtdata_onnext(aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
ResumableSub_rtData_onNext rsub = new ResumableSub_rtData_onNext(null,_responsebody);
rsub.resume(processBA, null);
}
/**
 * Parses the reply into a map. If status equals False, it checks for TOKEN_ERROR: if present, an
 * exit dialog is shown whose positive button calls _actionfortoken; otherwise a message dialog is
 * shown whose positive button finishes the activity. If status is anything else, the reply's
 * "type" decides what happens next.
 */
public static class ResumableSub_rtData_onNext extends BA.ResumableSub {
public ResumableSub_rtData_onNext(com.ralronia.app.actlive parent,aghajari.retrofit.Amir_ResponseBody _responsebody) {
this.parent = parent;
this._responsebody = _responsebody;
}
com.ralronia.app.actlive parent;
aghajari.retrofit.Amir_ResponseBody _responsebody;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _mapdata = null;
de.amberhome.materialdialogs.MaterialDialogWrapper _dialog = null;
String _action = "";
String _coursetype = "";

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
_parser.Initialize(_responsebody.getString());
_mapdata = new anywheresoftware.b4a.objects.collections.Map();
_mapdata = _parser.NextObject();
if (true) break;

case 1:
this.state = 42;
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
if (_mapdata.ContainsKey((Object)("TOKEN_ERROR"))) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._mtr.Initialize(actlive.mostCurrent.activityBA,"mtrErrorExit");
parent.mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._mtr.Content(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,BA.ObjectToString(_mapdata.Get((Object)("message"))),"Center").getObject()));
parent.mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,"\u062e\u0631\u0648\u062c","Center").getObject()));
parent.mostCurrent._mtr.Show();
anywheresoftware.b4a.keywords.Common.WaitFor("mtrerrorexit_buttonpressed", processBA, this, null);
this.state = 43;
return;
case 43:
this.state = 7;
_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
_action = (String) result[1];
;
if (true) break;

case 7:
this.state = 10;
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)) {
case 0: {
this.state = 9;
;
parent.mostCurrent._mycodes._actionfortoken(parent.mostCurrent.activityBA);
 break; }
}
;
 if (true) break;

case 9:
this.state = 10;
;
if (true) break;

case 10:
this.state = 17;
;
 if (true) break;

case 12:
this.state = 13;
parent.mostCurrent._mtr.Initialize(actlive.mostCurrent.activityBA,"mtrMsg");
parent.mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._mtr.Content(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,BA.ObjectToString(_mapdata.Get((Object)("message"))),"Center").getObject()));
parent.mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a","Center").getObject()));
parent.mostCurrent._mtr.PositiveColor(parent.mostCurrent._starter._primarycolor);
parent.mostCurrent._mtr.Show();
anywheresoftware.b4a.keywords.Common.WaitFor("mtrmsg_buttonpressed", processBA, this, null);
this.state = 44;
return;
case 44:
this.state = 13;
_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
_action = (String) result[1];
;
if (true) break;

case 13:
this.state = 16;
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)) {
case 0: {
this.state = 15;
;
parent.mostCurrent._activity.Finish();
 break; }
}
;
 if (true) break;

case 15:
this.state = 16;
;
 if (true) break;

case 16:
this.state = 17;
;
 if (true) break;

case 17:
this.state = 42;
;
 if (true) break;

case 19:
this.state = 20;
_coursetype = BA.ObjectToString(_mapdata.Get((Object)("type")));
if (true) break;

case 20:
this.state = 41;
// The type "restrict" shows a dialog without filling the list: positive starts acttransaction and
// finishes this screen, and neutral only finishes it.
if ((_coursetype).equals("restrict")) { 
this.state = 22;
}else {
this.state = 30;
}if (true) break;

case 22:
this.state = 23;
parent.mostCurrent._mtr.Initialize(actlive.mostCurrent.activityBA,"mtrRestrict");
parent.mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._mtr.Content(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,parent.mostCurrent._mycodes._convertenglish(parent.mostCurrent.activityBA,BA.ObjectToString(_mapdata.Get((Object)("message")))),"Center").getObject()));
parent.mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,"\u0645\u0634\u0627\u0647\u062f\u0647 \u0627\u0642\u0633\u0627\u0637","Center").getObject()));
parent.mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a","Center").getObject()));
parent.mostCurrent._mtr.Show();
anywheresoftware.b4a.keywords.Common.WaitFor("mtrrestrict_buttonpressed", processBA, this, null);
this.state = 45;
return;
case 45:
this.state = 23;
_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
_action = (String) result[1];
;
if (true) break;

case 23:
this.state = 28;
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_NEUTRAL)) {
case 0: {
this.state = 25;
;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._acttransaction.getObject()));
parent.mostCurrent._activity.Finish();
 break; }
case 1: {
this.state = 27;
;
parent.mostCurrent._activity.Finish();
 break; }
}
;
 if (true) break;

case 25:
this.state = 28;
;
 if (true) break;

case 27:
this.state = 28;
;
 if (true) break;

case 28:
this.state = 41;
;
 if (true) break;

case 30:
this.state = 31;
// Every type other than "restrict" replaces _listclass with the reply's "data" list and tells the
// view to rebind, so _lv_getitemcount reports the new size.
parent.mostCurrent._listclass = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_mapdata.Get((Object)("data"))));
parent.mostCurrent._lv.notifyDataSetChanged();
if (true) break;

case 31:
this.state = 40;
// The type "alert" also shows a dialog over the filled list: positive opens acttransaction and
// finishes, and neutral only dismisses the dialog so the list stays usable.
if ((_coursetype).equals("alert")) { 
this.state = 33;
}if (true) break;

case 33:
this.state = 34;
parent.mostCurrent._mtr.Initialize(actlive.mostCurrent.activityBA,"mtrAlert");
parent.mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._mtr.Content(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,parent.mostCurrent._mycodes._convertenglish(parent.mostCurrent.activityBA,BA.ObjectToString(_mapdata.Get((Object)("message")))),"Center").getObject()));
parent.mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,"\u0645\u0634\u0627\u0647\u062f\u0647 \u0627\u0642\u0633\u0627\u0637","Center").getObject()));
parent.mostCurrent._mtr.NeutralText(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,"\u0628\u0639\u062f\u0627\u064b","Center").getObject()));
parent.mostCurrent._mtr.Show();
anywheresoftware.b4a.keywords.Common.WaitFor("mtralert_buttonpressed", processBA, this, null);
this.state = 46;
return;
case 46:
this.state = 34;
_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
_action = (String) result[1];
;
if (true) break;

case 34:
this.state = 39;
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_NEUTRAL)) {
case 0: {
this.state = 36;
;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._acttransaction.getObject()));
parent.mostCurrent._activity.Finish();
 break; }
case 1: {
this.state = 38;
;
_dialog.Dismiss();
 break; }
}
;
 if (true) break;

case 36:
this.state = 39;
;
 if (true) break;

case 38:
this.state = 39;
;
 if (true) break;

case 39:
this.state = 40;
;
 if (true) break;

case 40:
this.state = 41;
;
 if (true) break;

case 41:
this.state = 42;
;
 if (true) break;

case 42:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * These handlers are empty; the WaitFor calls in the resumable subs receive these events' dialog
 * and action as result[0] and result[1].
 */
public static void  _mtralert_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
}
public static void  _mtrerror_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
}
public static void  _mtrerrorexit_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
}
public static void  _mtrmsg_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
}
public static void  _mtrrestrict_buttonpressed(de.amberhome.materialdialogs.MaterialDialogWrapper _dialog,String _action) throws Exception{
}
/**
 * A failed row request hides the progress dialog and shows a toast on _activity; the list stays as
 * it was.
 */
public static String  _rtgotolive_onerror(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._mycodes._toastcreate(mostCurrent.activityBA,mostCurrent._activity,(int) (2),"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!");
return "";
}
public static void  _rtgotolive_onnext(aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
ResumableSub_rtGoToLive_onNext rsub = new ResumableSub_rtGoToLive_onNext(null,_responsebody);
rsub.resume(processBA, null);
}
/**
 * Parses the reply and hides the progress dialog. If status equals False, a TOKEN_ERROR leads to
 * an exit dialog that waits and then calls _actionfortoken; otherwise a message dialog is shown
 * without waiting, and the machine ends at once. On success, the "playerLink" value inside the
 * reply's "data" map is opened through CustomTabs.
 */
public static class ResumableSub_rtGoToLive_onNext extends BA.ResumableSub {
public ResumableSub_rtGoToLive_onNext(com.ralronia.app.actlive parent,aghajari.retrofit.Amir_ResponseBody _responsebody) {
this.parent = parent;
this._responsebody = _responsebody;
}
com.ralronia.app.actlive parent;
aghajari.retrofit.Amir_ResponseBody _responsebody;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _mapdata = null;
de.amberhome.materialdialogs.MaterialDialogWrapper _dialog = null;
String _action = "";
anywheresoftware.b4a.objects.collections.Map _mapdata2 = null;
smm.customtabs.CustomTabs _chrome = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_responsebody.getString());
_mapdata = new anywheresoftware.b4a.objects.collections.Map();
_mapdata = _parser.NextObject();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (true) break;

case 1:
this.state = 16;
if (_mapdata.Get((Object)("status")).equals((Object)(anywheresoftware.b4a.keywords.Common.False))) { 
this.state = 3;
}else {
this.state = 15;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 13;
if (_mapdata.ContainsKey((Object)("TOKEN_ERROR"))) { 
this.state = 6;
}else {
this.state = 12;
}if (true) break;

case 6:
this.state = 7;
parent.mostCurrent._mtr.Initialize(actlive.mostCurrent.activityBA,"mtrErrorExit");
parent.mostCurrent._mtr.Cancelable(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._mtr.Content(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,BA.ObjectToString(_mapdata.Get((Object)("message"))),"Center").getObject()));
parent.mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,"\u062e\u0631\u0648\u062c","Center").getObject()));
parent.mostCurrent._mtr.Show();
anywheresoftware.b4a.keywords.Common.WaitFor("mtrerrorexit_buttonpressed", processBA, this, null);
this.state = 17;
return;
case 17:
this.state = 7;
_dialog = (de.amberhome.materialdialogs.MaterialDialogWrapper) result[0];
_action = (String) result[1];
;
if (true) break;

case 7:
this.state = 10;
switch (BA.switchObjectToInt(_action,de.amberhome.materialdialogs.MaterialDialogWrapper.ACTION_POSITIVE)) {
case 0: {
this.state = 9;
;
parent.mostCurrent._mycodes._actionfortoken(parent.mostCurrent.activityBA);
 break; }
}
;
 if (true) break;

case 9:
this.state = 10;
;
 if (true) break;

case 10:
this.state = 13;
;
 if (true) break;

case 12:
this.state = 13;
parent.mostCurrent._mtr.Initialize(actlive.mostCurrent.activityBA,"mtrMsg");
parent.mostCurrent._mtr.Content(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,BA.ObjectToString(_mapdata.Get((Object)("message"))),"Center").getObject()));
parent.mostCurrent._mtr.PositiveText(BA.ObjectToCharSequence(parent.mostCurrent._mycodes._farsifont(parent.mostCurrent.activityBA,"\u0628\u0627\u0632\u06af\u0634\u062a","Center").getObject()));
parent.mostCurrent._mtr.PositiveColor(parent.mostCurrent._starter._primarycolor);
parent.mostCurrent._mtr.Show();
 if (true) break;

case 13:
this.state = 16;
;
 if (true) break;

case 15:
this.state = 16;
_mapdata2 = new anywheresoftware.b4a.objects.collections.Map();
_mapdata2 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_mapdata.Get((Object)("data"))));
_chrome = new smm.customtabs.CustomTabs();
_chrome.Initialize(actlive.mostCurrent.activityBA,"");
_chrome.chromeCustomTab(BA.ObjectToString(_mapdata2.Get((Object)("playerLink"))));
 if (true) break;

case 16:
this.state = -1;
;
if (true) break;

            }
        }
    }
}
/**
 * Sets a right-to-left gradient from colorStart to colorEnd with per-corner radii as the view's
 * background. radii follows GradientDrawable's layout of an x and y pair for each corner, so it
 * needs eight values. API 16 and later use setBackground; older versions use
 * setBackgroundDrawable.
 */
public void  setPanelRadii(android.view.View view, int colorStart, int colorEnd, float[] radii){
                    android.graphics.drawable.GradientDrawable gradientDrawable = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.RIGHT_LEFT, new int[] {colorStart,colorEnd});
                    gradientDrawable.setCornerRadii(radii);
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN)
				        view.setBackground(gradientDrawable);
			        else
                        view.setBackgroundDrawable(gradientDrawable);
                
        }
/**
 * Empty.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
