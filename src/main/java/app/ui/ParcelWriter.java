/*
 * Writes typed fields into an Android Parcel as header and payload records. A header is one int:
 * the caller's field id in the low 16 bits and the payload size in bytes in the high 16 bits, 4
 * for int, float, boolean and short, 8 for long and double. Variable-size values set the high half
 * to 0xFFFF, write a zero length slot, write the payload, then seek back, patch the slot with the
 * byte count and return to the end. beginObjectHeader and finishObjectHeader frame a group of
 * fields the same way, and the position begin returns must be passed to finish.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class ParcelWriter {
  /**
   * Writes one element of a Parcelable array or list: a length slot holding 1 for now, then the
   * element's own writeToParcel output, after which the slot is overwritten with the payload's
   * byte length and the position moved back to the end. Unlike field headers, no id is written
   * here.
   */
  private static <T extends Parcelable> void writeParcelableInternal(Parcel paramParcel, T paramT, int paramInt) {
    int sizePosition = paramParcel.dataPosition();
    paramParcel.writeInt(1);
    int payloadStart = paramParcel.dataPosition();
    paramT.writeToParcel(paramParcel, paramInt);
    // paramInt is reused for the end position because the flags were already handed to
    // writeToParcel. Example: an element at 100 writing 24 bytes gives payloadStart = 104, end 128, length
    // 24.
    paramInt = paramParcel.dataPosition();
    paramParcel.setDataPosition(sizePosition);
    paramParcel.writeInt(paramInt - payloadStart);
    paramParcel.setDataPosition(paramInt);
  }
  
  /**
   * Writes a fixed int and a zero length slot, and returns the position right after the slot,
   * where the fields begin. Callers keep this value and pass it to finishObjectHeader once every
   * field is written; until then the length stays 0.
   */
  public static int beginObjectHeader(Parcel paramParcel) {
    paramParcel.writeInt(-45243);
    paramParcel.writeInt(0);
    return paramParcel.dataPosition();
  }
  
  // writes the length of everything after paramInt into the slot just before it
  public static void finishObjectHeader(Parcel paramParcel, int paramInt) {
    int i = paramParcel.dataPosition();
    // paramInt - 4 is the slot beginObjectHeader left; e.g. begin returns 108 and the fields end
    // at 160, so 52 is written at 104 and the position goes back to 160.
    paramParcel.setDataPosition(paramInt - 4);
    paramParcel.writeInt(i - paramInt);
    paramParcel.setDataPosition(i);
  }
  
  /**
   * A boolean is stored as a full int, 1 or 0, so the header declares 4 bytes; e.g. id 5 gives
   * header 0x40005.
   */
  public static void writeBoolean(Parcel paramParcel, int paramInt, boolean paramBoolean) {
    paramInt |= 0x40000;
    paramParcel.writeInt(paramInt);
    paramParcel.writeInt(paramBoolean ? 1 : 0);
  }
  
  /**
   * A null Boolean writes nothing, so the field is simply absent from the parcel.
   */
  public static void writeBooleanObject(Parcel paramParcel, int paramInt, Boolean paramBoolean, boolean paramBoolean1) {
    if (paramBoolean == null)
      return; 
    // 4-byte size in the high bits, field id in the low bits
    paramParcel.writeInt(paramInt | 0x40000);
    paramParcel.writeInt(paramBoolean.booleanValue() ? 1 : 0);
  }
  
  /**
   * With paramBoolean true, a null array still gets a header that is just the id with size 0;
   * otherwise null writes nothing. A non-null array uses the long form: header 0xFFFF0000 | id, a
   * zero slot, the array as Parcel.writeByteArray lays it out, then the patched slot. Example: id
   * 2 with the payload running from 40 to 52 gives header 0xFFFF0002 and length 12 written at 36.
   */
  public static void writeByteArray(Parcel paramParcel, int paramInt, byte[] paramArrayOfbyte, boolean paramBoolean) {
    if (paramArrayOfbyte == null) {
      if (paramBoolean)
        paramParcel.writeInt(paramInt | 0x0); 
      return;
    } 
    paramParcel.writeInt(0xFFFF0000 | paramInt);
    paramParcel.writeInt(0);
    paramInt = paramParcel.dataPosition();
    paramParcel.writeByteArray(paramArrayOfbyte);
    int i = paramParcel.dataPosition();
    // paramInt now holds the payload start, so the slot to patch sits 4 bytes before it.
    paramParcel.setDataPosition(paramInt - 4);
    paramParcel.writeInt(i - paramInt);
    paramParcel.setDataPosition(i);
  }
  
  /**
   * Same long form and null rule as writeByteArray, with the payload laid out by
   * Parcel.writeBundle.
   */
  public static void writeBundle(Parcel paramParcel, int paramInt, Bundle paramBundle, boolean paramBoolean) {
    if (paramBundle == null) {
      if (paramBoolean)
        paramParcel.writeInt(paramInt | 0x0); 
      return;
    } 
    paramParcel.writeInt(0xFFFF0000 | paramInt);
    paramParcel.writeInt(0);
    paramInt = paramParcel.dataPosition();
    paramParcel.writeBundle(paramBundle);
    int i = paramParcel.dataPosition();
    paramParcel.setDataPosition(paramInt - 4);
    paramParcel.writeInt(i - paramInt);
    paramParcel.setDataPosition(i);
  }
  
  /**
   * The header declares 8 bytes; e.g. id 7 becomes 0x80007, followed by the 8-byte double.
   */
  public static void writeDouble(Parcel paramParcel, int paramInt, double paramDouble) {
    paramInt |= 0x80000;
    paramParcel.writeInt(paramInt);
    paramParcel.writeDouble(paramDouble);
  }
  
  /**
   * A null Double writes nothing.
   */
  public static void writeDoubleObject(Parcel paramParcel, int paramInt, Double paramDouble, boolean paramBoolean) {
    if (paramDouble == null)
      return; 
    // 8-byte size in the high bits, field id in the low bits
    paramParcel.writeInt(paramInt | 0x80000);
    paramParcel.writeDouble(paramDouble.doubleValue());
  }
  
  /**
   * A 0x40000 | id header, then the 4-byte float.
   */
  public static void writeFloat(Parcel paramParcel, int paramInt, float paramFloat) {
    paramInt |= 0x40000;
    paramParcel.writeInt(paramInt);
    paramParcel.writeFloat(paramFloat);
  }
  
  public static void writeFloatObject(Parcel paramParcel, int paramInt, Float paramFloat, boolean paramBoolean) {}
  
  /**
   * A null binder writes nothing. Otherwise the binder goes in through writeStrongBinder inside
   * the long form, and the patched length is however far that call moves the data position.
   */
  public static void writeIBinder(Parcel paramParcel, int paramInt, IBinder paramIBinder, boolean paramBoolean) {
    if (paramIBinder == null)
      return; 
    paramParcel.writeInt(0xFFFF0000 | paramInt);
    paramParcel.writeInt(0);
    paramInt = paramParcel.dataPosition();
    paramParcel.writeStrongBinder(paramIBinder);
    int i = paramParcel.dataPosition();
    paramParcel.setDataPosition(paramInt - 4);
    paramParcel.writeInt(i - paramInt);
    paramParcel.setDataPosition(i);
  }
  
  /**
   * Fixed-size writers OR the size into bits 16 and up, so ids must stay below 0x10000 or they mix
   * into the size half; e.g. id 3 gives 0x40003.
   */
  public static void writeInt(Parcel paramParcel, int paramInt1, int paramInt2) {
    paramInt1 |= 0x40000;
    paramParcel.writeInt(paramInt1);
    paramParcel.writeInt(paramInt2);
  }
  
  /**
   * Long form around Parcel.writeIntArray; with paramBoolean true a null array leaves a zero-size
   * header, otherwise nothing.
   */
  public static void writeIntArray(Parcel paramParcel, int paramInt, int[] paramArrayOfint, boolean paramBoolean) {
    if (paramArrayOfint == null) {
      if (paramBoolean)
        paramParcel.writeInt(paramInt | 0x0); 
      return;
    } 
    paramParcel.writeInt(0xFFFF0000 | paramInt);
    paramParcel.writeInt(0);
    paramInt = paramParcel.dataPosition();
    paramParcel.writeIntArray(paramArrayOfint);
    int i = paramParcel.dataPosition();
    paramParcel.setDataPosition(paramInt - 4);
    paramParcel.writeInt(i - paramInt);
    paramParcel.setDataPosition(i);
  }
  
  /**
   * A null list writes nothing. Otherwise the payload is the element count and then one int per
   * element, so every element must be non-null; e.g. [4, 9] gives a 12-byte payload of 2, 4, 9.
   */
  public static void writeIntegerList(Parcel paramParcel, int paramInt, List<Integer> paramList, boolean paramBoolean) {
    if (paramList == null)
      return; 
    paramParcel.writeInt(0xFFFF0000 | paramInt);
    paramParcel.writeInt(0);
    paramInt = paramParcel.dataPosition();
    int i = paramList.size();
    paramParcel.writeInt(i);
    for (int j = 0; j < i; j++)
      paramParcel.writeInt(paramList.get(j).intValue()); 
    int k = paramParcel.dataPosition();
    // k is the end, so the length is the end minus the payload start, patched into the slot 4
    // bytes before that start.
    i = k - paramInt;
    paramInt -= 4;
    paramParcel.setDataPosition(paramInt);
    paramParcel.writeInt(i);
    paramParcel.setDataPosition(k);
  }
  
  /**
   * A 0x80000 | id header, then the 8-byte long.
   */
  public static void writeLong(Parcel paramParcel, int paramInt, long paramLong) {
    paramInt |= 0x80000;
    paramParcel.writeInt(paramInt);
    paramParcel.writeLong(paramLong);
  }
  
  /**
   * A null Long writes nothing.
   */
  public static void writeLongObject(Parcel paramParcel, int paramInt, Long paramLong, boolean paramBoolean) {
    if (paramLong == null)
      return; 
    // 8-byte size in the high bits, field id in the low bits
    paramParcel.writeInt(paramInt | 0x80000);
    paramParcel.writeLong(paramLong.longValue());
  }
  
  /**
   * Copies all of paramParcel2, from offset 0 to its dataSize and whatever its current position,
   * into the long form; a null source follows the same paramBoolean rule as writeByteArray.
   */
  public static void writeParcel(Parcel paramParcel1, int paramInt, Parcel paramParcel2, boolean paramBoolean) {
    if (paramParcel2 == null) {
      if (paramBoolean)
        paramParcel1.writeInt(paramInt | 0x0); 
      return;
    } 
    paramParcel1.writeInt(0xFFFF0000 | paramInt);
    paramParcel1.writeInt(0);
    paramInt = paramParcel1.dataPosition();
    paramParcel1.appendFrom(paramParcel2, 0, paramParcel2.dataSize());
    int i = paramParcel1.dataPosition();
    paramParcel1.setDataPosition(paramInt - 4);
    paramParcel1.writeInt(i - paramInt);
    paramParcel1.setDataPosition(i);
  }
  
  /**
   * paramList must be non-null, since size() is called on it. The payload is the count, then for
   * each element its dataSize followed by its full bytes, or a single 0 for a null element; e.g.
   * parcels of 8 and 12 bytes give 4 + 4 + 8 + 4 + 12 = 32 bytes.
   */
  public static void writeParcelList(Parcel paramParcel, int paramInt, List<Parcel> paramList) {
    paramParcel.writeInt(0xFFFF0000 | paramInt);
    paramParcel.writeInt(0);
    paramInt = paramParcel.dataPosition();
    int i = paramList.size();
    paramParcel.writeInt(i);
    for (int j = 0; j < i; j++) {
      Parcel parcel = paramList.get(j);
      if (parcel != null) {
        paramParcel.writeInt(parcel.dataSize());
        paramParcel.appendFrom(parcel, 0, parcel.dataSize());
      } else {
        paramParcel.writeInt(0);
      } 
    } 
    int k = paramParcel.dataPosition();
    i = k - paramInt;
    paramInt -= 4;
    paramParcel.setDataPosition(paramInt);
    paramParcel.writeInt(i);
    paramParcel.setDataPosition(k);
  }
  
  /**
   * paramInt2 holds the flags handed to writeToParcel. Once they are used, paramInt1 is reused for
   * the payload start and paramInt2 for the end.
   */
  public static void writeParcelable(Parcel paramParcel, int paramInt1, Parcelable paramParcelable, int paramInt2, boolean paramBoolean) {
    if (paramParcelable == null) {
      if (paramBoolean)
        paramParcel.writeInt(paramInt1 | 0x0); 
      return;
    } 
    paramParcel.writeInt(0xFFFF0000 | paramInt1);
    paramParcel.writeInt(0);
    paramInt1 = paramParcel.dataPosition();
    paramParcelable.writeToParcel(paramParcel, paramInt2);
    paramInt2 = paramParcel.dataPosition();
    paramParcel.setDataPosition(paramInt1 - 4);
    paramParcel.writeInt(paramInt2 - paramInt1);
    paramParcel.setDataPosition(paramInt2);
  }
  
  /**
   * A null array writes nothing. The payload is the array length, then for each slot either 0 for
   * null or a length-prefixed element from writeParcelableInternal, with paramInt2 as the flags
   * for every element.
   */
  public static <T extends Parcelable> void writeParcelableArray(Parcel paramParcel, int paramInt1, T[] paramArrayOfT, int paramInt2, boolean paramBoolean) {
    if (paramArrayOfT == null)
      return; 
    paramParcel.writeInt(0xFFFF0000 | paramInt1);
    paramParcel.writeInt(0);
    paramInt1 = paramParcel.dataPosition();
    int i = paramArrayOfT.length;
    paramParcel.writeInt(i);
    for (int k = 0; k < i; k++) {
      T t = paramArrayOfT[k];
      if (t == null) {
        paramParcel.writeInt(0);
      } else {
        writeParcelableInternal(paramParcel, t, paramInt2);
      } 
    } 
    int k = paramParcel.dataPosition();
    i = k - paramInt1;
    paramInt1 -= 4;
    paramParcel.setDataPosition(paramInt1);
    paramParcel.writeInt(i);
    paramParcel.setDataPosition(k);
  }
  
  /**
   * Same layout as writeParcelableArray but over a List: with paramBoolean true a null list gets a
   * zero-size header, and each element's writeToParcel receives flags 0.
   */
  public static <T extends Parcelable> void writeParcelableList(Parcel paramParcel, int paramInt, List<T> paramList, boolean paramBoolean) {
    if (paramList == null) {
      if (paramBoolean)
        paramParcel.writeInt(paramInt | 0x0); 
      return;
    } 
    paramParcel.writeInt(0xFFFF0000 | paramInt);
    paramParcel.writeInt(0);
    paramInt = paramParcel.dataPosition();
    int i = paramList.size();
    paramParcel.writeInt(i);
    for (int j = 0; j < i; j++) {
      T t = paramList.get(j);
      if (t == null) {
        paramParcel.writeInt(0);
      } else {
        writeParcelableInternal(paramParcel, t, 0);
      } 
    } 
    int k = paramParcel.dataPosition();
    i = k - paramInt;
    paramInt -= 4;
    paramParcel.setDataPosition(paramInt);
    paramParcel.writeInt(i);
    paramParcel.setDataPosition(k);
  }
  
  public static void writeShort(Parcel paramParcel, int paramInt, short paramShort) {
    // 4-byte size in the high bits, field id in the low bits
    paramParcel.writeInt(paramInt | 0x40000);
    // The short is widened to a full int, so it takes 4 bytes just as writeInt does.
    paramParcel.writeInt(paramShort);
  }
  
  /**
   * Long form around Parcel.writeString; with paramBoolean true a null string becomes a zero-size
   * header rather than nothing.
   */
  public static void writeString(Parcel paramParcel, int paramInt, String paramString, boolean paramBoolean) {
    if (paramString == null) {
      if (paramBoolean)
        paramParcel.writeInt(paramInt | 0x0); 
      return;
    } 
    paramParcel.writeInt(0xFFFF0000 | paramInt);
    paramParcel.writeInt(0);
    paramInt = paramParcel.dataPosition();
    paramParcel.writeString(paramString);
    int i = paramParcel.dataPosition();
    paramParcel.setDataPosition(paramInt - 4);
    paramParcel.writeInt(i - paramInt);
    paramParcel.setDataPosition(i);
  }
  
  /**
   * Same pattern and null rule, with the payload from Parcel.writeStringArray.
   */
  public static void writeStringArray(Parcel paramParcel, int paramInt, String[] paramArrayOfString, boolean paramBoolean) {
    if (paramArrayOfString == null) {
      if (paramBoolean)
        paramParcel.writeInt(paramInt | 0x0); 
      return;
    } 
    paramParcel.writeInt(0xFFFF0000 | paramInt);
    paramParcel.writeInt(0);
    paramInt = paramParcel.dataPosition();
    paramParcel.writeStringArray(paramArrayOfString);
    int i = paramParcel.dataPosition();
    paramParcel.setDataPosition(paramInt - 4);
    paramParcel.writeInt(i - paramInt);
    paramParcel.setDataPosition(i);
  }
  
  /**
   * A null list writes nothing; otherwise Parcel.writeStringList supplies the payload.
   */
  public static void writeStringList(Parcel paramParcel, int paramInt, List<String> paramList, boolean paramBoolean) {
    if (paramList == null)
      return; 
    paramParcel.writeInt(0xFFFF0000 | paramInt);
    paramParcel.writeInt(0);
    paramInt = paramParcel.dataPosition();
    paramParcel.writeStringList(paramList);
    int i = paramParcel.dataPosition();
    paramParcel.setDataPosition(paramInt - 4);
    paramParcel.writeInt(i - paramInt);
    paramParcel.setDataPosition(i);
  }
}
