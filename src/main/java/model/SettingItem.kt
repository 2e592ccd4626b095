// One row of a settings list: icon, title, kind (0 shows an image at the row's end, 1 a text) and that image or text.
package model

class SettingItem(var iconRes: Int, var titleRes: Int, var kind: Int, var summaryRes: Int)
