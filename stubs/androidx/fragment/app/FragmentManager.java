/*
 * Stand-in for the support FragmentManager: wraps the platform FragmentManager.
 */
package androidx.fragment.app;

public class FragmentManager {
    final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** The support fragment added under this tag, or null. */
    public Fragment findFragmentByTag(String tag) {
        android.app.Fragment found = manager.findFragmentByTag(tag);
        if (found instanceof Fragment) {
            return (Fragment) found;
        }
        return null;
    }
}
