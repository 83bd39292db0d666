/*
 * Rebuilds a ClientIdentity from a Parcel in the SafeParcel layout. createFromParcel reads the
 * object header to learn where the object ends, then reads tagged fields until that position.
 * newArray supplies typed arrays to the Parcelable framework.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClientIdentityCreator implements Parcelable.Creator<ClientIdentity> {
   public ClientIdentityCreator() {
   }

   public final ClientIdentity[] newArray(int size) {
      return new ClientIdentity[size];
   }

   public final ClientIdentity createFromParcel(Parcel in) {
      // end is the absolute data position where this object's fields stop, and the loop below
      // reads only up to it.
      int end = SafeParcelReader.validateObjectHeader(in);
      // A field missing from the parcel keeps its default here: id 0 and name null.
      int id = 0;
      String name = null;

      while(in.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(in);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            id = SafeParcelReader.readInt(in, header);
            break;
         case 2:
            name = SafeParcelReader.createString(in, header);
            break;
         // An unknown field id is skipped by its encoded length, so a parcel with extra fields
         // still reads.
         default:
            SafeParcelReader.skipUnknownField(in, header);
         }
      }

      // Fails the read if the position did not land exactly on end.
      SafeParcelReader.ensureAtEnd(in, end);
      return new ClientIdentity(id, name);
   }
}
