// Stand-in for MaterialSpinner (fr.ganfra.materialspinner), which no registry serves: only what
// this app uses, a plain Spinner that a layout can inflate.
package fr.ganfra.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

public class MaterialSpinner extends Spinner {

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
