/*
 * One holder class serves six layouts: each constructor stores eight values into the same generic
 * Object and View slots and sets viewType to a value from 0 to 5. The static bind looks up six
 * children of a LinearLayout by id and builds the viewType 0 form, throwing on the first child it
 * cannot find. getRootLayout returns rootView as a ConstraintLayout, and the actual type in any
 * other slot depends on viewType.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.android.ads.nativead.DefaultNativeAdView;

import util.Checks;
import androidx.viewbinding.ViewBindings;

// Shared holder for several layouts; viewType tells which constructor filled the fields.
public final class MultiViewHolder {
   /**
    * Final and set only by the constructors: 0 from the one bind uses, 1 to 5 from the others.
    */
   public final int viewType;
   public final Object dbHelper;
   /**
    * Unlike viewType and dbHelper, these slots are not final and can be replaced after
    * construction.
    */
   public Object listener;
   public Object session;
   public Object items;
   public Object cache;
   public Object tag;
   public View webView;
   public Object rootView;

   /**
    * The view must be a LinearLayout, or the cast throws ClassCastException. The LinearLayout is
    * passed twice, filling both dbHelper and webView, and the second child found, a
    * ConstraintLayout, becomes rootView.
    */
   public static MultiViewHolder bind(View view) {
      LinearLayout layout = (LinearLayout)view;
      int id = 2131362373;
      ImageView firstImage = (ImageView)ViewBindings.findChildViewById(view, 2131362373);
      if (firstImage != null) {
         id = 2131362374;
         ConstraintLayout headerLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362374);
         if (headerLayout != null) {
            id = 2131362375;
            TextView titleText = (TextView)ViewBindings.findChildViewById(view, 2131362375);
            if (titleText != null) {
               id = 2131362376;
               ImageView secondImage = (ImageView)ViewBindings.findChildViewById(view, 2131362376);
               if (secondImage != null) {
                  id = 2131362377;
                  ConstraintLayout contentLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, 2131362377);
                  if (contentLayout != null) {
                     id = 2131362378;
                     TextView subtitleText = (TextView)ViewBindings.findChildViewById(view, 2131362378);
                     if (subtitleText != null) {
                        return new MultiViewHolder(layout, layout, firstImage, headerLayout, titleText, secondImage, contentLayout, subtitleText);
                     }
                  }
               }
            }
         }
      }

      // id still holds the last id tried. For example, if the first image is found but the second
      // lookup returns null, id keeps the second id, so the message names that child's resource.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException(Checks.text(new byte[0], new byte[0]).concat(resourceName));
   }

   public final ConstraintLayout getRootLayout() {
      // All four branches make the same cast. Every constructor stores a ConstraintLayout in
      // rootView, so the cast holds unless other code assigns a different object to this public
      // field.
      switch(this.viewType) {
      case 1:
         return (ConstraintLayout)this.rootView;
      case 2:
         return (ConstraintLayout)this.rootView;
      case 3:
         return (ConstraintLayout)this.rootView;
      default:
         return (ConstraintLayout)this.rootView;
      }
   }

   /**
    * viewType 5: dbHelper takes a plain View, tag a RelativeLayout, listener a TextView, and four
    * ImageViews fill items, cache, webView and session.
    */
   public MultiViewHolder(View dbHelper, ConstraintLayout rootView, ImageView items, ImageView cache, ImageView webView, RelativeLayout tag, TextView listener, ImageView session) {
      this.viewType = 5;
      this.dbHelper = dbHelper;
      this.rootView = rootView;
      this.items = items;
      this.cache = cache;
      this.webView = webView;
      this.tag = tag;
      this.listener = listener;
      this.session = session;
   }

   /**
    * viewType 1: TextViews go into listener, session, dbHelper and webView, and a TitleBarBinding
    * into cache.
    */
   public MultiViewHolder(ConstraintLayout rootView, ImageView items, TextView listener, TextView session, TextView dbHelper, TextView webView, ConstraintLayout tag, TitleBarBinding cache) {
      this.viewType = 1;
      this.rootView = rootView;
      this.items = items;
      this.listener = listener;
      this.session = session;
      this.dbHelper = dbHelper;
      this.webView = webView;
      this.tag = tag;
      this.cache = cache;
   }

   public MultiViewHolder(LinearLayout dbHelper, LinearLayout webView, ImageView items, ConstraintLayout rootView, TextView listener, ImageView cache, ConstraintLayout tag, TextView session) {
      this.viewType = 0;
      this.dbHelper = dbHelper;
      this.webView = webView;
      this.items = items;
      this.rootView = rootView;
      this.listener = listener;
      this.cache = cache;
      this.tag = tag;
      this.session = session;
   }

   /**
    * viewType 4: dbHelper holds an EditText and items a RecyclerView, so casts written for other
    * view types fail here.
    */
   public MultiViewHolder(ConstraintLayout rootView, ConstraintLayout tag, EditText dbHelper, TextView listener, TextView session, TextView webView, RecyclerView items, TitleBarBinding cache) {
      this.viewType = 4;
      this.rootView = rootView;
      this.tag = tag;
      this.dbHelper = dbHelper;
      this.listener = listener;
      this.session = session;
      this.webView = webView;
      this.items = items;
      this.cache = cache;
   }

   /**
    * viewType 2: webView holds a Switch and dbHelper a ConstraintLayout.
    */
   public MultiViewHolder(ConstraintLayout rootView, ConstraintLayout tag, ImageView items, TextView listener, TextView session, ConstraintLayout dbHelper, Switch webView, TitleBarBinding cache) {
      this.viewType = 2;
      this.rootView = rootView;
      this.tag = tag;
      this.items = items;
      this.listener = listener;
      this.session = session;
      this.dbHelper = dbHelper;
      this.webView = webView;
      this.cache = cache;
   }

   /**
    * viewType 3: dbHelper holds a DefaultNativeAdView, webView a FrameLayout and session a
    * TitleBarBinding.
    */
   public MultiViewHolder(ConstraintLayout rootView, DefaultNativeAdView dbHelper, ConstraintLayout tag, FrameLayout webView, ImageView items, ImageView cache, TextView listener, TitleBarBinding session) {
      this.viewType = 3;
      this.rootView = rootView;
      this.dbHelper = dbHelper;
      this.tag = tag;
      this.webView = webView;
      this.items = items;
      this.cache = cache;
      this.listener = listener;
      this.session = session;
   }
}
