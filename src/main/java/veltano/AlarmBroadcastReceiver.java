/*
 * Broadcast receiver whose onReceive hands the context and intent straight to managed code through
 * a native method. Construction activates the managed counterpart through the no-argument
 * constructor, which Android needs to create manifest-declared receivers.
 */
package veltano;

public class AlarmBroadcastReceiver
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{

	public AlarmBroadcastReceiver ()
	{
		super ();
		if (getClass () == AlarmBroadcastReceiver.class) {
			mono.android.TypeManager.Activate ("FirebrigadeSMS.AlarmBroadcastReceiver, FirebrigadeSMS", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * Runs on the main thread, and Android treats the receiver as finished once this returns, so
	 * the managed handler must not expect the process to stay alive for long work.
	 */
	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		n_onReceive (context, intent);
	}

	private native void n_onReceive (android.content.Context context, android.content.Intent intent);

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
