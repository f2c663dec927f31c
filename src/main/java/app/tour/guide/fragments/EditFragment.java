package app.tour.guide.fragments;

import androidx.fragment.app.Fragment;

/**
 * A panel that nothing shows yet; the main screen only looks it up.
 */
public class EditFragment extends Fragment {
}
