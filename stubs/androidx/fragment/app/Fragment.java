/*
 * Stand-in for the support library's Fragment: the platform fragment under the support name.
 */
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
    public Fragment() {
    }
}
