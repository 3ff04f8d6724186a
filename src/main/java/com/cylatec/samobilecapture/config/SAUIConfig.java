/*
 * Holds one process-wide set of UI appearance settings: nine colors, a regular and a bold
 * typeface, two action-bar font sizes and two screen flags. createUIConfig builds the instance
 * lazily with double-checked locking and returns the same object on every later call. The
 * constructor seeds defaults from the library's color resources and falls back to fixed literals
 * if any lookup throws. Setters then mutate that shared instance, so a change made through one
 * reference is seen by every holder. The font setters accept a font resource id, an asset path or
 * a ready Typeface.
 */
package com.cylatec.samobilecapture.config;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;

import androidx.annotation.ColorInt;
import androidx.annotation.FontRes;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.core.content.res.ResourcesCompat;

import com.cylatec.samobilecapture.R;

@Keep
public class SAUIConfig
{
    /**
     * Volatile so that the unlocked first read in createUIConfig sees a fully constructed object
     * published by another thread.
     */
    private static volatile SAUIConfig instance;
    /**
     * Guards creation only; getters and setters never take this lock.
     */
    private static final Object lock = new Object();

    /**
     * Colors are stored as resolved ARGB ints, not resource ids. The defaults share sources:
     * status and navigation bar use the dark primary color, while action bar, tab bar and notice
     * use the primary color.
     */
    @ColorInt private int statusBarColor;
    @ColorInt private int actionBarColor;
    @ColorInt private int layoutColor;
    @ColorInt private int tabBarColor;
    @ColorInt private int navigationBarColor;
    @ColorInt private int successColor;
    @ColorInt private int noticeColor;
    @ColorInt private int warningColor;
    @ColorInt private int errorColor;

    private Typeface regularFont;
    private Typeface boldFont;

    /**
     * No unit conversion happens in this class; the defaults are the plain numbers 19 and 18.
     */
    private float actionBarTitleFontSize;
    private float actionBarMenuItemTitleFontSize;

    /**
     * Defaults: keepScreenOn true, supportOrientation false.
     */
    private boolean keepScreenOn;
    private boolean supportOrientation;

    /**
     * Reachable only through createUIConfig; the Context is read here and not retained.
     */
    private SAUIConfig(@NonNull Context context)
    {
        // All nine lookups share one try block. If any of them throws, the catch block overwrites
        // every color with a literal, so resource and literal defaults never end up mixed.
        try
        {
            statusBarColor = ResourcesCompat.getColor(context.getResources(), R.color.SAPrimaryDarkColor, null);
            actionBarColor = ResourcesCompat.getColor(context.getResources(), R.color.SAPrimaryColor, null);
            layoutColor = ResourcesCompat.getColor(context.getResources(), R.color.SABackgroundColor, null);
            tabBarColor = ResourcesCompat.getColor(context.getResources(), R.color.SAPrimaryColor, null);
            navigationBarColor = ResourcesCompat.getColor(context.getResources(), R.color.SAPrimaryDarkColor, null);
            successColor = ResourcesCompat.getColor(context.getResources(), R.color.SASuccessColor, null);
            noticeColor = ResourcesCompat.getColor(context.getResources(), R.color.SAPrimaryColor, null);
            warningColor = ResourcesCompat.getColor(context.getResources(), R.color.SAAccentColor, null);
            errorColor = ResourcesCompat.getColor(context.getResources(), R.color.SAErrorColor, null);
        }
        catch (Exception e)
        {
            statusBarColor = Color.parseColor("#234D9F");
            actionBarColor = Color.parseColor("#2855AC");
            layoutColor = Color.parseColor("#F2F2F2");
            tabBarColor = Color.parseColor("#2855AC");
            navigationBarColor = Color.parseColor("#234D9F");
            successColor = Color.parseColor("#63BC66");
            noticeColor = Color.parseColor("#2855AC");
            warningColor = Color.parseColor("#FFC900");
            errorColor = Color.parseColor("#F8412D");
        }

        // Both typefaces are derived from the serif family; if creation throws, both fall back to
        // the platform default regular and bold faces.
        try
        {
            regularFont = Typeface.create(Typeface.SERIF, Typeface.NORMAL);
            boldFont = Typeface.create(Typeface.SERIF, Typeface.BOLD);
        }
        catch (Exception e)
        {
            regularFont = Typeface.DEFAULT;
            boldFont = Typeface.DEFAULT_BOLD;
        }

        actionBarTitleFontSize = 19;
        actionBarMenuItemTitleFontSize = 18;

        keepScreenOn = true;
        supportOrientation = false;
    }

    /**
     * Returns the shared instance, creating it on the first call. The context passed on later
     * calls is ignored.
     */
    public static SAUIConfig createUIConfig(@NonNull Context context)
    {
        // A local copy means the common path performs only one volatile read.
        SAUIConfig config = instance;
        if (config == null)
        {
            synchronized (lock)
            {
                // Re-checked under the lock because another thread may have created the instance
                // between the first check and acquiring the lock.
                config = instance;
                if (config == null)
                {
                    // The volatile write happens only after the constructor has finished, so other
                    // threads never see a half-initialised object.
                    instance = config = new SAUIConfig(context);
                }
            }
        }

        return config;
    }

    @ColorInt
    public int getActionBarColor()
    {
        return this.actionBarColor;
    }

    public float getActionBarMenuItemTitleFontSize()
    {
        return this.actionBarMenuItemTitleFontSize;
    }

    public float getActionBarTitleFontSize()
    {
        return this.actionBarTitleFontSize;
    }

    public Typeface getBoldFont()
    {
        return this.boldFont;
    }

    @ColorInt
    public int getErrorColor()
    {
        return this.errorColor;
    }

    @ColorInt
    public int getLayoutColor()
    {
        return this.layoutColor;
    }

    @ColorInt
    public int getNavigationBarColor()
    {
        return this.navigationBarColor;
    }

    @ColorInt
    public int getNoticeColor()
    {
        return this.noticeColor;
    }

    public Typeface getRegularFont()
    {
        return this.regularFont;
    }

    @ColorInt
    public int getStatusBarColor()
    {
        return this.statusBarColor;
    }

    @ColorInt
    public int getSuccessColor()
    {
        return this.successColor;
    }

    @ColorInt
    public int getTabBarColor()
    {
        return this.tabBarColor;
    }

    @ColorInt
    public int getWarningColor()
    {
        return this.warningColor;
    }

    public boolean isKeepScreenOn()
    {
        return this.keepScreenOn;
    }

    public boolean isSupportOrientation()
    {
        return this.supportOrientation;
    }

    /**
     * Like every setter here, this writes to the single shared instance and does no validation.
     */
    public void setActionBarColor(@ColorInt int actionBarColor)
    {
        this.actionBarColor = actionBarColor;
    }

    public void setActionBarMenuItemTitleFontSize(float actionBarMenuItemTitleFontSize)
    {
        this.actionBarMenuItemTitleFontSize = actionBarMenuItemTitleFontSize;
    }

    public void setActionBarTitleFontSize(float actionBarTitleFontSize)
    {
        this.actionBarTitleFontSize = actionBarTitleFontSize;
    }

    /**
     * Any failure from ResourcesCompat.getFont is rethrown as Resources.NotFoundException, with a
     * message prefixed by SALibrary.getLibraryName(). The original exception is not attached as
     * the cause.
     */
    public void setBoldFont(@NonNull Context context, @FontRes int fontRes)
    {
        try
        {
            this.boldFont = ResourcesCompat.getFont(context, fontRes);
        }
        catch (Exception e)
        {
            throw new Resources.NotFoundException(SALibrary.getLibraryName() + ": Font resource id could not be retrieved");
        }
    }

    /**
     * Loads the typeface from the app's assets. Any failure, such as a missing path, becomes a
     * RuntimeException with the library-name prefix, and the previous boldFont is kept.
     */
    public void setBoldFont(@NonNull Context context, @NonNull @Size(min = 1) String fontPath)
    {
        try
        {
            this.boldFont = Typeface.createFromAsset(context.getAssets(), fontPath);
        }
        catch (Exception e)
        {
            throw new RuntimeException(SALibrary.getLibraryName() + ": Font asset path not found");
        }
    }

    /**
     * Stores the given Typeface as is.
     */
    public void setBoldFont(@NonNull Typeface font)
    {
        this.boldFont = font;
    }

    public void setErrorColor(@ColorInt int errorColor)
    {
        this.errorColor = errorColor;
    }

    public void setKeepScreenOn(boolean keepScreenOn)
    {
        this.keepScreenOn = keepScreenOn;
    }

    public void setLayoutColor(@ColorInt int layoutColor)
    {
        this.layoutColor = layoutColor;
    }

    public void setNavigationBarColor(@ColorInt int navigationBarColor)
    {
        this.navigationBarColor = navigationBarColor;
    }

    public void setNoticeColor(@ColorInt int noticeColor)
    {
        this.noticeColor = noticeColor;
    }

    /**
     * Mirrors setBoldFont for resource ids: on failure it throws NotFoundException and leaves
     * regularFont unchanged.
     */
    public void setRegularFont(@NonNull Context context, @FontRes int fontRes)
    {
        try
        {
            this.regularFont = ResourcesCompat.getFont(context, fontRes);
        }
        catch (Exception e)
        {
            throw new Resources.NotFoundException(SALibrary.getLibraryName() + ": Font resource id could not be retrieved");
        }
    }

    /**
     * Mirrors the asset-path variant of setBoldFont, throwing a RuntimeException if the asset
     * cannot be loaded.
     */
    public void setRegularFont(@NonNull Context context, @NonNull @Size(min = 1) String fontPath)
    {
        try
        {
            this.regularFont = Typeface.createFromAsset(context.getAssets(), fontPath);
        }
        catch (Exception e)
        {
            throw new RuntimeException(SALibrary.getLibraryName() + ": Font asset path not found");
        }
    }

    public void setRegularFont(@NonNull Typeface font)
    {
        this.regularFont = font;
    }

    public void setStatusBarColor(@ColorInt int statusBarColor)
    {
        this.statusBarColor = statusBarColor;
    }

    public void setSuccessColor(@ColorInt int successColor)
    {
        this.successColor = successColor;
    }

    public void setSupportOrientation(boolean supportOrientation)
    {
        this.supportOrientation = supportOrientation;
    }

    public void setTabBarColor(@ColorInt int tabBarColor)
    {
        this.tabBarColor = tabBarColor;
    }

    public void setWarningColor(@ColorInt int warningColor)
    {
        this.warningColor = warningColor;
    }
}
