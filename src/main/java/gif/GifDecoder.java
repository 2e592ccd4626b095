/*
 * Declares stepping through decoded frames, reading frame and loop counts, and accessing the raw
 * data.
 */
package gif;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public interface GifDecoder {
	interface FrameTag {

	}

	int getLoopCount();

	void advance();

	Bitmap getNextFrame();

	int getFrameCount();

	void clear();

	ByteBuffer getData();

	int getCurrentFrameIndex();

	int readShort();
}
