// Library code (the OMID ad-session context constructor: partner, WebView, context type) that the decompiler merged
// into app.ui.binding.MultiViewHolder as its viewType 6; nothing in the app calls it, so it stays out of the build.
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.room.SessionPartner;

import com.iab.omid.library.vungle.adsession.AdSessionContextType;

import java.util.ArrayList;
import java.util.HashMap;

public final class MultiViewHolderLibrary {
   public final int viewType;
   public final Object dbHelper;
   public Object listener;
   public Object session;
   public Object items;
   public Object cache;
   public Object tag;
   public View webView;
   public Object rootView;

   public MultiViewHolderLibrary(SessionPartner dbHelper, WebView webView, AdSessionContextType session) {
      this.viewType = 6;
      this.items = new ArrayList();
      this.cache = new HashMap();
      this.dbHelper = dbHelper;
      this.webView = webView;
      this.rootView = null;
      this.session = session;
      this.listener = null;
      this.tag = null;
   }
}
