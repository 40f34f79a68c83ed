/*
 * Writes a CmsListing into an Android Parcel as an identity int, the media string and the position
 * int, and rebuilds it in the same order. Category$$Parcelable calls the static write and read for
 * each listing, passing its shared IdentityCollection. writeToParcel and CREATOR start a new
 * collection for a standalone parcel.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CmsListing$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.CmsListing>
{

    private fr.elvafen.leduff.mvp.model.CmsListing cmsListing$$0;
    /**
     * Android rebuilds the wrapper through this field; the fresh IdentityCollection keeps
     * identities from different parcels apart.
     */
    public final static Parcelable.Creator<CmsListing$$Parcelable>CREATOR = new Creator<CmsListing$$Parcelable>() {


        @Override
        public fr.elvafen.leduff.mvp.model.CmsListing$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new CmsListing$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public fr.elvafen.leduff.mvp.model.CmsListing$$Parcelable[] newArray(int size) {
            return new CmsListing$$Parcelable[size] ;
        }

    }
    ;

    public CmsListing$$Parcelable(fr.elvafen.leduff.mvp.model.CmsListing cmsListing$$2) {
        cmsListing$$0 = cmsListing$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        write(cmsListing$$0, parcel$$2, flags, new IdentityCollection());
    }

    public static void write(fr.elvafen.leduff.mvp.model.CmsListing cmsListing$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$2) {
        // Gives -1 for an instance not yet written in this pass. Otherwise only the identity int
        // is emitted, and read resolves it to the earlier object.
        int identity$$0 = identityMap$$2 .getKey(cmsListing$$1);
        if (identity$$0 != -1) {
            parcel$$3 .writeInt(identity$$0);
        } else {
            // media is written before position, matching the order in read; changing the order on
            // one side only would misalign both values.
            parcel$$3 .writeInt(identityMap$$2 .put(cmsListing$$1));
            parcel$$3 .writeString(cmsListing$$1 .media);
            parcel$$3 .writeInt(cmsListing$$1 .position);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public fr.elvafen.leduff.mvp.model.CmsListing getParcel() {
        return cmsListing$$0;
    }

    public static fr.elvafen.leduff.mvp.model.CmsListing read(Parcel parcel$$7, IdentityCollection identityMap$$4) {
        int identity$$2 = parcel$$7 .readInt();
        if (identityMap$$4 .containsKey(identity$$2)) {
            // An identity that is known but only reserved has no finished object to return, so
            // reading stops with an exception.
            if (identityMap$$4 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((fr.elvafen.leduff.mvp.model.CmsListing) identityMap$$4 .get(identity$$2));
        }
        // The listing is registered before its two fields are read, then recorded again under the
        // parcel identity once it is complete.
        int identity$$1 = identityMap$$4 .reserve();
        fr.elvafen.leduff.mvp.model.CmsListing cmsListing$$3 = new fr.elvafen.leduff.mvp.model.CmsListing();
        identityMap$$4 .put(identity$$1, cmsListing$$3);
        cmsListing$$3 .media = parcel$$7 .readString();
        cmsListing$$3 .position = parcel$$7 .readInt();
        identityMap$$4 .put(identity$$2, cmsListing$$3);
        return cmsListing$$3;
    }

}
