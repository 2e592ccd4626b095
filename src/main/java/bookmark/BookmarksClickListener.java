package bookmark;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.locker.browser.R$string;
import app.locker.browser.ui.BrowserBookmarksActivity;

import async.AppCoroutines;
import async.AppDispatchers;

import serialization.EmptyStateView;

import ui.LockListViewHolder;

import util.Support;

public final class BookmarksClickListener implements View.OnClickListener {
    public final BrowserBookmarksActivity activity;
    // Selects which click handler runs in onClick.
    public final int action;

    public BookmarksClickListener(BrowserBookmarksActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch(this.action) {
            case 0: {
                BrowserBookmarksActivity.Launcher launcher = BrowserBookmarksActivity.launcher;
                Support.checkActivity(this.activity,Support.stringOf(new byte[0],new byte[0]));
                Support.checkView(v,Support.stringOf(new byte[0],new byte[0]));
                CharSequence text = ((TextView)v).getText();
                if(Support.contentEquals(text, this.activity.getString(R$string.edit))) {
                    if(this.activity.bookmarkList.items.size() != 0) {
                        this.activity.setTitleBarMoreText(R$string.ok);
                        this.activity.bookmarkList.editing = true;
                        RecyclerView.Adapter adapter = this.activity.adapter;
                        if(adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                        LockListViewHolder binding = this.activity.binding;
                        if(binding == null) {
                            Support.fail(Support.stringOf(new byte[0], new byte[0]));
                            throw null;
                        }

                        EmptyStateView emptyStateView = (EmptyStateView)binding.patternView;
                        emptyStateView.getView().setVisibility(View.VISIBLE);
                    }
                }
                else if(Support.contentEquals(text, this.activity.getString(R$string.ok))) {
                    this.activity.setTitleBarMoreText(R$string.edit);
                    this.activity.bookmarkList.editing = false;
                    RecyclerView.Adapter adapter = this.activity.adapter;
                    if(adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    LockListViewHolder binding = this.activity.binding;
                    if(binding == null) {
                        Support.fail(Support.stringOf(new byte[0], new byte[0]));
                        throw null;
                    }

                    EmptyStateView emptyStateView = (EmptyStateView)binding.patternView;
                    emptyStateView.getView().setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                BrowserBookmarksActivity.Launcher launcher = BrowserBookmarksActivity.launcher;
                Support.checkActivity(this.activity,Support.stringOf(new byte[0],new byte[0]));
                Support.launch(AppCoroutines.contextFor(AppDispatchers.IO),new ClearBookmarksCoroutine(this.activity,null));
                return;
            }
            case 2: {
                BrowserBookmarksActivity.Launcher launcher = BrowserBookmarksActivity.launcher;
                Support.checkActivity(this.activity,Support.stringOf(new byte[0],new byte[0]));
                Support.launch(AppCoroutines.contextFor(AppDispatchers.IO),new AddHomeBookmarkCoroutine(this.activity,null));
                return;
            }
            case 3:{
                BrowserBookmarksActivity.Launcher launcher = BrowserBookmarksActivity.launcher;
                Support.checkActivity(this.activity,Support.stringOf(new byte[0],new byte[0]));
                this.activity.showEditDialog(0L,"","");
                break;
            }
            default: {
                BrowserBookmarksActivity.Launcher launcher = BrowserBookmarksActivity.launcher;
                Support.checkActivity(this.activity,Support.stringOf(new byte[0],new byte[0]));
                LockListViewHolder binding = this.activity.binding;
                if(binding == null) {
                    Support.fail(Support.stringOf(new byte[0],new byte[0]));
                    throw null;
                }

                EditText editText = (EditText)binding.subtitle;
                editText.setText("");
                return;
            }
        }
    }
}
