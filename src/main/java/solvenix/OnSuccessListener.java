/*
 * Forwards the result of a successful Google Play services Task to the managed listener. The
 * result arrives as a plain Object, so any cast to a concrete type happens on the managed side.
 */
package solvenix;

public class OnSuccessListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.google.android.gms.tasks.OnSuccessListener
{

	public OnSuccessListener ()
	{
		super ();
		if (getClass () == OnSuccessListener.class) {
			mono.android.TypeManager.Activate ("FirebrigadeSMS.Listeners.OnSuccessListener, FirebrigadeSMS", "", this, new java.lang.Object[] {  });
		}
	}


	public void onSuccess (java.lang.Object result)
	{
		n_onSuccess (result);
	}

	private native void n_onSuccess (java.lang.Object result);

	/**
	 * Strong references held for the managed peer. The list is created on the first add, and
	 * clearing empties it but keeps it allocated.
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
