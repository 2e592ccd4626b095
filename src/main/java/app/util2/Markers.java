/*
 * Maps a marker byte array to a separator.
 */
package app.util2;

import java.util.Arrays;

public final class Markers {
 public static final byte[] tag015 = {48, 49, 53, 0};
 public static final byte tag002[] = {48, 48, 50, 0};
 public static final byte[] tag009 = {48, 48, 57, 0};
 public static final byte tag001Alt[] = {48, 48, 49, 0};
 public static final byte[] tag010 = {48, 49, 48, 0};
 public static final byte tag001[] = {48, 48, 49, 0};
 public static final byte tag005[] = {48, 48, 53, 0};


 public static String separatorFor(byte[] tag) {
  // Compares contents, not references, so tag001Alt, having the same bytes as tag001, also gives
  // ":". Every other array, null included, gives "!".
  if (Arrays.equals(tag, tag001)) {
   return ":";
  } else if (Arrays.equals(tag, tag005)) {
   return "!";
  }
  return "!";
 }

}
