/*
 * Converts a CustomerFavStore, including its opening hours list and GeoPoint, to and from an
 * Android Parcel. The static write and read walk the same field order and pass one
 * IdentityCollection down to the OpeningClosingHours and GeoPoint helpers. Each record starts with
 * an id, and objects repeated within one parcel are written once and rebuilt as shared instances.
 * The list is stored as a count followed by the element records, and a count of -1 stands for a
 * null list.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CustomerFavStore$$Parcelable implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.CustomerFavStore> {

	private fr.elvafen.leduff.mvp.model.CustomerFavStore customerFavStore$$0;

	public CustomerFavStore$$Parcelable(fr.elvafen.leduff.mvp.model.CustomerFavStore customerFavStore$$2) {
		customerFavStore$$0 = customerFavStore$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(customerFavStore$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(fr.elvafen.leduff.mvp.model.CustomerFavStore customerFavStore$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
		// getKey gives -1 for an object not yet written; a repeat writes only its id.
		int identity$$0 = identityMap$$0.getKey(customerFavStore$$1);
		
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityMap$$0.put(customerFavStore$$1));
			// The field order from here on must match read exactly, or later values are read as
			// the wrong type.
			parcel$$1.writeInt(customerFavStore$$1.isWeborder ? 1 : 0);
			
			// -1 is the marker for a null list, so read can restore null rather than an empty
			// list.
			if (customerFavStore$$1.openingHoursOfTheDay == null) {
				parcel$$1.writeInt(-1);
			} else {
				// The count precedes the elements. A list of two entries writes 2 and then two
				// OpeningClosingHours records; an empty list writes 0 and nothing else.
				parcel$$1.writeInt(customerFavStore$$1.openingHoursOfTheDay.size());
				
				for (OpeningClosingHours openingClosingHours : customerFavStore$$1.openingHoursOfTheDay) {
					// Each element shares this identity map, so the same hours object appearing
					// twice is written in full once and then by id.
					OpeningClosingHours$$Parcelable.write(openingClosingHours, parcel$$1, flags$$0, identityMap$$0);
				}
				
			}
			
			parcel$$1.writeString(customerFavStore$$1.town);
			parcel$$1.writeString(customerFavStore$$1.displayName);
			parcel$$1.writeInt(customerFavStore$$1.isVES ? 1 : 0);
			parcel$$1.writeString(customerFavStore$$1.postalCode);
			parcel$$1.writeString(customerFavStore$$1.name);
			parcel$$1.writeInt(customerFavStore$$1.isNew ? 1 : 0);
			// The GeoPoint record is inlined here with the same identity map, and read calls the
			// matching read at the same position.
			GeoPoint$$Parcelable.write(customerFavStore$$1.geoPoint, parcel$$1, flags$$0, identityMap$$0);
			parcel$$1.writeInt(customerFavStore$$1.isVAE ? 1 : 0);
			parcel$$1.writeInt(customerFavStore$$1.isLoyalty ? 1 : 0);
		}
		
	}

	@Override
	public fr.elvafen.leduff.mvp.model.CustomerFavStore getParcel() {
		return customerFavStore$$0;
	}

	public static final Parcelable.Creator<CustomerFavStore$$Parcelable> CREATOR = new Parcelable.Creator<CustomerFavStore$$Parcelable>() {
		
		@Override
		public fr.elvafen.leduff.mvp.model.CustomerFavStore$$Parcelable createFromParcel(Parcel parcel$$3) {
			return new fr.elvafen.leduff.mvp.model.CustomerFavStore$$Parcelable(read(parcel$$3, new IdentityCollection()));
		}

		@Override
		public fr.elvafen.leduff.mvp.model.CustomerFavStore$$Parcelable[] newArray(int size) {
			return new fr.elvafen.leduff.mvp.model.CustomerFavStore$$Parcelable[size];
		}
	
	};

	public static fr.elvafen.leduff.mvp.model.CustomerFavStore read(Parcel parcel$$4, IdentityCollection identityMap$$1) {

		int identity$$1 = parcel$$4.readInt();
		
		if (identityMap$$1.containsKey(identity$$1)) {
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (fr.elvafen.leduff.mvp.model.CustomerFavStore) identityMap$$1.get(identity$$1);
		}

		int key$$0 = identityMap$$1.reserve();
		
		fr.elvafen.leduff.mvp.model.CustomerFavStore customerFavStore$$3 = new fr.elvafen.leduff.mvp.model.CustomerFavStore();
		
		// Filled into the reserved slot before any nested reads, so back-references to this store
		// resolve to this instance.
		identityMap$$1.put(key$$0, customerFavStore$$3);
		customerFavStore$$3.isWeborder = parcel$$4.readInt() == 1;
		
		java.util.List<fr.elvafen.leduff.mvp.model.OpeningClosingHours> list$$0;
		
		int count$$0 = parcel$$4.readInt();

		// Any negative count, as written for a null list, restores null. A count of 0 gives an
		// empty ArrayList.
		if (count$$0 < 0) {
			list$$0 = null;
		} else {
			// Presized to the stored count. Each element is read with the shared map, so a
			// repeated id yields the same instance as earlier in the parcel.
			list$$0 = new java.util.ArrayList<fr.elvafen.leduff.mvp.model.OpeningClosingHours>(count$$0);
			for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
				fr.elvafen.leduff.mvp.model.OpeningClosingHours openingClosingHours$$1 = (fr.elvafen.leduff.mvp.model.OpeningClosingHours) fr.elvafen.leduff.mvp.model.OpeningClosingHours$$Parcelable.read(parcel$$4, identityMap$$1);
				list$$0.add(openingClosingHours$$1);
			}
		}
		
		customerFavStore$$3.openingHoursOfTheDay = list$$0;
		customerFavStore$$3.town = parcel$$4.readString();
		customerFavStore$$3.displayName = parcel$$4.readString();
		customerFavStore$$3.isVES = parcel$$4.readInt() == 1;
		customerFavStore$$3.postalCode = parcel$$4.readString();
		customerFavStore$$3.name = parcel$$4.readString();
		customerFavStore$$3.isNew = parcel$$4.readInt() == 1;
		customerFavStore$$3.geoPoint = GeoPoint$$Parcelable.read(parcel$$4, identityMap$$1);
		customerFavStore$$3.isVAE = parcel$$4.readInt() == 1;
		customerFavStore$$3.isLoyalty = parcel$$4.readInt() == 1;
		
		// Records the finished store under the id read from the stream.
		identityMap$$1.put(identity$$1, customerFavStore$$3);
		
		return customerFavStore$$3;
	}

	@Override
	public int describeContents() {
		// 0 means the parcel holds no file descriptors.
		return 0;
	}

}
