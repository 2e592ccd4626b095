/*
 * Pairs a transition, fixed at construction, with a JSON result field that stays open to later
 * assignment and starts null.
 */
package app.sync;

import org.json.JSONObject;

import transition.Transition;
import transition.TransitionListeners;

public final class JsonResultCallback implements TransitionListeners.Listener {

    public final Transition state;
    public JSONObject json;

    public JsonResultCallback(Transition state) {
        this.state = state;
    }

}
