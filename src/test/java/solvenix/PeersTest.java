/*
 * Drives each peer class through a real Android host under Robolectric and checks what reached
 * mono.android.Runtime.calls: activations, registrations and n_ calls. The helper of filters that
 * shared list for one object; hosted attaches a fragment to a set-up FragmentActivity;
 * assertResultReaches sends a fragment result through the parent FragmentManager. Each test builds
 * its peers, triggers the Android callback, then reads the records, where index 0 is the
 * activation and later indices are n_ calls in the order they arrived. These tests do not clear
 * Runtime.calls, so checks rely on filtering by identity rather than on positions in the shared
 * list.
 */
package solvenix;

/**
 * Each peer's job through the real host: what reaches the runtime stand-in is what the managed side
 * would get.
 */
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class PeersTest
{
	/** The records of what reached the runtime for this peer (or class), in order. */
	public static java.util.List<mono.android.Runtime.Call> of (java.lang.Object peer)
	{
		// Filters by reference identity, so records of other peers, even equal ones, are left out;
		// passing a Class matches its registration record, because register stores the class in
		// the peer slot.
		return mono.android.Runtime.calls.stream ().filter (c -> c.peer () == peer).toList ();
	}

	/** A fragment added to a running FragmentActivity, as the app's screens are. */
	static <T extends androidx.fragment.app.Fragment> T hosted (T fragment)
	{
		// setup() drives the activity to resumed, and commitNow adds the fragment synchronously
		// with no container or tag, so getParentFragmentManager works and the fragment is already
		// started when this returns.
		androidx.fragment.app.FragmentActivity activity = org.robolectric.Robolectric.buildActivity (androidx.fragment.app.FragmentActivity.class).setup ().get ();
		activity.getSupportFragmentManager ().beginTransaction ().add (fragment, null).commitNow ();
		return fragment;
	}

	/** Sets the listener for a key, sets a result under that key and checks the managed side got both. */
	static void assertResultReaches (androidx.fragment.app.Fragment fragment, androidx.fragment.app.FragmentResultListener listener)
	{
		android.os.Bundle result = new android.os.Bundle ();
		result.putString ("id", "4");
		// The fragment is the lifecycle owner; because it is already started, setFragmentResult
		// delivers to the listener at once instead of storing the result, which is why the records
		// can be read straight after.
		fragment.getParentFragmentManager ().setFragmentResultListener ("pick", fragment, listener);
		fragment.getParentFragmentManager ().setFragmentResult ("pick", result);
		java.util.List<mono.android.Runtime.Call> calls = of (listener);
		// Index 0 is the listener's activation from its constructor and index 1 the single
		// n_onFragmentResult call, carrying the key and the very same Bundle.
		org.junit.Assert.assertEquals (2, calls.size ());
		org.junit.Assert.assertEquals ("n_onFragmentResult", calls.get (1).name ());
		org.junit.Assert.assertArrayEquals (new java.lang.Object[] { "pick", result }, calls.get (1).args ());
	}

	@org.junit.Test
	public void incidentCategoriesImportResultReachesItsListener ()
	{
		crc64aa20aba284062272.IncidentCategoriesFragment fragment = hosted (new crc64aa20aba284062272.IncidentCategoriesFragment ());
		CategoriesImportResultListener listener = new CategoriesImportResultListener (fragment);
		// The constructor that takes a fragment passes it as the activation's only argument.
		org.junit.Assert.assertArrayEquals (new java.lang.Object[] { fragment }, of (listener).get (0).args ());
		assertResultReaches (fragment, listener);
	}

	@org.junit.Test
	public void unitInfoPickerResultReachesItsListener ()
	{
		UnitInfoPickerResultListener listener = new UnitInfoPickerResultListener ();
		// The no-argument constructor activates with an empty signature.
		org.junit.Assert.assertEquals ("", of (listener).get (0).signature ());
		assertResultReaches (hosted (new androidx.fragment.app.Fragment ()), listener);
	}

	@org.junit.Test
	public void taskSuccessAndFailureReachTheirListeners ()
	{
		OnSuccessListener success = new OnSuccessListener ();
		OnFailureListener failure = new OnFailureListener ();
		java.lang.Exception error = new java.lang.IllegalStateException ("no network");
		com.google.android.gms.tasks.Tasks.forResult ("sent").addOnSuccessListener (success);
		com.google.android.gms.tasks.Tasks.forException (error).addOnFailureListener (failure);
		// Tasks runs these listeners on the main thread, so the main looper is idled first;
		// without it only the activation records would be present.
		org.robolectric.Shadows.shadowOf (android.os.Looper.getMainLooper ()).idle ();
		org.junit.Assert.assertEquals ("n_onSuccess", of (success).get (1).name ());
		org.junit.Assert.assertArrayEquals (new java.lang.Object[] { "sent" }, of (success).get (1).args ());
		org.junit.Assert.assertEquals ("n_onFailure", of (failure).get (1).name ());
		org.junit.Assert.assertArrayEquals (new java.lang.Object[] { error }, of (failure).get (1).args ());
	}

	@org.junit.Test
	public void contactPickerRegistersAndActivatesWithItsFragment ()
	{
		androidx.fragment.app.Fragment fragment = new androidx.fragment.app.Fragment ();
		telnenia.ContactPicker picker = new telnenia.ContactPicker (fragment);
		// Filtering by the class object finds the registration record, kept apart from the
		// instance's activation; its signature slot holds the method list, expected empty here.
		java.util.List<mono.android.Runtime.Call> registered = of (telnenia.ContactPicker.class);
		org.junit.Assert.assertEquals (1, registered.size ());
		org.junit.Assert.assertEquals ("", registered.get (0).signature ());
		// The instance has only its activation record, whose arguments are the fragment given to
		// the constructor, and no n_ call.
		java.util.List<mono.android.Runtime.Call> activated = of (picker);
		org.junit.Assert.assertEquals (1, activated.size ());
		org.junit.Assert.assertArrayEquals (new java.lang.Object[] { fragment }, activated.get (0).args ());
	}

	@org.junit.Test
	public void eachPeerHoldsReferencesUntilCleared () throws java.lang.Exception
	{
		mono.android.IGCUserPeer[] peers = {
			new CategoriesImportResultListener (), new UnitInfoPickerResultListener (), new OnSuccessListener (),
			new OnFailureListener (), new telnenia.ContactPicker (), new veltano.AlarmBroadcastReceiver (),
			new veltano.CurrentActivityService (),
		};
		for (mono.android.IGCUserPeer peer : peers) {
			// Each peer class is expected to declare a private refList field, read by reflection
			// to check the IGCUserPeer contract directly.
			java.lang.reflect.Field refList = peer.getClass ().getDeclaredField ("refList");
			refList.setAccessible (true);
			// Clearing before any add should leave refList null, one add makes a list holding
			// exactly that object, and a later clear empties the list rather than setting it back
			// to null.
			peer.monodroidClearReferences ();
			org.junit.Assert.assertNull (refList.get (peer));
			java.lang.Object held = new java.lang.Object ();
			peer.monodroidAddReference (held);
			org.junit.Assert.assertEquals (java.util.List.of (held), refList.get (peer));
			peer.monodroidClearReferences ();
			org.junit.Assert.assertEquals (java.util.List.of (), refList.get (peer));
		}
	}

	@org.junit.Test
	public void javaSubclassesAreNotActivatedAsThePeer ()
	{
		androidx.fragment.app.Fragment fragment = new androidx.fragment.app.Fragment ();
		// Anonymous subclasses have a different runtime class, and each of these instances is
		// expected to leave no record at all, not even an activation.
		java.lang.Object[] subclasses = {
			new CategoriesImportResultListener (null) {}, new UnitInfoPickerResultListener () {}, new OnSuccessListener () {},
			new OnFailureListener () {}, new telnenia.ContactPicker (fragment) {}, new veltano.AlarmBroadcastReceiver () {},
			new veltano.CurrentActivityService () {},
		};
		for (java.lang.Object subclass : subclasses)
			org.junit.Assert.assertEquals (java.util.List.of (), of (subclass));
	}
}
