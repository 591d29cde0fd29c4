package veltano;

/**
 * The app's start: registers the current-activity service so every activity callback reaches it.
 */
public class MainApplication
	extends android.app.Application
{

	public void onCreate ()
	{
		super.onCreate ();
		// Registered in onCreate, before any activity of the process exists.
		registerActivityLifecycleCallbacks (new CurrentActivityService ());
	}
}
