/*
 * Carries one app's package name, display name, type and lock, hidden and favorite flags across a
 * Parcel. writeToParcel and AppInfoEntityCreator handle the six constructor properties in the same
 * order, and equals and hashCode compare exactly those six. The in-memory fields are neither
 * parceled nor compared.
 */
package app.locker.applock.bean

import android.os.Parcel
import android.os.Parcelable
import app.locker.util.package__2

class AppInfoEntity(

    var packageName: String? = null,
    var appName: String? = null,
    var type: Int = 0,
    var locked: Boolean = false,
    var hidden: Boolean = false,
    var favorite: Boolean = false
) : Parcelable
{
    // Kept in memory only: the icon once loaded, and the fields the older app-list screens
    // (the select-apps dialog, the search list) fill with label, group, lock and check state
    @JvmField var icon: android.graphics.drawable.Drawable? = null
    @JvmField var label: String? = null
    @JvmField var category: Int = 0
    @JvmField var visible: Boolean = false
    @JvmField var enabled: Boolean = false
    @JvmField var selected: Boolean = false

    // Returns 0 because the parcel holds only strings and ints, with no file descriptors.
    override fun describeContents(): Int = 0

    // Writes two strings, one int and three booleans encoded as 1 or 0; createFromParcel must read
    // in this exact order.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageName)
        parcel.writeString(appName)
        parcel.writeInt(type)
        parcel.writeInt(if (locked) 1 else 0)
        parcel.writeInt(if (hidden) 1 else 0)
        parcel.writeInt(if (favorite) 1 else 0)
    }

    class AppInfoEntityCreator : Parcelable.Creator<AppInfoEntity> {
        override fun createFromParcel(parcel: Parcel): AppInfoEntity {
            // Kotlin evaluates arguments from left to right, so the reads follow the write order;
            // any nonzero int reads back as true.
            return AppInfoEntity(parcel.readString(), parcel.readString(),
                                 parcel.readInt(), parcel.readInt() != 0,
                                 parcel.readInt() != 0, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AppInfoEntity?> = arrayOfNulls<AppInfoEntity?>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppInfoEntity> = AppInfoEntityCreator()
    }

    // Two entities that differ only in icon, label or selection state compare equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppInfoEntity) return false
        if (packageName != other.packageName) return false
        if (appName != other.appName) return false
        if (type != other.type) return false
        if (locked != other.locked) return false
        if (hidden != other.hidden) return false
        if (favorite != other.favorite) return false

        return true
    }

    // Uses the same six fields as equals; with only type set to 1, the value goes 1, 31, 961,
    // 29791.
    override fun hashCode(): Int {
        var result = packageName?.hashCode() ?: 0
        result = 31 * result + (appName?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (if (locked) 1 else 0)
        result = 31 * result + (if (hidden) 1 else 0)
        result = 31 * result + (if (favorite) 1 else 0)
        return result
    }

    override fun toString(): String {
        // Joins six strings from package__2.extends__3 with the six properties in declaration
        // order and closes with a parenthesis.
        return package__2.extends__3(byteArrayOf(), byteArrayOf()) + packageName +
            package__2.extends__3(byteArrayOf(), byteArrayOf()) + appName +
            package__2.extends__3(byteArrayOf(), byteArrayOf()) + type +
            package__2.extends__3(byteArrayOf(), byteArrayOf()) + locked +
            package__2.extends__3(byteArrayOf(), byteArrayOf()) + hidden +
            package__2.extends__3(byteArrayOf(), byteArrayOf()) + favorite + ")"
    }


}
