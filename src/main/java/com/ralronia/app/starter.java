/*
 * Holds the process-wide values that the activities read, and sets them in _process_globals: two
 * colours, three typefaces, the server client builder and the signed-in user's fields. Running
 * _process_globals again resets the user's name, mobile and image link to empty strings.
 */
package com.ralronia.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

/**
 * The process globals that the activities read: colours, fonts, the signed-in user and the server
 * client builder, whose base URL is the server_url setting.
 */
public class starter {
public static int _primarycolor = 0;
public static int _lightprimarycolor = 0;
public static TypefaceWrapper _fontr = null;
public static TypefaceWrapper _fontm = null;
public static TypefaceWrapper _fontb = null;
public static aghajari.retrofit.RetrofitBuilder _builder = null;
public static String _userfullname = "";
public static String _mobile = "";
public static String _imguserlink = "";
public static String  _process_globals() throws Exception{
// Both colours are ARGB ints with full alpha in the top byte.
_primarycolor = (int) (0xff3f51b5);
_lightprimarycolor = (int) (0xffc5cae9);
_fontr = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT);
// The medium typeface is also the plain default, so it is the same as the regular one.
_fontm = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT);
_fontb = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.DEFAULT_BOLD);
_builder = new aghajari.retrofit.RetrofitBuilder();
_builder.Initialize(BA.applicationContext.getString(R.string.server_url));
_userfullname = "";
_mobile = "";
_imguserlink = "";
return "";
}
}
