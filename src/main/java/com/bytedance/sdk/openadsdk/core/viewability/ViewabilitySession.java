/*
 * Drives one measurement session through its life cycle of loaded, impression and finished, with
 * integer states 0 to 4 kept in state. changeState is the one transition point: notifyLoaded,
 * notifyImpression and finishSession wrap it, and the video subclass calls it with 2 after storing
 * VAST properties. Each accepted transition publishes its event over EventBridge to the session's
 * web view and only then records the new state, so a rejected transition leaves state unchanged.
 * Finishing the last active session also stops shared tracking: the view-tree walker, the session
 * state tracker and the volume observer. The video hooks are empty here, so HTML sessions ignore
 * them.
 */
package com.bytedance.sdk.openadsdk.core.viewability;

import android.os.Handler;
import android.util.Pair;
import android.view.View;

import app.parser.ActivityHolder;

import com.measurement.open.sdk.ad.session.ObstructionPurpose;
import com.measurement.open.sdk.ad.session.media.Position;

import internal.EventBridge;
import internal.FriendlyObstruction;
import internal.SessionRegistry;
import internal.SessionStateTracker;
import internal.VolumeController;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import media.ExecutionListener;

import app.volume.VolumeObserver;

import org.json.JSONException;
import org.json.JSONObject;

import publisher.SessionStatePublisher;

import reference.ViewReference;

import session.AdSession;
import session.AdSessionHolder;
import session.DefaultAdSession;

import walker.ViewTreeWalker;
import walker.WalkerCleanupTask;

public class ViewabilitySession
{

	  /**
	   * Must be a DefaultAdSession, because the constructor and the methods cast it to reach its
	   * view, obstructions and finished flag.
	   */
	  private final AdSession adSession;

	  /**
	   * Holder whose session field receives the loaded and impression events.
	   */
	  private final AdSessionHolder adEvents;

	  public String sessionId;

	  /**
	   * Local guard so this object attempts the impression at most once, apart from the session's
	   * own impressionSent flag.
	   */
	  private boolean impressionSent = false;

	  /**
	   * Set by both loaded transitions and cleared by finishing; subclasses test it through
	   * isLoaded before publishing media events.
	   */
	  public boolean loaded = false;

	  /**
	   * Starts at 0 and is written only at the end of changeState, when a transition was accepted.
	   */
	  public int state = 0;

	  /**
	   * Pending properties for the next state-2 loaded event. changeState fills in non-skippable
	   * defaults when this is null and clears it after sending.
	   */
	  public ExecutionListener vastProperties;

	  public ViewabilitySession(AdSession paramAdSession, AdSessionHolder paramAdEvents, View paramView)
	  {
	    this.adSession = paramAdSession;
	    this.adEvents = paramAdEvents;
	    // Reads the id from the concrete type, so any other AdSession implementation fails here
	    // with a ClassCastException.
	    this.sessionId = ((DefaultAdSession) paramAdSession).sessionId;
	    // Registers the view at once; a null view leaves the session without one.
	    trackView(paramView);
	  }
	  
	  public void trackView(View paramView)
	  {
	    if (paramView == null) {
	    	return;
	    }
	    
	    if (this.adSession != null) {
	    	DefaultAdSession session = (DefaultAdSession) this.adSession;
	    	// Finished sessions and repeat calls with the view already tracked are ignored, so the
	    	// publisher's timestamp and state are not reset.
	    	if (!session.finished && session.getView() != paramView) {
	    		session.viewReference = new ViewReference(paramView);
	    		SessionStatePublisher publisher = session.statePublisher;
	    		publisher.stateTimestamp = System.nanoTime();
	    		publisher.state = 1;
	    		// A view is tracked by one session only, so detach it from the others
	    		Collection<DefaultAdSession> sessions = SessionRegistry.INSTANCE.getSessions();
	    		if (sessions != null && !sessions.isEmpty()) {
	    			for (DefaultAdSession other : sessions) {
	    				if (other != session && other.getView() == paramView) {
	    					other.viewReference.clear();
	    				}
	    			}
	    		}
	    	}
	    }
	  }

	  /**
	   * Registers a view that may overlap the ad, at most once per view. A second call for the
	   * same view keeps the first purpose and drops the new one. Finished sessions ignore the
	   * call, and only unfinished ones reject a null view with IllegalArgumentException.
	   */
	  public void addFriendlyObstruction(View paramView, ObstructionPurpose paramPurpose)
	  {
	    if (this.adSession != null) {
	    	DefaultAdSession session = (DefaultAdSession) this.adSession;
	    	if (!session.finished) {
	    		if (paramView == null) {
	    			throw new IllegalArgumentException("FriendlyObstruction is null");
	    		}
	    		FriendlyObstruction existing = null;
	    		Iterator iterator = session.obstructions.iterator();
	    		while (iterator.hasNext()) {
	    			FriendlyObstruction obstruction = (FriendlyObstruction) iterator.next();
	    			if (obstruction.viewReference.get() == paramView) {
	    				existing = obstruction;
	    				break;
	    			}
	    		}
	    		if (existing == null) {
	    			session.obstructions.add(new FriendlyObstruction(paramView, paramPurpose));
	    		}
	    	}
	    }
	  }

	  /**
	   * Handles each pair in turn. If one pair throws, the loop stops, and the pairs before it
	   * stay added.
	   */
	  public void addFriendlyObstructions(Set<Pair<View, ObstructionPurpose>> paramSet)
	  {
	    Iterator<Pair<View, ObstructionPurpose>> iter = paramSet.iterator();
	    
	    while (iter.hasNext())
	    {
	      Pair<View, ObstructionPurpose> friendlyObstruction = iter.next();
	      addFriendlyObstruction(friendlyObstruction.first, friendlyObstruction.second);
	    }
	  }

	  public boolean isLoaded() {
	    return this.loaded;
	  }

	  public void changeState(int newState) {
	    
	    // Without a session or a holder no transition can happen, and state stays as it was.
	    if ((this.adSession == null) || (this.adEvents == null)) {
	    	return;
	    }
	    
	    boolean stateChanged = false;
	    
	    // When the manager reports that measurement is unavailable, every call is a no-op.
	    if (ViewabilityManager.isAvailable() == true) {
		    
	      // 1: loaded, 2: loaded with VAST properties, 3: impression, 4: finished
	      switch (newState) {
		      
		      case 1:
			        // Loading is allowed only from the initial state; a second notifyLoaded is
			        // ignored instead of throwing.
			        if(state != 0) {
			        	break;
			        }
			        
					adSession.start();
		        
		        	DefaultAdSession loadedSession = adEvents.session;
		        	ActivityHolder.checkStarted(loadedSession);
		        	ActivityHolder.checkSessionReady(loadedSession);
		        	if (loadedSession.loadedSent) {
		        		throw new IllegalStateException("Loaded event can only be sent once");
		        	}
		        	EventBridge.INSTANCE.publishEvent(loadedSession.statePublisher.getWebView(), "publishLoadedEvent");
		        	loadedSession.loadedSent = true;
		        	loaded = true;
		        	stateChanged = true;
		        	break;
		        
		      // Same as state 1, but the loaded event carries skip, autoplay and position data.
		      case 2:
		        if(this.state != 0) {
		        	break;
		        }
		        
		        adSession.start();
		        
		        // Falls back to non-skippable standalone properties when no setPlaybackPosition
		        // call stored any.
		        if (this.vastProperties == null) {
		          Position position = Position.STANDALONE;
		          ActivityHolder.requireNotNull(position, "Position is null");
		          this.vastProperties = new ExecutionListener(false, null, position);
		        }
		        
		        ExecutionListener properties = this.vastProperties;
		        ActivityHolder.requireNotNull(properties, "VastProperties is null");
		        DefaultAdSession vastSession = adEvents.session;
		        ActivityHolder.checkStarted(vastSession);
		        ActivityHolder.checkSessionReady(vastSession);
		        JSONObject propertiesJson = new JSONObject();
		        try {
		          propertiesJson.put("skippable", properties.skippable);
		          // skipOffset is written only for skippable properties. For example,
		          // setPlaybackPosition(true, 5f) yields skippable true and skipOffset 5.0, while
		          // a false flag yields only skippable false.
		          if (properties.skippable) {
		            propertiesJson.put("skipOffset", properties.skipOffset);
		          }
		          propertiesJson.put("autoPlay", properties.autoPlay);
		          propertiesJson.put("position", properties.position);
		        } catch (JSONException ignored) {
		        }
		        if (vastSession.loadedSent) {
		          throw new IllegalStateException("Loaded event can only be sent once");
		        }
		        EventBridge.INSTANCE.publishEventWithData(vastSession.statePublisher.getWebView(), "publishLoadedEvent", propertiesJson);
		        vastSession.loadedSent = true;
		        loaded = true;
		        // The stored properties are used up by this one event.
		        vastProperties = null;
		        stateChanged = true;
		        
		        break;
		        
		      case 3:
			      // The impression requires state 1 or 2 and is attempted once; after it, state
			      // becomes 3.
			      if (impressionSent) {
			          break;
			      }
			      
			      if (this.state != 1 && this.state != 2) {
			    	  break;
			      }
			      
			      DefaultAdSession impressionSession = adEvents.session;
			      ActivityHolder.checkNotFinished(impressionSession);
			      ActivityHolder.checkSessionReady(impressionSession);
			      // An inactive session is started on demand, and a failure to start is swallowed.
			      // If the session is still inactive, no impression is published, yet this object
			      // records it as sent and moves to state 3.
			      if (!impressionSession.isActive()) {
			    	  try {
			    		  impressionSession.start();
			    	  } catch (Exception ignored) {
			    	  }
			      }
			      if (impressionSession.isActive()) {
			    	  if (impressionSession.impressionSent) {
			    		  throw new IllegalStateException("Impression event can only be sent once");
			    	  }
			    	  EventBridge.INSTANCE.publishEvent(impressionSession.statePublisher.getWebView(), "publishImpressionEvent");
			    	  impressionSession.impressionSent = true;
			      }
			      impressionSent = true;
			      stateChanged = true;
			      
			      break;
		        
		      case 4:
		    	  // Finishing needs a session that was loaded at some point. It is ignored from
		    	  // state 0 or after an earlier finish, and goes ahead from 1, 2 or 3.
		    	  if (this.state == 0 || this.state == 4) {
		    		  break;
		    	  }
		    	  
		    	  DefaultAdSession finishedSession = (DefaultAdSession) adSession;
		    	  // The session's own finished flag limits the teardown to once. loaded and state
		    	  // are still updated below.
		    	  if (!finishedSession.finished) {
		    		  finishedSession.viewReference.clear();
		    		  if (!finishedSession.finished) {
		    			  finishedSession.obstructions.clear();
		    		  }
		    		  finishedSession.finished = true;
		    		  EventBridge.INSTANCE.publishEvent(finishedSession.statePublisher.getWebView(), "finishSession");
		    		  SessionRegistry registry = SessionRegistry.INSTANCE;
		    		  // Read before the removal, so the shared shutdown below runs only when the
		    		  // count of active sessions drops from some to none.
		    		  boolean hadActiveSessions = registry.hasActiveSessions();
		    		  registry.allSessions.remove(finishedSession);
		    		  registry.activeSessions.remove(finishedSession);
		    		  // Stop the shared tracking once the last active session is gone
		    		  if (hadActiveSessions && !registry.hasActiveSessions()) {
		    			  VolumeController volumeController = VolumeController.getInstance();
		    			  ViewTreeWalker walker = ViewTreeWalker.INSTANCE;
		    			  // Cancels the pending walk and drops the worker handler; the rest of the
		    			  // walker cleanup is posted to the main thread.
		    			  Handler walkerHandler = ViewTreeWalker.workerHandler;
		    			  if (walkerHandler != null) {
		    				  walkerHandler.removeCallbacks(ViewTreeWalker.walkTask);
		    				  ViewTreeWalker.workerHandler = null;
		    			  }
		    			  walker.listeners.clear();
		    			  ViewTreeWalker.mainHandler.post(new WalkerCleanupTask(walker));
		    			  SessionStateTracker tracker = SessionStateTracker.INSTANCE;
		    			  tracker.started = false;
		    			  tracker.active = false;
		    			  tracker.listener = null;
		    			  VolumeObserver volumeObserver = volumeController.volumeObserver;
		    			  // Stops listening for system volume changes.
		    			  volumeObserver.context.getContentResolver().unregisterContentObserver(volumeObserver);
		    		  }
		    		  // After this the session has no publisher left to send events through.
		    		  finishedSession.statePublisher.destroy();
		    		  finishedSession.statePublisher = null;
		    	  }
		    	  // Clearing loaded stops all further media events from subclasses.
		    	  loaded = false;
		    	  stateChanged = true;
		    }
	    }
	      
	    // A rejected transition leaves state as it was, so the call can be retried. For example,
	    // notifyImpression before notifyLoaded does nothing, while a later notifyImpression after
	    // loading succeeds.
	    if (stateChanged) {
	      this.state = newState;
	    }
	  }

	  public void notifyLoaded() {
	    changeState(1);
	  }

	  /**
	   * No-op hooks for sessions without video; VideoViewabilitySession overrides each one.
	   */
	  public void fireVideoEvent(int event) {
	  }

	  public void notifyImpression() {
		  changeState(3);
	  }

	  public void setPlaybackPosition(boolean paramBoolean, float paramFloat) {
	  }

	  public void onMediaStart(float paramFloat, boolean paramBoolean) {
	  }

	  public void setMuted(boolean paramBoolean) {
	  }

	  public void finishSession() {
	    changeState(4);
	  }
}
