/*
 * Contract supplying a title and description from a nullable Context, plus a SimulationTypeEnum
 * value.
 */
package app.permissions

import android.content.Context
import app.locker.android.app.permissions.guide.view.SimulationTypeEnum

interface PermissionGuideProvider {
    fun getTitle(context: Context?): String
    fun getSimulationType(): SimulationTypeEnum
    fun getDescription(context: Context?): String
}
