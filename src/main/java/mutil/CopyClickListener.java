/*
 * Dialog click listener that puts a stored string on the system clipboard. The constructor keeps
 * the dialog and the text. On click, onClick gets the activity and the nine-entry key table
 * through static helpers, looks up a system service with them, and passes that service and the
 * stored text to CompatUtil.setText. getText, getActivity and getKeys each return null instead of
 * their value when their status check fails.
 */
package mutil;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.DialogInterface;

import com.app.util.ActivityUtil;
import com.app.util.CompatUtil;
import com.hanbing.crypto.CryptoUtils;

import host.CompatUtils;

final class CopyClickListener implements DialogInterface.OnClickListener {
    private static final short[] keys = {2223, 2208, 2213, 2236, 2222, 2211, 2221, 2238, 2216};
    /**
     * Casts its argument without a check, so when CompatUtil.status() is positive it must be a
     * non-null CopyClickListener.
     */
    public static String getText(Object listener) {
        if (CompatUtil.status() > 0) {
            return ((CopyClickListener) listener).text;
        }
        else {           
            return null;
        }
    }
    final OnlineDialog dialog;
    final String text;
	
	CopyClickListener(OnlineDialog dialog, String text) {
	       this.dialog = dialog;
	       
	       this.text = text;
	       // When CompatUtils.flag() is non-negative, a converted string is parsed and printed.
	       // Integer.parseInt throws NumberFormatException on non-decimal text, which would abort
	       // construction.
	       if(CompatUtils.flag() >= 0){
	    	   int parsed = Integer.parseInt(CompatUtil.convert("589QI10Q"));
	    	   System.out.println(parsed);
	       }
    }

	 public static Activity getActivity() {
	        if (ActivityUtil.level() < 0) {
	            return OnlineDialog.getActivity();
	        }
	        return null;
	    }
	 
	 public static short[] getKeys() {
	        if (CompatUtil.status() > 0) {
	            return keys;
	        } else {
	            return null;
	        }
	    }

	
	
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    	Object[] objArray = {Integer.valueOf(1080389), Integer.valueOf(2028277)};
        Activity act = getActivity();
        short[] shorts = getKeys();
        // The length passed to decodeChars works out to 2028277 ^ 0x1ef2fc = 9, which spans the
        // whole key table from offset 0.
        int first = (Integer) objArray[0];
        // The service name is decoded from the key table; the selected text is put on the clipboard.
        CompatUtil.setText((ClipboardManager) ActivityUtil.getSystemService(act,
                StringDecoder.decodeChars(shorts, 0, ((Integer) objArray[1]).intValue() ^ 0x1ef2fc, 0x107489 ^ first)),
                getText(this));
        // Long.decode throws NumberFormatException on unparsable text, which would end onClick
        // after the clipboard has already been set.
        if(CryptoUtils.mode() <= 0){
        	Long decoded = Long.decode(ActivityUtil.transform("GIdZMAO57OZjRedTcTeSRmC"));
        	System.out.println(decoded);
        }
    }
}
