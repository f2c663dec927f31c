/*
 * Holds the main screen's views, looked up once from the activity's layout, and drives the
 * fragments shown in the main_fl container. Each show method looks up its fragment by tag and
 * creates it when absent. It then adds the fragment with slide animations in a transaction pushed
 * onto the back stack, so the system back action pops it. The hide methods remove the info or
 * route pane without using the back stack. The activity passed in must also implement
 * View.OnClickListener, since the constructor casts it to one to handle the search button.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.tour.guide.fragments.AttractionsListFragment;
import app.tour.guide.fragments.DetailFragment;
import app.tour.guide.fragments.EditFragment;
import app.tour.guide.fragments.InfoFragment;
import app.tour.guide.fragments.MenuFragment;
import app.tour.guide.fragments.RouteFragment;
import app.tour.guide.fragments.SearchFragment;
import app.tour.guide.fragments.SettingsFragment;
import app.util.AppUtils;

import com.aerostatmaps.tenerife.R;
import com.google.android.material.chip.ChipGroup;
import com.mapbox.mapboxsdk.geometry.LatLng;

/*
Methods update views of main screen
 */
public class MainScreenController {

    /**
     * The dialog listeners in this package also read this field to start activities and show
     * toasts.
     */
    public AppCompatActivity activity;
    public FrameLayout regionContainer;
    public Button regionButton;
    public ChipGroup categoriesContainer;
    public LinearLayout toolbar;
    public ImageView searchButton;
    public TextView titleView;
    public HorizontalScrollView scrollView;
    public ProgressBar progressBar;
    /**
     * The activity itself, cast in the constructor; it receives search button clicks.
     */
    public View.OnClickListener clickListener;


    /**
     * Must be called after the activity has set a layout containing all these ids; otherwise
     * findViewById returns null and the setOnClickListener call on the search button throws
     * NullPointerException.
     */
    public MainScreenController(AppCompatActivity activity) {
        this.activity = activity;
        // Throws ClassCastException if the activity does not implement View.OnClickListener.
        clickListener = (View.OnClickListener) activity;
        toolbar = activity.findViewById(R.id.main_category_toolbar);
        titleView = activity.findViewById(R.id.main_category_title);
        regionButton = activity.findViewById(R.id.main_region_change);
        regionContainer = activity.findViewById(R.id.main_region_container);
        categoriesContainer = activity.findViewById(R.id.attractions_cats_container);
        searchButton = activity.findViewById(R.id.main_category_search);
        searchButton.setOnClickListener(clickListener);
        scrollView = activity.findViewById(R.id.main_hsv);
        progressBar = activity.findViewById(R.id.main_pb);
    }

    /**
     * Returns null when no fragment carries the tag, and the cast throws ClassCastException if
     * another fragment type was added under the same tag. The other tag getters follow the same
     * pattern.
     */
    public final AttractionsListFragment getAttractionsFragment() {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("attractions_list_tag");
        if (fragment == null) {
            return null;
        }
        return (AttractionsListFragment) fragment;
    }

    public DetailFragment getDetailFragment() {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("detail_tag");
        if (fragment == null) {
            return null;
        }
        return (DetailFragment) fragment;
    }

    public InfoFragment getInfoFragment() {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("info_tag");
        if (fragment == null) {
            return null;
        }
        return (InfoFragment) fragment;
    }

    public RouteFragment getRouteFragment() {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("route_tag");
        if (fragment == null) {
            return null;
        }
        return (RouteFragment) fragment;
    }

    public SettingsFragment getSettingsFragment() {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("settings_tag");
        if (fragment == null) {
            return null;
        }
        return (SettingsFragment) fragment;
    }

    public void hideToolbar() {
        toolbar.setVisibility(View.GONE);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Clears any selected category chip before applying the given View visibility constant, so a
     * chip checked earlier is not still checked when the strip is shown again.
     */
    public void showScrollView(int visibility) {
        categoriesContainer.clearCheck();
        scrollView.setVisibility(visibility);
    }

    /**
     * Reuses the tagged instance if the manager has one. If that instance is already added,
     * nothing is committed, so repeated calls do not stack duplicate copies.
     */
    public void showAttractionsList() {
        Fragment fragment = getAttractionsFragment();
        if (fragment == null) {
            fragment = new AttractionsListFragment();
        }
        if (!fragment.isAdded()) {
            FragmentManager fm = activity.getSupportFragmentManager();
            BackStackRecord ft = new BackStackRecord(fm);
            ft.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, R.anim.slide_in_bottom, R.anim.slide_out_bottom);
            // The tag here is the one getAttractionsFragment searches for. The four animations
            // cover enter and exit, plus the pop enter and pop exit run when the back stack entry
            // is reversed.
            ft.doAddOp(R.id.main_fl, fragment, "attractions_list_tag", 1);
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /**
     * Returns true only when this call commits a new add transaction, which tells the caller to
     * run its opening animation; an instance that is already added yields false whether it is
     * visible or not. For example, a first call with id 5 builds a fresh fragment with uid 5 and
     * returns true. A second call with id 8 while it is shown rewrites uid to 8 in the existing
     * arguments and returns false.
     */
    public boolean showInfo(int attrId, LatLng latLng) {
        boolean startAnim = true;
        Fragment fragment = getInfoFragment();
        if (fragment == null) {
            Bundle args = new Bundle();
            args.putInt("uid", attrId);
            args.putParcelable("latLng", latLng);
            fragment = new InfoFragment();
            fragment.setArguments(args);
        } else {
            // The arguments are changed in place on the live instance; if it was given none, the
            // new id and position are not recorded anywhere.
            Bundle args = fragment.getArguments();
            if (args != null) {
                args.putInt("uid", attrId);
                args.putParcelable("latLng", latLng);
            }
        }
        boolean added = fragment.isAdded();
        boolean visible = fragment.isVisible();
        if (added && visible) {
            startAnim = false;
        } else if (!added) {
            FragmentManager fm = activity.getSupportFragmentManager();
            BackStackRecord ft = new BackStackRecord(fm);
            ft.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, R.anim.slide_in_bottom, R.anim.slide_out_bottom);
            ft.doAddOp(R.id.main_fl, fragment, "info_tag", 1);
            ft.addToBackStack(null);
            ft.commit();
        } else {
            startAnim = false;
        }
        return startAnim;
    }

    public void showRoute() {
        Fragment fragment = getRouteFragment();
        if (fragment == null) {
            fragment = new RouteFragment();
        }
        if (!fragment.isAdded()) {
            FragmentManager fm = activity.getSupportFragmentManager();
            BackStackRecord ft = new BackStackRecord(fm);
            ft.setCustomAnimations(R.anim.route_slide_in, R.anim.roue_slide_out, R.anim.route_slide_in, R.anim.roue_slide_out);
            ft.doAddOp(R.id.main_fl, fragment, "route_tag", 1);
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /*
    isRout flag shows category of search
     */
    public void showSearch(boolean isRout) {
        // Same reuse pattern as showInfo: the route flag is stored under the isRoute key, either
        // in fresh arguments or in the existing instance's arguments.
        Fragment fragment = getSearchFragment();
        if(fragment == null) {
            fragment = new SearchFragment();
            Bundle args = new Bundle();
            args.putBoolean("isRoute", isRout);
            fragment.setArguments(args);
        } else {
            Bundle args = fragment.getArguments();
            if(args != null) {
                args.putSerializable("isRoute", isRout);
            }
        }
        if(!fragment.isAdded()) {
            FragmentManager fm = activity.getSupportFragmentManager();
            BackStackRecord ft = new BackStackRecord(fm);
            ft.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, R.anim.slide_in_bottom, R.anim.slide_out_bottom);
            ft.doAddOp(R.id.main_fl, fragment, "search_tag", 1);
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /**
     * Hides the soft keyboard first, then removes the info fragment if present.
     * commitAllowingStateLoss lets this run after the activity has saved its state without
     * throwing, though the change may then be lost on restore.
     */
    public void hideInfo() {
        AppUtils.hideKeyboard(activity);
        InfoFragment fragment = getInfoFragment();
        if (fragment != null) {
            FragmentManager fm = activity.getSupportFragmentManager();
            BackStackRecord ft = new BackStackRecord(fm);
            ft.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, R.anim.slide_in_bottom, R.anim.slide_out_bottom);
            ft.remove(fragment);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Mirrors hideInfo for the fragment tagged route_tag.
     */
    public void hideRoute() {
        AppUtils.hideKeyboard(activity);
        RouteFragment fragment = getRouteFragment();
        if (fragment != null) {
            FragmentManager fm = activity.getSupportFragmentManager();
            BackStackRecord ft = new BackStackRecord(fm);
            ft.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, R.anim.slide_in_bottom, R.anim.slide_out_bottom);
            ft.remove(fragment);
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Shows the toolbar with the given title. The search button appears only when the title equals
     * the attractions_full string and is hidden for every other category. A null category throws
     * NullPointerException at the equals call.
     */
    public void showCategory(String category) {
        toolbar.setVisibility(View.VISIBLE);
        titleView.setText(category);
        if(category.equals(activity.getString(R.string.attractions_full))) {
            searchButton.setVisibility(View.VISIBLE);
        } else {
            searchButton.setVisibility(View.GONE);
        }
    }

    public void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Fills the builder's parameters directly instead of calling its setters. The OK listener does
     * nothing, and the default handling of the positive button dismisses the dialog.
     */
    public void showMessageDialog(String message) {
        String okBtn = "OK";
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        };
        AlertDialog.Builder adb = new AlertDialog.Builder(activity);
        AlertController.AlertParams params = adb.P;
        params.mMessage = message;
        params.mPositiveButtonText = okBtn;
        params.mPositiveButtonListener = dialogClickListener;
        adb.show();
    }

    public final MenuFragment getMenuFragment() {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("menu_tag");
        if (f == null) {
            return null;
        }
        return (MenuFragment) f;
    }

    public final EditFragment getEditFragment() {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("edit_tag");
        if (f == null) {
            return null;
        }
        return (EditFragment) f;
    }

    public final SearchFragment getSearchFragment() {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("search_tag");
        if (fragment == null) {
            return null;
        }
        return (SearchFragment) fragment;
    }
}
