/*
 * Stand-in for Material's ChipGroup: a LinearLayout of chips; clearCheck() clears the checked chip.
 */
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * Lays chips out in one LinearLayout line; Material's ChipGroup wraps them onto new rows.
 */
public class ChipGroup extends LinearLayout {
    public ChipGroup(Context context) {
        super(context);
    }

    public ChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Unchecks every checkable child. */
    public void clearCheck() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Checkable) {
                ((Checkable) child).setChecked(false);
            }
        }
    }
}
