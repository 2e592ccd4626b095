/*
 * A Comparator whose integer code picks between two static comparisons. Code 0 orders
 * WebvttCueParser.Element pairs, and any other code orders WebvttCueInfo pairs.
 */
package com.google.android.exoplayer2.text.webvtt;

import java.util.Comparator;

public final class do_ implements Comparator {
    public static final do_ try__4 = new do_(0);
    public static final do_ case__3 = new do_(1);

    // Selects which comparison to apply
    public final int new__4;

    public do_(int i) {
        this.new__4 = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.new__4) {
            case 0:
                return WebvttCueParser.Element.do__4((WebvttCueParser.Element) obj, (WebvttCueParser.Element) obj2);
            // case__3, which holds 1, lands here. Both arguments are cast, so passing Elements
            // throws ClassCastException.
            default:
                return WebvttSubtitle.do__4((WebvttCueInfo) obj, (WebvttCueInfo) obj2);
        }
    }
}
