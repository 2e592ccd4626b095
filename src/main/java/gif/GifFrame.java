/*
 * Mutable record of one image's position, color table, transparency, disposal, delay and data
 * offset, filled by GifHeaderParser.
 */
package gif;

public final class GifFrame {
	public int x;
	public int y;
	public int frameHeight;
	public int top;
	public boolean interlaced;
	public int bufferStart;

	public int[] localColorTable;

	public int transparentIndex;
	public int disposal;
	public int delay;
	public boolean transparentFlag;
}
