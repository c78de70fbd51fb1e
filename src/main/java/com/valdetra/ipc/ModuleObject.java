/*
 * Parcelable with no state: writeToParcel writes nothing and createFromParcel reads nothing, so
 * each unparcelled copy is a new empty object.
 */
package com.valdetra.ipc;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The result of IRemoteModule.get. It carries no fields, since nothing sets or reads one.
 */
public class ModuleObject implements Parcelable {

    public static final Creator<ModuleObject> CREATOR = new Creator<ModuleObject>() {
        @Override
        public ModuleObject createFromParcel(Parcel source) {
            return new ModuleObject();
        }

        @Override
        public ModuleObject[] newArray(int size) {
            return new ModuleObject[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A field added here must also be read back in createFromParcel, in the same order it is
     * written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
