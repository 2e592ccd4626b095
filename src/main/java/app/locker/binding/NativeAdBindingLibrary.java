// Library code (two OMID ad-session context constructors: partner, WebView, verification resources, context type)
// that the decompiler merged into app.locker.binding.NativeAdBinding as its variants 4 and 5; nothing in the app calls
// them, so they stay out of the build.
package app.locker.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.room.this__2;

import app.locker.adsession.AdSessionKind;
import com.iab.omid.library.vungle.adsession.AdSessionContextType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.locker.ads.AdItem;
import app.locker.ads.AdLoader2;

public final class NativeAdBindingLibrary {
    public final Object rootView;
    public Object iconView;
    public Object listOne;
    public Object map;
    public View webView;
    public Object nameValue;
    public Object descriptionValue;
    public Object sessionType;
    public final int variant;

    public NativeAdBindingLibrary(@NonNull this__2 rootView, @NonNull WebView webView, AdSessionContextType sessionType) {
        this.variant = 5;
        this.listOne = new ArrayList();
        this.map = new HashMap();
        this.rootView = rootView;
        this.webView = webView;
        this.iconView = null;
        this.sessionType = sessionType;
        this.descriptionValue = null;
        this.nameValue = null;
    }

    public NativeAdBindingLibrary(AdLoader2 rootView, WebView webView, String iconView, List list, AdSessionKind sessionType) {
        this.variant = 4;
        this.listOne = new ArrayList();
        this.map = new HashMap();
        this.rootView = rootView;
        this.webView = webView;
        this.iconView = iconView;
        this.sessionType = sessionType;
        if(list != null) {
            ((List)this.listOne).addAll(list);
            // Each item is stored under a freshly generated random key
            for(Object element: list) {
                AdItem item = (AdItem)element;
                String key = UUID.randomUUID().toString();
                ((Map)this.map).put(key, item);
            }
        }
        this.descriptionValue = "";
        this.nameValue = "";
    }
}
