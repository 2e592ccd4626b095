/*
 * Click handler that picks one of three behaviours by an integer action code fixed at
 * construction. Code 0 stores the current epoch milliseconds in the default MMKV store. Code 1
 * asks the shared storage writer to save its sentinel and then its timestamp. Any other code only
 * reads a constant and changes nothing.
 */
package app.locker.listener;

import android.view.View;

import app.locker.vault.ui.DetailBaseActivity;
import app.storage.StorageHolder;
import util.Checks;

import com.tencent.mmkv.MMKV;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Preallocated instances for codes 0, 1 and 2; code 2 lands in the branch of onClick that does
     * nothing.
     */
    public static final ActionClickListener TIMESTAMP_CLICK;
    public static final ActionClickListener SECOND_CLICK;
    public static final ActionClickListener DEFAULT_CLICK;
    public final int action;

    static {
        TIMESTAMP_CLICK = new ActionClickListener(0);
        SECOND_CLICK = new ActionClickListener(1);
        DEFAULT_CLICK = new ActionClickListener(2);
    }

    public ActionClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                int i2 = DetailBaseActivity.NO_ACTION;
            } else {
                StorageHolder.MmkvWriter mmkvWriter = StorageHolder.INSTANCE.getInstance();
                mmkvWriter.saveSentinel();
                mmkvWriter.saveTimestamp();
            }
        } else {
            MMKV.defaultMMKV().encode(Checks.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        }
    }
}
