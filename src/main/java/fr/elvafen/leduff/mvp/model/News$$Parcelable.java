/*
 * Wraps a News so Android can pass it through a Parcel, flattening its picture list and url and
 * rebuilding them on the other side. CREATOR and writeToParcel each start a fresh
 * IdentityCollection and hand off to the static read and write. Those methods share that
 * collection with Picture$$Parcelable, so a News or Picture met twice is written once and
 * afterwards referred to only by its integer key. read must consume values in exactly the order
 * write produces them: key, picture count, pictures, url.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class News$$Parcelable
    implements Parcelable, ParcelWrapper<News>
{

    private News news$$0;
    public final static Parcelable.Creator<News$$Parcelable> CREATOR = new Creator<News$$Parcelable>() {


        @Override
        public News$$Parcelable createFromParcel(Parcel parcel) {
            // Each incoming parcel gets its own IdentityCollection, so keys only have meaning
            // within one parcel.
            return new News$$Parcelable(News$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public News$$Parcelable[] newArray(int size) {
            return new News$$Parcelable[size] ;
        }

    }
    ;

    public News$$Parcelable(News news$$2) {
        news$$0 = news$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(news$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(News news$$1, Parcel parcel, int flags, IdentityCollection identityCollection) {
        // getKey returns -1 for an object not yet written. Any other value means this same
        // instance was already flattened earlier in this parcel, so only its key is written, and
        // the reader resolves it to the shared object.
        int identity = identityCollection.getKey(news$$1);
        if (identity!= -1) {
            parcel.writeInt(identity);
        } else {
            int identity$$0 = identityCollection.put(news$$1);
            parcel.writeInt(identity$$0);
            // -1 marks a null list so read restores null, while an empty list writes 0 and comes
            // back as an empty ArrayList. For example, two pictures write 2 followed by both
            // Picture records.
            if (news$$1 .pictureUrls == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(news$$1 .pictureUrls.size());
                for (Picture picture: news$$1 .pictureUrls) {
                    Picture$$Parcelable.write(picture, parcel, flags, identityCollection);
                }
            }
            parcel.writeString(news$$1 .url);
        }
    }

    @Override
    public News getParcel() {
        return news$$0;
    }

    public static News read(Parcel parcel, IdentityCollection identityCollection) {
        ArrayList<Picture> pictures2 = null;
        int key = parcel.readInt();
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((News) identityCollection.get(key));
        }
        // The new instance is stored before its pictures are read, so a nested key pointing back
        // to it yields this object rather than a second copy.
        int key$$0 = identityCollection.reserve();
        News news$$1 = new News();
        identityCollection.put(key$$0, news$$1);
        int i = parcel.readInt();
        if (i < 0) {
            pictures2 = null;
        } else {
            pictures2 = new ArrayList<Picture>(i);
            for (int i$$0 = 0; (i$$0 <i); i$$0 ++) {
                Picture picture;
                picture = Picture$$Parcelable.read(parcel, identityCollection);
                pictures2 .add(picture);
            }
        }
        news$$1 .pictureUrls = pictures2;
        news$$1 .url = parcel.readString();
        identityCollection.put(key, news$$1);
        return news$$1;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

}
