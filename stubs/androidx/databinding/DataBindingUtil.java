// Stand-in for the data-binding runtime (androidx.databinding, not served). It finds the generated
// <package>.databinding.<LayoutName>BindingImpl from the layout's resource name
// (activity_query_record -> ActivityQueryRecordBindingImpl), reads its static sViewsWithIds, finds
// those views in the inflated tree and hands them to the Impl's constructor: each view parameter, in
// order, takes the view of the smallest id not yet taken whose type fits it; a parameter that no id
// fits takes the layout's root (the root has no entry in sViewsWithIds).
package androidx.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;

public class DataBindingUtil {

    private static final String[] PACKAGES = {"flc.ast", "com.valtaza.camera.kit", "com.valtaza.picselect"};

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(0), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        return bind(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view, layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        StringBuilder name = new StringBuilder();
        for (String part : root.getResources().getResourceEntryName(layoutId).split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        for (String pkg : PACKAGES) {
            Class<?> impl;
            try {
                impl = Class.forName(pkg + ".databinding." + name + "BindingImpl");
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                SparseIntArray ids = (SparseIntArray) impl.getField("sViewsWithIds").get(null);
                Constructor<?> ctor = impl.getConstructors()[0];
                Class<?>[] types = ctor.getParameterTypes();
                Object[] args = new Object[types.length];
                args[1] = root;
                boolean[] taken = new boolean[ids.size()];
                for (int p = 2; p < types.length; p++) {
                    // keyAt runs over the ids in ascending order
                    for (int k = 0; k < ids.size() && args[p] == null; k++) {
                        View view = taken[k] ? null : root.findViewById(ids.keyAt(k));
                        if (types[p].isInstance(view)) {
                            args[p] = view;
                            taken[k] = true;
                        }
                    }
                    if (args[p] == null && types[p].isInstance(root)) {
                        args[p] = root;
                    }
                }
                return (T) ctor.newInstance(args);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot bind layout " + name, e);
            }
        }
        throw new IllegalArgumentException("No binding for layout " + name);
    }
}
