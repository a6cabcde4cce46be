package app.parcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Helper for writing tagged, length-prefixed values into a Parcel.
 */
public class ParcelWriter {

  /**
   * Begins a new dynamic size object. When this object is completed,
   * call {@link #finishObjectHeader}.
   */
  public static int beginObjectHeader(Parcel parcel) {
    // Fixed header id for the enclosing object.
    return writeStartHeader(parcel, 20293);
  }

  /**
   * Write the correct size into the header. Finishes the last {@link ParcelWriter#beginObjectHeader}
   */
  public static void finishObjectHeader(Parcel parcel, int startPosition) {
    // startPosition must come from beginObjectHeader on this parcel, and every field of the object
    // must already be written, since the size is taken from the current position.
    writeEndHeader(parcel, startPosition);
  }

  /**
   * Booleans take a full 4-byte int, 1 or 0.
   */
  public static void writeBoolean(Parcel parcel, int key, boolean value) {
    writeHeader(parcel, key, 4);
    parcel.writeInt(value ? 1 : 0);
  }

  public static void writeBooleanObject(Parcel parcel,
                                 int key,
                                 Boolean value,
                                 boolean isRequired) {
    // All object writers share this null rule. If not required, nothing is written and the field
    // is absent. If required, a header with size 0 and no payload marks it present but empty.
    if (value == null) {
      if (!isRequired) {
        return;
      }
      writeHeader(parcel, key, 0);
      return;
    }
    writeHeader(parcel, key, 4);
    parcel.writeInt(value.booleanValue() ? 1 : 0);
  }

  public static void writeBundle(Parcel parcel,
                          int key,
                          Bundle value,
                          boolean isRequired) {
    if (value == null) {
      if (!isRequired) {
        return;
      }
      writeHeader(parcel, key, 0);
      return;
    } else {
      // Bundle length is not known ahead, so the size is patched in afterwards.
      int start = writeStartHeader(parcel, key);
      parcel.writeBundle(value);
      writeEndHeader(parcel, start);
    }
  }

  public static void writeDoubleObject(Parcel parcel,
                                int key,
                                Double value,
                                boolean isRequired) {
    if (value == null) {
      if (!isRequired) {
        return;
      }
      writeHeader(parcel, key, 0);
      return;
    }
    // Fixed sizes must fit in 16 bits, because writeHeader shifts them into the upper half.
    writeHeader(parcel, key, 8);
    parcel.writeDouble(value);
  }

  public static void writeFloatObject(Parcel parcel,
                               int key,
                               Float value,
                               boolean isRequired) {
    if (value == null) {
      if (!isRequired) {
        return;
      }
      writeHeader(parcel, key, 0);
      return;
    }
    writeHeader(parcel, key, 4);
    parcel.writeFloat(value);
  }

  public static void writeBinder(Parcel parcel,
                          int key,
                          IBinder value,
                          boolean isRequired) {
    if (value == null) {
      if (!isRequired) {
        return;
      }
      writeHeader(parcel, key, 0);
      return;
    }
    int start = writeStartHeader(parcel, key);
    parcel.writeStrongBinder(value);
    writeEndHeader(parcel, start);
  }

  public static void writeInt(Parcel parcel, int key, int value) {
    writeHeader(parcel, key, 4);
    parcel.writeInt(value);
  }

  public static void writeIntArray(Parcel parcel,
                            int key,
                            int[] value,
                            boolean isRequired) {
    if (value == null) {
      if (!isRequired) {
        return;
      }
      writeHeader(parcel, key, 0);
      return;
    }
    int start = writeStartHeader(parcel, key);
    parcel.writeIntArray(value);
    writeEndHeader(parcel, start);
  }

  public static void writeLong(Parcel parcel, int key, long value) {
    writeHeader(parcel, key, 8);
    parcel.writeLong(value);
  }

  public static void writeLongObject(Parcel parcel,
                              int key,
                              Long value,
                              boolean isRequired) {
    if (value == null) {
      if (!isRequired) {
        return;
      }
      writeHeader(parcel, key, 0);
      return;
    }
    writeHeader(parcel, key, 8);
    parcel.writeLong(value);
  }

  public static void writeParcelable(Parcel parcel,
                                                     int key,
                                                     Parcelable value,
                                                     int parcelableFlags,
                                                     boolean isRequired) {
    if (value == null) {
      if (!isRequired) {
        return;
      }
      writeHeader(parcel, key, 0);
      return;
    }
    int start = writeStartHeader(parcel, key);
    value.writeToParcel(parcel, parcelableFlags);
    writeEndHeader(parcel, start);
  }

  public static void writeString(Parcel parcel,
                          int key,
                          String value,
                          boolean isRequired) {
    if (value == null) {
      if (!isRequired) {
        return;
      }
      writeHeader(parcel, key, 0);
      return;
    }
    int start = writeStartHeader(parcel, key);
    parcel.writeString(value);
    writeEndHeader(parcel, start);
  }

  public static void writeStringList(Parcel parcel,
                              int key,
                              List<String> value,
                              boolean isRequired) {
    if (value == null) {
      if (!isRequired) {
        return;
      }
      writeHeader(parcel, key, 0);
      return;
    }
    int start = writeStartHeader(parcel, key);
    parcel.writeStringList(value);
    writeEndHeader(parcel, start);
  }

  public static <T extends Parcelable> void writeParcelableArray(Parcel parcel,
                                                          int key,
                                                          T[] value,
                                                          int parcelableFlags,
                                                          boolean isRequired) {
    if (value == null) {
      if (!isRequired) {
        return;
      }
      writeHeader(parcel, key, 0);
      return;
    }
    int start = writeStartHeader(parcel, key);
    int n = value.length;
    // Layout is the count, then per element either a single 0 int for null or the output of
    // writeParcelableInternal.
    parcel.writeInt(n);
    for (int i = 0; i < n; i++) {
      T parcelable = value[i];
      if (parcelable == null) {
        parcel.writeInt(0);
      } else {
        writeParcelableInternal(parcel, parcelable, parcelableFlags);
      }
    }
    writeEndHeader(parcel, start);
  }

  /**
   * Writes a header in which the length of the item data does not need to be
   * known during the header writing.
   *
   * On return, the parcel will be after the size field.
   *
   * Must keep the start position returned, and call to {@link #writeEndHeader} to write the actual
   * size.
   *
   * @return the position of the start of the item data.
   */
  public static int writeStartHeader(Parcel parcel, int key) {
    // Setting all upper 16 bits marks a dynamic header, so the real size follows in the next int.
    // key must fit in the lower 16 bits or it is hidden by the mask.
    parcel.writeInt(key | PARCEL_DYNAMIC_SIZE_MASK);
    // Placeholder for the size, filled in by writeEndHeader.
    parcel.writeInt(0);
    // Parcel is now at the start of the item data.
    return parcel.dataPosition();
  }

  /**
   * Finishes writing the header with dynamic size at the current position. The
   * {@code startPosition} must be the value returned from a call to
   * {@link #writeStartHeader(Parcel, int)}.
   */
  public static void writeEndHeader(Parcel parcel, int startPosition) {
    // Example: header int at 92, placeholder at 96, data from 100 to 124. startPosition is 100, so
    // 24 goes at 96 and the position returns to 124.
    int here = parcel.dataPosition();
    // Seek back to the size placeholder.
    parcel.setDataPosition(startPosition - 4);
    // The size counts only the payload, not the 8 header bytes.
    parcel.writeInt(here - startPosition);
    // Move the parcel back to the current position after we wrote the length.
    parcel.setDataPosition(here);
  }

  /**
   * Writes a header with a known byte size without the need to call
   * {@link #writeStartHeader} separately.
   */
  public static void writeHeader(Parcel parcel, int key, int size) {
    // The size goes in the upper 16 bits of the header.
    parcel.writeInt(key | (size << PARCEL_DYNAMIC_SIZE_SHIFT));
  }

  /** Header layout constants. */
  private static final int PARCEL_DYNAMIC_SIZE_MASK = 0xFFFF0000;
  /**
   * Example: key 3 with size 4 gives 0x00040003. A key above 0xFFFF would overlap the size bits.
   */
  private static final int PARCEL_DYNAMIC_SIZE_SHIFT = 16;

  /** Writes a non-null parcelable prefixed with a presence flag and its size. */
  public static <T extends Parcelable> void writeParcelableInternal(Parcel parcel, T parcelable, int parcelableFlags) {
    int start = parcel.dataPosition();
    parcel.writeInt(1);
    int parcelableStartPos = parcel.dataPosition();
    parcelable.writeToParcel(parcel, parcelableFlags);
    int end = parcel.dataPosition();

    // Write the size at the actual location.
    parcel.setDataPosition(start);
    parcel.writeInt(end - parcelableStartPos);
    parcel.setDataPosition(end);
  }
}
