package com.PriveTia.EnglishUrdu;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The start, not a test: does the launcher's part on Robolectric, the device's stand-in. It asks
 * the package manager for the activities that the manifest marks MAIN/LAUNCHER, starts each as
 * Android would and prints what its first screen lists. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() throws Exception {
		for (Activity screen : startLaunchers()) {
			System.out.println(screen.getClass().getSimpleName() + ": "
					+ rows(screen.findViewById(R.id.listview)));
		}
	}

	static List<Activity> startLaunchers() throws ClassNotFoundException {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<Activity> started = new ArrayList<>();
		for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
			// An explicit component on the MAIN/LAUNCHER intent, as a home screen would send it.
			Intent intent = new Intent(main).setClassName(info.activityInfo.packageName, info.activityInfo.name);
			// Throws ClassNotFoundException if the manifest names a class that is not on the
			// classpath.
			Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
			// setup() takes each activity through create, start and resume, up to a visible
			// screen.
			started.add(Robolectric.buildActivity(screen, intent).setup().get());
		}
		return started;
	}

	/** The text of each row that the list's adapter gives. */
	static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// A null convertView builds every row fresh; the cast needs each row view to be a
			// TextView.
			rows.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
		}
		return rows;
	}
}
