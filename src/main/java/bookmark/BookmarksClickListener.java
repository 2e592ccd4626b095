/*
 * Handles clicks for several buttons on the bookmarks screen with one listener class, where the
 * int action chosen at construction picks the branch that onClick runs. Action 0 switches the list
 * between edit and normal mode based on the clicked label, actions 1 and 2 launch
 * AddHomeBookmarkCoroutine or DeleteBookmarkCoroutine on a scope built from DispatcherHolder.IO,
 * and action 3 opens the edit dialog. Any other value clears the label text field. Every branch
 * works on the activity passed in, reading its binding, bookmark list and adapter.
 */
package bookmark;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.locker.browser.R;
import app.locker.browser.ui.BrowserBookmarksActivity;

import app.locker.util.DispatcherHolder;

import bookmarks.AddHomeBookmarkCoroutine;
import bookmarks.DeleteBookmarkCoroutine;
import callback.ValueCallback2;

import app.ui.binding.LockScreenBinding;

import util.Helpers;
import util.Support;

public final class BookmarksClickListener implements View.OnClickListener {
    /**
     * Every branch acts on this activity, so the listener is only useful while that activity is
     * alive.
     */
    public final BrowserBookmarksActivity activity;
    // Selects which click handler runs in onClick.
    public final int action;

    /**
     * The same activity can get one listener per action value, one for each button it wires up.
     */
    public BookmarksClickListener(BrowserBookmarksActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch(this.action) {
            case 0: {
                BrowserBookmarksActivity.Launcher launcher = BrowserBookmarksActivity.Launcher;
                Support.checkActivity(this.activity,Support.stringOf(new byte[0],new byte[0]));
                Support.checkView(v,Support.stringOf(new byte[0],new byte[0]));
                // The clicked view must be a TextView, because its current label is the only
                // edit-mode state this branch reads.
                CharSequence text = ((TextView)v).getText();
                // A label reading the edit string means the list is in normal mode, so this click
                // enters edit mode and relabels the button to ok.
                if(Support.contentEquals(text, this.activity.getString(R.string.edit))) {
                    // With an empty list the click does nothing, so the label stays at edit and
                    // edit mode is never entered.
                    if(this.activity.getBookmarkList().items.size() != 0) {
                        this.activity.setMoreText(R.string.ok);
                        this.activity.getBookmarkList().editMode = true;
                        RecyclerView.Adapter adapter = this.activity.getAdapter();
                        // A full rebind makes every row redraw with the new editMode flag; a
                        // missing adapter only skips the redraw.
                        if(adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                        LockScreenBinding binding = this.activity.binding;
                        // A missing binding stops the handler here, before the cast below can run.
                        if(binding == null) {
                            Support.fail(Support.stringOf(new byte[0], new byte[0]));
                            throw null;
                        }

                        // The secondary widget is shown only while edit mode is on and hidden
                        // again in the ok branch.
                        ValueCallback2 emptyStateView = (ValueCallback2)binding.secondaryWidget;
                        emptyStateView.getView().setVisibility(View.VISIBLE);
                    }
                }
                else if(Support.contentEquals(text, this.activity.getString(R.string.ok))) {
                    this.activity.setMoreText(R.string.edit);
                    this.activity.getBookmarkList().editMode = false;
                    RecyclerView.Adapter adapter = this.activity.getAdapter();
                    if(adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    LockScreenBinding binding = this.activity.binding;
                    if(binding == null) {
                        Support.fail(Support.stringOf(new byte[0], new byte[0]));
                        throw null;
                    }

                    ValueCallback2 emptyStateView = (ValueCallback2)binding.secondaryWidget;
                    emptyStateView.getView().setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                BrowserBookmarksActivity.Launcher launcher = BrowserBookmarksActivity.Launcher;
                Support.checkActivity(this.activity,Support.stringOf(new byte[0],new byte[0]));
                // The coroutine runs on the IO dispatcher, and onClick returns at once without
                // waiting for it to finish.
                Support.launch(Helpers.createScope(DispatcherHolder.IO),(scope, continuation) -> new AddHomeBookmarkCoroutine(this.activity).run(continuation));
                return;
            }
            case 2: {
                BrowserBookmarksActivity.Launcher launcher = BrowserBookmarksActivity.Launcher;
                Support.checkActivity(this.activity,Support.stringOf(new byte[0],new byte[0]));
                Support.launch(Helpers.createScope(DispatcherHolder.IO),(scope, continuation) -> new DeleteBookmarkCoroutine(this.activity).run(continuation));
                return;
            }
            case 3:{
                BrowserBookmarksActivity.Launcher launcher = BrowserBookmarksActivity.Launcher;
                Support.checkActivity(this.activity,Support.stringOf(new byte[0],new byte[0]));
                // The dialog is opened with zero and two empty strings, not with values read from
                // the list.
                this.activity.showEditDialog(0L,"","");
                break;
            }
            // Catches every action value other than 0 to 3.
            default: {
                BrowserBookmarksActivity.Launcher launcher = BrowserBookmarksActivity.Launcher;
                Support.checkActivity(this.activity,Support.stringOf(new byte[0],new byte[0]));
                LockScreenBinding binding = this.activity.binding;
                if(binding == null) {
                    Support.fail(Support.stringOf(new byte[0],new byte[0]));
                    throw null;
                }

                // The label view must be an EditText for this cast, and only its text is reset.
                EditText editText = (EditText)binding.labelView;
                editText.setText("");
                return;
            }
        }
    }
}
