/*
 * Keeps a list of title and event-name pairs and rebuilds the activity's options menu from them on
 * demand. Call _initialize first, then _addmenuitem for each entry, then _refreshmenu.
 * _refreshmenu clears the activity's stored items by reflection, adds every pair back in list
 * order and invalidates the menu so Android builds it again.
 */
package ca.syrinex.datafranca;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * An options menu whose items can be replaced after the activity is created: _refreshmenu gives
 * the activity exactly the current items, so a language switch leaves none of the old ones.
 */
public class mutablemenu {
/**
 * Each element is a two-string array: the title first, then the event name passed to AddMenuItem.
 */
public anywheresoftware.b4a.objects.collections.List _menuitems = null;
private BA ba;
private ActivityWrapper _activity = null;

public String _initialize(BA _ba, ActivityWrapper _act) throws Exception{
ba = _ba;
_activity = _act;
_menuitems = new anywheresoftware.b4a.objects.collections.List();
_menuitems.Initialize();
return "";
}
public String _addmenuitem(String _title, String _eventname) throws Exception{
_menuitems.Add(new String[]{_title, _eventname});
return "";
}
public String _refreshmenu() throws Exception{
// The activity's own list is emptied, then filled again from _menuitems.
java.lang.reflect.Field _f = ba.activity.getClass().getDeclaredField("menuItems");
_f.setAccessible(true);
_f.set(ba.activity, null);
for (int _i = 0; _i < _menuitems.getSize(); _i++) {
String[] _item = (String[]) _menuitems.Get(_i);
_activity.AddMenuItem(BA.ObjectToCharSequence(_item[0]), _item[1]);
}
ba.activity.invalidateOptionsMenu();
return "";
}
}
