// One group of intruder photos on the intruder screen: its title (the group key), its photos and whether the screen is in edit (select) mode.
package model

import app.locker.data.InvaderEntry

class InvaderGroup {
    var title: String = ""
    var entries: ArrayList<InvaderEntry> = ArrayList()
    var enabled: Boolean = false
}
