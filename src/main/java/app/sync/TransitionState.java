/*
 * Holds mutable bookkeeping for a view transition: view-to-name and name-to-view maps, a snapshot
 * per view, shared views and names, excluded names, a rename table and an active flag.
 */
package app.sync;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import values.TransitionValues;

public final class TransitionState {

    public final HashMap<View, String> viewNames = new HashMap<>();
    public final HashMap<View, Snapshot> viewTransitions = new HashMap<>();
    public final HashMap<String, View> nameViews = new HashMap<>();
    public final HashSet<View> sharedViews = new HashSet<>();
    public final HashSet<String> sharedNames = new HashSet<>();
    public final HashSet<String> excludedNames = new HashSet<>();
    public final HashMap<String, String> renamedNames = new HashMap<>();
    public boolean active;

    /**
     * Pairs captured transition values with a list of names.
     */
    public static final class Snapshot {
        public TransitionValues state;
        public ArrayList<String> names;
    }
}
