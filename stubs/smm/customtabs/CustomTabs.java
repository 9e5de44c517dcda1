// Stand-in for the B4A CustomTabs library: opens the link in the browser with an ACTION_VIEW intent.
package smm.customtabs;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class CustomTabs {
	private BA ba;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
	}

	public void chromeCustomTab(String url) {
		ba.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
