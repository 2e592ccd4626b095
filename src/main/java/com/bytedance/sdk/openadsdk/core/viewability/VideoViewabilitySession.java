/*
 * Reports video playback to a measurement session. The VideoEvents object given at construction is
 * kept, and integer event codes, mute changes and media start are turned into named media events
 * published through that session's state publisher. Every publishing path first checks isLoaded(),
 * so nothing is sent until the parent's changeState has sent the loaded event. setPlaybackPosition
 * stores skip properties in the inherited vastProperties field and immediately calls
 * changeState(2), which sends them with the loaded event. setMuted records the flag that the
 * volume-change event later reads.
 */
package com.bytedance.sdk.openadsdk.core.viewability;

import android.view.View;

import app.parser.ActivityHolder;

import com.measurement.open.sdk.ad.session.media.InteractionType;
import com.measurement.open.sdk.ad.session.media.PlayerState;
import com.measurement.open.sdk.ad.session.media.Position;

import internal.VolumeController;

import json.JsonUtils;

import media.ExecutionListener;
import media.VideoEvents;

import org.json.JSONObject;

import session.AdSession;
import session.AdSessionHolder;

public class VideoViewabilitySession extends ViewabilitySession
{

  /**
   * Last value passed to setMuted; event code 12 reads it to choose a player volume of 0 or 1.
   */
  private boolean muted;

  /**
   * Media-event channel built by the factory for this session; its session field receives every
   * publish call here.
   */
  private final VideoEvents mediaEvents;

  public VideoViewabilitySession(AdSession paramAdSession, AdSessionHolder paramEvents, View paramView, VideoEvents paramMediaEvents)
  {
    super(paramAdSession, paramEvents, paramView);
    this.mediaEvents = paramMediaEvents;
  }

  @Override
  public void setPlaybackPosition(boolean paramBoolean, float paramFloat) {
	  
	// A true flag builds skippable properties with paramFloat as the skip offset, and false builds
	// non-skippable ones with no offset; the position is standalone in both cases.
	if (paramBoolean) {
		Position position = Position.STANDALONE;
		ActivityHolder.requireNotNull(position, "Position is null");
		vastProperties = new ExecutionListener(true, paramFloat, position);
	} else {
		Position position = Position.STANDALONE;
		ActivityHolder.requireNotNull(position, "Position is null");
		vastProperties = new ExecutionListener(false, null, position);
	}
    
    // Sends the loaded event with these properties. changeState(2) does nothing unless the
    // parent's state is still 0, so a later call only replaces the stored properties.
    changeState(2);
  }

  @Override
  public void onMediaStart(float paramFloat, boolean paramBoolean)
  {
    // Nothing is published before the loaded event has gone out, or after finishSession has
    // cleared the loaded flag.
    if (!isLoaded()) {
        return;
    }
    
    VideoEvents events = this.mediaEvents;
    // A muted start maps to player volume 0 and an unmuted one to 1. For example,
    // onMediaStart(15.0f, true) publishes duration 15.0 with mediaPlayerVolume 0.
    float volume = paramBoolean ? 0.0F : 1.0F;
    // A zero or negative duration throws instead of being reported.
    if (paramFloat <= 0.0F) {
        throw new IllegalArgumentException("Invalid Media duration");
    }
    if (volume < 0.0F || volume > 1.0F) {
        throw new IllegalArgumentException("Invalid Media volume");
    }
    ActivityHolder.checkStarted(events.session);
    JSONObject data = new JSONObject();
    JsonUtils.put(data, "duration", paramFloat);
    JsonUtils.put(data, "mediaPlayerVolume", volume);
    // Device volume is read from the shared VolumeController singleton at the moment of the event.
    JsonUtils.put(data, "deviceVolume", VolumeController.getInstance().deviceVolume);
    events.session.statePublisher.publishMediaEventWithData("start", data);
  }

  @Override
  public void setMuted(boolean paramBoolean)
  {
    this.muted = paramBoolean;
    // Publishes the new volume right away through code 12, which is skipped if the session is not
    // loaded. The flag is stored either way, so a later volume event uses it.
    fireVideoEvent(12);
  }

  @Override
  public void fireVideoEvent(int paramInt)
  {
    // Codes with no case in the switch, such as 3, have no effect; so does any code sent while the
    // session is not loaded.
    if (!isLoaded())
        return;
    
    switch (paramInt) {
      case 0:
    	ActivityHolder.checkStarted(this.mediaEvents.session);
    	this.mediaEvents.session.statePublisher.publishMediaEvent("pause");
        break;
      case 1:
    	ActivityHolder.checkStarted(this.mediaEvents.session);
    	this.mediaEvents.session.statePublisher.publishMediaEvent("resume");
        break;
      // Codes 2 and 14 both report a skip.
      case 2:
    case 14:
    	ActivityHolder.checkStarted(this.mediaEvents.session);
    	this.mediaEvents.session.statePublisher.publishMediaEvent("skipped");
        break;
      case 4:
    	ActivityHolder.checkStarted(this.mediaEvents.session);
    	this.mediaEvents.session.statePublisher.publishMediaEvent("bufferStart");
        break;
      case 5:
    	ActivityHolder.checkStarted(this.mediaEvents.session);
    	this.mediaEvents.session.statePublisher.publishMediaEvent("bufferFinish");
        break;
      case 6:
        ActivityHolder.checkStarted(this.mediaEvents.session);
        this.mediaEvents.session.statePublisher.publishMediaEvent("firstQuartile");
        break;
      case 7:
        ActivityHolder.checkStarted(this.mediaEvents.session);
        this.mediaEvents.session.statePublisher.publishMediaEvent("midpoint");
        break;
      case 8:
        ActivityHolder.checkStarted(this.mediaEvents.session);
        this.mediaEvents.session.statePublisher.publishMediaEvent("thirdQuartile");
        break;
      case 9:
        ActivityHolder.checkStarted(this.mediaEvents.session);
        this.mediaEvents.session.statePublisher.publishMediaEvent("complete");
        break;
      // Fullscreen and normal change the player state through VideoEvents instead of publishing
      // directly on the session.
      case 10:
        this.mediaEvents.setPlayerState(PlayerState.FULLSCREEN);
        break;
      case 11:
        this.mediaEvents.setPlayerState(PlayerState.NORMAL);
        break;
      // The volume-change payload carries player and device volume only, with no duration.
      case 12: {
        float volume = this.muted ? 0.0F : 1.0F;
        if (volume < 0.0F || volume > 1.0F) {
          throw new IllegalArgumentException("Invalid Media volume");
        }
        ActivityHolder.checkStarted(this.mediaEvents.session);
        JSONObject data = new JSONObject();
        JsonUtils.put(data, "mediaPlayerVolume", volume);
        JsonUtils.put(data, "deviceVolume", VolumeController.getInstance().deviceVolume);
        this.mediaEvents.session.statePublisher.publishMediaEventWithData("volumeChange", data);
        break;
      }
      // Code 13 always reports the interaction as a click.
      case 13: {
        InteractionType interactionType = InteractionType.CLICK;
        ActivityHolder.requireNotNull(interactionType, "InteractionType is null");
        ActivityHolder.checkStarted(this.mediaEvents.session);
        JSONObject data = new JSONObject();
        JsonUtils.put(data, "interactionType", interactionType);
        this.mediaEvents.session.statePublisher.publishMediaEventWithData("adUserInteraction", data);
        break;
      }
    }
  }
}
