package io.quarara;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.annotation.NonNull;

final class ContextUtils {
    private ContextUtils() {
    }

    /**
     * The activity the view belongs to, unwrapping context wrappers; else the view's own context.
     */
    @NonNull
    static Context getActivityContext(@NonNull View view) {
        Context context = view.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == null || base == context) break;
            context = base;
        }
        return context;
    }
}
