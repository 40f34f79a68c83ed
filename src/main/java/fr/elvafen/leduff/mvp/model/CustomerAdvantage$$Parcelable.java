/*
 * Converts a CustomerAdvantage to and from an Android Parcel. The static write stores an identity
 * id and then five strings in a fixed order, and read consumes them in the same order. A shared
 * IdentityCollection makes an instance reached twice within one parcel come back as a single
 * object.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CustomerAdvantage$$Parcelable implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.CustomerAdvantage> {

	private fr.elvafen.leduff.mvp.model.CustomerAdvantage customerAdvantage$$0;

	public CustomerAdvantage$$Parcelable(fr.elvafen.leduff.mvp.model.CustomerAdvantage customerAdvantage$$2) {
		customerAdvantage$$0 = customerAdvantage$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(customerAdvantage$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(fr.elvafen.leduff.mvp.model.CustomerAdvantage customerAdvantage$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
		// -1 means this instance has not been written yet in the current pass; otherwise only its
		// existing id is stored.
		int identity$$0 = identityMap$$0.getKey(customerAdvantage$$1);
		
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			parcel$$1.writeInt(identityMap$$0.put(customerAdvantage$$1));
			// read expects these five strings in this exact order. Any change here must be made to
			// read as well.
			parcel$$1.writeString(customerAdvantage$$1.imageUrl);
			parcel$$1.writeString(customerAdvantage$$1.name);
			parcel$$1.writeString(customerAdvantage$$1.mobileMediaLink);
			parcel$$1.writeString(customerAdvantage$$1.description);
			parcel$$1.writeString(customerAdvantage$$1.codePromo);
		}
		
	}

	@Override
	public fr.elvafen.leduff.mvp.model.CustomerAdvantage getParcel() {
		return customerAdvantage$$0;
	}

	public static final Parcelable.Creator<CustomerAdvantage$$Parcelable> CREATOR = new Parcelable.Creator<CustomerAdvantage$$Parcelable>() {
		
		@Override
		public fr.elvafen.leduff.mvp.model.CustomerAdvantage$$Parcelable createFromParcel(Parcel parcel$$3) {
			// Uses a fresh identity map so ids from this record do not collide with earlier
			// parcels.
			return new fr.elvafen.leduff.mvp.model.CustomerAdvantage$$Parcelable(read(parcel$$3, new IdentityCollection()));
		}

		@Override
		public fr.elvafen.leduff.mvp.model.CustomerAdvantage$$Parcelable[] newArray(int size) {
			return new fr.elvafen.leduff.mvp.model.CustomerAdvantage$$Parcelable[size];
		}
	
	};

	public static fr.elvafen.leduff.mvp.model.CustomerAdvantage read(Parcel parcel$$4, IdentityCollection identityMap$$1) {

		int identity$$1 = parcel$$4.readInt();
		
		// A known id returns the instance built earlier in this parcel. A reserved but unfilled id
		// means a reference loop, and read throws.
		if (identityMap$$1.containsKey(identity$$1)) {
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (fr.elvafen.leduff.mvp.model.CustomerAdvantage) identityMap$$1.get(identity$$1);
		}

		int key$$0 = identityMap$$1.reserve();
		
		fr.elvafen.leduff.mvp.model.CustomerAdvantage customerAdvantage$$3 = new fr.elvafen.leduff.mvp.model.CustomerAdvantage();
		
		// Registered under the reserved key before its strings are read, so the instance exists in
		// the map from the start.
		identityMap$$1.put(key$$0, customerAdvantage$$3);
		customerAdvantage$$3.imageUrl = parcel$$4.readString();
		customerAdvantage$$3.name = parcel$$4.readString();
		customerAdvantage$$3.mobileMediaLink = parcel$$4.readString();
		customerAdvantage$$3.description = parcel$$4.readString();
		customerAdvantage$$3.codePromo = parcel$$4.readString();
		
		// Stores the finished object under the id read from the stream for later references.
		identityMap$$1.put(identity$$1, customerAdvantage$$3);
		
		return customerAdvantage$$3;
	}

	@Override
	public int describeContents() {
		// 0 means the parcel holds no file descriptors.
		return 0;
	}

}
