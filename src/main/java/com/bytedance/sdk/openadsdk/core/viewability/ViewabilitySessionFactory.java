/*
 * Builds measurement sessions for two kinds of ad content, both needing a partner from
 * ViewabilityManager. A video session is a native session loaded with the measurement script
 * content and the caller's verification resources. The factory then attaches a new VideoEvents
 * object to the session's publisher and wraps everything in a VideoViewabilitySession. An HTML
 * session is bound to a WebView with no script content or resources, and it gets the plain
 * ViewabilitySession, which has no media events.
 */
package com.bytedance.sdk.openadsdk.core.viewability;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import app.locker.binding.NativeAdBinding;

import app.parser.ActivityHolder;

import com.bytedance.sdk.component.utils.Logger;
import com.measurement.open.sdk.ad.session.ContextType;
import com.measurement.open.sdk.ad.session.CreativeType;
import com.measurement.open.sdk.ad.session.ImpressionType;
import com.measurement.open.sdk.ad.session.Owner;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import media.VideoEvents;

import publisher.SessionStatePublisher;

import session.AdItem;
import session.AdLoader2;
import session.AdSession;
import session.AdSessionContext;
import session.AdSessionHolder;
import session.DefaultAdSession;

public class ViewabilitySessionFactory
{
  /**
   * Media events can be attached only when the context's media-events owner is Owner.NATIVE, the
   * session has not started and no media events object exists yet. Any mismatch throws
   * IllegalStateException.
   */
  public static ViewabilitySession createVideoSession(View paramView, Set<VerificationResource> paramSet)
  {
    CreativeType paramCreativeType = CreativeType.VIDEO;
    Owner mediaEventsOwner = Owner.NATIVE;
    
    AdSession sdkid = createAdSession(paramCreativeType, paramSet, mediaEventsOwner);

    AdSessionHolder holder = AdSessionHolder.of(sdkid);
    
    DefaultAdSession session = (DefaultAdSession) sdkid;
    ActivityHolder.requireNotNull(sdkid, "AdSession is null");
    AdSessionContext context = session.sessionContext;
    if (mediaEventsOwner != (Owner) context.mediaEventsOwner) {
      throw new IllegalStateException("Cannot create MediaEvents for JavaScript AdSession");
    }
    if (session.started) {
      throw new IllegalStateException("AdSession is started");
    }
    ActivityHolder.checkNotFinished(session);
    SessionStatePublisher publisher = session.statePublisher;
    if (publisher.mediaEvents != null) {
      throw new IllegalStateException("MediaEvents already exists for AdSession");
    }
    // Stored on the publisher, so a second factory call for the same session fails the check
    // above; the same object is handed to the video session.
    VideoEvents mediaEvents = publisher.mediaEvents = new VideoEvents(session);
    
    return new VideoViewabilitySession(sdkid, holder, paramView, mediaEvents);      
  }

  /**
   * Throws IllegalArgumentException when no partner is registered, whereas the video path gets a
   * null session from createAdSession instead.
   */
  public static ViewabilitySession createHtmlSession(WebView paramWebView)
  {
    AdLoader2 partner = ViewabilityManager.getPartner();
    
    if (partner == null) {
      throw new IllegalArgumentException("Parameter 'partner' may not be null.");
    }
    
    ActivityHolder.requireNotNull(paramWebView, "WebView is null");
    
    NativeAdBinding ret = new NativeAdBinding(partner, paramWebView, null, null, ContextType.HTML);      
    
    // HTML display creative counted from begin-to-render, with Owner.NONE in the last slot, where
    // the video path passes its own owner.
    AdSession paramAdSession = AdSession.of(AdSessionContext.of(CreativeType.HTML_DISPLAY, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, Owner.NONE), ret);      

    AdSessionHolder paramEvents = AdSessionHolder.of(paramAdSession);

    return new ViewabilitySession(paramAdSession, paramEvents, paramWebView);
  }

  /**
   * Returns null when no partner is available. An empty resource list is only logged, not
   * rejected, and the script content must be present once a partner exists.
   */
  private static AdSession createAdSession(CreativeType paramCreativeType, Set<VerificationResource> paramSet, Owner paramOwner)
  {
    List<AdItem> paramVerificationScriptResources = buildVerificationResources(paramSet);
    
    if (paramVerificationScriptResources.isEmpty()) {
      Logger.d("verificationScriptResources is empty");
    }
    
    AdLoader2 partner = ViewabilityManager.getPartner();
    
    if (partner == null) {
      return null;
    }

    String omJsServiceContent = ViewabilityManager.getScriptContent();
	
	ActivityHolder.requireNotNull(omJsServiceContent, "OM SDK JS script content is null");
    
    NativeAdBinding ret = new NativeAdBinding(partner, null, omJsServiceContent, paramVerificationScriptResources, ContextType.NATIVE);      
    
    AdSession paramAdSession = AdSession.of(AdSessionContext.of(paramCreativeType, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, paramOwner), ret);      
    
    return paramAdSession;
  }

  /**
   * Turns each resource into an AdItem, keeping the vendor key and parameters only when both are
   * non-empty and otherwise keeping just the URL. A resource whose conversion throws is silently
   * skipped, so the list can be shorter than the input, or empty.
   */
  private static List<AdItem> buildVerificationResources(Set<VerificationResource> paramVerificationResources)
  {
    ArrayList<AdItem> verificationScriptResources = new ArrayList<>();
    
    for (VerificationResource paramResource : paramVerificationResources) {
      AdItem res;
      try {
      	// For example, a resource with a vendor key but empty parameters takes the else branch and
      	// becomes an AdItem holding only its URL.
      	if (!TextUtils.isEmpty(paramResource.vendorKey()) && !TextUtils.isEmpty(paramResource.verificationParams())) {
			String paramString1 = paramResource.vendorKey();
			URL paramURL = paramResource.resourceUrl();
			String paramString2 = paramResource.verificationParams();
			ActivityHolder.requireNotEmpty(paramString1, "VendorKey is null or empty");
			ActivityHolder.requireNotNull(paramURL, "ResourceURL is null");
			ActivityHolder.requireNotEmpty(paramString2, "VerificationParameters is null or empty");
			res = new AdItem(paramString1, paramURL, paramString2);
			verificationScriptResources.add(res);        
      } else {
    	  URL paramURL = paramResource.resourceUrl();
  		  ActivityHolder.requireNotNull(paramURL, "ResourceURL is null");
  		  res = new AdItem(null, paramURL, null);
  		  verificationScriptResources.add(res);
      }} catch (Throwable localThrowable) {
      }
    }
    
    return verificationScriptResources;
  }
}
