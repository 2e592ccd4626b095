/*
 * Holds screen size, global color table and the parsed frame list; GifHeaderParser fills it and
 * records failures in status.
 */
package gif;

import java.util.ArrayList;

public final class GifHeader {
	public boolean globalColorTableFlag;
	public int globalColorTableSize;
	public GifFrame currentFrame;
	public int frameCount;
	public int width;
	public int height;

	public int bgIndex;
	public int bgColor;

	public int[] globalColorTable = null;
	// 0 while parsing succeeds, 1 after a format error
	public int status = 0;
	public final ArrayList frames = new ArrayList();
}
