/*
 * Static helpers that each build and commit one FragmentTransaction to add, replace, hide, show or
 * remove fragments. The shorter overloads fill in defaults (no back stack, and animation resource
 * 0, meaning no animation) and delegate to the full form. Container-based add and replace commit
 * with commitAllowingStateLoss. The container-less add, hide, show, remove and add-with-hiding use
 * commit, which throws IllegalStateException once the host has saved its state. Commits are
 * asynchronous, so a change does not show in the FragmentManager until its pending transactions
 * run.
 */
package com.sysabex.dssgate.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sysabex.dssgate.BaseFragment;

public class FragmentTransactionUtil {

    /**
     * The class holds only static methods, and the private constructor blocks instantiation.
     */
    private FragmentTransactionUtil() {
    }

    public static void addFragment(FragmentManager fragmentManager, int frameLayoutResId, Fragment fragment, String tag) {
        addFragment(fragmentManager, frameLayoutResId, fragment, tag, false);
    }

    public static void addFragment(FragmentManager fragmentManager, int frameLayoutResId, Fragment fragment, String tag, boolean withBackStack) {
        addFragment(fragmentManager, frameLayoutResId, fragment, tag, withBackStack, 0, 0);
    }

    public static void addFragment(FragmentManager fragmentManager,
                                   int frameLayoutResId,
                                   Fragment fragment,
                                   String tag,
                                   boolean withBackStack,
                                   int animIn,
                                   int animOut) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The four-argument form also plays animIn and animOut when this entry is popped from the
        // back stack, unlike the two-argument form used by the other helpers.
        fragmentTransaction.setCustomAnimations(animIn, animOut, animIn, animOut);
        fragmentTransaction.add(frameLayoutResId, fragment, tag);

        if (withBackStack) {
            // The back stack entry is named with the fragment's tag, so it can later be popped by
            // that name.
            fragmentTransaction.addToBackStack(tag);
        }

        // Allowed even after the host saved its state, but the transaction may then be lost if the
        // activity is recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, String tag) {
        addFragment(fragmentManager, fragment, tag, false);
    }

    public static void addFragment(FragmentManager fragmentManager, Fragment fragment, String tag, boolean withBackStack) {

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // No container: the fragment is added without a view slot, so only its tag can locate it.
        fragmentTransaction.add(fragment, tag);

        if (withBackStack) {
            fragmentTransaction.addToBackStack(tag);
        }

        fragmentTransaction.commit();
    }

    public static void replaceFragment(FragmentManager fragmentManager, int frameLayoutResId, Fragment fragment, String tag) {
        replaceFragment(fragmentManager, frameLayoutResId, fragment, tag, false);
    }

    public static void replaceFragment(FragmentManager fragmentManager, int frameLayoutResId, Fragment fragment, String tag, boolean withBackStack) {
        replaceFragment(fragmentManager, frameLayoutResId, fragment, tag, withBackStack, 0, 0);
    }

    public static void replaceFragment(FragmentManager fragmentManager,
                                       int frameLayoutResId,
                                       Fragment fragment,
                                       String tag,
                                       boolean withBackStack,
                                       int animIn,
                                       int animOut) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Only enter and exit animations are set, so popping this entry plays no custom animation.
        fragmentTransaction.setCustomAnimations(animIn, animOut);
        fragmentTransaction.replace(frameLayoutResId, fragment, tag);

        if (withBackStack) {
            fragmentTransaction.addToBackStack(tag);
        }

        fragmentTransaction.commitAllowingStateLoss();
    }

    public static void hideFragment(FragmentManager fragmentManager, Fragment fragment) {
        hideFragment(fragmentManager, fragment, false);
    }

    public static void hideFragment(FragmentManager fragmentManager, Fragment fragment, boolean withBackStack) {
        hideFragment(fragmentManager, fragment, withBackStack, 0, 0);
    }

    public static void hideFragment(FragmentManager fragmentManager,
                                    Fragment fragment,
                                    boolean withBackStack,
                                    int animIn,
                                    int animOut) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(animIn, animOut);
        fragmentTransaction.hide(fragment);
        if (withBackStack) {
            // Entries from hide, show, remove and add-with-hiding all share the empty name, so
            // they cannot be told apart by name when popping.
            fragmentTransaction.addToBackStack("");
        }

        fragmentTransaction.commit();
    }

    public static void showFragment(FragmentManager fragmentManager, Fragment fragment) {
        showFragment(fragmentManager, fragment, false);
    }

    public static void showFragment(FragmentManager fragmentManager, Fragment fragment, boolean withBackStack) {
        showFragment(fragmentManager, fragment, withBackStack, 0, 0);
    }

    public static void showFragment(FragmentManager fragmentManager,
                                    Fragment fragment,
                                    boolean withBackStack,
                                    int animIn,
                                    int animOut) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(animIn, animOut);
        fragmentTransaction.show(fragment);
        if (withBackStack) {
            fragmentTransaction.addToBackStack("");
        }

        fragmentTransaction.commit();
    }

    public static void removeFragment(FragmentManager fragmentManager, Fragment fragment) {
        removeFragment(fragmentManager, fragment, false);
    }

    public static void removeFragment(FragmentManager fragmentManager, Fragment fragment, boolean withBackStack) {
        removeFragment(fragmentManager, fragment, withBackStack, 0, 0);
    }

    public static void removeFragment(FragmentManager fragmentManager,
                                      Fragment fragment,
                                      boolean withBackStack,
                                      int animIn,
                                      int animOut) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(animIn, animOut);
        fragmentTransaction.remove(fragment);
        if (withBackStack) {
            fragmentTransaction.addToBackStack("");
        }

        fragmentTransaction.commit();
    }

    /**
     * Looks up by getFragmentTag, so it returns true whenever the manager holds any fragment under
     * that tag, not necessarily this instance. A fragment added under another tag, or still
     * pending commit, reads as not added.
     */
    public static boolean isFragmentAdded(FragmentManager fragmentManager, BaseFragment fragment) {

        boolean result = false;
        Fragment fragmentByTag = fragmentManager.findFragmentByTag(fragment.getFragmentTag());

        if (fragmentByTag != null) {
            result = true;
        }

        return result;

    }

    public static void addFragmentWithHidingTheOther(FragmentManager fragmentManager,
                                                     int frameLayoutResId,
                                                     Fragment fragmentToAdd,
                                                     Fragment fragmentToHide) {
        addFragmentWithHidingTheOther(fragmentManager, frameLayoutResId, fragmentToAdd, fragmentToHide, false);
    }

    public static void addFragmentWithHidingTheOther(FragmentManager fragmentManager,
                                                     int frameLayoutResId,
                                                     Fragment fragmentToAdd,
                                                     Fragment fragmentToHide,
                                                     boolean addToBackStack) {

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Hide and add share one transaction, so they take effect together, and with the back
        // stack one pop undoes both.
        fragmentTransaction.hide(fragmentToHide);
        // The tag is whatever fragmentToAdd already reports; a fragment that was never added has a
        // null tag, so it is added untagged.
        fragmentTransaction.add(frameLayoutResId, fragmentToAdd, fragmentToAdd.getTag());

        if (addToBackStack) {
            fragmentTransaction.addToBackStack("");
        }

        fragmentTransaction.commit();

    }
}
