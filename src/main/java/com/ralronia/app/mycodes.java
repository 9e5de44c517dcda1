package com.ralronia.app;

import android.content.Intent;
import android.text.Layout;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

/**
 * The helpers that the activities share: view creation, digits and separators, the token header
 * and the way back to the login screen.
 */
public class mycodes {
/**
 * A character's index in each string is its digit value, so the digit 3 is charAt(3).
 */
private static final String PERSIAN_DIGITS = "۰۱۲۳۴۵۶۷۸۹";
private static final String ARABIC_DIGITS = "٠١٢٣٤٥٦٧٨٩";
public static String  _process_globals() throws Exception{
return "";
}
public static String  _lblcreate(BA _ba,LabelWrapper _lbl,String _eventname,TypefaceWrapper _font,int _size,int _color,int _gravity) throws Exception{
_lbl.Initialize(_ba,_eventname);
_lbl.setTypeface(_font.getObject());
_lbl.setTextSize((float) (_size));
_lbl.setTextColor(_color);
_lbl.setGravity(_gravity);
return "";
}
public static String  _edittextcreate(BA _ba,EditTextWrapper _et,String _eventname,int _backcolor,int _gravity,int _textcolor,TypefaceWrapper _font,float _size,int _hintcolor) throws Exception{
_et.Initialize(_ba,_eventname);
_et.setColor(_backcolor);
_et.setGravity(_gravity);
_et.setTextColor(_textcolor);
_et.setTypeface(_font.getObject());
_et.setTextSize(_size);
_et.setHintColor(_hintcolor);
return "";
}
public static String  _imgcreate(BA _ba,ImageViewWrapper _img,String _eventname) throws Exception{
_img.Initialize(_ba,_eventname);
_img.getObject().setScaleType(ImageView.ScaleType.FIT_CENTER);
return "";
}
public static String  _disablescroolbar(BA _ba,ScrollViewWrapper _sv) throws Exception{
_sv.getObject().setVerticalScrollBarEnabled(false);
return "";
}
/**
 * The text in the regular font, aligned "Center" or "Right". Persian text runs right to left, so
 * its normal alignment is the right edge.
 */
public static CSBuilder  _farsifont(BA _ba,String _text,String _align) throws Exception{
CSBuilder _cs = new CSBuilder();
// Only an exact "Center" centres the text; "Right" or anything else gives ALIGN_NORMAL. A null
// _align throws.
_cs.Initialize().Alignment(_align.equals("Center") ? Layout.Alignment.ALIGN_CENTER : Layout.Alignment.ALIGN_NORMAL).Typeface(starter._fontr.getObject()).Append(_text).PopAll();
return _cs;
}
/** Latin digits to Persian ones, for display. */
public static String  _convertenglish(BA _ba,String _text) throws Exception{
StringBuilder _sb = new StringBuilder(_text);
for (int _i = 0; _i < _sb.length(); _i++) {
char _c = _sb.charAt(_i);
// Only ASCII 0 to 9 are replaced. In "12/5" the digits change and the slash stays.
if (_c >= '0' && _c <= '9') _sb.setCharAt(_i, PERSIAN_DIGITS.charAt(_c - '0'));
}
return _sb.toString();
}
/** Persian and Arabic digits to Latin ones, for sending. */
public static String  _getenglishdigit(BA _ba,String _text) throws Exception{
StringBuilder _sb = new StringBuilder(_text);
for (int _i = 0; _i < _sb.length(); _i++) {
// indexOf gives -1 for the table that lacks the character, so max picks the one that has it. An
// Arabic four gives max(-1, 4) = 4, which becomes '4'.
int _d = Math.max(PERSIAN_DIGITS.indexOf(_sb.charAt(_i)), ARABIC_DIGITS.indexOf(_sb.charAt(_i)));
if (_d >= 0) _sb.setCharAt(_i, (char) ('0' + _d));
}
return _sb.toString();
}
/** A whole number with thousands separators: 1250000 gives 1,250,000. */
public static String  _commanumbersplit(BA _ba,String _number) throws Exception{
// The value is parsed as a double, so "1250000.6" gives 1,250,001. Non-numeric text throws
// NumberFormatException.
return new java.text.DecimalFormat("#,##0", java.text.DecimalFormatSymbols.getInstance(BA.cul)).format(Double.parseDouble(_number));
}
public static String  _setstatusbarcolor(BA _ba,int _color) throws Exception{
// setStatusBarColor exists only on API 21 and above.
_ba.activity.getWindow().setStatusBarColor(_color);
return "";
}
public static String  _toastcreate(BA _ba,ActivityWrapper _activity,int _duration,String _text) throws Exception{
// A duration above 2 gives a long toast, and any other value a short one.
Toast.makeText(_activity.getObject().getContext(),_text,_duration > 2 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
return "";
}
/** Hands on to the calling activity's own setPanelRadii(View, int, int, float[]). */
public static String  _setpanelradii(BA _ba,PanelWrapper _pnl,int _colorstart,int _colorend,float[] _radii) throws Exception{
// Throws NoSuchMethodException if the calling activity lacks this method.
_ba.activity.getClass().getMethod("setPanelRadii",View.class,int.class,int.class,float[].class).invoke(_ba.activity,_pnl.getObject(),_colorstart,_colorend,_radii);
return "";
}
/** The saved token ("Bearer ..." in the file access) goes on every request as Authorization. */
public static String  _setheader(BA _ba) throws Exception{
if (Common.File.Exists(Common.File.getDirInternal(),"access")) {
// The file content is used unchanged as the header value.
starter._builder.AddHeader("Authorization",Common.File.ReadString(Common.File.getDirInternal(),"access"));
}
return "";
}
/** The server refused the token: it is dropped and the user signs in again. */
public static String  _actionfortoken(BA _ba) throws Exception{
// With the file gone and the header removed, the next launch opens login. The flags clear the back
// stack.
Common.File.Delete(Common.File.getDirInternal(),"access");
starter._builder.RemoveHeader("Authorization");
Common.StartActivity(_ba,new Intent(_ba.context,actlogin.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
_ba.activity.finish();
return "";
}
}
