/*
 * Moves a CategoryAttribute through an Android Parcel as two strings, a boolean stored as an int,
 * a nested Price, two strings, a list of MediaContainer and a final string. read takes them back
 * in exactly the write order. The static write and read take an IdentityCollection from the
 * caller, so Category$$Parcelable can thread one collection through an attribute and its nested
 * price and media. writeToParcel and CREATOR start a fresh collection.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CategoryAttribute$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.CategoryAttribute>
{

    private fr.elvafen.leduff.mvp.model.CategoryAttribute categoryAttribute$$0;
    public final static Parcelable.Creator<CategoryAttribute$$Parcelable>CREATOR = new Creator<CategoryAttribute$$Parcelable>() {


        @Override
        public fr.elvafen.leduff.mvp.model.CategoryAttribute$$Parcelable createFromParcel(Parcel parcel$$8) {
            return new CategoryAttribute$$Parcelable(read(parcel$$8, new IdentityCollection()));
        }

        @Override
        public fr.elvafen.leduff.mvp.model.CategoryAttribute$$Parcelable[] newArray(int size) {
            return new CategoryAttribute$$Parcelable[size] ;
        }

    }
    ;

    public CategoryAttribute$$Parcelable(fr.elvafen.leduff.mvp.model.CategoryAttribute categoryAttribute$$2) {
        categoryAttribute$$0 = categoryAttribute$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$6, int flags) {
        write(categoryAttribute$$0, parcel$$6, flags, new IdentityCollection());
    }

    public static void write(fr.elvafen.leduff.mvp.model.CategoryAttribute categoryAttribute$$1, Parcel parcel$$7, int flags, IdentityCollection identityMap$$6) {
        // -1 means the attribute is new in this pass; any other key is written alone as a
        // back-reference.
        int identity$$0 = identityMap$$6 .getKey(categoryAttribute$$1);
        if (identity$$0 != -1) {
            parcel$$7 .writeInt(identity$$0);
        } else {
            // The identity goes first, then the fields, and read consumes them in this same order.
            // Adding or moving a field here needs the identical change in read.
            parcel$$7 .writeInt(identityMap$$6 .put(categoryAttribute$$1));
            parcel$$7 .writeString(categoryAttribute$$1 .subcategoryDisplayMode);
            parcel$$7 .writeString(categoryAttribute$$1 .code);
            // Stored as 1 or 0; read maps only the value 1 to true.
            parcel$$7 .writeInt(categoryAttribute$$1 .displayHero? 1 : 0);
            // Hands the same identity map to Price$$Parcelable, so a Price shared by several
            // attributes in one pass is written once.
            fr.elvafen.leduff.mvp.model.Price$$Parcelable.write(categoryAttribute$$1 .price, parcel$$7, flags, identityMap$$6);
            parcel$$7 .writeString(categoryAttribute$$1 .name);
            parcel$$7 .writeString(categoryAttribute$$1 .description);
            // -1 marks a null topmedias list and 0 an empty one; read restores each case
            // separately.
            if (categoryAttribute$$1 .topmedias == null) {
                parcel$$7 .writeInt(-1);
            } else {
                parcel$$7 .writeInt(categoryAttribute$$1 .topmedias.size());
                for (fr.elvafen.leduff.mvp.model.MediaContainer mediaContainer$$0 : categoryAttribute$$1 .topmedias) {
                    fr.elvafen.leduff.mvp.model.MediaContainer$$Parcelable.write(mediaContainer$$0, parcel$$7, flags, identityMap$$6);
                }
            }
            parcel$$7 .writeString(categoryAttribute$$1 .media);
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public fr.elvafen.leduff.mvp.model.CategoryAttribute getParcel() {
        return categoryAttribute$$0;
    }

    public static fr.elvafen.leduff.mvp.model.CategoryAttribute read(Parcel parcel$$15, IdentityCollection identityMap$$10) {
        int identity$$2 = parcel$$15 .readInt();
        if (identityMap$$10 .containsKey(identity$$2)) {
            if (identityMap$$10 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((fr.elvafen.leduff.mvp.model.CategoryAttribute) identityMap$$10 .get(identity$$2));
        }
        // The instance is registered before its price and media are read, so nested
        // back-references to it resolve to this object.
        int identity$$1 = identityMap$$10 .reserve();
        fr.elvafen.leduff.mvp.model.CategoryAttribute categoryAttribute$$3 = new fr.elvafen.leduff.mvp.model.CategoryAttribute();
        identityMap$$10 .put(identity$$1, categoryAttribute$$3);
        categoryAttribute$$3 .subcategoryDisplayMode = parcel$$15 .readString();
        categoryAttribute$$3 .code = parcel$$15 .readString();
        categoryAttribute$$3 .displayHero = parcel$$15 .readInt()==1;
        categoryAttribute$$3 .price = fr.elvafen.leduff.mvp.model.Price$$Parcelable.read(parcel$$15, identityMap$$10);
        categoryAttribute$$3 .name = parcel$$15 .readString();
        categoryAttribute$$3 .description = parcel$$15 .readString();
        int int$$0 = parcel$$15 .readInt();
        java.util.ArrayList<fr.elvafen.leduff.mvp.model.MediaContainer> list$$0;
        // A negative count yields null, which covers the -1 that write uses for a null list.
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.MediaContainer>(int$$0);
            for (int int$$1 = 0; int$$1 < int$$0; int$$1 ++) {
                fr.elvafen.leduff.mvp.model.MediaContainer mediaContainer$$2;
                mediaContainer$$2 = fr.elvafen.leduff.mvp.model.MediaContainer$$Parcelable.read(parcel$$15, identityMap$$10);
                list$$0 .add(mediaContainer$$2);
            }
        }
        categoryAttribute$$3 .topmedias = list$$0;
        categoryAttribute$$3 .media = parcel$$15 .readString();
        // Records the attribute under its parcel identity so later references in the same pass
        // reuse it.
        identityMap$$10 .put(identity$$2, categoryAttribute$$3);
        return categoryAttribute$$3;
    }

}
