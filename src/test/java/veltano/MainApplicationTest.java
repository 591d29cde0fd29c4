/*
 * Starts from the application Robolectric builds from the manifest, fires a real alarm broadcast
 * and runs a full activity lifecycle, then checks the records that reached
 * mono.android.Runtime.calls. lastActivated scans that shared list backwards for the newest
 * activation of a type and reuses PeersTest.of for that peer's records, so earlier peers of the
 * same type do not interfere.
 */
package veltano;

/**
 * Boots the app from its manifest under Robolectric and drives the alarm and current-activity jobs.
 */
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class MainApplicationTest
{
	/** The last peer of this type that the runtime activated, and all its records after that. */
	static java.util.List<mono.android.Runtime.Call> lastActivated (java.lang.Class<?> type)
	{
		// Activation records are told apart by a non-null signature, since n_ call records store
		// null there; scanning from the end picks the newest instance, such as the receiver
		// created for this test's broadcast.
		java.util.List<mono.android.Runtime.Call> calls = mono.android.Runtime.calls;
		for (int i = calls.size () - 1; i >= 0; i--)
			if (type.isInstance (calls.get (i).peer ()) && calls.get (i).signature () != null)
				return solvenix.PeersTest.of (calls.get (i).peer ());
		throw new java.lang.AssertionError ("no " + type.getName () + " was activated");
	}

	@org.junit.Test
	public void alarmReachesTheManagedReceiver () throws java.lang.Exception
	{
		android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication ();
		android.content.Intent intent = new android.content.Intent (app, AlarmBroadcastReceiver.class).putExtra ("unit", "7");
		android.app.AlarmManager alarms = app.getSystemService (android.app.AlarmManager.class);
		// The PendingIntent names the receiver class explicitly and carries a unit extra of 7 for
		// the check below.
		alarms.set (android.app.AlarmManager.RTC_WAKEUP, java.lang.System.currentTimeMillis () + 60000, android.app.PendingIntent.getBroadcast (app, 0, intent, android.app.PendingIntent.FLAG_IMMUTABLE));
		// Robolectric does not fire alarms as time passes, so the scheduled operation is sent by
		// hand, and the broadcast is dispatched through the main looper, which must be idled
		// before onReceive runs.
		org.robolectric.Shadows.shadowOf (alarms).getNextScheduledAlarm ().operation.send ();
		org.robolectric.Shadows.shadowOf (android.os.Looper.getMainLooper ()).idle ();
		java.util.List<mono.android.Runtime.Call> calls = lastActivated (AlarmBroadcastReceiver.class);
		// One activation record plus one n_onReceive whose arguments are a Context and the
		// delivered intent, whose extra must still read 7.
		org.junit.Assert.assertEquals (2, calls.size ());
		org.junit.Assert.assertEquals ("n_onReceive", calls.get (1).name ());
		org.junit.Assert.assertTrue (calls.get (1).args ()[0] instanceof android.content.Context);
		org.junit.Assert.assertEquals ("7", ((android.content.Intent) calls.get (1).args ()[1]).getStringExtra ("unit"));
	}

	@org.junit.Test
	public void everyActivityCallbackReachesTheCurrentActivityService ()
	{
		// Confirms the manifest names MainApplication, whose onCreate registered the service being
		// checked.
		org.junit.Assert.assertTrue (org.robolectric.RuntimeEnvironment.getApplication () instanceof MainApplication);
		android.os.Bundle state = new android.os.Bundle ();
		// saveInstanceState runs between resume and pause, matching the expected order below, and
		// the Bundle passed in must be the same object the save callbacks receive.
		android.app.Activity activity = org.robolectric.Robolectric.buildActivity (android.app.Activity.class).setup ().saveInstanceState (state).pause ().stop ().destroy ().get ();
		java.util.List<mono.android.Runtime.Call> calls = lastActivated (CurrentActivityService.class);
		java.util.List<java.lang.String> names = new java.util.ArrayList<> ();
		// Builds 21 expected names, Pre, plain and Post for each of seven steps, for example
		// n_onActivityPreCreated, n_onActivityCreated, n_onActivityPostCreated.
		for (java.lang.String step : new java.lang.String[] { "Created", "Started", "Resumed", "SaveInstanceState", "Paused", "Stopped", "Destroyed" })
			for (java.lang.String phase : new java.lang.String[] { "Pre", "", "Post" })
				names.add ("n_onActivity" + phase + step);
		// skip(1) drops the activation record so only callback names are compared, in order.
		org.junit.Assert.assertEquals (names, calls.stream ().skip (1).map (c -> c.name ()).toList ());
		// Each callback's first argument must be this activity; only the save-state callbacks also
		// carry the bundle as the second argument.
		for (mono.android.Runtime.Call call : calls.subList (1, calls.size ())) {
			org.junit.Assert.assertSame (activity, call.args ()[0]);
			if (call.name ().contains ("SaveInstanceState"))
				org.junit.Assert.assertSame (state, call.args ()[1]);
		}
	}
}
