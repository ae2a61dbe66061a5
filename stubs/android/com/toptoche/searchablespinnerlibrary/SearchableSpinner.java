// Stand-in for com.toptoche.searchablespinnerlibrary.SearchableSpinner, which no registry serves:
// SearchATowerDialog uses it only as the plain Spinner it extends.
package com.toptoche.searchablespinnerlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class SearchableSpinner extends Spinner {
    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
