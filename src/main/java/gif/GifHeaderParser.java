/*
 * Parses a GIF from the buffer's position: the signature, the screen descriptor and an optional
 * global color table, then blocks until the trailer or an error. Set buffer and header before
 * calling parseHeader2; byte, block and table reads record underflow in header.status instead of
 * throwing. A graphic control extension starts currentFrame, and the next image descriptor
 * completes it and appends it.
 */
package gif;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

public final class GifHeaderParser {
	public ByteBuffer buffer;
	public final byte[] block = new byte[256];
	public int blockSize = 0;
	public GifHeader header;

	/**
	 * Reads each sub-block length and jumps that far, clamped to the limit, until a zero length;
	 * an underflow also reads as 0 and stops the walk.
	 */
	public void skip() {
		int size;
		do {
			size = readByte();
			int newPosition = Math.min(buffer.position() + size, buffer.limit());
			((Buffer) buffer).position(newPosition);
		} while (size > 0);
	}

	/**
	 * Returns 0 to 255; on underflow it sets status to 1 and returns 0.
	 */
	public int readByte() {
		int size = 0;
		try {
			size = buffer.get() & 0xFF;
		} catch (Exception e) {
			header.status = 1;
		}
		return size;
	}

	public GifHeader parseHeader2() {
		if (buffer == null) {
			throw new IllegalStateException("You must call setData() before parseHeader()");
		}

		if (hasError()) {
			return header;
		}
		StringBuilder id = new StringBuilder();
		for (int i = 0; i < 6; i++) {
			id.append((char) readByte());
		}
		if (!id.toString().startsWith("GIF")) {
			header.status = 1;
		} else {
			// Logical screen size.
			header.width = readShort();
			header.height = readShort();
			int packed = readByte();
			header.globalColorTableFlag = (packed & 0x80) != 0;
			// The low three bits N give 2^(N+1) entries: 0 gives 2 and 7 gives 256.
			header.globalColorTableSize = (int) Math.pow(2, (packed & 0x07) + 1);
			header.bgIndex = readByte();
			// Pixel aspect ratio, not used.
			readByte();
			if (header.globalColorTableFlag && !hasError()) {
				header.globalColorTable = readColorTable(header.globalColorTableSize);
				if (header.globalColorTable != null) {
					// readColorTable always allocates 256 slots, so any byte-sized bgIndex stays
					// in bounds.
					header.bgColor = header.globalColorTable[header.bgIndex];
				}
			}
		}
		if (!hasError()) {
			int i = 0;
			while ((i == 0) && !hasError() && (header.frameCount <= Integer.MAX_VALUE)) {
				int code = readByte();
				switch (code) {
					case 33:
						int label = readByte();
						switch (label) {
							case 249: {
								header.currentFrame = new GifFrame();
								// block size
								readByte();
								int packed = readByte();
								// Disposal is bits 2 to 4: packed 0x09 gives disposal 2 and sets
								// the transparent flag, and 0 becomes 1.
								header.currentFrame.disposal = (packed & 0x1C) >> 2;
								if (header.currentFrame.disposal == 0) {
									header.currentFrame.disposal = 1;
								}
								header.currentFrame.transparentFlag = (packed & 1) != 0;
								int delayInHundredthsOfASecond = readShort();
								// Delays under 2 become 10 hundredths, so 0 yields 100 ms and 5
								// yields 50 ms.
								if (delayInHundredthsOfASecond < 2) {
									delayInHundredthsOfASecond = 10;
								}
								header.currentFrame.delay = delayInHundredthsOfASecond * 10;
								header.currentFrame.transparentIndex = readByte();
								// block terminator
								readByte();
								break;
							}
							case 255:
								readBlock();
								StringBuilder app = new StringBuilder();
								for (int j = 0; j < 11; j++) {
									app.append((char) block[j]);
								}
								// The first sub-block is the 11-byte application identifier;
								// NETSCAPE2.0 sub-blocks are read until a zero size.
								if (app.toString().equals("NETSCAPE2.0")) {
									do {
										readBlock();
										if (block[0] == 1) {
											byte b1 = block[1];
											byte b2 = block[2];
										}
									} while ((blockSize > 0) && !hasError());
								} else {
									skip();
								}
								break;
							case 1:
							case 254:
							default:
								skip();
						}
						break;
					case 44: {
						if (header.currentFrame == null) {
							header.currentFrame = new GifFrame();
						}

						header.currentFrame.x = readShort();
						header.currentFrame.top = readShort();
						header.currentFrame.y = readShort();
						header.currentFrame.frameHeight = readShort();

						int packed = readByte();
						boolean localColorTableFlag = (packed & 0x80) != 0;
						int localColorTableSize = (int) Math.pow(2, (packed & 0x07) + 1);
						header.currentFrame.interlaced = (packed & 0x40) != 0;

						// Read color table if present.
						if (localColorTableFlag) {
							header.currentFrame.localColorTable = readColorTable(localColorTableSize);
						} else {
							header.currentFrame.localColorTable = null;
						}

						// Get the position that we are at in the buffer.
						header.currentFrame.bufferStart = buffer.position();
						// LZW minimum code size.
						readByte();
						// Skip the image data sub-blocks.
						skip();

						// Only error-free frames are counted and added; clearing currentFrame lets
						// the next extension start a new frame.
						if (!hasError()) {
							header.frameCount++;
							// Add the frame to the list.
							header.frames.add(header.currentFrame);
							header.currentFrame = null;
						}
						break;
					}
					case 59:
						i = 1;
						break;
					default:
						header.status = 1;
				}
			}
			if (header.frameCount < 0) {
				header.status = 1;
			}
		}
		return header;
	}

	/**
	 * Reads a length byte, then that many bytes into block; too few remaining bytes fail the bulk
	 * get and set status.
	 */
	public void readBlock() {
		blockSize = readByte();
		int n = 0;
		if (blockSize > 0) {
			try {
				int count;
				while (n < blockSize) {
					count = blockSize - n;
					buffer.get(block, n, count);

					n += count;
				}
			} catch (Exception e) {

				header.status = 1;
			}
		}
	}

	/**
	 * Packs RGB triples as opaque ARGB, so FF 80 00 gives 0xFFFF8000; a buffer shorter than 3 *
	 * ncolors bytes sets status and returns null.
	 */
	public int[] readColorTable(int ncolors) {
		int nbytes = 3 * ncolors;
		int[] tab = null;
		byte[] c = new byte[nbytes];
		try {
			buffer.get(c);
			tab = new int[256]; // always allocated at the maximum table size
			int i = 0;
			int j = 0;
			while (i < ncolors) {
				int r = ((int) c[j++]) & 0xff;
				int g = ((int) c[j++]) & 0xff;
				int b = ((int) c[j++]) & 0xff;
				tab[i++] = 0xff000000 | (r << 16) | (g << 8) | b;
			}
		} catch (BufferUnderflowException e) {

			header.status = 1;
		}
		return tab;
	}

	/**
	 * Reads a signed short in the buffer's byte order, so values above 32767 come back negative;
	 * GIF data needs little-endian order here.
	 */
	public int readShort() {
		// Read 16-bit value.
		return buffer.getShort();
	}

	public boolean hasError() {
		return header.status != 0;
	}
}
