/*
 * Writes a Category into an Android Parcel as four parts in order: product listings, CMS listings,
 * the main attribute and the sub-category attributes. Each element is handed to the matching
 * wrapper's static write and read. All nested calls share one IdentityCollection, so an object
 * reachable twice is written in full once and afterwards only as its identity int. An example is
 * an attribute that is both the main attribute and a sub-category. Each list is framed by a count,
 * with -1 standing for null.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Category$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.Category>
{

    private fr.elvafen.leduff.mvp.model.Category category$$0;
    /**
     * Android rebuilds the wrapper through this field, and each rebuild starts a new identity
     * collection.
     */
    public final static Parcelable.Creator<Category$$Parcelable>CREATOR = new Creator<Category$$Parcelable>() {


        @Override
        public fr.elvafen.leduff.mvp.model.Category$$Parcelable createFromParcel(Parcel parcel$$6) {
            return new Category$$Parcelable(read(parcel$$6, new IdentityCollection()));
        }

        @Override
        public fr.elvafen.leduff.mvp.model.Category$$Parcelable[] newArray(int size) {
            return new Category$$Parcelable[size] ;
        }

    }
    ;

    public Category$$Parcelable(fr.elvafen.leduff.mvp.model.Category category$$2) {
        category$$0 = category$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$4, int flags) {
        write(category$$0, parcel$$4, flags, new IdentityCollection());
    }

    public static void write(fr.elvafen.leduff.mvp.model.Category category$$1, Parcel parcel$$5, int flags, IdentityCollection identityMap$$4) {
        // A key other than -1 means this category was already written in the current pass, so only
        // its identity is emitted.
        int identity$$0 = identityMap$$4 .getKey(category$$1);
        if (identity$$0 != -1) {
            parcel$$5 .writeInt(identity$$0);
        } else {
            parcel$$5 .writeInt(identityMap$$4 .put(category$$1));
            // A null list writes -1 while an empty list writes 0, so read can restore the
            // difference: -1 comes back as null and 0 as an empty ArrayList.
            if (category$$1 .productListings == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(category$$1 .productListings.size());
                for (fr.elvafen.leduff.mvp.model.ProductListing productListing$$0 : category$$1 .productListings) {
                    // The shared identityMap is passed on, so a listing already written earlier in
                    // this pass becomes a back-reference.
                    fr.elvafen.leduff.mvp.model.ProductListing$$Parcelable.write(productListing$$0, parcel$$5, flags, identityMap$$4);
                }
            }
            if (category$$1 .cmslisting == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(category$$1 .cmslisting.size());
                for (fr.elvafen.leduff.mvp.model.CmsListing cmsListing$$0 : category$$1 .cmslisting) {
                    fr.elvafen.leduff.mvp.model.CmsListing$$Parcelable.write(cmsListing$$0, parcel$$5, flags, identityMap$$4);
                }
            }
            // Written with no count prefix, unlike the lists. The CategoryAttribute wrapper writes
            // the instance itself, starting with its own identity int.
            fr.elvafen.leduff.mvp.model.CategoryAttribute$$Parcelable.write(category$$1 .categoryAttribute, parcel$$5, flags, identityMap$$4);
            if (category$$1 .subCategories == null) {
                parcel$$5 .writeInt(-1);
            } else {
                parcel$$5 .writeInt(category$$1 .subCategories.size());
                // If this is the same CategoryAttribute object as the main attribute, only its
                // identity is written. For example, if the main attribute was recorded as identity
                // 5, the loop emits just the int 5 when it reaches that object.
                for (fr.elvafen.leduff.mvp.model.CategoryAttribute categoryAttribute$$0 : category$$1 .subCategories) {
                    fr.elvafen.leduff.mvp.model.CategoryAttribute$$Parcelable.write(categoryAttribute$$0, parcel$$5, flags, identityMap$$4);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public fr.elvafen.leduff.mvp.model.Category getParcel() {
        return category$$0;
    }

    public static fr.elvafen.leduff.mvp.model.Category read(Parcel parcel$$14, IdentityCollection identityMap$$9) {
        int identity$$2 = parcel$$14 .readInt();
        if (identityMap$$9 .containsKey(identity$$2)) {
            if (identityMap$$9 .isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((fr.elvafen.leduff.mvp.model.Category) identityMap$$9 .get(identity$$2));
        }
        // The empty Category is registered before its lists are read, so nested reads that refer
        // back to it get this same object.
        int identity$$1 = identityMap$$9 .reserve();
        fr.elvafen.leduff.mvp.model.Category category$$3 = new fr.elvafen.leduff.mvp.model.Category();
        identityMap$$9 .put(identity$$1, category$$3);
        // Any negative count is read as a null list, matching the -1 written for null. Otherwise
        // an ArrayList sized to the count is filled, so each list comes back as an ArrayList
        // whatever list type was written.
        int int$$0 = parcel$$14 .readInt();
        java.util.ArrayList<fr.elvafen.leduff.mvp.model.ProductListing> list$$0;
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.ProductListing>(int$$0);
            for (int int$$1 = 0; int$$1 < int$$0; int$$1 ++) {
                fr.elvafen.leduff.mvp.model.ProductListing productListing$$2;
                productListing$$2 = fr.elvafen.leduff.mvp.model.ProductListing$$Parcelable.read(parcel$$14, identityMap$$9);
                list$$0 .add(productListing$$2);
            }
        }
        category$$3 .productListings = list$$0;
        int int$$2 = parcel$$14 .readInt();
        java.util.ArrayList<fr.elvafen.leduff.mvp.model.CmsListing> list$$2;
        if (int$$2 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.CmsListing>(int$$2);
            for (int int$$3 = 0; int$$3 < int$$2; int$$3 ++) {
                fr.elvafen.leduff.mvp.model.CmsListing cmsListing$$2;
                cmsListing$$2 = fr.elvafen.leduff.mvp.model.CmsListing$$Parcelable.read(parcel$$14, identityMap$$9);
                list$$2 .add(cmsListing$$2);
            }
        }
        category$$3 .cmslisting = list$$2;
        // This read must stay between the CMS listings and the sub-categories, the same position
        // write uses, or every later read would be misaligned.
        category$$3 .categoryAttribute = fr.elvafen.leduff.mvp.model.CategoryAttribute$$Parcelable.read(parcel$$14, identityMap$$9);
        int int$$4 = parcel$$14 .readInt();
        java.util.ArrayList<fr.elvafen.leduff.mvp.model.CategoryAttribute> list$$4;
        if (int$$4 < 0) {
            list$$4 = null;
        } else {
            list$$4 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.CategoryAttribute>(int$$4);
            for (int int$$5 = 0; int$$5 < int$$4; int$$5 ++) {
                fr.elvafen.leduff.mvp.model.CategoryAttribute categoryAttribute$$2;
                categoryAttribute$$2 = fr.elvafen.leduff.mvp.model.CategoryAttribute$$Parcelable.read(parcel$$14, identityMap$$9);
                list$$4 .add(categoryAttribute$$2);
            }
        }
        category$$3 .subCategories = list$$4;
        // Stores the finished category under the identity read from the parcel, for
        // back-references later in the pass.
        identityMap$$9 .put(identity$$2, category$$3);
        return category$$3;
    }

}
