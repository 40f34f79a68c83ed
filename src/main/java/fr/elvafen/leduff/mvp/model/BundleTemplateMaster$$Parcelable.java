/*
 * Serialises a BundleTemplateMaster, including its list of Children, into an Android Parcel and
 * rebuilds it. The static write and read carry one IdentityCollection through the master and every
 * child, delegating each element to Children$$Parcelable so that a child reached twice is written
 * once and read back as one instance. The layout is the identity key, the list size or -1, each
 * child in list order, then bundleTemplateId.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BundleTemplateMaster$$Parcelable
    implements Parcelable, ParcelWrapper<BundleTemplateMaster>
{

    private BundleTemplateMaster bundleTemplateMaster$$0;

    public final static Parcelable.Creator<BundleTemplateMaster$$Parcelable> CREATOR = new Parcelable.Creator<BundleTemplateMaster$$Parcelable>() {


        public BundleTemplateMaster$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new BundleTemplateMaster$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        public BundleTemplateMaster$$Parcelable[] newArray(int size) {
            return new BundleTemplateMaster$$Parcelable[size] ;
        }

    }
    ;

    public BundleTemplateMaster$$Parcelable(BundleTemplateMaster bundleTemplateMaster$$2) {
        super();
        this.bundleTemplateMaster$$0 = bundleTemplateMaster$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$1, int flags) {
        write(bundleTemplateMaster$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(BundleTemplateMaster bundleTemplateMaster$$3, Parcel parcel$$3, int flags, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0 .getKey(bundleTemplateMaster$$3);
        if (identity$$0 != -1) {
            parcel$$3 .writeInt(identity$$0);
        } else {
            parcel$$3 .writeInt(identityCollection$$0 .put(bundleTemplateMaster$$3));
            // A null list is written as size -1 and an empty one as 0, so read can tell them
            // apart; for example, a two-element list writes 2 and then two child records.
            if (bundleTemplateMaster$$3 .childrens == null) {
                parcel$$3 .writeInt(-1);
            } else {
                parcel$$3 .writeInt(bundleTemplateMaster$$3 .childrens.size());
                for (Children children$$1 : bundleTemplateMaster$$3 .childrens) {
                    Children$$Parcelable.write(children$$1, parcel$$3, flags, identityCollection$$0);
                }
            }
            // bundleTemplateId comes after the children, so read must finish the whole list before
            // reading this string.
            parcel$$3 .writeString(bundleTemplateMaster$$3 .bundleTemplateId);
        }
    }

    public BundleTemplateMaster getParcel() {
        return bundleTemplateMaster$$0;
    }

    /**
     * Known keys return the cached master, or throw when the key is still reserved because that
     * master is in the middle of being rebuilt.
     */
    public static BundleTemplateMaster read(Parcel parcel$$7, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$7 .readInt();
        if (identityCollection$$1 .containsKey(identity$$1)) {
            if (identityCollection$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((BundleTemplateMaster) identityCollection$$1 .get(identity$$1));
        }
        int reservation$$0 = identityCollection$$1 .reserve();
        BundleTemplateMaster bundleTemplateMaster$$1 = new BundleTemplateMaster();
        identityCollection$$1 .put(reservation$$0, bundleTemplateMaster$$1);
        int size$$0 = parcel$$7 .readInt();
        ArrayList<Children> list$$0;
        // A negative size restores null; otherwise an ArrayList of that capacity is filled by
        // reading exactly size children, so a written size of 0 yields an empty list.
        if (size$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new ArrayList<>(size$$0);
            for (int i$$0 = ((0)); i$$0 < size$$0; i$$0 ++) {
                Children children$$2 = Children$$Parcelable.read(parcel$$7, identityCollection$$1);
                list$$0 .add(children$$2);
            }
        }
        // The list always comes back as an ArrayList, whatever List type was written.
        bundleTemplateMaster$$1 .childrens = list$$0;
        bundleTemplateMaster$$1 .bundleTemplateId = parcel$$7 .readString();
        identityCollection$$1 .put(identity$$1, bundleTemplateMaster$$1);
        return bundleTemplateMaster$$1;
    }

}
