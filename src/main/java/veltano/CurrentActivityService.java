/*
 * Receives activity lifecycle callbacks from the Application and forwards each one, with its
 * activity and any bundle, to a matching native method on the managed counterpart. The Java side
 * keeps no state beyond the reference list, and every decision about an event is made in managed
 * code. Calls arrive only after the instance is registered through
 * Application.registerActivityLifecycleCallbacks.
 */
package veltano;

public class CurrentActivityService
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		android.app.Application.ActivityLifecycleCallbacks
{

	public CurrentActivityService ()
	{
		super ();
		if (getClass () == CurrentActivityService.class) {
			mono.android.TypeManager.Activate ("FirebrigadeSMS.CurrentActivityService, FirebrigadeSMS", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * The bundle is the saved instance state. It is null when the activity starts fresh rather
	 * than being restored.
	 */
	public void onActivityCreated (android.app.Activity activity, android.os.Bundle bundle)
	{
		n_onActivityCreated (activity, bundle);
	}

	private native void n_onActivityCreated (android.app.Activity activity, android.os.Bundle bundle);


	/**
	 * Comes during the activity's own onDestroy; any reference the managed side still holds to
	 * this activity afterwards points to a finished activity.
	 */
	public void onActivityDestroyed (android.app.Activity activity)
	{
		n_onActivityDestroyed (activity);
	}

	private native void n_onActivityDestroyed (android.app.Activity activity);


	public void onActivityPaused (android.app.Activity activity)
	{
		n_onActivityPaused (activity);
	}

	private native void n_onActivityPaused (android.app.Activity activity);


	/**
	 * When one activity replaces another, the old one's paused callback comes before the new one's
	 * resumed callback.
	 */
	public void onActivityResumed (android.app.Activity activity)
	{
		n_onActivityResumed (activity);
	}

	private native void n_onActivityResumed (android.app.Activity activity);


	/**
	 * The bundle is the activity's outgoing state, so anything managed code writes into it is
	 * saved with the activity.
	 */
	public void onActivitySaveInstanceState (android.app.Activity activity, android.os.Bundle bundle)
	{
		n_onActivitySaveInstanceState (activity, bundle);
	}

	private native void n_onActivitySaveInstanceState (android.app.Activity activity, android.os.Bundle bundle);


	public void onActivityStarted (android.app.Activity activity)
	{
		n_onActivityStarted (activity);
	}

	private native void n_onActivityStarted (android.app.Activity activity);


	public void onActivityStopped (android.app.Activity activity)
	{
		n_onActivityStopped (activity);
	}

	private native void n_onActivityStopped (android.app.Activity activity);


	/**
	 * Post callbacks fire after the activity's own lifecycle method has run, so the activity's
	 * state is already updated when managed code sees it.
	 */
	public void onActivityPostCreated (android.app.Activity activity, android.os.Bundle bundle)
	{
		n_onActivityPostCreated (activity, bundle);
	}

	private native void n_onActivityPostCreated (android.app.Activity activity, android.os.Bundle bundle);


	public void onActivityPostDestroyed (android.app.Activity activity)
	{
		n_onActivityPostDestroyed (activity);
	}

	private native void n_onActivityPostDestroyed (android.app.Activity activity);


	public void onActivityPostPaused (android.app.Activity activity)
	{
		n_onActivityPostPaused (activity);
	}

	private native void n_onActivityPostPaused (android.app.Activity activity);


	public void onActivityPostResumed (android.app.Activity activity)
	{
		n_onActivityPostResumed (activity);
	}

	private native void n_onActivityPostResumed (android.app.Activity activity);


	public void onActivityPostSaveInstanceState (android.app.Activity activity, android.os.Bundle bundle)
	{
		n_onActivityPostSaveInstanceState (activity, bundle);
	}

	private native void n_onActivityPostSaveInstanceState (android.app.Activity activity, android.os.Bundle bundle);


	public void onActivityPostStarted (android.app.Activity activity)
	{
		n_onActivityPostStarted (activity);
	}

	private native void n_onActivityPostStarted (android.app.Activity activity);


	public void onActivityPostStopped (android.app.Activity activity)
	{
		n_onActivityPostStopped (activity);
	}

	private native void n_onActivityPostStopped (android.app.Activity activity);


	/**
	 * Pre callbacks fire before the activity's own method runs. Android invokes Pre and Post
	 * callbacks only on API level 29 and up, so on older devices only the plain callbacks reach
	 * managed code.
	 */
	public void onActivityPreCreated (android.app.Activity activity, android.os.Bundle bundle)
	{
		n_onActivityPreCreated (activity, bundle);
	}

	private native void n_onActivityPreCreated (android.app.Activity activity, android.os.Bundle bundle);


	public void onActivityPreDestroyed (android.app.Activity activity)
	{
		n_onActivityPreDestroyed (activity);
	}

	private native void n_onActivityPreDestroyed (android.app.Activity activity);


	public void onActivityPrePaused (android.app.Activity activity)
	{
		n_onActivityPrePaused (activity);
	}

	private native void n_onActivityPrePaused (android.app.Activity activity);


	public void onActivityPreResumed (android.app.Activity activity)
	{
		n_onActivityPreResumed (activity);
	}

	private native void n_onActivityPreResumed (android.app.Activity activity);


	public void onActivityPreSaveInstanceState (android.app.Activity activity, android.os.Bundle bundle)
	{
		n_onActivityPreSaveInstanceState (activity, bundle);
	}

	private native void n_onActivityPreSaveInstanceState (android.app.Activity activity, android.os.Bundle bundle);


	public void onActivityPreStarted (android.app.Activity activity)
	{
		n_onActivityPreStarted (activity);
	}

	private native void n_onActivityPreStarted (android.app.Activity activity);


	public void onActivityPreStopped (android.app.Activity activity)
	{
		n_onActivityPreStopped (activity);
	}

	private native void n_onActivityPreStopped (android.app.Activity activity);

	/**
	 * Holds strong Java references for the managed peer; it is created lazily on the first add and
	 * emptied, not released, by monodroidClearReferences.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
