/*
 * Passes fragment results from the AndroidX fragment framework to a managed listener, which is
 * created when this object is constructed. The request key and bundle are handed over exactly as
 * the framework delivers them.
 */
package solvenix;

public class UnitInfoPickerResultListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		androidx.fragment.app.FragmentResultListener
{

	public UnitInfoPickerResultListener ()
	{
		super ();
		if (getClass () == UnitInfoPickerResultListener.class) {
			mono.android.TypeManager.Activate ("FirebrigadeSMS.Listeners.UnitInfoPickerResultListener, FirebrigadeSMS", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * The FragmentManager calls this once a result is set for the key this listener was registered
	 * under, and only while its lifecycle owner is at least STARTED.
	 */
	public void onFragmentResult (java.lang.String requestKey, android.os.Bundle result)
	{
		n_onFragmentResult (requestKey, result);
	}

	private native void n_onFragmentResult (java.lang.String requestKey, android.os.Bundle result);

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
