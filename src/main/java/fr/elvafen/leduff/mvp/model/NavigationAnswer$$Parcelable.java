/*
 * Writes a NavigationAnswer tree into an Android Parcel and rebuilds it. The static write calls
 * itself for child answers and hands links to NavigationNode$$Parcelable, all sharing the one
 * IdentityCollection opened by writeToParcel. read mirrors that recursion with the collection
 * opened by CREATOR. For a new instance the layout is identity, isSubCategory as 1 or 0, the
 * children size (or -1) then each child in full, and the links size (or -1) then each link.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

public class NavigationAnswer$$Parcelable
    implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.NavigationAnswer> {

  private fr.elvafen.leduff.mvp.model.NavigationAnswer navigationAnswer$$0;

  public NavigationAnswer$$Parcelable(fr.elvafen.leduff.mvp.model.NavigationAnswer navigationAnswer$$2) {
    navigationAnswer$$0 = navigationAnswer$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
    write(navigationAnswer$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(fr.elvafen.leduff.mvp.model.NavigationAnswer navigationAnswer$$1,
      android.os.Parcel parcel$$3, int flags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(navigationAnswer$$1);
    if (identity$$0 != -1) {
      parcel$$3.writeInt(identity$$0);
    } else {
      parcel$$3.writeInt(identityMap$$0.put(navigationAnswer$$1));
      // The boolean goes out as 1 or 0; read treats only 1 as true.
      parcel$$3.writeInt(navigationAnswer$$1.isSubCategory ? 1 : 0);
      if (navigationAnswer$$1.navigationAnswers == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(navigationAnswer$$1.navigationAnswers.size());
        {
          java.util.List<fr.elvafen.leduff.mvp.model.NavigationAnswer> collection$$1 = navigationAnswer$$1.navigationAnswers;
          if (collection$$1 != null) {
            for (fr.elvafen.leduff.mvp.model.NavigationAnswer navigationAnswer$$ : collection$$1) {
              // Children are written depth-first, each complete before the next, and the parent's
              // links come only after all its children; a child already written in this pass
              // appears as its identity alone.
              write(navigationAnswer$$, parcel$$3, flags, identityMap$$0);
            }
          }
        }
      }
      if (navigationAnswer$$1.navigationNodes == null) {
        parcel$$3.writeInt(-1);
      } else {
        parcel$$3.writeInt(navigationAnswer$$1.navigationNodes.size());
        {
          java.util.List<fr.elvafen.leduff.mvp.model.NavigationNode> collection$$3 = navigationAnswer$$1.navigationNodes;
          if (collection$$3 != null) {
            for (fr.elvafen.leduff.mvp.model.NavigationNode navigationNode$$ : collection$$3) {
              NavigationNode$$Parcelable.write(navigationNode$$, parcel$$3, flags, identityMap$$0);
            }
          }
        }
      }
    }
  }

  @Override
  public fr.elvafen.leduff.mvp.model.NavigationAnswer getParcel() {
    return navigationAnswer$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static fr.elvafen.leduff.mvp.model.NavigationAnswer read(android.os.Parcel parcel$$4,
      IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    // An identity already in the collection returns the stored instance, so a child listed twice
    // is one shared object after reading; if that identity is still marked reserved, read throws
    // instead.
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (fr.elvafen.leduff.mvp.model.NavigationAnswer) identityMap$$1.get(identity$$1);
    } else {
      int reservation$$2 = identityMap$$1.reserve();
      fr.elvafen.leduff.mvp.model.NavigationAnswer navigationAnswer$$3 = new fr.elvafen.leduff.mvp.model.NavigationAnswer();
      identityMap$$1.put(reservation$$2, navigationAnswer$$3);
      // Fields are read in the exact order write emitted them: flag, children, links.
      navigationAnswer$$3.isSubCategory = parcel$$4.readInt() == 1;
      int size$$0 = parcel$$4.readInt();
      java.util.List<NavigationAnswer> list$$0;
      if (size$$0 < 0) {
        list$$0 = null;
      } else {
        list$$0 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.NavigationAnswer>(size$$0);{
          for (int i$$2 = 0; i$$2 < size$$0; i$$2++) {
            // Recursive call; each child consumes its own nested records from the parcel before
            // the next child starts.
            list$$0.add(read(parcel$$4, identityMap$$1));
          }
        }
      }
      navigationAnswer$$3.navigationAnswers = list$$0;
      int size$$1 = parcel$$4.readInt();
      java.util.List<NavigationNode> list$$2;
      if (size$$1 < 0) {
        list$$2 = null;
      } else {
        list$$2 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.NavigationNode>(size$$1);{
          for (int i$$4 = 0; i$$4 < size$$1; i$$4++) {
            list$$2.add(NavigationNode$$Parcelable.read(parcel$$4, identityMap$$1));
          }
        }
      }
      navigationAnswer$$3.navigationNodes = list$$2;
      // The parent is recorded under its parcel identity only after its whole subtree has been
      // read.
      identityMap$$1.put(identity$$1, navigationAnswer$$3);
      return navigationAnswer$$3;
    }
  }

  public static final Creator<NavigationAnswer$$Parcelable> CREATOR = new Creator<NavigationAnswer$$Parcelable>() { 
    @Override
    public fr.elvafen.leduff.mvp.model.NavigationAnswer$$Parcelable createFromParcel(
        android.os.Parcel parcel$$1) {
      // A fresh IdentityCollection per parcel keeps identities from one read out of the next.
      return new fr.elvafen.leduff.mvp.model.NavigationAnswer$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public fr.elvafen.leduff.mvp.model.NavigationAnswer$$Parcelable[] newArray(int size) {
      return new fr.elvafen.leduff.mvp.model.NavigationAnswer$$Parcelable[size];
    }
  }
;
}
