// Stand-in for the B4A Hitex recycler library, handed on to android.widget.ListView: it asks the
// module for <name>_getitemcount, _oncreateviewholder(holder, type), _onbindviewholder(holder,
// position) and raises _itemclick(holder, position). Click positions count the header row.
package wir.hitex.recycler;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class Hitex_LayoutView extends AbsObjectWrapper<ListView> {
	private BA ba;
	private String eventName;
	private int header;
	private final BaseAdapter adapter = new BaseAdapter() {
		public int getCount() {
			return (Integer) ba.raiseEvent2(null, true, eventName + "_getitemcount", false);
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			PanelWrapper holder = new PanelWrapper();
			if (convertView == null) {
				holder.setObject(new BALayout(ba.context));
				int width = parent.getLayoutParams() != null && parent.getLayoutParams().width >= 0
						? parent.getLayoutParams().width : parent.getWidth();
				holder.getObject().setLayoutParams(new AbsListView.LayoutParams(width, AbsListView.LayoutParams.WRAP_CONTENT));
				ba.raiseEvent2(null, true, eventName + "_oncreateviewholder", false, holder, 0);
			} else {
				holder.setObject((ViewGroup) convertView);
			}
			ba.raiseEvent2(null, true, eventName + "_onbindviewholder", false, holder, position);
			return holder.getObject();
		}
	};

	public Hitex_LayoutView Initializer(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		this.header = 0;
		return this;
	}

	public Hitex_LayoutView ListView() {
		return this;
	}

	/** An empty row of the given height above the items. */
	public Hitex_LayoutView Header(int height) {
		this.header = height;
		return this;
	}

	public Hitex_LayoutView Build() {
		ListView lv = new ListView(ba.context);
		lv.setDivider(null);
		lv.setSelector(android.R.color.transparent);
		if (header > 0) {
			View v = new View(ba.context);
			v.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, header));
			lv.addHeaderView(v, null, false);
		}
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				ba.raiseEventFromUI(view, eventName + "_itemclick",
						AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), view), position);
			}
		});
		setObject(lv);
		return this;
	}

	public void Show() {
		getObject().setAdapter(adapter);
	}

	public void notifyDataSetChanged() {
		adapter.notifyDataSetChanged();
	}
}
