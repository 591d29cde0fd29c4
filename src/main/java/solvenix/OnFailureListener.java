/*
 * Reports a failed Google Play services Task to the managed listener: onFailure passes the
 * exception unchanged to a native method, and all handling happens on the managed side.
 */
package solvenix;

public class OnFailureListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.google.android.gms.tasks.OnFailureListener
{

	public OnFailureListener ()
	{
		super ();
		// Activation runs only when the object is exactly this class, so a subclass instance is
		// not paired here as this type.
		if (getClass () == OnFailureListener.class) {
			mono.android.TypeManager.Activate ("FirebrigadeSMS.Listeners.OnFailureListener, FirebrigadeSMS", "", this, new java.lang.Object[] {  });
		}
	}


	public void onFailure (java.lang.Exception exception)
	{
		n_onFailure (exception);
	}

	private native void n_onFailure (java.lang.Exception exception);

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
