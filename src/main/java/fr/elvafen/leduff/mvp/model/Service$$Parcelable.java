package fr.elvafen.leduff.mvp.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Service$$Parcelable
implements Parcelable,
ParcelWrapper<Service> {
    private Service service;
    public static final Parcelable.Creator<Service$$Parcelable> CREATOR = new Parcelable.Creator<Service$$Parcelable>(){

        public Service$$Parcelable createFromParcel(Parcel parcel) {
            return new Service$$Parcelable(Service$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Service$$Parcelable[] newArray(int size) {
            return new Service$$Parcelable[size];
        }
    };

    public Service$$Parcelable(Service service) {
        this.service = service;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Service$$Parcelable.write(this.service, parcel, flags, new IdentityCollection());
    }

    public static void write(Service service, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(service);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        parcel.writeInt(identityCollection.put(service));
        parcel.writeString(service.code);
        parcel.writeString(service.name);
    }

    public Service getParcel() {
        return this.service;
    }

    public static Service read(Parcel parcel, IdentityCollection identityCollection) {
        int id = parcel.readInt();
        if (identityCollection.containsKey(id)) {
            if (identityCollection.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Service)identityCollection.get(id);
        }
        int reservation = identityCollection.reserve();
        Service service = new Service();
        identityCollection.put(reservation, service);
        service.code = parcel.readString();
        service.name = parcel.readString();
        identityCollection.put(id, service);
        return service;
    }

    public int describeContents() {
        return 0;
    }
}
