/*
 * Converts a CustomerStatus, a single expiration date string, to and from an Android Parcel. The
 * static write stores an identity id and then the string, and read reverses this. The shared
 * IdentityCollection lets a status reached twice from the same parent come back as one instance.
 */
package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CustomerStatus$$Parcelable implements Parcelable, ParcelWrapper<fr.elvafen.leduff.mvp.model.CustomerStatus> {

	private fr.elvafen.leduff.mvp.model.CustomerStatus customerStatus$$0;

	public CustomerStatus$$Parcelable(fr.elvafen.leduff.mvp.model.CustomerStatus customerStatus$$2) {
		customerStatus$$0 = customerStatus$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(customerStatus$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(fr.elvafen.leduff.mvp.model.CustomerStatus customerStatus$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
		// -1 means this status is new to the current pass; otherwise only its id is written.
		int identity$$0 = identityMap$$0.getKey(customerStatus$$1);
		
		if (identity$$0 != -1) {
			parcel$$1.writeInt(identity$$0);
		} else {
			// The id comes first so read can register the instance before reading the string.
			parcel$$1.writeInt(identityMap$$0.put(customerStatus$$1));
			parcel$$1.writeString(customerStatus$$1.expirationDate);
		}
		
	}

	@Override
	public fr.elvafen.leduff.mvp.model.CustomerStatus getParcel() {
		return customerStatus$$0;
	}

	public static final Parcelable.Creator<CustomerStatus$$Parcelable> CREATOR = new Parcelable.Creator<CustomerStatus$$Parcelable>() {
		
		@Override
		public fr.elvafen.leduff.mvp.model.CustomerStatus$$Parcelable createFromParcel(Parcel parcel$$3) {
			// A fresh identity map per top-level read matches the fresh map used in writeToParcel.
			return new fr.elvafen.leduff.mvp.model.CustomerStatus$$Parcelable(read(parcel$$3, new IdentityCollection()));
		}

		@Override
		public fr.elvafen.leduff.mvp.model.CustomerStatus$$Parcelable[] newArray(int size) {
			return new fr.elvafen.leduff.mvp.model.CustomerStatus$$Parcelable[size];
		}
	
	};

	public static fr.elvafen.leduff.mvp.model.CustomerStatus read(Parcel parcel$$4, IdentityCollection identityMap$$1) {

		int identity$$1 = parcel$$4.readInt();
		
		if (identityMap$$1.containsKey(identity$$1)) {
			// A reserved but unfilled id signals a reference loop, and read throws rather than
			// return an unfinished object.
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (fr.elvafen.leduff.mvp.model.CustomerStatus) identityMap$$1.get(identity$$1);
		}

		int key$$0 = identityMap$$1.reserve();
		
		fr.elvafen.leduff.mvp.model.CustomerStatus customerStatus$$3 = new fr.elvafen.leduff.mvp.model.CustomerStatus();
		
		// Filled into the reserved slot first, then stored again under the id read from the
		// stream.
		identityMap$$1.put(key$$0, customerStatus$$3);
		customerStatus$$3.expirationDate = parcel$$4.readString();
		
		identityMap$$1.put(identity$$1, customerStatus$$3);
		
		return customerStatus$$3;
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
