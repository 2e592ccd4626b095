/*
 * Holds one profile entry's metadata. bytesRead always starts at 0, and version and offsets can be
 * replaced later. The lookup map and offsets array are stored as passed, without copying, and
 * lookup arrives as a raw TreeMap.
 */
package app.util2;

import java.util.TreeMap;

public final class ProfileEntry {
 public final String name;
 public final String sourcepath;
 public final long size;
 public long bytesRead;
 public int version;
 public final int mode;
 public final int count;

 public final TreeMap<Integer, Integer> lookup;

 public int[] offsets;

 public ProfileEntry(String name, String sourcepath, long size,
              int version,
              int mode,
              int count,
              int[] offsets,
              TreeMap lookup) {
  this.name = name;
  this.sourcepath = sourcepath;
  this.size = size;
  this.bytesRead = 0;
  this.version = version;
  this.mode = mode;
  this.count = count;
  this.offsets = offsets;
  this.lookup = lookup;
 }
}
