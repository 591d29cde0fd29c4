// Stand-in for the Mono for Android runtime's TypeManager: records each activation in place of the
// managed side and binds the natives of the peer's class.
package mono.android;

public class TypeManager
{
	/**
	 * Where the runtime would create the managed counterpart, the activation is recorded, so a run can
	 * see which peer asked for which managed type, signature and arguments.
	 */
	public static void Activate (java.lang.String typeName, java.lang.String sig, java.lang.Object instance, java.lang.Object[] parameterList)
	{
		Runtime.calls.add (new Runtime.Call (instance, typeName, sig, parameterList));
		Runtime.bind (instance.getClass ());
	}
}
