/*
 * Shows a message dialog whose copy button is handled by a CopyClickListener, and keeps the
 * activity in a static field that getActivity reads.
 */
package mutil;

import android.app.Activity;
import android.app.AlertDialog;

public final class OnlineDialog {

    private static Activity activity;

    public static Activity getActivity() {
        return activity;
    }

    /**
     * Shows the text on the activity with a copy button that puts it on the clipboard.
     */
    public static AlertDialog show(Activity activity, String text) {
        // Overwritten on every call, so getActivity returns the activity of the most recent dialog
        // shown.
        OnlineDialog.activity = activity;
        return new AlertDialog.Builder(activity)
                .setMessage(text)
                .setPositiveButton(android.R.string.copy, new CopyClickListener(new OnlineDialog(), text))
                .show();
    }
}
