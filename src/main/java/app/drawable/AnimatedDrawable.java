/*
 * Abstract Drawable subclass with no members of its own; subclasses supply every drawing method.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable {
}
