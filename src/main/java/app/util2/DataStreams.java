/*
 * Reads and writes little-endian unsigned integers, UTF-8 strings and deflate-compressed blocks
 * over raw streams. Every read goes through readFully, which loops until the requested byte count
 * arrives and throws IllegalStateException if the stream ends early. readLittleEndian, readShort,
 * readByte and readUtf8 build on it. inflate must consume exactly the stated number of compressed
 * bytes and see the deflate stream finish, so any length written beside the data has to match.
 */
package app.util2;

import common.FileNameUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

public final class DataStreams {
 /**
  * Writes the lowest numMostSignificantBytes bytes of value, least significant first, and drops
  * any higher bytes; for example 0x1234 with a count of 2 gives 0x34 then 0x12.
  */
 public static void writeLittleEndian(OutputStream outputStream, long value, int numMostSignificantBytes) throws IOException {
  byte[] tmp = new byte[numMostSignificantBytes];
  for (int i = 0; i < numMostSignificantBytes; i++) {
   tmp[i] = (byte) ((value >> (8 * i)) & 0xff);
  }
  outputStream.write(tmp);
 }


 /** Compresses the data with a fast deflate setting. */
 public static byte[] deflate(byte[] data) throws IOException {
  Deflater deflater = new Deflater(Deflater.BEST_SPEED);
  ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
  try (DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(outputStream, deflater)) {
   deflaterOutputStream.write(data);
  } finally {
   // Frees the Deflater's native memory. It runs after try-with-resources has closed the stream,
   // which writes the remaining compressed output.
   deflater.end();
  }
  // Taken only after the close, so the output includes the end of the deflate stream.
  return outputStream.toByteArray();
 }

 /**
  * Decompresses exactly {@code bytesRead} compressed bytes from the stream into an array of {@code fullSize} bytes.
  */
 public static byte[] inflate(InputStream inputStream, int bytesRead, int fullSize) throws IOException {
  Inflater decompresser = new Inflater();
  try {
   byte[] fullData = new byte[fullSize];
   byte[] currentData = new byte[2 * 1024];

   int totalBytesRead = 0;
   int totalBytesDecompressed = 0;

   // Stops when the deflate stream ends, a dictionary is needed, or the compressed byte budget is
   // used up.
   while (!decompresser.finished() && !decompresser.needsDictionary() && totalBytesRead < bytesRead) {
    // Never asks for more than the remaining budget, so data after the block stays in the stream;
    // a budget of 5000 is read as 2048, 2048, then 904.
    int numRead = inputStream.read(currentData, 0, Math.min(currentData.length, bytesRead - totalBytesRead));
    if (numRead < 0) {
     String endMsg = "Invalid zip data. Stream ended after " + totalBytesRead + " bytes. Expected " + bytesRead + " bytes";
     throw new IllegalStateException(endMsg);
    }
    decompresser.setInput(currentData, 0, numRead);
    int numLeft = fullSize - totalBytesDecompressed;
    try {
     int numDecompressed = decompresser.inflate(fullData, totalBytesDecompressed, numLeft);
     totalBytesRead += numRead;
     totalBytesDecompressed += numDecompressed;
    } catch (DataFormatException e) {
     String message = e.getMessage();
     throw new IllegalStateException(message);
    }
   }

   // Reached when the loop stopped early because the stream finished or needed a dictionary.
   if (totalBytesRead != bytesRead) {
    throw new IllegalStateException("Didn't read enough bytes during decompression. "
            + "expected=" + bytesRead + " actual=" + totalBytesRead);
   }

   // Catches input that ran out before the end of the compressed stream.
   if (!decompresser.finished()) {
    throw new IllegalStateException("Inflater did not finish");
   }

   return fullData;
  } finally {
   // Frees the Inflater's native memory on every exit, including the exceptions above.
   decompresser.end();
  }
 }

 public static byte[] readFully(InputStream in, int numBytes) throws IOException {
  byte[] bytes = new byte[numBytes];
  int totalRead = 0;
  while (totalRead < numBytes) {
   int numRead = in.read(bytes, totalRead, numBytes - totalRead);
   if (numRead < 0) {
    throw new IllegalStateException(FileNameUtil.concat("Not enough bytes to read: ", numBytes));
   }
   totalRead += numRead;
  }
  return bytes;
 }

 public static long readLittleEndian(InputStream in, int numBytes) throws IOException {
  byte[] bytes = readFully(in, numBytes);
  long value = 0;
  for (int i = 0; i < numBytes; i++) {
   // Masking keeps each byte in 0..255 so sign bits don't spread; bytes 0x34, 0x12 give 0x1234.
   // With 8 bytes the result can be negative.
   value += (long) (bytes[i] & 0xFF) << (8 * i);
  }
  return value;
 }

 public static int readShort(InputStream in) throws IOException {
  // Yields 0..65535.
  return (int) readLittleEndian(in, 2);
 }

 public static void writeShort(OutputStream os, int value) throws IOException {
  writeLittleEndian(os, value, 2);
 }

 public static void writeByte(OutputStream outputStream, int uint8) throws IOException {
  writeLittleEndian(outputStream, uint8, 1);
 }

 public static int readByte(InputStream in) throws IOException {
  return (int) readLittleEndian(in, 1);
 }

 /**
  * Returns the length of the string in UTF-8 bytes.
  */
 public static int utf8Length(String string) {
  // Counts bytes, not chars: "é" is one char but two UTF-8 bytes.
  return string.getBytes(StandardCharsets.UTF_8).length;
 }

 /**
  * length is a UTF-8 byte count, matching utf8Length on the writing side.
  */
 public static String readUtf8(InputStream in, int length) throws IOException {
  byte[] utf8Bytes = readFully(in, length);
  String string = new String(utf8Bytes, StandardCharsets.UTF_8);
  return string;
 }

 public static void writeUtf8(OutputStream outputStream, String string) throws IOException {
  byte[] utf8Bytes = string.getBytes(StandardCharsets.UTF_8);
  // No length prefix is written, so the caller must store the byte count for readUtf8.
  outputStream.write(utf8Bytes);
 }
}
