package com.zenviria.lifelist.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.zenviria.lifelist.MyApplication;

/**
 * Resource look-ups against the application context.
 */
public class UiUtils {

    public static Resources getResources() {
        return MyApplication.Companion.getContext().getResources();
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(MyApplication.Companion.getContext(), colorRes);
    }

    /**
     * Returns the mipmap, or else drawable, resource with this name, or 0 when there is none.
     */
    public static int getImageResIdByName(String name) {
        Context context = MyApplication.Companion.getContext();
        // getIdentifier returns 0 when the name is missing, and a mipmap wins over a drawable of
        // the same name. The lookup uses reflection, so avoid it in tight loops.
        int id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        }
        return id;
    }

    /**
     * Returns the resource the theme attribute points to, or defaultRes when the context is null
     * or the theme doesn't set it to a resource.
     */
    public static int getResourceId(Context context, int attr, int defaultRes) {
        if (context == null) {
            return defaultRes;
        }
        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed. resourceId stays 0 when the attribute
        // holds a literal value, such as a raw color, so defaultRes is returned then.
        if (context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            return value.resourceId;
        }
        return defaultRes;
    }
}
