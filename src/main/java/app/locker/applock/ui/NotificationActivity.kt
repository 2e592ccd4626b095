/*
 * Shows saved notifications grouped by identical body text, with a switch that reflects and
 * changes a stored toggle. onCreate builds the views, cancels one posted notification and
 * registers a broadcast receiver; onDestroy unregisters it. The list and its adapter are only set
 * up when the toggle is already on at creation. onStart reloads every saved entry on the IO
 * dispatcher. It then rebuilds the shared groups list on the main thread before refreshing the
 * adapter and the empty-state icon. When its action arrives, the receiver restarts the service
 * component if needed, saves the setting, checks the switch and sends a broadcast of its own.
 */
package app.locker.applock.ui

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import app.locker.binding.TitleBarBinding
import androidx.recyclerview.widget.LinearLayoutManager
import app.data.dao.NotificationDatabaseHolder
import app.data.dao.NotificationEntity
import app.locker.applock.R
import adapter.NotificationAdapter
import app.locker.applock.service.NotificationService
import app.locker.click.NotificationClickListener
import app.locker.common.manager.FirebaseManager
import app.locker.common.ui.BaseActivity
import app.locker.listener.ItemClickListener
import utils.AppUtils
import app.storage2.StoreHolder
import app.ui.binding.LockScreenBinding
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.locker.util.package__2

class NotificationActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, NotificationActivity::class.java)
            context.startActivity(intent)
        }
    }

    lateinit var binding: LockScreenBinding
    /**
     * Each inner list holds entries with the same body. Groups keep the order in which each body
     * first appears in the loaded list.
     */
    val groups: MutableList<List<NotificationEntity>> = mutableListOf()
    /**
     * Stays null when the toggle was off in onCreate, so the refresh in onStart then updates only
     * the empty-state icon.
     */
    var adapter: NotificationAdapter?=null

    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context != null && intent != null) {
                if (intent.action == package__2.extends__3(byteArrayOf(), byteArrayOf())
                ) {
                    // If NotificationService is not running, the component is disabled and then
                    // re-enabled without killing the app. This makes the system see it as newly
                    // enabled. Any failure is swallowed, and the steps below still run.
                    if (!AppUtils.isServiceRunning(context, NotificationService::class.java.name)) {
                        context.packageManager?.apply {
                            try {
                                setComponentEnabledSetting(
                                    ComponentName(
                                        context,
                                        NotificationService::class.java
                                    ),
                                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                                    PackageManager.DONT_KILL_APP
                                )
                                setComponentEnabledSetting(
                                    ComponentName(
                                        context,
                                        NotificationService::class.java
                                    ),
                                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                    PackageManager.DONT_KILL_APP
                                )
                            } catch (e: Throwable) {
                            }
                        }
                    }
                    // The saved setting and the switch are set to on together, keeping the stored
                    // state and the UI in step.
                    StoreHolder.instance.writeSetting(context, true)
                    (binding.primaryWidget as Switch).isChecked = true
                    val i = Intent(package__2.extends__3(byteArrayOf(), byteArrayOf()))
                    // 0x01 shl 5 is 0x20, which is added to the intent's flags.
                    i.addFlags(0x01 shl 5)
                    // Limits delivery of this broadcast to receivers in this app's own package.
                    i.setPackage(context.packageName)
                    context.sendBroadcast(i)
                    FirebaseManager.instance.logEvent(context, package__2.extends__3(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LockScreenBinding.inflate(layoutInflater)
        setContentView(binding.layout)
        ImmersionBar.with(this).titleBar((binding.secondaryWidget as TitleBarBinding).getRoot()).init()

        setTitleText(R.string.notification_protected)

        val notificationManager =
            getSystemService(package__2.extends__3(byteArrayOf(), byteArrayOf())) as NotificationManager
        // Removes any notification this app posted under that id as soon as the screen opens.
        notificationManager.cancel(2021082401)

        // The list is wired up only when the toggle is on. If the toggle is turned on later, the
        // list is not created until the activity is recreated.
        if (StoreHolder.instance.readToggle(this)) {
            (binding.containerView as RecyclerView).layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            adapter = NotificationAdapter(this, groups)
            (binding.containerView as RecyclerView).adapter = adapter
            adapter?.onItemClickListener = ItemClickListener(this, 2)
        }
        (binding.primaryWidget as Switch).isChecked = StoreHolder.instance.readToggle(this)
        (binding.primaryWidget as Switch).setOnClickListener(NotificationClickListener(this, 0))

        val filter = IntentFilter()
        filter.addAction(package__2.extends__3(byteArrayOf(), byteArrayOf()))
        // Paired with the unregisterReceiver call in onDestroy. Registration must happen exactly
        // once per onCreate, or unregistering would throw.
        registerReceiver(notificationReceiver, filter)
    }

    override fun onDestroy() {
        unregisterReceiver(notificationReceiver)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // The scope is not tied to the activity, so the result can arrive after the screen closes.
        // That is why the UI work below checks isFinishing.
        CoroutineScope(Dispatchers.IO).launch {
            val list = NotificationDatabaseHolder.provider.getNotifications(this@NotificationActivity)
            withContext(Dispatchers.Main) {
                // Clearing first stops each onStart from appending duplicates. An empty database
                // leaves groups empty.
                groups.clear()
                if (list.isNotEmpty()) {
                    val groupedNotifications: MutableMap<String, MutableList<NotificationEntity>> =
                        mutableMapOf()
                    for (notification in list) {
                        // Example: bodies A, B, A load as n1, n2, n3 and become groups [n1, n3]
                        // and [n2].
                        groupedNotifications.getOrPut(notification.body) {
                            mutableListOf()
                        }.add(notification)
                    }
                    groupedNotifications.forEach { (_, value) ->
                        groups.add(value)
                    }
                }
                if (!isFinishing) {
                    adapter?.notifyDataSetChanged()
                    // The icon is shown only when there are no groups.
                    binding.iconView.visibility = if (groups.size > 0) View.GONE else View.VISIBLE
                }
            }
        }
    }

    @SuppressLint("WrongConstant")
    fun resolveComponent(packageName: String): ComponentName? {
        val mainIntent = Intent(package__2.extends__3(byteArrayOf(), byteArrayOf()))
        mainIntent.addCategory(package__2.extends__3(byteArrayOf(), byteArrayOf()))
        mainIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        val pm = packageManager
        val apps = pm.queryIntentActivities(mainIntent, 1)

        var className: String? = null
        for (info in apps) {
            if (info.activityInfo.packageName == packageName) {
                className = info.activityInfo.name
                break
            }
        }
        return className?.let { ComponentName(packageName, it) }
    }


}
