/*
 * Receives a fragment result from the AndroidX fragment framework and hands the request key and
 * bundle, as received, to the paired managed object through a native method. Each constructor
 * creates that managed counterpart with TypeManager.Activate. The reference list keeps Java
 * objects reachable on the managed object's behalf.
 */
package solvenix;

public class CategoriesImportResultListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		androidx.fragment.app.FragmentResultListener
{

	public CategoriesImportResultListener ()
	{
		super ();
		if (getClass () == CategoriesImportResultListener.class) {
			mono.android.TypeManager.Activate ("FirebrigadeSMS.Listeners.CategoriesImportResultListener, FirebrigadeSMS", "", this, new java.lang.Object[] {  });
		}
	}

	/**
	 * Activates the managed counterpart with the fragment as its one constructor argument; the
	 * second string names the managed parameter type that matches this Java argument.
	 */
	public CategoriesImportResultListener (crc64aa20aba284062272.IncidentCategoriesFragment fragment)
	{
		super ();
		if (getClass () == CategoriesImportResultListener.class) {
			mono.android.TypeManager.Activate ("FirebrigadeSMS.Listeners.CategoriesImportResultListener, FirebrigadeSMS", "FirebrigadeSMS.App.Android.Fragments.IncidentCategoriesFragment, FirebrigadeSMS", this, new java.lang.Object[] { fragment });
		}
	}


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
