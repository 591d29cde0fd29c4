// Stand-in for the Mono for Android runtime's Runtime: registration and the binding of every n_
// method to the JNI library built from monodroid.c beside this file, which hands each call back here.
package mono.android;

public class Runtime
{
	/**
	 * One record of what reached the runtime: an activation (peer, managed type, signature,
	 * arguments), a registration (class, managed type, method list, no arguments) or an n_ call
	 * (peer, n_ method, no signature, arguments).
	 */
	public record Call (java.lang.Object peer, java.lang.String name, java.lang.String signature, java.lang.Object[] args) {}

	/** Every record in the order it came, for tests and runs to read in place of the managed side. */
	public static final java.util.List<Call> calls = new java.util.ArrayList<> ();

	private static final java.util.Set<java.lang.Class<?>> bound = new java.util.HashSet<> ();

	static {
		java.lang.System.loadLibrary ("monodroid");
	}

	public static void register (java.lang.String typeName, java.lang.Class klass, java.lang.String methods)
	{
		calls.add (new Call (klass, typeName, methods, new java.lang.Object[0]));
		bind (klass);
	}

	/**
	 * Binds each native n_ method that the class declares, once, to the library's function for its
	 * number of arguments.
	 */
	static void bind (java.lang.Class<?> klass)
	{
		if (!bound.add (klass))
			return;
		for (java.lang.reflect.Method m : klass.getDeclaredMethods ()) {
			if (!java.lang.reflect.Modifier.isNative (m.getModifiers ()) || !m.getName ().startsWith ("n_"))
				continue;
			java.lang.String descriptor = java.lang.invoke.MethodType.methodType (void.class, m.getParameterTypes ()).toMethodDescriptorString ();
			bindNative (klass, m.getName (), descriptor, m.getParameterCount ());
		}
	}

	private static native void bindNative (java.lang.Class<?> klass, java.lang.String name, java.lang.String descriptor, int arity);

	/** Called by the library for a bound n_ method of one argument. */
	private static void call (java.lang.Object peer, java.lang.Object a)
	{
		record (peer, new java.lang.Object[] { a });
	}

	/** Called by the library for a bound n_ method of two arguments. */
	private static void call (java.lang.Object peer, java.lang.Object a, java.lang.Object b)
	{
		record (peer, new java.lang.Object[] { a, b });
	}

	/**
	 * The n_ method's name is that of the native frame below call, which the library does not pass.
	 */
	private static void record (java.lang.Object peer, java.lang.Object[] args)
	{
		java.lang.String name = java.lang.StackWalker.getInstance ().walk (s -> s.skip (2).findFirst ()).get ().getMethodName ();
		calls.add (new Call (peer, name, null, args));
	}
}
