/*
 * Java peer of a managed picker type that overrides no Java methods. It is built either bare or
 * around a fragment, and each constructor pairs it with the managed object.
 */
package telnenia;

public class ContactPicker
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("FirebrigadeSMS.Pickers.ContactPicker, FirebrigadeSMS", ContactPicker.class, __md_methods);
	}


	public ContactPicker ()
	{
		super ();
		if (getClass () == ContactPicker.class) {
			mono.android.TypeManager.Activate ("FirebrigadeSMS.Pickers.ContactPicker, FirebrigadeSMS", "", this, new java.lang.Object[] {  });
		}
	}

	/**
	 * The fragment is passed through to the managed constructor; the signature string names the
	 * AndroidX Fragment type from the Xamarin.AndroidX.Fragment assembly.
	 */
	public ContactPicker (androidx.fragment.app.Fragment fragment)
	{
		super ();
		if (getClass () == ContactPicker.class) {
			mono.android.TypeManager.Activate ("FirebrigadeSMS.Pickers.ContactPicker, FirebrigadeSMS", "AndroidX.Fragment.App.Fragment, Xamarin.AndroidX.Fragment", this, new java.lang.Object[] { fragment });
		}
	}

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
