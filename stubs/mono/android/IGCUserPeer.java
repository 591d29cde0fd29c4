// Stand-in for the Mono for Android runtime's IGCUserPeer: the two members every Java peer implements.
package mono.android;

/**
 * Lets the runtime keep the Java objects that a peer's managed counterpart links to alive.
 */
public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
