// Example: does the part of a classic applet host, and no more. It creates the applet Start and
// calls its init() from a thread of its own, not from the AWT event thread, since Gebaude's loop
// never returns. Run it with the built jar on the class path (see README.md).
public class AppletHost
{
    public static void main(String[] args)
    {
        // The thread is not a daemon, so the program keeps running after main returns.
        new Thread(() -> new Start().init()).start();
    }
}
