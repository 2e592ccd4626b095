package app.util2;

public final
class Record {
 public final int type;

 public final boolean compressed;

 // The passed-in array is kept as is, without copying.
 public final byte[] data;

 /**
  * Other holders of the same array can still change data after construction.
  */
 public Record(int type, byte[] data, boolean compressed) {
  this.type = type;
  this.data = data;
  this.compressed = compressed;
 }
}
